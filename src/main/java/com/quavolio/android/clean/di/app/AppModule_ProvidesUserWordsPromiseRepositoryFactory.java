/*
 * Produces the user words promise repository from a user profile API through
 * AppModule.providesUserWordsPromiseRepository. get() resolves the API provider on every call and
 * passes the value to the static helper, which throws if the module returns null. The helper can
 * also be called directly with an API instance already in hand.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.features.user_words_promise.domain.IUserWordsPromiseRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesUserWordsPromiseRepositoryFactory implements Factory<IUserWordsPromiseRepository> {
    private final AppModule module;
    private final Provider<UserProfileApi> profileApiProvider;

    public AppModule_ProvidesUserWordsPromiseRepositoryFactory(AppModule module, Provider<UserProfileApi> profileApiProvider) {
        this.module = module;
        this.profileApiProvider = profileApiProvider;
    }

    @Override
    public IUserWordsPromiseRepository get() {
        return providesUserWordsPromiseRepository(module, profileApiProvider.get());
    }

    public static AppModule_ProvidesUserWordsPromiseRepositoryFactory create(AppModule module, Provider<UserProfileApi> profileApiProvider) {
        return new AppModule_ProvidesUserWordsPromiseRepositoryFactory(module, profileApiProvider);
    }

    public static IUserWordsPromiseRepository providesUserWordsPromiseRepository(AppModule instance, UserProfileApi profileApi) {
        // A null from the module becomes a NullPointerException rather than an injected null.
        return Preconditions.checkNotNullFromProvides(instance.providesUserWordsPromiseRepository(profileApi));
    }
}
