/*
 * Returns an IFeedbackWebViewRepository from AppModule.providesFeedbackWebViewRepository, which
 * takes no arguments. The only state is the module reference, and each get() calls the module
 * again.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.features.feedback_web_view.data.IFeedbackWebViewRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesFeedbackWebViewRepositoryFactory implements Factory<IFeedbackWebViewRepository> {
    private final AppModule module;

    public AppModule_ProvidesFeedbackWebViewRepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public IFeedbackWebViewRepository get() {
        // There are no dependencies to resolve, so this is a direct module call each time.
        return providesFeedbackWebViewRepository(module);
    }

    public static AppModule_ProvidesFeedbackWebViewRepositoryFactory create(AppModule module) {
        return new AppModule_ProvidesFeedbackWebViewRepositoryFactory(module);
    }

    public static IFeedbackWebViewRepository providesFeedbackWebViewRepository(AppModule instance) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesFeedbackWebViewRepository());
    }
}
