/*
 * Supplies the ViewModel map entry for DictionaryCreateWordViewModel: get takes a view model from
 * the wrapped provider and returns it, typed as ViewModel, through the module's companion method.
 * The component makes one such factory through create in initialize and puts it in its map.
 */
package com.quavolio.next.ui.dictionary_create_word.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.next.ui.dictionary_create_word.presentation.DictionaryCreateWordViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DictionaryCreateWordModule_Companion_ProvideDictionaryCreateWordViewModelFactory implements Factory<ViewModel> {
  private final Provider<DictionaryCreateWordViewModel> viewModelProvider;

  public DictionaryCreateWordModule_Companion_ProvideDictionaryCreateWordViewModelFactory(Provider<DictionaryCreateWordViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideDictionaryCreateWordViewModel(viewModelProvider.get());
  }

  public static DictionaryCreateWordModule_Companion_ProvideDictionaryCreateWordViewModelFactory create(Provider<DictionaryCreateWordViewModel> viewModelProvider) {
    return new DictionaryCreateWordModule_Companion_ProvideDictionaryCreateWordViewModelFactory(viewModelProvider);
  }

  public static ViewModel provideDictionaryCreateWordViewModel(DictionaryCreateWordViewModel viewModel) {
    // A null from the module method becomes a NullPointerException here instead of an entry in the
    // map.
    return Preconditions.checkNotNullFromProvides(DictionaryCreateWordModule.Companion.provideDictionaryCreateWordViewModel(viewModel));
  }
}
