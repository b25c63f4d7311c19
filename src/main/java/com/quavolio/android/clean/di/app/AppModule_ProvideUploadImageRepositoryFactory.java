/*
 * Supplies an IUploadImageRepository created by AppModule from an UploadImageApi. get() resolves
 * the API from its provider and calls the static helper, which invokes the module method and
 * throws a NullPointerException if that returns null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.UploadImageApi;
import com.quavolio.modules.core.corerepository.IUploadImageRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideUploadImageRepositoryFactory implements Factory<IUploadImageRepository> {
    private final AppModule module;
    /**
     * Only read inside get(), so building the factory does not obtain an UploadImageApi.
     */
    private final Provider<UploadImageApi> apiUploadImageProvider;

    public AppModule_ProvideUploadImageRepositoryFactory(AppModule module, Provider<UploadImageApi> apiUploadImageProvider) {
        this.module = module;
        this.apiUploadImageProvider = apiUploadImageProvider;
    }

    @Override
    public IUploadImageRepository get() {
        // Nothing is cached here, so two calls run the module method twice with freshly fetched
        // APIs.
        return provideUploadImageRepository(module, apiUploadImageProvider.get());
    }

    public static AppModule_ProvideUploadImageRepositoryFactory create(AppModule module, Provider<UploadImageApi> apiUploadImageProvider) {
        return new AppModule_ProvideUploadImageRepositoryFactory(module, apiUploadImageProvider);
    }

    public static IUploadImageRepository provideUploadImageRepository(AppModule instance, UploadImageApi apiUploadImage) {
        return Preconditions.checkNotNullFromProvides(instance.provideUploadImageRepository(apiUploadImage));
    }
}
