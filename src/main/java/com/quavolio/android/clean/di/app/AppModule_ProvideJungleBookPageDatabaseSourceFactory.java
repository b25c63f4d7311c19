/*
 * Builds an IJungleBookPageDatabaseSource from two DAOs, JungleBookPageEntityDao and
 * JungleBookWordEntityDao, through AppModule. get() resolves the page DAO and then the word DAO,
 * and the static helper passes both to provideJungleBookPageDatabaseSource and returns its result
 * only if it is non-null. The same IJungleBookPageDatabaseSource type is a dependency of the book
 * repository and category collections factories in this package.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.features.jungle_text.data.dao.JungleBookPageEntityDao;
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookWordEntityDao;
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleBookPageDatabaseSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideJungleBookPageDatabaseSourceFactory implements Factory<IJungleBookPageDatabaseSource> {
    private final AppModule module;
    private final Provider<JungleBookPageEntityDao> jungleBookPageEntityDaoProvider;
    private final Provider<JungleBookWordEntityDao> jungleBookWordEntityDaoProvider;

    /**
     * References are stored as given; a null provider only shows up as a NullPointerException
     * inside get().
     */
    public AppModule_ProvideJungleBookPageDatabaseSourceFactory(AppModule module, Provider<JungleBookPageEntityDao> jungleBookPageEntityDaoProvider, Provider<JungleBookWordEntityDao> jungleBookWordEntityDaoProvider) {
        this.module = module;
        this.jungleBookPageEntityDaoProvider = jungleBookPageEntityDaoProvider;
        this.jungleBookWordEntityDaoProvider = jungleBookWordEntityDaoProvider;
    }

    @Override
    public IJungleBookPageDatabaseSource get() {
        // The page DAO provider is queried before the word DAO provider because arguments are
        // evaluated left to right.
        return provideJungleBookPageDatabaseSource(module, jungleBookPageEntityDaoProvider.get(), jungleBookWordEntityDaoProvider.get());
    }

    public static AppModule_ProvideJungleBookPageDatabaseSourceFactory create(AppModule module, Provider<JungleBookPageEntityDao> jungleBookPageEntityDaoProvider, Provider<JungleBookWordEntityDao> jungleBookWordEntityDaoProvider) {
        return new AppModule_ProvideJungleBookPageDatabaseSourceFactory(module, jungleBookPageEntityDaoProvider, jungleBookWordEntityDaoProvider);
    }

    public static IJungleBookPageDatabaseSource provideJungleBookPageDatabaseSource(AppModule instance, JungleBookPageEntityDao jungleBookPageEntityDao, JungleBookWordEntityDao jungleBookWordEntityDao) {
        // Page DAO first, word DAO second, matching the parameter order of the module method.
        return Preconditions.checkNotNullFromProvides(instance.provideJungleBookPageDatabaseSource(jungleBookPageEntityDao, jungleBookWordEntityDao));
    }
}
