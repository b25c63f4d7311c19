/*
 * Produces an IJungleStudiedMaterialRepository by passing a JungleStudiedMaterialEntityDao to
 * AppModule. get() resolves the DAO provider and delegates to the static
 * provideJungleStudiedMaterialRepository, which returns the module's result after a non-null
 * check.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.features.jungle_text.data.dao.JungleStudiedMaterialEntityDao;
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleStudiedMaterialRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideJungleStudiedMaterialRepositoryFactory implements Factory<IJungleStudiedMaterialRepository> {
    private final AppModule module;
    /**
     * Held as a provider so the DAO is fetched when get() runs rather than when the factory is
     * created.
     */
    private final Provider<JungleStudiedMaterialEntityDao> jungleStudiedMaterialEntityDaoProvider;

    public AppModule_ProvideJungleStudiedMaterialRepositoryFactory(AppModule module, Provider<JungleStudiedMaterialEntityDao> jungleStudiedMaterialEntityDaoProvider) {
        this.module = module;
        this.jungleStudiedMaterialEntityDaoProvider = jungleStudiedMaterialEntityDaoProvider;
    }

    @Override
    public IJungleStudiedMaterialRepository get() {
        return provideJungleStudiedMaterialRepository(module, jungleStudiedMaterialEntityDaoProvider.get());
    }

    public static AppModule_ProvideJungleStudiedMaterialRepositoryFactory create(AppModule module, Provider<JungleStudiedMaterialEntityDao> jungleStudiedMaterialEntityDaoProvider) {
        return new AppModule_ProvideJungleStudiedMaterialRepositoryFactory(module, jungleStudiedMaterialEntityDaoProvider);
    }

    /**
     * Static, so a caller holding the module and the DAO can build the repository without a
     * factory instance.
     */
    public static IJungleStudiedMaterialRepository provideJungleStudiedMaterialRepository(AppModule instance, JungleStudiedMaterialEntityDao jungleStudiedMaterialEntityDao) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideJungleStudiedMaterialRepository(jungleStudiedMaterialEntityDao));
    }
}
