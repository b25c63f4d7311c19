/*
 * Supplies the finish view model as a plain ViewModel for the component's map. get() asks
 * viewModelProvider for a view model on every call and passes it through the module's companion
 * function. checkNotNullFromProvides throws NullPointerException if that function returns null.
 * create is the static constructor that the component uses when it wires its providers.
 */
package com.quavolio.next.ui.word_training.mono_mechanic_training.finish.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.next.ui.word_training.mono_mechanic_training.finish.presentation.MonoMechanicFinishViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MonoMechanicFinishModule_Companion_ProvideMonoMechanicFinishViewModelFactory implements Factory<ViewModel> {
  private final Provider<MonoMechanicFinishViewModel> viewModelProvider;

  public MonoMechanicFinishModule_Companion_ProvideMonoMechanicFinishViewModelFactory(
      Provider<MonoMechanicFinishViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideMonoMechanicFinishViewModel(viewModelProvider.get());
  }

  public static MonoMechanicFinishModule_Companion_ProvideMonoMechanicFinishViewModelFactory create(
      Provider<MonoMechanicFinishViewModel> viewModelProvider) {
    return new MonoMechanicFinishModule_Companion_ProvideMonoMechanicFinishViewModelFactory(viewModelProvider);
  }

  public static ViewModel provideMonoMechanicFinishViewModel(MonoMechanicFinishViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(MonoMechanicFinishModule.Companion.provideMonoMechanicFinishViewModel(viewModel));
  }
}
