/*
 * Sets the quiz activity's view model factory field from a Dagger provider. This happens either
 * through injectMembers or through the static injectViewModelFactory, which the quiz component
 * calls with a factory it has built.
 */
package com.quavolio.modules.features.quiz;

import com.quavolio.modules.core.di.viewmodel.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class QuizActivity_MembersInjector implements MembersInjector<QuizActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public QuizActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuizActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new QuizActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuizActivity instance) {
    // The provider is asked anew on every injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.quiz.QuizActivity.viewModelFactory")
  public static void injectViewModelFactory(QuizActivity instance, ViewModelFactory viewModelFactory) {
    // Writes the field directly and replaces any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
