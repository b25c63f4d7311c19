/*
 * Supplies a UserProfileRepository created by AppModule from a UserService and a DataStore of
 * UserProfile. get() resolves the two providers in that order and forwards the values to the
 * static helper, which calls provideUserProfileRepository and throws a NullPointerException if it
 * returns null.
 */
package com.quavolio.android.clean.di.app;

import androidx.datastore.core.DataStore;
import com.quavolio.next.data.repository.user.UserProfileRepository;
import com.quavolio.next.data.source.datastore.UserProfile;
import com.quavolio.next.data.source.network.service.UserService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideUserProfileRepositoryFactory implements Factory<UserProfileRepository> {
    private final AppModule module;
    private final Provider<UserService> userServiceProvider;
    /**
     * Typed on UserProfile, not UserNextProfile as in the user next factories, so it asks for a
     * different DataStore type.
     */
    private final Provider<DataStore<UserProfile>> dataStoreProvider;

    public AppModule_ProvideUserProfileRepositoryFactory(AppModule module, Provider<UserService> userServiceProvider, Provider<DataStore<UserProfile>> dataStoreProvider) {
        this.module = module;
        this.userServiceProvider = userServiceProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public UserProfileRepository get() {
        return provideUserProfileRepository(module, userServiceProvider.get(), dataStoreProvider.get());
    }

    public static AppModule_ProvideUserProfileRepositoryFactory create(AppModule module, Provider<UserService> userServiceProvider, Provider<DataStore<UserProfile>> dataStoreProvider) {
        return new AppModule_ProvideUserProfileRepositoryFactory(module, userServiceProvider, dataStoreProvider);
    }

    /**
     * Usable without a factory when the caller already has both values.
     */
    public static UserProfileRepository provideUserProfileRepository(AppModule instance, UserService userService, DataStore<UserProfile> dataStore) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserProfileRepository(userService, dataStore));
    }
}
