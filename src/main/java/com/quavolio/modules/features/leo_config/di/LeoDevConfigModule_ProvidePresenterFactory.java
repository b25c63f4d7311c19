/*
 * Wraps LeoDevConfigModule.providePresenter as a Factory. get pulls the Context from its provider
 * and passes it, with the module, to the static providePresenter. The component also calls that
 * static method directly.
 */
package com.quavolio.modules.features.leo_config.di;

import android.content.Context;
import com.quavolio.modules.features.leo_config.presentation.presenter.ConfigurationPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LeoDevConfigModule_ProvidePresenterFactory implements Factory<ConfigurationPresenter> {
    private final LeoDevConfigModule module;
    private final Provider<Context> contextProvider;

    public LeoDevConfigModule_ProvidePresenterFactory(LeoDevConfigModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ConfigurationPresenter get() {
        return providePresenter(module, contextProvider.get());
    }

    public static LeoDevConfigModule_ProvidePresenterFactory create(LeoDevConfigModule module, Provider<Context> contextProvider) {
        return new LeoDevConfigModule_ProvidePresenterFactory(module, contextProvider);
    }

    public static ConfigurationPresenter providePresenter(LeoDevConfigModule instance, Context context) {
        // The module's Kotlin return type is non-null, so this check passes for every call that
        // returns.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(context));
    }
}
