/*
 * Creates an IPremiumGiftRepository for Dagger from the user-profile API through
 * AppModule.providesPremiumGiftRepository. get() resolves the API and calls the static helper,
 * which rejects a null result. Nothing is cached between calls.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.features.signup.data.IPremiumGiftRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPremiumGiftRepositoryFactory implements Factory<IPremiumGiftRepository> {
    private final AppModule module;
    /**
     * User-profile API; no other factory in this package takes this type.
     */
    private final Provider<UserProfileApi> userProfileApiProvider;

    public AppModule_ProvidesPremiumGiftRepositoryFactory(AppModule module, Provider<UserProfileApi> userProfileApiProvider) {
        this.module = module;
        this.userProfileApiProvider = userProfileApiProvider;
    }

    @Override
    public IPremiumGiftRepository get() {
        // A new API lookup and module call happen on every get().
        return providesPremiumGiftRepository(module, userProfileApiProvider.get());
    }

    public static AppModule_ProvidesPremiumGiftRepositoryFactory create(AppModule module, Provider<UserProfileApi> userProfileApiProvider) {
        return new AppModule_ProvidesPremiumGiftRepositoryFactory(module, userProfileApiProvider);
    }

    public static IPremiumGiftRepository providesPremiumGiftRepository(AppModule instance, UserProfileApi userProfileApi) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesPremiumGiftRepository(userProfileApi));
    }
}
