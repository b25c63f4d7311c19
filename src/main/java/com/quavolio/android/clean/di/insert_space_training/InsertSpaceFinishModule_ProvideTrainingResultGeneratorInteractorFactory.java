/*
 * Supplies an ITrainingResultProgressGeneratorInteractor built by InsertSpaceFinishModule from an
 * XP level repository and a LoginManager. get() resolves both providers, XP repository first, and
 * passes them to the static provideTrainingResultGeneratorInteractor, which calls the module and
 * rejects a null return.
 */
package com.quavolio.android.clean.di.insert_space_training;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.repositories.IXPLevelInfoRepository;
import com.quavolio.modules.features.training.domain.ITrainingResultProgressGeneratorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertSpaceFinishModule_ProvideTrainingResultGeneratorInteractorFactory implements Factory<ITrainingResultProgressGeneratorInteractor> {
    private final InsertSpaceFinishModule module;
    /**
     * Together with loginManagerProvider, the only inputs; both are asked again on each get().
     */
    private final Provider<IXPLevelInfoRepository> xpLevelInfoRepositoryProvider;
    private final Provider<LoginManager> loginManagerProvider;

    public InsertSpaceFinishModule_ProvideTrainingResultGeneratorInteractorFactory(InsertSpaceFinishModule module, Provider<IXPLevelInfoRepository> xpLevelInfoRepositoryProvider, Provider<LoginManager> loginManagerProvider) {
        this.module = module;
        this.xpLevelInfoRepositoryProvider = xpLevelInfoRepositoryProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    @Override
    public ITrainingResultProgressGeneratorInteractor get() {
        // This class stores no result, so every call runs the module method again with freshly
        // resolved arguments.
        return provideTrainingResultGeneratorInteractor(module, xpLevelInfoRepositoryProvider.get(), loginManagerProvider.get());
    }

    public static InsertSpaceFinishModule_ProvideTrainingResultGeneratorInteractorFactory create(InsertSpaceFinishModule module, Provider<IXPLevelInfoRepository> xpLevelInfoRepositoryProvider, Provider<LoginManager> loginManagerProvider) {
        return new InsertSpaceFinishModule_ProvideTrainingResultGeneratorInteractorFactory(module, xpLevelInfoRepositoryProvider, loginManagerProvider);
    }

    public static ITrainingResultProgressGeneratorInteractor provideTrainingResultGeneratorInteractor(InsertSpaceFinishModule instance, IXPLevelInfoRepository xpLevelInfoRepository, LoginManager loginManager) {
        // A null from the module ends in a NullPointerException rather than a null generator.
        return Preconditions.checkNotNullFromProvides(instance.provideTrainingResultGeneratorInteractor(xpLevelInfoRepository, loginManager));
    }
}
