/*
 * Supplies an IStartChallengeRepository by passing a user-profile API and a remote-config data
 * source to AppModule.provideStartChallengeRepository. Both come from providers resolved at get()
 * time. The static method offers the same module call, with the same null check, for objects
 * already in hand.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.core.corerepository.IStartChallengeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideStartChallengeRepositoryFactory implements Factory<IStartChallengeRepository> {
    private final AppModule module;
    private final Provider<UserProfileApi> apiProvider;
    /**
     * Typed as RemoteConfigDataSource; the module takes it as its firebaseConfig argument.
     */
    private final Provider<RemoteConfigDataSource> firebaseConfigProvider;

    public AppModule_ProvideStartChallengeRepositoryFactory(AppModule module, Provider<UserProfileApi> apiProvider, Provider<RemoteConfigDataSource> firebaseConfigProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.firebaseConfigProvider = firebaseConfigProvider;
    }

    @Override
    public IStartChallengeRepository get() {
        // The API provider is asked before the remote-config provider; if it throws, the second is
        // never consulted and no repository is produced.
        return provideStartChallengeRepository(module, apiProvider.get(), firebaseConfigProvider.get());
    }

    public static AppModule_ProvideStartChallengeRepositoryFactory create(AppModule module, Provider<UserProfileApi> apiProvider, Provider<RemoteConfigDataSource> firebaseConfigProvider) {
        return new AppModule_ProvideStartChallengeRepositoryFactory(module, apiProvider, firebaseConfigProvider);
    }

    public static IStartChallengeRepository provideStartChallengeRepository(AppModule instance, UserProfileApi api, RemoteConfigDataSource firebaseConfig) {
        return Preconditions.checkNotNullFromProvides(instance.provideStartChallengeRepository(api, firebaseConfig));
    }
}
