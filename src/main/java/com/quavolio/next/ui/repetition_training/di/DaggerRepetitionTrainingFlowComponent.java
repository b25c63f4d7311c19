/*
 * Puts together the object graph for the repetition training flow screen. factory() returns a
 * Factory whose create checks both inputs and builds the component. The component's initialize
 * wires a chain of providers: the repository comes from AppComponent and the isRepeatAgain flag is
 * held as a fixed instance. Both feed RepetitionTrainingFlowViewModel_Factory, whose result the
 * module's provider hands out as a plain ViewModel. inject then gives the fragment a
 * ViewModelFactory built on a map keyed by the view model class.
 */
package com.quavolio.next.ui.repetition_training.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.core.di.viewmodel.ViewModelFactory;
import com.quavolio.next.data.repository.repetition_training.RepetitionTrainingRepository;
import com.quavolio.next.ui.repetition_training.presentation.flow.RepetitionTrainingFlowFragment;
import com.quavolio.next.ui.repetition_training.presentation.flow.RepetitionTrainingFlowFragment_MembersInjector;
import com.quavolio.next.ui.repetition_training.presentation.flow.RepetitionTrainingFlowViewModel;
import com.quavolio.next.ui.repetition_training.presentation.flow.RepetitionTrainingFlowViewModel_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRepetitionTrainingFlowComponent {
  private DaggerRepetitionTrainingFlowComponent() {
  }

  // This is the only way in from outside, because the constructor is private and both inner
  // classes are private.
  public static RepetitionTrainingFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RepetitionTrainingFlowComponent.Factory {
    @Override
    public RepetitionTrainingFlowComponent create(AppComponent appComponent,
        boolean isRepeatAgain) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(isRepeatAgain);
      return new RepetitionTrainingFlowComponentImpl(appComponent, isRepeatAgain);
    }
  }

  // Holds one set of providers per create call, so two components never share a flag or a provider
  // chain.
  private static final class RepetitionTrainingFlowComponentImpl implements RepetitionTrainingFlowComponent {
    private final RepetitionTrainingFlowComponentImpl repetitionTrainingFlowComponentImpl = this;

    private Provider<RepetitionTrainingRepository> provideRepetitionTrainingRepositoryProvider;

    private Provider<Boolean> isRepeatAgainProvider;

    private Provider<RepetitionTrainingFlowViewModel> repetitionTrainingFlowViewModelProvider;

    private Provider<ViewModel> provideRepetitionTrainingFlowViewModelProvider;

    private RepetitionTrainingFlowComponentImpl(AppComponent appComponentParam,
        Boolean isRepeatAgainParam) {
      initialize(appComponentParam, isRepeatAgainParam);
    }

    /**
     * This is a one-entry map, so RepetitionTrainingFlowViewModel.class is the only key the
     * resulting ViewModelFactory is given a provider for.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(RepetitionTrainingFlowViewModel.class, provideRepetitionTrainingFlowViewModelProvider);
    }

    /**
     * A new ViewModelFactory is made on every call; the component stores none.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here, because each provider is built from the fields assigned above it. Moving
     * a line up would hand a still-null field to create.
     */
    private void initialize(final AppComponent appComponentParam,
        final Boolean isRepeatAgainParam) {
      this.provideRepetitionTrainingRepositoryProvider = new ProvideRepetitionTrainingRepositoryProvider(appComponentParam);
      // The flag is fixed for the life of this component, so every view model built here sees the
      // value passed to create.
      this.isRepeatAgainProvider = InstanceFactory.create(isRepeatAgainParam);
      this.repetitionTrainingFlowViewModelProvider = RepetitionTrainingFlowViewModel_Factory.create(provideRepetitionTrainingRepositoryProvider, isRepeatAgainProvider);
      // Nothing in this chain caches. Each get() through the map builds a new
      // RepetitionTrainingFlowViewModel and asks AppComponent for the repository again.
      this.provideRepetitionTrainingFlowViewModelProvider = RepetitionTrainingFlowModule_Companion_ProvideRepetitionTrainingFlowViewModelFactory.create(repetitionTrainingFlowViewModelProvider);
    }

    @Override
    public void inject(RepetitionTrainingFlowFragment fragment) {
      injectRepetitionTrainingFlowFragment(fragment);
    }

    private RepetitionTrainingFlowFragment injectRepetitionTrainingFlowFragment(
        RepetitionTrainingFlowFragment instance) {
      // Writes the fragment's factory field with a fresh ViewModelFactory over the one-entry map.
      RepetitionTrainingFlowFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Reads the repository from AppComponent on every get() rather than once when the component is
     * built.
     */
    private static final class ProvideRepetitionTrainingRepositoryProvider implements Provider<RepetitionTrainingRepository> {
      private final AppComponent appComponent;

      ProvideRepetitionTrainingRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RepetitionTrainingRepository get() {
        // checkNotNullFromComponent throws if AppComponent returns null, so a missing repository
        // fails here rather than later inside the view model.
        return Preconditions.checkNotNullFromComponent(appComponent.provideRepetitionTrainingRepository());
      }
    }
  }
}
