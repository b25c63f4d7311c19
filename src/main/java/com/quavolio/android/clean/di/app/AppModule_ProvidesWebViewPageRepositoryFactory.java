/*
 * Wires up the web view page repository from the memory-with-disk cache source and the remote
 * config data source through AppModule.providesWebViewPageRepository. get() resolves the cache
 * source before the remote config source and hands both to the static helper, which runs the
 * module method and turns a null result into a NullPointerException. The factory holds only the
 * module and the two providers, so it can be built before either dependency exists.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.features.webview_page.data.IWebViewPageRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesWebViewPageRepositoryFactory implements Factory<IWebViewPageRepository> {
    private final AppModule module;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

    public AppModule_ProvidesWebViewPageRepositoryFactory(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
        this.module = module;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    }

    @Override
    public IWebViewPageRepository get() {
        // A fresh call into the module happens on each get(); whether one repository is shared
        // depends on how this factory is wrapped, not on this class.
        return providesWebViewPageRepository(module, memoryWithDiskCacheSourceProvider.get(), remoteConfigDataSourceProvider.get());
    }

    public static AppModule_ProvidesWebViewPageRepositoryFactory create(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
        return new AppModule_ProvidesWebViewPageRepositoryFactory(module, memoryWithDiskCacheSourceProvider, remoteConfigDataSourceProvider);
    }

    public static IWebViewPageRepository providesWebViewPageRepository(AppModule instance, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, RemoteConfigDataSource remoteConfigDataSource) {
        return Preconditions.checkNotNullFromProvides(instance.providesWebViewPageRepository(memoryWithDiskCacheSource, remoteConfigDataSource));
    }
}
