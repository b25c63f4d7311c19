/*
 * Dagger factory for the training finish presenter. It stores the module, which carries the
 * training type, and providers of the context, login manager and XP level repository. get() takes
 * one value from each provider and goes through the static providePresenter, which calls the
 * module and rejects a null result.
 */
package com.quavolio.android.clean.di.trainings;

import android.content.Context;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.presentation.base.trainings.presenter.finish.TrainingFinishPresenter;
import com.quavolio.android.clean.repositories.IXPLevelInfoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrainingFinishModule_ProvidePresenterFactory implements Factory<TrainingFinishPresenter> {
  private final TrainingFinishModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<IXPLevelInfoRepository> xpLevelInfoRepositoryProvider;

  public TrainingFinishModule_ProvidePresenterFactory(TrainingFinishModule module,
      Provider<Context> contextProvider, Provider<LoginManager> loginManagerProvider,
      Provider<IXPLevelInfoRepository> xpLevelInfoRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.xpLevelInfoRepositoryProvider = xpLevelInfoRepositoryProvider;
  }

  @Override
  public TrainingFinishPresenter get() {
    // The providers are asked on every call, so each get() builds a new presenter with a new
    // result interactor chain.
    return providePresenter(module, contextProvider.get(), loginManagerProvider.get(), xpLevelInfoRepositoryProvider.get());
  }

  public static TrainingFinishModule_ProvidePresenterFactory create(TrainingFinishModule module,
      Provider<Context> contextProvider, Provider<LoginManager> loginManagerProvider,
      Provider<IXPLevelInfoRepository> xpLevelInfoRepositoryProvider) {
    return new TrainingFinishModule_ProvidePresenterFactory(module, contextProvider, loginManagerProvider, xpLevelInfoRepositoryProvider);
  }

  public static TrainingFinishPresenter providePresenter(TrainingFinishModule instance,
      Context context, LoginManager loginManager, IXPLevelInfoRepository xpLevelInfoRepository) {
    // Throws NullPointerException if the module returns null; DaggerTrainingFinishComponent calls
    // this static method directly instead of making a factory.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, loginManager, xpLevelInfoRepository));
  }
}
