/*
 * Supplies the IAutologinRepository binding. get() takes a UserProfileApi and a LoginManager from
 * their providers and passes both to AppModule.provideAutologinRepository. No result is kept, so
 * every get() calls both providers and the module again.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.features.user_profile.data.IAutologinRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAutologinRepositoryFactory implements Factory<IAutologinRepository> {
    private final AppModule module;
    private final Provider<UserProfileApi> profileApiProvider;
    private final Provider<LoginManager> loginManagerProvider;

    /**
     * Stores the providers without calling them; nothing is fetched until get().
     */
    public AppModule_ProvideAutologinRepositoryFactory(AppModule module, Provider<UserProfileApi> profileApiProvider, Provider<LoginManager> loginManagerProvider) {
        this.module = module;
        this.profileApiProvider = profileApiProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    @Override
    public IAutologinRepository get() {
        // Java evaluates arguments left to right, so profileApi is fetched before loginManager.
        // Two get() calls make four provider calls and two module calls.
        return provideAutologinRepository(module, profileApiProvider.get(), loginManagerProvider.get());
    }

    public static AppModule_ProvideAutologinRepositoryFactory create(AppModule module, Provider<UserProfileApi> profileApiProvider, Provider<LoginManager> loginManagerProvider) {
        return new AppModule_ProvideAutologinRepositoryFactory(module, profileApiProvider, loginManagerProvider);
    }

    public static IAutologinRepository provideAutologinRepository(AppModule instance, UserProfileApi profileApi, LoginManager loginManager) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAutologinRepository(profileApi, loginManager));
    }
}
