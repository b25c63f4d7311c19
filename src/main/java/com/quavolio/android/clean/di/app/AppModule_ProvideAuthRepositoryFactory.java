/*
 * Supplies the AuthRepository binding. get() takes a UserService from its provider and passes it
 * to AppModule.provideAuthRepository. The factory caches nothing, so each get() repeats both
 * steps.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.auth.AuthRepository;
import com.quavolio.next.data.source.network.service.UserService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
    private final AppModule module;
    private final Provider<UserService> userServiceProvider;

    /**
     * Stores the module and provider only; the UserService is not fetched until get().
     */
    public AppModule_ProvideAuthRepositoryFactory(AppModule module, Provider<UserService> userServiceProvider) {
        this.module = module;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public AuthRepository get() {
        return provideAuthRepository(module, userServiceProvider.get());
    }

    public static AppModule_ProvideAuthRepositoryFactory create(AppModule module, Provider<UserService> userServiceProvider) {
        return new AppModule_ProvideAuthRepositoryFactory(module, userServiceProvider);
    }

    public static AuthRepository provideAuthRepository(AppModule instance, UserService userService) {
        // A null from the module becomes a NullPointerException through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(userService));
    }
}
