/*
 * Creates the web cookies interactor from an Android Context and an ICrashlyticsRepository using
 * AppModule.providesWebCookiesInteractor. The stored providers are resolved only inside get(),
 * context before the crash repository, and their values are passed to the static helper, which
 * enforces a non-null result. create() and the constructor are interchangeable ways to build the
 * factory.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.android.clean.domain.interactors.IWebCookiesInteractor;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesWebCookiesInteractorFactory implements Factory<IWebCookiesInteractor> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider;

    public AppModule_ProvidesWebCookiesInteractorFactory(AppModule module, Provider<Context> contextProvider, Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    }

    @Override
    public IWebCookiesInteractor get() {
        return providesWebCookiesInteractor(module, contextProvider.get(), crashlyticsRepositoryProvider.get());
    }

    public static AppModule_ProvidesWebCookiesInteractorFactory create(AppModule module, Provider<Context> contextProvider, Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider) {
        return new AppModule_ProvidesWebCookiesInteractorFactory(module, contextProvider, crashlyticsRepositoryProvider);
    }

    public static IWebCookiesInteractor providesWebCookiesInteractor(AppModule instance, Context context, ICrashlyticsRepository crashlyticsRepository) {
        // Throws a NullPointerException if the module method returns null; otherwise the
        // interactor is returned as is and not kept by the factory.
        return Preconditions.checkNotNullFromProvides(instance.providesWebCookiesInteractor(context, crashlyticsRepository));
    }
}
