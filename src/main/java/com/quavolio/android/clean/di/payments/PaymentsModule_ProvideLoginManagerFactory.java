/*
 * Supplies a LoginManager to Dagger by calling PaymentsModule.provideLoginManager on each get,
 * with no caching here. It throws instead of returning null, and the static proxy applies the same
 * check to a module instance supplied by the caller.
 */
package com.quavolio.android.clean.di.payments;

import com.quavolio.android.app.manager.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentsModule_ProvideLoginManagerFactory implements Factory<LoginManager> {
    private final PaymentsModule module;

    public PaymentsModule_ProvideLoginManagerFactory(PaymentsModule module) {
        this.module = module;
    }

    @Override
    public LoginManager get() {
        // A null from the module becomes a NullPointerException carrying this message, so
        // injection fails at this point rather than later at first use.
        return Preconditions.checkNotNull(module.provideLoginManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PaymentsModule_ProvideLoginManagerFactory create(PaymentsModule module) {
        return new PaymentsModule_ProvideLoginManagerFactory(module);
    }

    /**
     * Proxies {@link PaymentsModule#provideLoginManager()}.
     */
    public static LoginManager proxyProvideLoginManager(PaymentsModule instance) {
        return Preconditions.checkNotNull(instance.provideLoginManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
