/*
 * Supplies the ViewModel map entry for DictionaryViewModel: get asks the wrapped provider for a
 * DictionaryViewModel and passes it through the module's companion method, which returns it typed
 * as ViewModel. The static method does the same step for a value the caller already has.
 */
package com.quavolio.next.ui.dictionary.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.next.ui.dictionary.presentation.DictionaryViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DictionaryModule_Companion_ProvideDictionaryViewModelFactory implements Factory<ViewModel> {
  private final Provider<DictionaryViewModel> viewModelProvider;

  public DictionaryModule_Companion_ProvideDictionaryViewModelFactory(Provider<DictionaryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideDictionaryViewModel(viewModelProvider.get());
  }

  public static DictionaryModule_Companion_ProvideDictionaryViewModelFactory create(Provider<DictionaryViewModel> viewModelProvider) {
    return new DictionaryModule_Companion_ProvideDictionaryViewModelFactory(viewModelProvider);
  }

  public static ViewModel provideDictionaryViewModel(DictionaryViewModel viewModel) {
    // A null from the module method becomes a NullPointerException here instead of an entry in the
    // map.
    return Preconditions.checkNotNullFromProvides(DictionaryModule.Companion.provideDictionaryViewModel(viewModel));
  }
}
