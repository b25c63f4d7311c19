/*
 * Supplies an ITermsOfUseRepository built by AppModule.provideTermsOfUseRepository from an Android
 * Context and an IAppPreferencesRepository. The factory stores the module and two providers. It
 * asks them only inside get(), Context first, then preferences, and passes both to the module
 * method. No result is kept, so each get() builds through the module again.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.core.corerepository.ITermsOfUseRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideTermsOfUseRepositoryFactory implements Factory<ITermsOfUseRepository> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<IAppPreferencesRepository> preferencesProvider;

    public AppModule_ProvideTermsOfUseRepositoryFactory(AppModule module, Provider<Context> contextProvider, Provider<IAppPreferencesRepository> preferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public ITermsOfUseRepository get() {
        // If contextProvider.get() throws, preferencesProvider is never asked, because Java
        // evaluates the arguments left to right.
        return provideTermsOfUseRepository(module, contextProvider.get(), preferencesProvider.get());
    }

    public static AppModule_ProvideTermsOfUseRepositoryFactory create(AppModule module, Provider<Context> contextProvider, Provider<IAppPreferencesRepository> preferencesProvider) {
        return new AppModule_ProvideTermsOfUseRepositoryFactory(module, contextProvider, preferencesProvider);
    }

    /**
     * Both arguments are forwarded unchecked; only the module's return value is checked, and a
     * null there raises NullPointerException.
     */
    public static ITermsOfUseRepository provideTermsOfUseRepository(AppModule instance, Context context, IAppPreferencesRepository preferences) {
        return Preconditions.checkNotNullFromProvides(instance.provideTermsOfUseRepository(context, preferences));
    }
}
