/*
 * Supplies ViewModelProvider.Factory instances from BrainstormTrainingFinishModule. get reads the
 * repository from its provider and passes it, with the module, to the static
 * provideViewModelFactory. The static method also serves callers that already hold the repository,
 * as DaggerBrainstormTrainingFinishComponent does. A null result from the module method is
 * rejected there.
 */
package com.quavolio.modules.features.brainstorm.di.finish;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.core.corerepository.IBrainstormRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BrainstormTrainingFinishModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final BrainstormTrainingFinishModule module;

  private final Provider<IBrainstormRepository> brainstormRepositoryProvider;

  public BrainstormTrainingFinishModule_ProvideViewModelFactoryFactory(BrainstormTrainingFinishModule module, Provider<IBrainstormRepository> brainstormRepositoryProvider) {
    this.module = module;
    this.brainstormRepositoryProvider = brainstormRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call reads the provider again and builds a new factory; nothing is cached in this
    // class.
    return provideViewModelFactory(module, brainstormRepositoryProvider.get());
  }

  public static BrainstormTrainingFinishModule_ProvideViewModelFactoryFactory create(BrainstormTrainingFinishModule module, Provider<IBrainstormRepository> brainstormRepositoryProvider) {
    return new BrainstormTrainingFinishModule_ProvideViewModelFactoryFactory(module, brainstormRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(BrainstormTrainingFinishModule instance, IBrainstormRepository brainstormRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no component hands out a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(brainstormRepository));
  }
}
