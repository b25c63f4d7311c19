/*
 * Provides an IJungleCategoryCollectionsRepository built by AppModule from a JungleApi, an
 * IJungleContentDatabaseSource, an IMemoryWithDiskCacheSource and an
 * IJungleBookPageDatabaseSource. get() resolves the four providers in that order and passes them
 * to the static helper, which calls the module and throws if it returns null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.data.network.api.JungleApi;
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository;
import com.quavolio.modules.features.jungle_text.data.IJungleContentDatabaseSource;
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleBookPageDatabaseSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideJungleCategoryCollectionsRepositoryFactory implements Factory<IJungleCategoryCollectionsRepository> {
    private final AppModule module;
    private final Provider<JungleApi> jungleApiProvider;
    /**
     * The content source comes second here, before the cache source, unlike the book repository
     * factory, where the cache source is second.
     */
    private final Provider<IJungleContentDatabaseSource> jungleContentDatabaseSourceProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    /**
     * Supplies the IJungleBookPageDatabaseSource despite the generic name.
     */
    private final Provider<IJungleBookPageDatabaseSource> databaseSourceProvider;

    /**
     * The four providers are stored without being resolved, so building the factory obtains none
     * of its dependencies.
     */
    public AppModule_ProvideJungleCategoryCollectionsRepositoryFactory(AppModule module, Provider<JungleApi> jungleApiProvider, Provider<IJungleContentDatabaseSource> jungleContentDatabaseSourceProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IJungleBookPageDatabaseSource> databaseSourceProvider) {
        this.module = module;
        this.jungleApiProvider = jungleApiProvider;
        this.jungleContentDatabaseSourceProvider = jungleContentDatabaseSourceProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.databaseSourceProvider = databaseSourceProvider;
    }

    @Override
    public IJungleCategoryCollectionsRepository get() {
        // Each call runs the module method anew; nothing is held between calls.
        return provideJungleCategoryCollectionsRepository(module, jungleApiProvider.get(), jungleContentDatabaseSourceProvider.get(), memoryWithDiskCacheSourceProvider.get(), databaseSourceProvider.get());
    }

    public static AppModule_ProvideJungleCategoryCollectionsRepositoryFactory create(AppModule module, Provider<JungleApi> jungleApiProvider, Provider<IJungleContentDatabaseSource> jungleContentDatabaseSourceProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IJungleBookPageDatabaseSource> databaseSourceProvider) {
        return new AppModule_ProvideJungleCategoryCollectionsRepositoryFactory(module, jungleApiProvider, jungleContentDatabaseSourceProvider, memoryWithDiskCacheSourceProvider, databaseSourceProvider);
    }

    /**
     * Suits a caller that already holds the dependencies; it skips the providers entirely.
     */
    public static IJungleCategoryCollectionsRepository provideJungleCategoryCollectionsRepository(AppModule instance, JungleApi jungleApi, IJungleContentDatabaseSource jungleContentDatabaseSource, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, IJungleBookPageDatabaseSource databaseSource) {
        // Rejects a null result from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideJungleCategoryCollectionsRepository(jungleApi, jungleContentDatabaseSource, memoryWithDiskCacheSource, databaseSource));
    }
}
