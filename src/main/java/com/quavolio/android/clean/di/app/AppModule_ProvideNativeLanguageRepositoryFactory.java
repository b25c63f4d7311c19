/*
 * Supplies an INativeLangRepository built by AppModule.provideNativeLanguageRepository from a
 * UserProfileApi and a RemoteConfigDataSource. Both providers are stored at construction and
 * resolved on every get(), the profile API first. The static provideNativeLanguageRepository then
 * calls the module and rejects a null result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.features.language.data.repository.INativeLangRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideNativeLanguageRepositoryFactory implements Factory<INativeLangRepository> {
    private final AppModule module;
    /**
     * Provider of the profile API, passed first; remoteConfigDataSourceProvider supplies the
     * second argument.
     */
    private final Provider<UserProfileApi> profileApiProvider;
    private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

    public AppModule_ProvideNativeLanguageRepositoryFactory(AppModule module, Provider<UserProfileApi> profileApiProvider, Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
        this.module = module;
        this.profileApiProvider = profileApiProvider;
        this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    }

    @Override
    public INativeLangRepository get() {
        // No result is stored, so each call resolves both inputs again and asks the module for a
        // repository.
        return provideNativeLanguageRepository(module, profileApiProvider.get(), remoteConfigDataSourceProvider.get());
    }

    public static AppModule_ProvideNativeLanguageRepositoryFactory create(AppModule module, Provider<UserProfileApi> profileApiProvider, Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
        return new AppModule_ProvideNativeLanguageRepositoryFactory(module, profileApiProvider, remoteConfigDataSourceProvider);
    }

    public static INativeLangRepository provideNativeLanguageRepository(AppModule instance, UserProfileApi profileApi, RemoteConfigDataSource remoteConfigDataSource) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideNativeLanguageRepository(profileApi, remoteConfigDataSource));
    }
}
