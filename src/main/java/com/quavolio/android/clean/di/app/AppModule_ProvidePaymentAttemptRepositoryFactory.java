/*
 * Produces an IPaymentAttemptRepository from a UserProfileApi and a UserNotificationApi. The
 * constructor or create() captures the module and both providers; get() resolves the providers in
 * that order and passes the values to AppModule.providePaymentAttemptRepository, whose result must
 * be non-null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.UserNotificationApi;
import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.core.corerepository.IPaymentAttemptRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidePaymentAttemptRepositoryFactory implements Factory<IPaymentAttemptRepository> {
    private final AppModule module;
    private final Provider<UserProfileApi> userProfileApiProvider;
    private final Provider<UserNotificationApi> userNotificationApiProvider;

    public AppModule_ProvidePaymentAttemptRepositoryFactory(AppModule module, Provider<UserProfileApi> userProfileApiProvider, Provider<UserNotificationApi> userNotificationApiProvider) {
        this.module = module;
        this.userProfileApiProvider = userProfileApiProvider;
        this.userNotificationApiProvider = userNotificationApiProvider;
    }

    @Override
    public IPaymentAttemptRepository get() {
        // Both APIs are fetched on every call, so successive results may wrap different API
        // instances unless the providers themselves reuse one.
        return providePaymentAttemptRepository(module, userProfileApiProvider.get(), userNotificationApiProvider.get());
    }

    public static AppModule_ProvidePaymentAttemptRepositoryFactory create(AppModule module, Provider<UserProfileApi> userProfileApiProvider, Provider<UserNotificationApi> userNotificationApiProvider) {
        // Equivalent to the constructor and validates nothing, so a null provider fails only when
        // get() runs and calls it.
        return new AppModule_ProvidePaymentAttemptRepositoryFactory(module, userProfileApiProvider, userNotificationApiProvider);
    }

    public static IPaymentAttemptRepository providePaymentAttemptRepository(AppModule instance, UserProfileApi userProfileApi, UserNotificationApi userNotificationApi) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePaymentAttemptRepository(userProfileApi, userNotificationApi));
    }
}
