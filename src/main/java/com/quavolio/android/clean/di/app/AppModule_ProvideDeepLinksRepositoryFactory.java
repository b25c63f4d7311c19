/*
 * Supplies the ILinkRepository directly from AppModule with no injected inputs; each get() calls
 * provideDeepLinksRepository again.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.features.deeplinks.data.ILinkRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideDeepLinksRepositoryFactory implements Factory<ILinkRepository> {
    private final AppModule module;

    public AppModule_ProvideDeepLinksRepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ILinkRepository get() {
        return provideDeepLinksRepository(module);
    }

    public static AppModule_ProvideDeepLinksRepositoryFactory create(AppModule module) {
        return new AppModule_ProvideDeepLinksRepositoryFactory(module);
    }

    /**
     * Turns a null repository from the module into a NullPointerException, so consumers such as
     * the deep-link interactor factory get a non-null value.
     */
    public static ILinkRepository provideDeepLinksRepository(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeepLinksRepository());
    }
}
