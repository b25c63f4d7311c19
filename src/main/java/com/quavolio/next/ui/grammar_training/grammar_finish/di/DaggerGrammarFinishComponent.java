/*
 * Wires GrammarFinishFragment to a view-model factory built from the app component. The builder
 * demands an AppComponent, and initialize then chains providers. The grammar repository feeds
 * FinishGrammarUseCase, the analytics tracker feeds GrammarFinishAnalytics, and the user profile
 * repository feeds GetUserProfileUseCase. Those three feed GrammarFinishViewModel, whose provider
 * is retyped as a ViewModel provider. inject gives the fragment a ViewModelFactory over a map
 * holding that one provider. No provider here caches, so each view model requested builds its use
 * cases and analytics anew and calls the app component's provide methods again.
 */
package com.quavolio.next.ui.grammar_training.grammar_finish.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.core.di.viewmodel.ViewModelFactory;
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import com.quavolio.next.data.repository.grammar_training.GrammarTrainingRepository;
import com.quavolio.next.data.repository.user.UserProfileRepository;
import com.quavolio.next.domain.grammar_training.FinishGrammarUseCase;
import com.quavolio.next.domain.grammar_training.FinishGrammarUseCase_Factory;
import com.quavolio.next.domain.user.GetUserProfileUseCase;
import com.quavolio.next.domain.user.GetUserProfileUseCase_Factory;
import com.quavolio.next.ui.grammar_training.grammar_finish.presentation.GrammarFinishFragment;
import com.quavolio.next.ui.grammar_training.grammar_finish.presentation.GrammarFinishFragment_MembersInjector;
import com.quavolio.next.ui.grammar_training.grammar_finish.presentation.GrammarFinishViewModel;
import com.quavolio.next.ui.grammar_training.grammar_finish.presentation.GrammarFinishViewModel_Factory;
import com.quavolio.next.ui.grammar_training.grammar_finish_v2.analytics.GrammarFinishAnalytics;
import com.quavolio.next.ui.grammar_training.grammar_finish_v2.analytics.GrammarFinishAnalytics_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGrammarFinishComponent {
  // Not instantiable; builder() is the only way in.
  private DaggerGrammarFinishComponent() {
  }

  public static GrammarFinishComponent.Builder builder() {
    return new Builder();
  }

  // Collects the one required dependency before the component can exist.
  private static final class Builder implements GrammarFinishComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent component) {
      // A null component fails here with a NullPointerException, not later inside a provider.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public GrammarFinishComponent build() {
      // Throws IllegalStateException when appComponent was never called, so build cannot return a
      // component without its dependency.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GrammarFinishComponentImpl(appComponent);
    }
  }

  private static final class GrammarFinishComponentImpl implements GrammarFinishComponent {
    private final GrammarFinishComponentImpl grammarFinishComponentImpl = this;

    private Provider<GrammarTrainingRepository> provideGrammarTrainingRepositoryProvider;

    private Provider<FinishGrammarUseCase> finishGrammarUseCaseProvider;

    private Provider<AnalyticsTracker> provideCompoundAnalyticsTrackerProvider;

    private Provider<GrammarFinishAnalytics> grammarFinishAnalyticsProvider;

    private Provider<UserProfileRepository> provideUserProfileRepositoryProvider;

    private Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

    private Provider<GrammarFinishViewModel> grammarFinishViewModelProvider;

    private Provider<ViewModel> provideGrammarFinishViewModelProvider;

    private GrammarFinishComponentImpl(AppComponent appComponentParam) {
      initialize(appComponentParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The map has GrammarFinishViewModel as its only key, so a factory built over it has no
      // provider for any other view model class.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(GrammarFinishViewModel.class, provideGrammarFinishViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      // Makes a new factory on every call, but all of them share the providers set up in
      // initialize.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here. Each provider is made from ones assigned above it, so moving a line up
     * would pass a null provider into a factory.
     */
    private void initialize(final AppComponent appComponentParam) {
      this.provideGrammarTrainingRepositoryProvider = new ProvideGrammarTrainingRepositoryProvider(appComponentParam);
      this.finishGrammarUseCaseProvider = FinishGrammarUseCase_Factory.create(provideGrammarTrainingRepositoryProvider);
      this.provideCompoundAnalyticsTrackerProvider = new ProvideCompoundAnalyticsTrackerProvider(appComponentParam);
      this.grammarFinishAnalyticsProvider = GrammarFinishAnalytics_Factory.create(provideCompoundAnalyticsTrackerProvider);
      this.provideUserProfileRepositoryProvider = new ProvideUserProfileRepositoryProvider(appComponentParam);
      this.getUserProfileUseCaseProvider = GetUserProfileUseCase_Factory.create(provideUserProfileRepositoryProvider);
      this.grammarFinishViewModelProvider = GrammarFinishViewModel_Factory.create(finishGrammarUseCaseProvider, grammarFinishAnalyticsProvider, getUserProfileUseCaseProvider);
      // The same view-model provider, typed as ViewModel so it fits the map.
      this.provideGrammarFinishViewModelProvider = GrammarFinishModule_Companion_ProvideGrammarFinishViewModelFactory.create(grammarFinishViewModelProvider);
    }

    @Override
    public void inject(GrammarFinishFragment fragment) {
      injectGrammarFinishFragment(fragment);
    }

    private GrammarFinishFragment injectGrammarFinishFragment(GrammarFinishFragment instance) {
      // The fragment's factory field takes a ViewModelProvider.Factory, and the ViewModelFactory
      // built here is passed as one.
      GrammarFinishFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Each get asks the app component again, so these providers keep whatever reuse or freshness
     * the app component gives and add none of their own.
     */
    private static final class ProvideGrammarTrainingRepositoryProvider implements Provider<GrammarTrainingRepository> {
      private final AppComponent appComponent;

      ProvideGrammarTrainingRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GrammarTrainingRepository get() {
        // A null from the app component throws a NullPointerException here.
        return Preconditions.checkNotNullFromComponent(appComponent.provideGrammarTrainingRepository());
      }
    }

    private static final class ProvideCompoundAnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final AppComponent appComponent;

      ProvideCompoundAnalyticsTrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // The same null check, for the analytics tracker used by GrammarFinishAnalytics.
        return Preconditions.checkNotNullFromComponent(appComponent.provideCompoundAnalyticsTracker());
      }
    }

    private static final class ProvideUserProfileRepositoryProvider implements Provider<UserProfileRepository> {
      private final AppComponent appComponent;

      ProvideUserProfileRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserProfileRepository get() {
        // The same null check, for the user profile repository behind GetUserProfileUseCase.
        return Preconditions.checkNotNullFromComponent(appComponent.provideUserProfileRepository());
      }
    }
  }
}
