/*
 * Supplies an IJungleRepository built by AppModule from a JungleApi; get() resolves the API
 * provider and passes it through the static helper, which null-checks the module's result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.JungleApi;
import com.quavolio.android.clean.repositories.IJungleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideJungleRepositoryFactory implements Factory<IJungleRepository> {
    private final AppModule module;
    private final Provider<JungleApi> jungleApiProvider;

    public AppModule_ProvideJungleRepositoryFactory(AppModule module, Provider<JungleApi> jungleApiProvider) {
        this.module = module;
        this.jungleApiProvider = jungleApiProvider;
    }

    @Override
    public IJungleRepository get() {
        // Each call asks the module again, so whether anything is shared depends on the JungleApi
        // provider and on how this factory is used.
        return provideJungleRepository(module, jungleApiProvider.get());
    }

    public static AppModule_ProvideJungleRepositoryFactory create(AppModule module, Provider<JungleApi> jungleApiProvider) {
        return new AppModule_ProvideJungleRepositoryFactory(module, jungleApiProvider);
    }

    public static IJungleRepository provideJungleRepository(AppModule instance, JungleApi jungleApi) {
        // A null from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideJungleRepository(jungleApi));
    }
}
