/*
 * Supplies the topics view model as a ViewModel for the map binding. get asks the view model
 * provider for an instance on every call and passes it through the module's companion function.
 * The static provide function checks that result and throws when it is null, so the map never
 * receives a null ViewModel from this factory.
 */
package com.quavolio.next.ui.grammar_training.grammar_topics.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.next.ui.grammar_training.grammar_topics.presentation.GrammarTrainingTopicsViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GrammarTrainingTopicsModule_Companion_ProvideGrammarTrainingTopicsViewModelFactory implements Factory<ViewModel> {
  private final Provider<GrammarTrainingTopicsViewModel> viewModelProvider;

  public GrammarTrainingTopicsModule_Companion_ProvideGrammarTrainingTopicsViewModelFactory(Provider<GrammarTrainingTopicsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideGrammarTrainingTopicsViewModel(viewModelProvider.get());
  }

  /**
   * Wraps the provider without calling it; nothing is built until get.
   */
  public static GrammarTrainingTopicsModule_Companion_ProvideGrammarTrainingTopicsViewModelFactory create(Provider<GrammarTrainingTopicsViewModel> viewModelProvider) {
    return new GrammarTrainingTopicsModule_Companion_ProvideGrammarTrainingTopicsViewModelFactory(viewModelProvider);
  }

  public static ViewModel provideGrammarTrainingTopicsViewModel(GrammarTrainingTopicsViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(GrammarTrainingTopicsModule.Companion.provideGrammarTrainingTopicsViewModel(viewModel));
  }
}
