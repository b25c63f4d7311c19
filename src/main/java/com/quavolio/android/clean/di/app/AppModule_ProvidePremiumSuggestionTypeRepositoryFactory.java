/*
 * Produces the IPremiumSuggestionTypeRepository from five inputs: a LoginManager, an
 * IAppPreferencesRepository, an IMemoryWithDiskCacheSource, a RecommendationsApi and an
 * IWebViewPageRepository. The factory stores one provider per input, resolves all five inside
 * get() and forwards them to AppModule.providePremiumSuggestionTypeRepository, whose result is
 * null-checked. The prepare-dashboard interactor factory uses this output through the provider of
 * this interface that it holds.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.data.network.api.RecommendationsApi;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.core.corerepository.IPremiumSuggestionTypeRepository;
import com.quavolio.modules.features.webview_page.data.IWebViewPageRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidePremiumSuggestionTypeRepositoryFactory implements Factory<IPremiumSuggestionTypeRepository> {
    private final AppModule module;
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<RecommendationsApi> recommendationsApiProvider;
    /**
     * This input is another repository binding rather than a data source, so building this
     * repository first requires an IWebViewPageRepository from its provider.
     */
    private final Provider<IWebViewPageRepository> webViewPageRepositoryProvider;

    public AppModule_ProvidePremiumSuggestionTypeRepositoryFactory(AppModule module, Provider<LoginManager> loginManagerProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<RecommendationsApi> recommendationsApiProvider, Provider<IWebViewPageRepository> webViewPageRepositoryProvider) {
        this.module = module;
        this.loginManagerProvider = loginManagerProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.recommendationsApiProvider = recommendationsApiProvider;
        this.webViewPageRepositoryProvider = webViewPageRepositoryProvider;
    }

    @Override
    public IPremiumSuggestionTypeRepository get() {
        // All five providers are queried on each call, left to right; if an early provider such as
        // the login manager fails, the later providers are never asked.
        return providePremiumSuggestionTypeRepository(module, loginManagerProvider.get(), appPreferencesRepositoryProvider.get(), memoryWithDiskCacheSourceProvider.get(), recommendationsApiProvider.get(), webViewPageRepositoryProvider.get());
    }

    public static AppModule_ProvidePremiumSuggestionTypeRepositoryFactory create(AppModule module, Provider<LoginManager> loginManagerProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<RecommendationsApi> recommendationsApiProvider, Provider<IWebViewPageRepository> webViewPageRepositoryProvider) {
        // Same as the constructor; no provider is resolved here, so a failing dependency surfaces
        // only when get() is first called.
        return new AppModule_ProvidePremiumSuggestionTypeRepositoryFactory(module, loginManagerProvider, appPreferencesRepositoryProvider, memoryWithDiskCacheSourceProvider, recommendationsApiProvider, webViewPageRepositoryProvider);
    }

    public static IPremiumSuggestionTypeRepository providePremiumSuggestionTypeRepository(AppModule instance, LoginManager loginManager, IAppPreferencesRepository appPreferencesRepository, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, RecommendationsApi recommendationsApi, IWebViewPageRepository webViewPageRepository) {
        // Throws NullPointerException when the module method returns null, so the dashboard
        // interactor never receives a null repository from this path.
        return Preconditions.checkNotNullFromProvides(instance.providePremiumSuggestionTypeRepository(loginManager, appPreferencesRepository, memoryWithDiskCacheSource, recommendationsApi, webViewPageRepository));
    }
}
