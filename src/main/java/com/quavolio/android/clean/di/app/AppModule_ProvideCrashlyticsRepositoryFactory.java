/*
 * Builds the ICrashlyticsRepository for Dagger from a LoginManager and an
 * IFirebaseNeedExtraLogRepository, handing construction to AppModule.provideCrashlyticsRepository.
 * get() takes both inputs from their providers and passes them through the static helper, which
 * adds the non-null check on the module's result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import com.quavolio.android.clean.repositories.IFirebaseNeedExtraLogRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideCrashlyticsRepositoryFactory implements Factory<ICrashlyticsRepository> {
    private final AppModule module;
    private final Provider<LoginManager> managerProvider;
    private final Provider<IFirebaseNeedExtraLogRepository> firebaseRespositoryProvider;

    public AppModule_ProvideCrashlyticsRepositoryFactory(AppModule module, Provider<LoginManager> managerProvider, Provider<IFirebaseNeedExtraLogRepository> firebaseRespositoryProvider) {
        // Only references are stored; nothing is resolved when the factory is constructed.
        this.module = module;
        this.managerProvider = managerProvider;
        this.firebaseRespositoryProvider = firebaseRespositoryProvider;
    }

    @Override
    public ICrashlyticsRepository get() {
        // The LoginManager is resolved before the extra-log repository because Java evaluates
        // arguments left to right.
        return provideCrashlyticsRepository(module, managerProvider.get(), firebaseRespositoryProvider.get());
    }

    public static AppModule_ProvideCrashlyticsRepositoryFactory create(AppModule module, Provider<LoginManager> managerProvider, Provider<IFirebaseNeedExtraLogRepository> firebaseRespositoryProvider) {
        return new AppModule_ProvideCrashlyticsRepositoryFactory(module, managerProvider, firebaseRespositoryProvider);
    }

    /**
     * Callers that hold both instances can use this directly; the same null check applies.
     */
    public static ICrashlyticsRepository provideCrashlyticsRepository(AppModule instance, LoginManager manager, IFirebaseNeedExtraLogRepository firebaseRespository) {
        return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsRepository(manager, firebaseRespository));
    }
}
