/*
 * Supplies an OnboardingPaywallRepository that AppModule builds with no inputs, so the factory
 * keeps only the module reference and forwards each get() to it.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.paywall.OnboardingPaywallRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideOnboardingPaywallRepositoryFactory implements Factory<OnboardingPaywallRepository> {
    private final AppModule module;

    public AppModule_ProvideOnboardingPaywallRepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public OnboardingPaywallRepository get() {
        return provideOnboardingPaywallRepository(module);
    }

    public static AppModule_ProvideOnboardingPaywallRepositoryFactory create(AppModule module) {
        return new AppModule_ProvideOnboardingPaywallRepositoryFactory(module);
    }

    public static OnboardingPaywallRepository provideOnboardingPaywallRepository(AppModule instance) {
        // Nothing is cached here: each call asks the module again, and a null result raises
        // NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideOnboardingPaywallRepository());
    }
}
