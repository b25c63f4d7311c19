/*
 * Builds the IDashboardTypeRepository from eight dependencies: a RecommendationsApi, a
 * UserProfileApi, a LoginManager, a DashboardTaskDao, an IProgressMapRepository, an
 * IPremiumSuggestionTypeRepository, an IMemoryWithDiskCacheSource and an
 * IAppPreferencesRepository. Each is held as a Provider and resolved only inside get(). get()
 * passes all eight, in that fixed order, to the static provideHomeRepository, which calls
 * AppModule.provideHomeRepository and rejects a null result. Creating the factory resolves
 * nothing, so none of the eight is built until a repository is requested.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.data.network.api.RecommendationsApi;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IDashboardTypeRepository;
import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.core.corerepository.IPremiumSuggestionTypeRepository;
import com.quavolio.modules.features.dashboard.data.database.dao.DashboardTaskDao;
import com.quavolio.modules.features.progressmap.data.IProgressMapRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideHomeRepositoryFactory implements Factory<IDashboardTypeRepository> {
    private final AppModule module;
    private final Provider<RecommendationsApi> apiProvider;
    private final Provider<UserProfileApi> userProfileApiProvider;
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<DashboardTaskDao> daoDashboardProvider;
    /**
     * Its value reaches the module in the fifth dependency position, right after the dashboard
     * DAO.
     */
    private final Provider<IProgressMapRepository> promiseRepositoryProvider;
    private final Provider<IPremiumSuggestionTypeRepository> premiumSuggestionTypeRepositoryProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;

    /**
     * The constructor only stores the providers. Parameter order here mirrors create and the
     * static method, so adding a dependency means updating all three together.
     */
    public AppModule_ProvideHomeRepositoryFactory(AppModule module, Provider<RecommendationsApi> apiProvider, Provider<UserProfileApi> userProfileApiProvider, Provider<LoginManager> loginManagerProvider, Provider<DashboardTaskDao> daoDashboardProvider, Provider<IProgressMapRepository> promiseRepositoryProvider, Provider<IPremiumSuggestionTypeRepository> premiumSuggestionTypeRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.userProfileApiProvider = userProfileApiProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.daoDashboardProvider = daoDashboardProvider;
        this.promiseRepositoryProvider = promiseRepositoryProvider;
        this.premiumSuggestionTypeRepositoryProvider = premiumSuggestionTypeRepositoryProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    }

    @Override
    public IDashboardTypeRepository get() {
        // Java evaluates these arguments left to right, so the eight providers are asked in the
        // listed order; if one throws, later providers are not asked and the module method never
        // runs. Each get() repeats all eight lookups, since the factory keeps nothing between
        // calls.
        return provideHomeRepository(module, apiProvider.get(), userProfileApiProvider.get(), loginManagerProvider.get(), daoDashboardProvider.get(), promiseRepositoryProvider.get(), premiumSuggestionTypeRepositoryProvider.get(), memoryWithDiskCacheSourceProvider.get(), appPreferencesRepositoryProvider.get());
    }

    public static AppModule_ProvideHomeRepositoryFactory create(AppModule module, Provider<RecommendationsApi> apiProvider, Provider<UserProfileApi> userProfileApiProvider, Provider<LoginManager> loginManagerProvider, Provider<DashboardTaskDao> daoDashboardProvider, Provider<IProgressMapRepository> promiseRepositoryProvider, Provider<IPremiumSuggestionTypeRepository> premiumSuggestionTypeRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider) {
        // create forwards its arguments unchanged to the constructor.
        return new AppModule_ProvideHomeRepositoryFactory(module, apiProvider, userProfileApiProvider, loginManagerProvider, daoDashboardProvider, promiseRepositoryProvider, premiumSuggestionTypeRepositoryProvider, memoryWithDiskCacheSourceProvider, appPreferencesRepositoryProvider);
    }

    public static IDashboardTypeRepository provideHomeRepository(AppModule instance, RecommendationsApi api, UserProfileApi userProfileApi, LoginManager loginManager, DashboardTaskDao daoDashboard, IProgressMapRepository promiseRepository, IPremiumSuggestionTypeRepository premiumSuggestionTypeRepository, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, IAppPreferencesRepository appPreferencesRepository) {
        // The static form takes already-resolved instances, so a caller holding them can build the
        // repository without any Provider. The result still passes the null check.
        return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(api, userProfileApi, loginManager, daoDashboard, promiseRepository, premiumSuggestionTypeRepository, memoryWithDiskCacheSource, appPreferencesRepository));
    }
}
