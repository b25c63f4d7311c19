/*
 * Supplies an IReviewsRepository by passing an Android Context to
 * AppModule.provideReviewsRepository and rejecting a null result.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.android.clean.repositories.IReviewsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideReviewsRepositoryFactory implements Factory<IReviewsRepository> {
    private final AppModule module;
    /**
     * Only the provider is stored; which Context it yields is decided by its binding.
     */
    private final Provider<Context> contextProvider;

    public AppModule_ProvideReviewsRepositoryFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public IReviewsRepository get() {
        // The Context is fetched from its provider on each call, so this class never keeps a
        // Context of its own between calls.
        return provideReviewsRepository(module, contextProvider.get());
    }

    public static AppModule_ProvideReviewsRepositoryFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideReviewsRepositoryFactory(module, contextProvider);
    }

    public static IReviewsRepository provideReviewsRepository(AppModule instance, Context context) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideReviewsRepository(context));
    }
}
