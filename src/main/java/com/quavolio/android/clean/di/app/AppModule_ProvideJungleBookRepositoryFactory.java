/*
 * Assembles an IJungleBookRepository from eight dependencies: a JungleApi, an
 * IMemoryWithDiskCacheSource, Gson, a LeoMigratableDatabase, page and content database sources, an
 * IScheduleManager and an IJungleTranslateRepository. get() resolves every provider in the order
 * the fields are declared and hands the results, with the module, to the static
 * provideJungleBookRepository. That method forwards them to AppModule and rejects a null return.
 * Other factories in this package produce the types of three of these inputs: the page database
 * source, the content database source and the translate repository.
 */
package com.quavolio.android.clean.di.app;

import com.google.gson.Gson;
import com.quavolio.android.clean.data.IScheduleManager;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.data.network.api.JungleApi;
import com.quavolio.modules.core.database.LeoMigratableDatabase;
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository;
import com.quavolio.modules.features.jungle_text.data.IJungleContentDatabaseSource;
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleBookPageDatabaseSource;
import com.quavolio.modules.features.jungle_translate_dialog.data.IJungleTranslateRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideJungleBookRepositoryFactory implements Factory<IJungleBookRepository> {
    private final AppModule module;
    private final Provider<JungleApi> jungleApiProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * The whole database is passed alongside the two narrower database sources, so the module
     * receives both.
     */
    private final Provider<LeoMigratableDatabase> databaseProvider;
    /**
     * Despite its name, this provider supplies the IJungleBookPageDatabaseSource, not the database
     * above.
     */
    private final Provider<IJungleBookPageDatabaseSource> databaseSourceProvider;
    /**
     * Supplies the IJungleContentDatabaseSource; the category collections factory uses a different
     * field name for the same type.
     */
    private final Provider<IJungleContentDatabaseSource> contentItemDatabaseSourceProvider;
    private final Provider<IScheduleManager> scheduleManagerProvider;
    private final Provider<IJungleTranslateRepository> jungleTranslateRepositoryProvider;

    public AppModule_ProvideJungleBookRepositoryFactory(AppModule module, Provider<JungleApi> jungleApiProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<Gson> gsonProvider, Provider<LeoMigratableDatabase> databaseProvider, Provider<IJungleBookPageDatabaseSource> databaseSourceProvider, Provider<IJungleContentDatabaseSource> contentItemDatabaseSourceProvider, Provider<IScheduleManager> scheduleManagerProvider, Provider<IJungleTranslateRepository> jungleTranslateRepositoryProvider) {
        this.module = module;
        this.jungleApiProvider = jungleApiProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.gsonProvider = gsonProvider;
        this.databaseProvider = databaseProvider;
        this.databaseSourceProvider = databaseSourceProvider;
        this.contentItemDatabaseSourceProvider = contentItemDatabaseSourceProvider;
        this.scheduleManagerProvider = scheduleManagerProvider;
        this.jungleTranslateRepositoryProvider = jungleTranslateRepositoryProvider;
    }

    @Override
    public IJungleBookRepository get() {
        // The nine arguments are evaluated left to right, so providers are queried in field order,
        // and an exception from any one of them stops the rest from being resolved.
        return provideJungleBookRepository(module, jungleApiProvider.get(), memoryWithDiskCacheSourceProvider.get(), gsonProvider.get(), databaseProvider.get(), databaseSourceProvider.get(), contentItemDatabaseSourceProvider.get(), scheduleManagerProvider.get(), jungleTranslateRepositoryProvider.get());
    }

    /**
     * Takes the same nine arguments as the constructor, in the same order.
     */
    public static AppModule_ProvideJungleBookRepositoryFactory create(AppModule module, Provider<JungleApi> jungleApiProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<Gson> gsonProvider, Provider<LeoMigratableDatabase> databaseProvider, Provider<IJungleBookPageDatabaseSource> databaseSourceProvider, Provider<IJungleContentDatabaseSource> contentItemDatabaseSourceProvider, Provider<IScheduleManager> scheduleManagerProvider, Provider<IJungleTranslateRepository> jungleTranslateRepositoryProvider) {
        return new AppModule_ProvideJungleBookRepositoryFactory(module, jungleApiProvider, memoryWithDiskCacheSourceProvider, gsonProvider, databaseProvider, databaseSourceProvider, contentItemDatabaseSourceProvider, scheduleManagerProvider, jungleTranslateRepositoryProvider);
    }

    public static IJungleBookRepository provideJungleBookRepository(AppModule instance, JungleApi jungleApi, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, Gson gson, LeoMigratableDatabase database, IJungleBookPageDatabaseSource databaseSource, IJungleContentDatabaseSource contentItemDatabaseSource, IScheduleManager scheduleManager, IJungleTranslateRepository jungleTranslateRepository) {
        // A null from the module becomes a NullPointerException, so a caller receives a repository
        // or an exception.
        return Preconditions.checkNotNullFromProvides(instance.provideJungleBookRepository(jungleApi, memoryWithDiskCacheSource, gson, database, databaseSource, contentItemDatabaseSource, scheduleManager, jungleTranslateRepository));
    }
}
