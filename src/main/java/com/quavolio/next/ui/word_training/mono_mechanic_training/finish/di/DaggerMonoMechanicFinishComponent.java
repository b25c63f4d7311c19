/*
 * Builds the dependency graph of the word training finish screen and injects its fragment.
 * factory() hands out a Factory whose create checks its arguments and returns a
 * MonoMechanicFinishComponentImpl. That constructor wires every provider once, in initialize: the
 * repositories and the tracker are read from the given AppComponent, and the category and skip
 * flag are wrapped as fixed instances. inject then writes two fields into the fragment: a
 * ViewModelFactory over a one-entry map from MonoMechanicFinishViewModel to its provider, and the
 * MediaManager taken from the AppComponent. The component keeps no view model instance, so each
 * view model request runs the provider chain again and builds a new one.
 */
package com.quavolio.next.ui.word_training.mono_mechanic_training.finish.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.core.di.viewmodel.ViewModelFactory;
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory;
import com.quavolio.next.data.repository.media.MediaFilesRepository;
import com.quavolio.next.data.repository.media.SoundVolumeRepository;
import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository;
import com.quavolio.next.domain.media.GetSoundFileUseCase;
import com.quavolio.next.domain.media.GetSoundFileUseCase_Factory;
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase;
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase_Factory;
import com.quavolio.next.ui.word_training.mono_mechanic_training.finish.presentation.MonoMechanicFinishFragment;
import com.quavolio.next.ui.word_training.mono_mechanic_training.finish.presentation.MonoMechanicFinishFragment_MembersInjector;
import com.quavolio.next.ui.word_training.mono_mechanic_training.finish.presentation.MonoMechanicFinishViewModel;
import com.quavolio.next.ui.word_training.mono_mechanic_training.finish.presentation.MonoMechanicFinishViewModel_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMonoMechanicFinishComponent {
  // No instances: the only way in is factory().
  private DaggerMonoMechanicFinishComponent() {
  }

  // Each call returns a new Factory; it holds no state, so any instance gives the same kind of
  // component.
  public static MonoMechanicFinishComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MonoMechanicFinishComponent.Factory {
    @Override
    public MonoMechanicFinishComponent create(AppComponent appComponent,
        AnalyticsCategory analyticsCategory, boolean isSkipped) {
      // Null arguments throw NullPointerException here, at creation, rather than later during an
      // injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(analyticsCategory);
      Preconditions.checkNotNull(isSkipped);
      return new MonoMechanicFinishComponentImpl(appComponent, analyticsCategory, isSkipped);
    }
  }

  private static final class MonoMechanicFinishComponentImpl implements MonoMechanicFinishComponent {
    private final AppComponent appComponent;

    private final MonoMechanicFinishComponentImpl monoMechanicFinishComponentImpl = this;

    /**
     * Every provider field is assigned only in initialize and stays null until that call has run.
     */
    private Provider<NextWordTrainingRepository> provideNextWordTrainingRepositoryProvider;

    private Provider<SoundVolumeRepository> provideSoundVolumeRepositoryProvider;

    private Provider<GetSoundVolumeListenerUseCase> getSoundVolumeListenerUseCaseProvider;

    private Provider<MediaFilesRepository> provideSoundFilesRepositoryProvider;

    private Provider<GetSoundFileUseCase> getSoundFileUseCaseProvider;

    private Provider<AnalyticsTracker> provideCompoundAnalyticsTrackerProvider;

    private Provider<AnalyticsCategory> analyticsCategoryProvider;

    private Provider<Boolean> isSkippedProvider;

    private Provider<MonoMechanicFinishViewModel> monoMechanicFinishViewModelProvider;

    private Provider<ViewModel> provideMonoMechanicFinishViewModelProvider;

    /**
     * appComponent is kept only for the MediaManager lookup in inject; every other dependency is
     * reached through the providers that initialize builds. The flag arrives boxed because
     * InstanceFactory holds objects.
     */
    private MonoMechanicFinishComponentImpl(AppComponent appComponentParam,
        AnalyticsCategory analyticsCategoryParam, Boolean isSkippedParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam, analyticsCategoryParam, isSkippedParam);
    }

    /**
     * The map has exactly one key and cannot be changed, so MonoMechanicFinishViewModel is the
     * only view model this component can supply.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(MonoMechanicFinishViewModel.class, provideMonoMechanicFinishViewModelProvider);
    }

    /**
     * A new ViewModelFactory is built on each call; inject calls it once per fragment injection.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters: each create call captures the provider fields as they are at that moment. A
     * provider must therefore be assigned before a later line passes it on. Moving the view model
     * factory above the repository providers would hand it nulls.
     */
    private void initialize(final AppComponent appComponentParam,
        final AnalyticsCategory analyticsCategoryParam, final Boolean isSkippedParam) {
      this.provideNextWordTrainingRepositoryProvider = new ProvideNextWordTrainingRepositoryProvider(appComponentParam);
      this.provideSoundVolumeRepositoryProvider = new ProvideSoundVolumeRepositoryProvider(appComponentParam);
      this.getSoundVolumeListenerUseCaseProvider = GetSoundVolumeListenerUseCase_Factory.create(provideSoundVolumeRepositoryProvider);
      this.provideSoundFilesRepositoryProvider = new ProvideSoundFilesRepositoryProvider(appComponentParam);
      this.getSoundFileUseCaseProvider = GetSoundFileUseCase_Factory.create(provideSoundFilesRepositoryProvider);
      this.provideCompoundAnalyticsTrackerProvider = new ProvideCompoundAnalyticsTrackerProvider(appComponentParam);
      // InstanceFactory returns the same object on every get, so the category and the skip flag
      // stay fixed for the component's whole life.
      this.analyticsCategoryProvider = InstanceFactory.create(analyticsCategoryParam);
      this.isSkippedProvider = InstanceFactory.create(isSkippedParam);
      // The providers are passed in the view model constructor's parameter order: repository,
      // volume stream, sound file, tracker, category, skip flag.
      this.monoMechanicFinishViewModelProvider = MonoMechanicFinishViewModel_Factory.create(provideNextWordTrainingRepositoryProvider, getSoundVolumeListenerUseCaseProvider, getSoundFileUseCaseProvider, provideCompoundAnalyticsTrackerProvider, analyticsCategoryProvider, isSkippedProvider);
      // Wraps the typed provider so that it yields a plain ViewModel, the value type of the map
      // that the ViewModelFactory receives.
      this.provideMonoMechanicFinishViewModelProvider = MonoMechanicFinishModule_Companion_ProvideMonoMechanicFinishViewModelFactory.create(monoMechanicFinishViewModelProvider);
    }

    @Override
    public void inject(MonoMechanicFinishFragment fragment) {
      injectMonoMechanicFinishFragment(fragment);
    }

    /**
     * The instance is returned for chaining, but inject ignores it.
     */
    private MonoMechanicFinishFragment injectMonoMechanicFinishFragment(
        MonoMechanicFinishFragment instance) {
      MonoMechanicFinishFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      // checkNotNullFromComponent throws NullPointerException if the AppComponent returns a null
      // MediaManager, so the fragment never receives a null one from here.
      MonoMechanicFinishFragment_MembersInjector.injectMediaManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMediaManager()));
      return instance;
    }

    /**
     * This and the three adapters below call their AppComponent method on every get and pass back
     * whatever it returns. They throw NullPointerException if that method returns null.
     */
    private static final class ProvideNextWordTrainingRepositoryProvider implements Provider<NextWordTrainingRepository> {
      private final AppComponent appComponent;

      ProvideNextWordTrainingRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public NextWordTrainingRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideNextWordTrainingRepository());
      }
    }

    private static final class ProvideSoundVolumeRepositoryProvider implements Provider<SoundVolumeRepository> {
      private final AppComponent appComponent;

      ProvideSoundVolumeRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SoundVolumeRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideSoundVolumeRepository());
      }
    }

    private static final class ProvideSoundFilesRepositoryProvider implements Provider<MediaFilesRepository> {
      private final AppComponent appComponent;

      ProvideSoundFilesRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MediaFilesRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideSoundFilesRepository());
      }
    }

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
