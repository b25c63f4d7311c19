/*
 * Dagger factory for the translate training presenter. It holds the module and a file repository
 * provider, and get() takes a repository and hands it to the module through the static
 * providePresenter.
 */
package com.quavolio.android.clean.di.trainings;

import com.quavolio.android.clean.presentation.base.trainings.presenter.translate.TrainingTranslatePresenter;
import com.quavolio.android.clean.repositories.IFileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrainingTranslateModule_ProvidePresenterFactory implements Factory<TrainingTranslatePresenter> {
  private final TrainingTranslateModule module;

  private final Provider<IFileRepository> fileRepositoryProvider;

  public TrainingTranslateModule_ProvidePresenterFactory(TrainingTranslateModule module,
      Provider<IFileRepository> fileRepositoryProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public TrainingTranslatePresenter get() {
    // Asks the provider on each call, so each get() builds a new presenter.
    return providePresenter(module, fileRepositoryProvider.get());
  }

  public static TrainingTranslateModule_ProvidePresenterFactory create(TrainingTranslateModule module,
      Provider<IFileRepository> fileRepositoryProvider) {
    return new TrainingTranslateModule_ProvidePresenterFactory(module, fileRepositoryProvider);
  }

  public static TrainingTranslatePresenter providePresenter(TrainingTranslateModule instance,
      IFileRepository fileRepository) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(fileRepository));
  }
}
