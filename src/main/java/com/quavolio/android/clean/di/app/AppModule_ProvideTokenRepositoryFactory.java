/*
 * Supplies an ITokenRepository built by AppModule.provideTokenRepository from an Android Context
 * and a LoginApi. Both come from providers stored at construction and are looked up during get(),
 * Context first. Each get() performs both lookups and a fresh module call, with no caching in the
 * factory.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.android.clean.data.network.api.LoginApi;
import com.quavolio.android.clean.repositories.ITokenRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideTokenRepositoryFactory implements Factory<ITokenRepository> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<LoginApi> loginApiProvider;

    public AppModule_ProvideTokenRepositoryFactory(AppModule module, Provider<Context> contextProvider, Provider<LoginApi> loginApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loginApiProvider = loginApiProvider;
    }

    @Override
    public ITokenRepository get() {
        // If the Context lookup throws, loginApiProvider is never asked, because the arguments are
        // evaluated left to right.
        return provideTokenRepository(module, contextProvider.get(), loginApiProvider.get());
    }

    public static AppModule_ProvideTokenRepositoryFactory create(AppModule module, Provider<Context> contextProvider, Provider<LoginApi> loginApiProvider) {
        return new AppModule_ProvideTokenRepositoryFactory(module, contextProvider, loginApiProvider);
    }

    /**
     * Forwards both arguments without checks; checkNotNullFromProvides throws NullPointerException
     * if the module returns no repository.
     */
    public static ITokenRepository provideTokenRepository(AppModule instance, Context context, LoginApi loginApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository(context, loginApi));
    }
}
