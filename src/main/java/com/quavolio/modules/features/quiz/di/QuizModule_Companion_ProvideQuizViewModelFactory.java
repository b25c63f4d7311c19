/*
 * Supplies a QuizViewModel typed as a plain ViewModel: each get() asks the wrapped provider for a
 * QuizViewModel and passes it through the module companion's provideQuizViewModel, returning what
 * that gives back.
 */
package com.quavolio.modules.features.quiz.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.modules.features.quiz.presentation.QuizViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QuizModule_Companion_ProvideQuizViewModelFactory implements Factory<ViewModel> {
  private final Provider<QuizViewModel> viewModelProvider;

  public QuizModule_Companion_ProvideQuizViewModelFactory(Provider<QuizViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideQuizViewModel(viewModelProvider.get());
  }

  public static QuizModule_Companion_ProvideQuizViewModelFactory create(Provider<QuizViewModel> viewModelProvider) {
    return new QuizModule_Companion_ProvideQuizViewModelFactory(viewModelProvider);
  }

  public static ViewModel provideQuizViewModel(QuizViewModel viewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(QuizModule.Companion.provideQuizViewModel(viewModel));
  }
}
