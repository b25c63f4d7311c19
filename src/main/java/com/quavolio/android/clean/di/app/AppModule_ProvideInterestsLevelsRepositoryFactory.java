/*
 * Supplies an OnboardingInterestsRepository from AppModule.provideInterestsLevelsRepository, which
 * takes no dependencies, so this factory holds only the module.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.interests.OnboardingInterestsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideInterestsLevelsRepositoryFactory implements Factory<OnboardingInterestsRepository> {
    private final AppModule module;

    public AppModule_ProvideInterestsLevelsRepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public OnboardingInterestsRepository get() {
        // With no providers to resolve, each call goes straight into the module method.
        return provideInterestsLevelsRepository(module);
    }

    public static AppModule_ProvideInterestsLevelsRepositoryFactory create(AppModule module) {
        return new AppModule_ProvideInterestsLevelsRepositoryFactory(module);
    }

    public static OnboardingInterestsRepository provideInterestsLevelsRepository(AppModule instance) {
        // Throws a NullPointerException when the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideInterestsLevelsRepository());
    }
}
