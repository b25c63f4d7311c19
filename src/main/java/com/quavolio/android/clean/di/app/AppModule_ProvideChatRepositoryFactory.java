/*
 * Supplies an IWelcomeChatRepository to Dagger by passing a SurveyChatApi from its provider to
 * AppModule.provideChatRepository. get() resolves the API on each call, and the static helper
 * makes the module call and checks the result for null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.SurveyChatApi;
import com.quavolio.android.clean.repositories.IWelcomeChatRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideChatRepositoryFactory implements Factory<IWelcomeChatRepository> {
    private final AppModule module;
    private final Provider<SurveyChatApi> apiProvider;

    public AppModule_ProvideChatRepositoryFactory(AppModule module, Provider<SurveyChatApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public IWelcomeChatRepository get() {
        // Takes a SurveyChatApi from the provider on every call and keeps no instance here, so any
        // reuse depends on how that provider is scoped.
        return provideChatRepository(module, apiProvider.get());
    }

    public static AppModule_ProvideChatRepositoryFactory create(AppModule module, Provider<SurveyChatApi> apiProvider) {
        return new AppModule_ProvideChatRepositoryFactory(module, apiProvider);
    }

    public static IWelcomeChatRepository provideChatRepository(AppModule instance, SurveyChatApi api) {
        return Preconditions.checkNotNullFromProvides(instance.provideChatRepository(api));
    }
}
