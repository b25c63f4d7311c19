/*
 * Supplies a LoginManager by calling AppModule.provideLoginManager, which takes no inputs, so this
 * factory holds only the module. Each get() calls the module again, and the static
 * provideLoginManager throws if the module returns null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideLoginManagerFactory implements Factory<LoginManager> {
    private final AppModule module;

    public AppModule_ProvideLoginManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public LoginManager get() {
        return provideLoginManager(module);
    }

    public static AppModule_ProvideLoginManagerFactory create(AppModule module) {
        return new AppModule_ProvideLoginManagerFactory(module);
    }

    public static LoginManager provideLoginManager(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoginManager());
    }
}
