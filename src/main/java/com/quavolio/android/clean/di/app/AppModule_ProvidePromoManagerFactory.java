/*
 * Supplies the IPromoManager, which AppModule.providePromoManager builds from an IPromoRepository,
 * a LoginManager and an IAppPreferencesRepository. get() resolves those three providers in order
 * and forwards them; the module's result is null-checked before it is returned.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.domain.managers.IPromoManager;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IPromoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidePromoManagerFactory implements Factory<IPromoManager> {
    private final AppModule module;
    /**
     * This input is a repository binding, and the promo repository factory builds an
     * IPromoRepository from a RemoteConfigDataSource, so a promo manager needs that chain to
     * resolve first.
     */
    private final Provider<IPromoRepository> promoRepositoryProvider;
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;

    public AppModule_ProvidePromoManagerFactory(AppModule module, Provider<IPromoRepository> promoRepositoryProvider, Provider<LoginManager> loginManagerProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider) {
        this.module = module;
        this.promoRepositoryProvider = promoRepositoryProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    }

    @Override
    public IPromoManager get() {
        // The promo repository is requested before the login manager and preferences; an exception
        // there skips the other two.
        return providePromoManager(module, promoRepositoryProvider.get(), loginManagerProvider.get(), appPreferencesRepositoryProvider.get());
    }

    public static AppModule_ProvidePromoManagerFactory create(AppModule module, Provider<IPromoRepository> promoRepositoryProvider, Provider<LoginManager> loginManagerProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider) {
        return new AppModule_ProvidePromoManagerFactory(module, promoRepositoryProvider, loginManagerProvider, appPreferencesRepositoryProvider);
    }

    public static IPromoManager providePromoManager(AppModule instance, IPromoRepository promoRepository, LoginManager loginManager, IAppPreferencesRepository appPreferencesRepository) {
        // A null from the module raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePromoManager(promoRepository, loginManager, appPreferencesRepository));
    }
}
