/*
 * Builds an IExpressCourseInteractor by passing an IAssetsRepository and a LoginManager to
 * AppModule.provideExpressCourseInteractor. Both dependencies are held as Provider references and
 * are resolved only when get() runs, so constructing the factory builds neither of them. get()
 * passes the resolved values to the static method, which callers can also use directly when they
 * already hold both instances.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor;
import com.quavolio.android.clean.repositories.IAssetsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideExpressCourseInteractorFactory implements Factory<IExpressCourseInteractor> {
    private final AppModule module;
    private final Provider<IAssetsRepository> assetsRepositoryProvider;
    private final Provider<LoginManager> loginManagerProvider;

    public AppModule_ProvideExpressCourseInteractorFactory(AppModule module, Provider<IAssetsRepository> assetsRepositoryProvider, Provider<LoginManager> loginManagerProvider) {
        this.module = module;
        this.assetsRepositoryProvider = assetsRepositoryProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    @Override
    public IExpressCourseInteractor get() {
        // Java evaluates arguments left to right, so the assets repository is requested before the
        // login manager. If either provider throws, the module method is never called.
        return provideExpressCourseInteractor(module, assetsRepositoryProvider.get(), loginManagerProvider.get());
    }

    public static AppModule_ProvideExpressCourseInteractorFactory create(AppModule module, Provider<IAssetsRepository> assetsRepositoryProvider, Provider<LoginManager> loginManagerProvider) {
        return new AppModule_ProvideExpressCourseInteractorFactory(module, assetsRepositoryProvider, loginManagerProvider);
    }

    public static IExpressCourseInteractor provideExpressCourseInteractor(AppModule instance, IAssetsRepository assetsRepository, LoginManager loginManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideExpressCourseInteractor(assetsRepository, loginManager));
    }
}
