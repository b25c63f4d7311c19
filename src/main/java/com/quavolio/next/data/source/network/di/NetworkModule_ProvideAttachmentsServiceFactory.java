/*
 * Injection factory for AttachmentsService: the Context is taken from the provider only when
 * requested and handed to NetworkModule, which creates the service from its single Retrofit.
 */
package com.quavolio.next.data.source.network.di;

import android.content.Context;
import com.quavolio.next.data.source.network.service.AttachmentsService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideAttachmentsServiceFactory implements Factory<AttachmentsService> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideAttachmentsServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AttachmentsService get() {
        // No instance is held here; every call returns a new proxy from the module, although all
        // proxies rest on the same Retrofit and OkHttp client.
        return provideAttachmentsService(module, contextProvider.get());
    }

    public static NetworkModule_ProvideAttachmentsServiceFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideAttachmentsServiceFactory(module, contextProvider);
    }

    public static AttachmentsService provideAttachmentsService(NetworkModule instance, Context context) {
        // The static form runs the module method without a factory object; a null from the module
        // becomes a NullPointerException naming the method.
        return Preconditions.checkNotNullFromProvides(instance.provideAttachmentsService(context));
    }
}
