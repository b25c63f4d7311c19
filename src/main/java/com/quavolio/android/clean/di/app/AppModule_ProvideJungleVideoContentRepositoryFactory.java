/*
 * Supplies an IJungleVideoWithSubtitleRepository to Dagger by delegating to
 * AppModule.provideJungleVideoContentRepository. The constructor or create stores the module and
 * three providers. Each get() pulls a cache source, a JungleApi and a schedule manager from them
 * and hands all three to the static provideJungleVideoContentRepository, which calls the module
 * and rejects a null result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IScheduleManager;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.data.network.api.JungleApi;
import com.quavolio.modules.features.jungle.data.repository.IJungleVideoWithSubtitleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideJungleVideoContentRepositoryFactory implements Factory<IJungleVideoWithSubtitleRepository> {
    /**
     * The module whose provide method builds the repository. It is only dereferenced inside the
     * static provide call, so a null module shows up there as a NullPointerException rather than
     * at construction.
     */
    private final AppModule module;
    private final Provider<IMemoryWithDiskCacheSource> cacheSourceProvider;
    private final Provider<JungleApi> jungleApiProvider;
    private final Provider<IScheduleManager> scheduleManagerProvider;

    public AppModule_ProvideJungleVideoContentRepositoryFactory(AppModule module, Provider<IMemoryWithDiskCacheSource> cacheSourceProvider, Provider<JungleApi> jungleApiProvider, Provider<IScheduleManager> scheduleManagerProvider) {
        this.module = module;
        this.cacheSourceProvider = cacheSourceProvider;
        this.jungleApiProvider = jungleApiProvider;
        this.scheduleManagerProvider = scheduleManagerProvider;
    }

    @Override
    public IJungleVideoWithSubtitleRepository get() {
        // Java evaluates arguments left to right, so the cache source is resolved first; if any
        // provider throws, the later ones are not called and no repository is built. Nothing is
        // kept here, so every get() repeats the whole chain.
        return provideJungleVideoContentRepository(module, cacheSourceProvider.get(), jungleApiProvider.get(), scheduleManagerProvider.get());
    }

    public static AppModule_ProvideJungleVideoContentRepositoryFactory create(AppModule module, Provider<IMemoryWithDiskCacheSource> cacheSourceProvider, Provider<JungleApi> jungleApiProvider, Provider<IScheduleManager> scheduleManagerProvider) {
        return new AppModule_ProvideJungleVideoContentRepositoryFactory(module, cacheSourceProvider, jungleApiProvider, scheduleManagerProvider);
    }

    public static IJungleVideoWithSubtitleRepository provideJungleVideoContentRepository(AppModule instance, IMemoryWithDiskCacheSource cacheSource, JungleApi jungleApi, IScheduleManager scheduleManager) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive a null repository.
        return Preconditions.checkNotNullFromProvides(instance.provideJungleVideoContentRepository(cacheSource, jungleApi, scheduleManager));
    }
}
