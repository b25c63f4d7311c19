/*
 * Wraps the module's provideViewModelFactory: get pulls the repository from its Provider and calls
 * the static provideViewModelFactory. The component also calls that static method directly, with a
 * repository it already holds.
 */
package com.quavolio.modules.features.neo_word_trainings.trainings.di.finish;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.core.corerepository.IBrainstormRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WordTrainingFinishModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final WordTrainingFinishModule module;

  private final Provider<IBrainstormRepository> brainstormRepositoryProvider;

  /**
   * Keeps the Provider, not the repository, so the repository is fetched anew on each get.
   */
  public WordTrainingFinishModule_ProvideViewModelFactoryFactory(WordTrainingFinishModule module, Provider<IBrainstormRepository> brainstormRepositoryProvider) {
    this.module = module;
    this.brainstormRepositoryProvider = brainstormRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each get builds a new factory; nothing is cached.
    return provideViewModelFactory(module, brainstormRepositoryProvider.get());
  }

  public static WordTrainingFinishModule_ProvideViewModelFactoryFactory create(WordTrainingFinishModule module, Provider<IBrainstormRepository> brainstormRepositoryProvider) {
    return new WordTrainingFinishModule_ProvideViewModelFactoryFactory(module, brainstormRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(WordTrainingFinishModule instance, IBrainstormRepository brainstormRepository) {
    // Throws NullPointerException if the module returns null, which its non-null Kotlin return
    // type rules out.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(brainstormRepository));
  }
}
