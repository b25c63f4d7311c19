/*
 * Builds a StreakRepository from a ChallengeService by passing the service to
 * AppModule.provideStreakRepository. The factory holds the module and a provider, and each get()
 * resolves the service and calls the module method once.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.challenge.StreakRepository;
import com.quavolio.next.data.source.network.service.ChallengeService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideStreakRepositoryFactory implements Factory<StreakRepository> {
    private final AppModule module;
    private final Provider<ChallengeService> serviceProvider;

    /**
     * Stores the provider rather than a service, so no ChallengeService is created when the
     * factory is built.
     */
    public AppModule_ProvideStreakRepositoryFactory(AppModule module, Provider<ChallengeService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public StreakRepository get() {
        return provideStreakRepository(module, serviceProvider.get());
    }

    public static AppModule_ProvideStreakRepositoryFactory create(AppModule module, Provider<ChallengeService> serviceProvider) {
        return new AppModule_ProvideStreakRepositoryFactory(module, serviceProvider);
    }

    /**
     * Usable directly with an already resolved service; the service argument is passed on
     * unchecked, while a null return from the module method raises NullPointerException.
     */
    public static StreakRepository provideStreakRepository(AppModule instance, ChallengeService service) {
        return Preconditions.checkNotNullFromProvides(instance.provideStreakRepository(service));
    }
}
