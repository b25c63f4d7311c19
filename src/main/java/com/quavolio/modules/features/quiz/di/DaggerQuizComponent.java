/*
 * Builds the quiz feature's object graph on top of the app component. The builder takes the app
 * component, and build creates the component, whose initialize wires a chain of providers from the
 * app's remote config repository and compound tracker up to the quiz view model. inject then gives
 * the quiz activity a view model factory whose map offers that view model.
 */
package com.quavolio.modules.features.quiz.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.core.di.viewmodel.ViewModelFactory;
import com.quavolio.modules.features.quiz.QuizActivity;
import com.quavolio.modules.features.quiz.QuizActivity_MembersInjector;
import com.quavolio.modules.features.quiz.analytics.JungleQuizAnalytics;
import com.quavolio.modules.features.quiz.analytics.JungleQuizAnalytics_Factory;
import com.quavolio.modules.features.quiz.data.config.RemoteJungleQuizConfigProvider;
import com.quavolio.modules.features.quiz.data.config.RemoteJungleQuizConfigProvider_Factory;
import com.quavolio.modules.features.quiz.domain.usecase.GetJungleQuizFlowUseCase;
import com.quavolio.modules.features.quiz.domain.usecase.GetJungleQuizFlowUseCase_Factory;
import com.quavolio.modules.features.quiz.presentation.QuizViewModel;
import com.quavolio.modules.features.quiz.presentation.QuizViewModel_Factory;
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerQuizComponent {
  private DaggerQuizComponent() {
  }

  // Each call returns a fresh builder with no app component set.
  public static QuizComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements QuizComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent component) {
      // Rejects null at once rather than waiting for build.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public QuizComponent build() {
      // Throws if appComponent was never called, naming AppComponent as the missing requirement.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QuizComponentImpl(appComponent);
    }
  }

  private static final class QuizComponentImpl implements QuizComponent {
    private final QuizComponentImpl quizComponentImpl = this;

    private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

    private Provider<RemoteJungleQuizConfigProvider> remoteJungleQuizConfigProvider;

    private Provider<GetJungleQuizFlowUseCase> getJungleQuizFlowUseCaseProvider;

    private Provider<AnalyticsTracker> provideCompoundAnalyticsTrackerProvider;

    private Provider<JungleQuizAnalytics> jungleQuizAnalyticsProvider;

    private Provider<QuizViewModel> quizViewModelProvider;

    private Provider<ViewModel> provideQuizViewModelProvider;

    private QuizComponentImpl(AppComponent appComponentParam) {
      initialize(appComponentParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // With a single entry, the factory can reach a provider only for QuizViewModel, and the map
      // cannot be changed.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(QuizViewModel.class, provideQuizViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      // A new factory is created per call, but each one wraps the same provider field, so all
      // factories share one provider chain.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The order matters: each factory captures the provider field assigned before it, and a field
     * read before its assignment would still be null. For example, the view model provider needs
     * both the use case and the analytics providers set first.
     */
    private void initialize(final AppComponent appComponentParam) {
      // Fetches the repository from the app component on each get rather than once.
      this.provideRemoteConfigRepositoryProvider = new ProvideRemoteConfigRepositoryProvider(appComponentParam);
      this.remoteJungleQuizConfigProvider = RemoteJungleQuizConfigProvider_Factory.create(provideRemoteConfigRepositoryProvider);
      this.getJungleQuizFlowUseCaseProvider = GetJungleQuizFlowUseCase_Factory.create((Provider) remoteJungleQuizConfigProvider);
      this.provideCompoundAnalyticsTrackerProvider = new ProvideCompoundAnalyticsTrackerProvider(appComponentParam);
      this.jungleQuizAnalyticsProvider = JungleQuizAnalytics_Factory.create(provideCompoundAnalyticsTrackerProvider);
      this.quizViewModelProvider = QuizViewModel_Factory.create(getJungleQuizFlowUseCaseProvider, jungleQuizAnalyticsProvider);
      // Adapts the concrete view model provider to the Provider<ViewModel> the factory's map
      // expects.
      this.provideQuizViewModelProvider = QuizModule_Companion_ProvideQuizViewModelFactory.create(quizViewModelProvider);
    }

    @Override
    public void inject(QuizActivity activity) {
      injectQuizActivity(activity);
    }

    private QuizActivity injectQuizActivity(QuizActivity instance) {
      // Sets only the view model factory on the activity, using a newly built factory.
      QuizActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private static final class ProvideRemoteConfigRepositoryProvider implements Provider<RemoteConfigRepository> {
      private final AppComponent appComponent;

      ProvideRemoteConfigRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RemoteConfigRepository get() {
        // checkNotNullFromComponent throws a NullPointerException if the app component returns
        // null.
        return Preconditions.checkNotNullFromComponent(appComponent.provideRemoteConfigRepository());
      }
    }

    private static final class ProvideCompoundAnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final AppComponent appComponent;

      ProvideCompoundAnalyticsTrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // Asks the app component for the compound tracker on each get and, like the repository
        // provider, throws if it returns null.
        return Preconditions.checkNotNullFromComponent(appComponent.provideCompoundAnalyticsTracker());
      }
    }
  }
}
