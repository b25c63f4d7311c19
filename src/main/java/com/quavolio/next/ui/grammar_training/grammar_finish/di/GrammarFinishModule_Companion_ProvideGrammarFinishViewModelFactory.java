/*
 * Supplies the GrammarFinishViewModel map entry as a ViewModel. get resolves the view-model
 * provider and passes the result through the module's provide method. The static methods let the
 * component build this factory, or call the binding, without an instance.
 */
package com.quavolio.next.ui.grammar_training.grammar_finish.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.next.ui.grammar_training.grammar_finish.presentation.GrammarFinishViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GrammarFinishModule_Companion_ProvideGrammarFinishViewModelFactory implements Factory<ViewModel> {
  private final Provider<GrammarFinishViewModel> viewModelProvider;

  public GrammarFinishModule_Companion_ProvideGrammarFinishViewModelFactory(Provider<GrammarFinishViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideGrammarFinishViewModel(viewModelProvider.get());
  }

  public static GrammarFinishModule_Companion_ProvideGrammarFinishViewModelFactory create(Provider<GrammarFinishViewModel> viewModelProvider) {
    return new GrammarFinishModule_Companion_ProvideGrammarFinishViewModelFactory(viewModelProvider);
  }

  public static ViewModel provideGrammarFinishViewModel(GrammarFinishViewModel viewModel) {
    // Throws a NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(GrammarFinishModule.Companion.provideGrammarFinishViewModel(viewModel));
  }
}
