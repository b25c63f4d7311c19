/*
 * Injection factory for FileService: it hands a Context from its provider to NetworkModule, which
 * creates the service on its shared Retrofit.
 */
package com.quavolio.next.data.source.network.di;

import android.content.Context;
import com.quavolio.next.data.source.network.service.FileService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideFileServiceFactory implements Factory<FileService> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideFileServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FileService get() {
        // The factory keeps no service; each call produces a new proxy through the module, backed
        // by the same cached Retrofit.
        return provideFileService(module, contextProvider.get());
    }

    public static NetworkModule_ProvideFileServiceFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideFileServiceFactory(module, contextProvider);
    }

    public static FileService provideFileService(NetworkModule instance, Context context) {
        // checkNotNullFromProvides lets a non-null service through and throws a
        // NullPointerException naming the provides method otherwise.
        return Preconditions.checkNotNullFromProvides(instance.provideFileService(context));
    }
}
