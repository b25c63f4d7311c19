/*
 * Supplies an RxReceiversWrapper straight from AppModule.provideRxReceiversWrapper, which takes no
 * arguments, so the factory holds nothing but the module.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.RxReceiversWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideRxReceiversWrapperFactory implements Factory<RxReceiversWrapper> {
    private final AppModule module;

    public AppModule_ProvideRxReceiversWrapperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public RxReceiversWrapper get() {
        // With no dependencies to resolve, each get() is one module call plus the null check, and
        // nothing is cached between calls.
        return provideRxReceiversWrapper(module);
    }

    public static AppModule_ProvideRxReceiversWrapperFactory create(AppModule module) {
        return new AppModule_ProvideRxReceiversWrapperFactory(module);
    }

    public static RxReceiversWrapper provideRxReceiversWrapper(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRxReceiversWrapper());
    }
}
