/*
 * Builds the IDeepLinkInteractor from five dependencies: the ILinkRepository, the app preferences,
 * autologin and course repositories, and an IExpressCourseInteractor. It uses the same three
 * repository types as the routing manager factory and adds the link repository and the express
 * course interactor. get() resolves all five providers and passes them to
 * AppModule.provideDeepLinksInteractor through the static helper, which checks the result for
 * null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.core.corerepository.ICourseRepository;
import com.quavolio.modules.features.deeplinks.data.ILinkRepository;
import com.quavolio.modules.features.deeplinks.data.domain.IDeepLinkInteractor;
import com.quavolio.modules.features.user_profile.data.IAutologinRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideDeepLinksInteractorFactory implements Factory<IDeepLinkInteractor> {
    private final AppModule module;
    /**
     * repositoryProvider supplies the ILinkRepository, which the module receives as its first
     * argument.
     */
    private final Provider<ILinkRepository> repositoryProvider;
    private final Provider<IAppPreferencesRepository> preferencesRepositoryProvider;
    private final Provider<IAutologinRepository> autologinRepositoryProvider;
    private final Provider<ICourseRepository> courseRepositoryProvider;
    private final Provider<IExpressCourseInteractor> expressCourseInteractorProvider;

    /**
     * Stores all six references and nothing else; dependencies are not created until get() runs.
     */
    public AppModule_ProvideDeepLinksInteractorFactory(AppModule module, Provider<ILinkRepository> repositoryProvider, Provider<IAppPreferencesRepository> preferencesRepositoryProvider, Provider<IAutologinRepository> autologinRepositoryProvider, Provider<ICourseRepository> courseRepositoryProvider, Provider<IExpressCourseInteractor> expressCourseInteractorProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.autologinRepositoryProvider = autologinRepositoryProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.expressCourseInteractorProvider = expressCourseInteractorProvider;
    }

    @Override
    public IDeepLinkInteractor get() {
        // Providers are queried in field order, the link repository first and the express course
        // interactor last. An exception from any provider ends the call before the module runs.
        return provideDeepLinksInteractor(module, repositoryProvider.get(), preferencesRepositoryProvider.get(), autologinRepositoryProvider.get(), courseRepositoryProvider.get(), expressCourseInteractorProvider.get());
    }

    /**
     * Static counterpart of the constructor, with the same parameter order.
     */
    public static AppModule_ProvideDeepLinksInteractorFactory create(AppModule module, Provider<ILinkRepository> repositoryProvider, Provider<IAppPreferencesRepository> preferencesRepositoryProvider, Provider<IAutologinRepository> autologinRepositoryProvider, Provider<ICourseRepository> courseRepositoryProvider, Provider<IExpressCourseInteractor> expressCourseInteractorProvider) {
        return new AppModule_ProvideDeepLinksInteractorFactory(module, repositoryProvider, preferencesRepositoryProvider, autologinRepositoryProvider, courseRepositoryProvider, expressCourseInteractorProvider);
    }

    /**
     * Takes all five resolved values for direct use; if the module result is null, a
     * NullPointerException is thrown.
     */
    public static IDeepLinkInteractor provideDeepLinksInteractor(AppModule instance, ILinkRepository repository, IAppPreferencesRepository preferencesRepository, IAutologinRepository autologinRepository, ICourseRepository courseRepository, IExpressCourseInteractor expressCourseInteractor) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeepLinksInteractor(repository, preferencesRepository, autologinRepository, courseRepository, expressCourseInteractor));
    }
}
