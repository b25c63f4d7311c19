/*
 * Gives Dagger a way to build FinishGrammarUseCase: the factory stores a provider of the grammar
 * training repository, and get passes that provider's repository to newInstance.
 */
package com.quavolio.next.domain.grammar_training;

import com.quavolio.next.data.repository.grammar_training.GrammarTrainingRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FinishGrammarUseCase_Factory implements Factory<FinishGrammarUseCase> {
  private final Provider<GrammarTrainingRepository> grammarTrainingRepositoryProvider;

  public FinishGrammarUseCase_Factory(Provider<GrammarTrainingRepository> grammarTrainingRepositoryProvider) {
    this.grammarTrainingRepositoryProvider = grammarTrainingRepositoryProvider;
  }

  @Override
  public FinishGrammarUseCase get() {
    // Produces a new use case on every call; whether the repository is shared depends on the
    // provider.
    return newInstance(grammarTrainingRepositoryProvider.get());
  }

  public static FinishGrammarUseCase_Factory create(Provider<GrammarTrainingRepository> grammarTrainingRepositoryProvider) {
    return new FinishGrammarUseCase_Factory(grammarTrainingRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository.
   */
  public static FinishGrammarUseCase newInstance(GrammarTrainingRepository grammarTrainingRepository) {
    return new FinishGrammarUseCase(grammarTrainingRepository);
  }
}
