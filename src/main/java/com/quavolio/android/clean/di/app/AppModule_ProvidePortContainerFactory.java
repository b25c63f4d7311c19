/*
 * Hands out the PortContainer that AppModule.providePortContainer creates, with no other
 * dependencies; get() and the static method both route to that one module call.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.network.PortContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidePortContainerFactory implements Factory<PortContainer> {
    private final AppModule module;

    public AppModule_ProvidePortContainerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public PortContainer get() {
        return providePortContainer(module);
    }

    public static AppModule_ProvidePortContainerFactory create(AppModule module) {
        return new AppModule_ProvidePortContainerFactory(module);
    }

    public static PortContainer providePortContainer(AppModule instance) {
        // A null PortContainer is rejected here with NullPointerException, and because nothing is
        // cached, each get() calls the module again.
        return Preconditions.checkNotNullFromProvides(instance.providePortContainer());
    }
}
