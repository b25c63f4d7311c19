/*
 * Supplies an IRecommendationsRepository assembled by AppModule.provideRecommendationsRepository
 * from five dependencies: a recommendations API, the login manager, an Android Context, the
 * LeoDatabase and a progress-map repository. get() resolves all five from their providers in
 * declaration order and forwards them with the module. The static method performs the same module
 * call with objects supplied directly.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.network.api.RecommendationsApi;
import com.quavolio.modules.core.corerepository.IRecommendationsRepository;
import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.features.progressmap.data.IProgressMapRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideRecommendationsRepositoryFactory implements Factory<IRecommendationsRepository> {
    private final AppModule module;
    private final Provider<RecommendationsApi> apiProvider;
    private final Provider<LoginManager> managerProvider;
    private final Provider<Context> contextProvider;
    /**
     * Named dao but typed as the whole LeoDatabase; it is passed on unchanged as the module's dao
     * argument.
     */
    private final Provider<LeoDatabase> daoProvider;
    private final Provider<IProgressMapRepository> progressProvider;

    /**
     * Only stores the six references; no provider is touched until get() is called, so building
     * the factory does not resolve any dependency.
     */
    public AppModule_ProvideRecommendationsRepositoryFactory(AppModule module, Provider<RecommendationsApi> apiProvider, Provider<LoginManager> managerProvider, Provider<Context> contextProvider, Provider<LeoDatabase> daoProvider, Provider<IProgressMapRepository> progressProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.managerProvider = managerProvider;
        this.contextProvider = contextProvider;
        this.daoProvider = daoProvider;
        this.progressProvider = progressProvider;
    }

    @Override
    public IRecommendationsRepository get() {
        // The five providers are asked in argument order, API first and progress repository last;
        // an exception in any of them stops the chain before the module method runs.
        return provideRecommendationsRepository(module, apiProvider.get(), managerProvider.get(), contextProvider.get(), daoProvider.get(), progressProvider.get());
    }

    public static AppModule_ProvideRecommendationsRepositoryFactory create(AppModule module, Provider<RecommendationsApi> apiProvider, Provider<LoginManager> managerProvider, Provider<Context> contextProvider, Provider<LeoDatabase> daoProvider, Provider<IProgressMapRepository> progressProvider) {
        return new AppModule_ProvideRecommendationsRepositoryFactory(module, apiProvider, managerProvider, contextProvider, daoProvider, progressProvider);
    }

    public static IRecommendationsRepository provideRecommendationsRepository(AppModule instance, RecommendationsApi api, LoginManager manager, Context context, LeoDatabase dao, IProgressMapRepository progress) {
        return Preconditions.checkNotNullFromProvides(instance.provideRecommendationsRepository(api, manager, context, dao, progress));
    }
}
