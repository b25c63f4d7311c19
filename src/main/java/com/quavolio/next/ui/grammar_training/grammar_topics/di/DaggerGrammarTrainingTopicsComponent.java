/*
 * Builds the topics screen's object graph on top of AppComponent. The builder takes the app
 * component, the component wires its providers in initialize, and inject puts a ViewModelFactory
 * into the fragment. One chain runs from the app's remote config repository to the topics use
 * case, and another from the app's compound tracker to the analytics. Both chains feed the view
 * model, which ends up in a one-entry map keyed by its class. The two app-side providers ask the
 * app component anew on each get.
 */
package com.quavolio.next.ui.grammar_training.grammar_topics.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.core.di.viewmodel.ViewModelFactory;
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import com.quavolio.next.domain.remote_config.GetGrammarTopicsUseCase;
import com.quavolio.next.domain.remote_config.GetGrammarTopicsUseCase_Factory;
import com.quavolio.next.ui.grammar_training.grammar_topics.analytics.GrammarTrainingTopicsAnalytics;
import com.quavolio.next.ui.grammar_training.grammar_topics.analytics.GrammarTrainingTopicsAnalytics_Factory;
import com.quavolio.next.ui.grammar_training.grammar_topics.presentation.GrammarTrainingTopicsFragment;
import com.quavolio.next.ui.grammar_training.grammar_topics.presentation.GrammarTrainingTopicsFragment_MembersInjector;
import com.quavolio.next.ui.grammar_training.grammar_topics.presentation.GrammarTrainingTopicsViewModel;
import com.quavolio.next.ui.grammar_training.grammar_topics.presentation.GrammarTrainingTopicsViewModel_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGrammarTrainingTopicsComponent {
  private DaggerGrammarTrainingTopicsComponent() {
  }

  public static GrammarTrainingTopicsComponent.Builder builder() {
    return new Builder();
  }

  // The app component must be set before build: a null argument throws in appComponent, and an
  // unset one throws in build.
  private static final class Builder implements GrammarTrainingTopicsComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public GrammarTrainingTopicsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GrammarTrainingTopicsComponentImpl(appComponent);
    }
  }

  private static final class GrammarTrainingTopicsComponentImpl implements GrammarTrainingTopicsComponent {
    private final GrammarTrainingTopicsComponentImpl grammarTrainingTopicsComponentImpl = this;

    private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

    private Provider<GetGrammarTopicsUseCase> getGrammarTopicsUseCaseProvider;

    private Provider<AnalyticsTracker> provideCompoundAnalyticsTrackerProvider;

    private Provider<GrammarTrainingTopicsAnalytics> grammarTrainingTopicsAnalyticsProvider;

    private Provider<GrammarTrainingTopicsViewModel> grammarTrainingTopicsViewModelProvider;

    /**
     * The view model provider typed as ViewModel; this is the value placed in the factory's map.
     */
    private Provider<ViewModel> provideGrammarTrainingTopicsViewModelProvider;

    private GrammarTrainingTopicsComponentImpl(AppComponent appComponentParam) {
      initialize(appComponentParam);
    }

    /**
     * The map has a single entry, GrammarTrainingTopicsViewModel to its provider, the only view
     * model this component supplies.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(GrammarTrainingTopicsViewModel.class, provideGrammarTrainingTopicsViewModelProvider);
    }

    /**
     * A new factory around a new map on each call; inject calls it once per fragment.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters: each provider is built from ones assigned above it, so moving a line up would
     * hand a still-null field to create.
     */
    private void initialize(final AppComponent appComponentParam) {
      this.provideRemoteConfigRepositoryProvider = new ProvideRemoteConfigRepositoryProvider(appComponentParam);
      this.getGrammarTopicsUseCaseProvider = GetGrammarTopicsUseCase_Factory.create(provideRemoteConfigRepositoryProvider);
      this.provideCompoundAnalyticsTrackerProvider = new ProvideCompoundAnalyticsTrackerProvider(appComponentParam);
      this.grammarTrainingTopicsAnalyticsProvider = GrammarTrainingTopicsAnalytics_Factory.create(provideCompoundAnalyticsTrackerProvider);
      this.grammarTrainingTopicsViewModelProvider = GrammarTrainingTopicsViewModel_Factory.create(getGrammarTopicsUseCaseProvider, grammarTrainingTopicsAnalyticsProvider);
      this.provideGrammarTrainingTopicsViewModelProvider = GrammarTrainingTopicsModule_Companion_ProvideGrammarTrainingTopicsViewModelFactory.create(grammarTrainingTopicsViewModelProvider);
    }

    /**
     * Sets only the fragment's factory field; nothing else in the fragment is touched.
     */
    @Override
    public void inject(GrammarTrainingTopicsFragment fragment) {
      injectGrammarTrainingTopicsFragment(fragment);
    }

    private GrammarTrainingTopicsFragment injectGrammarTrainingTopicsFragment(
        GrammarTrainingTopicsFragment instance) {
      GrammarTrainingTopicsFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Asks the app component on each get and throws if it returns null.
     */
    private static final class ProvideRemoteConfigRepositoryProvider implements Provider<RemoteConfigRepository> {
      private final AppComponent appComponent;

      ProvideRemoteConfigRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RemoteConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRemoteConfigRepository());
      }
    }

    /**
     * Same pattern for the tracker; here the app component's compound tracker is what the
     * analytics' CompoundTracker-named parameter receives.
     */
    private static final class ProvideCompoundAnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final AppComponent appComponent;

      ProvideCompoundAnalyticsTrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideCompoundAnalyticsTracker());
      }
    }
  }
}
