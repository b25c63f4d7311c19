/*
 * Supplies an ILeoGuideInteractor built by AppModule.provideLeoGuideInteractor from a Context, app
 * preferences, a UserProfileApi and a schedule manager. The four providers are stored at
 * construction and resolved afresh on every get(). They are then passed in that order to the
 * static provideLeoGuideInteractor, which calls the module and rejects a null result.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.android.clean.data.IScheduleManager;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideLeoGuideInteractorFactory implements Factory<ILeoGuideInteractor> {
    private final AppModule module;
    /**
     * Android Context handed to the module as the first argument; this class does nothing else
     * with it.
     */
    private final Provider<Context> contextProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;
    private final Provider<UserProfileApi> userProfileApiProvider;
    private final Provider<IScheduleManager> scheduleManagerProvider;

    public AppModule_ProvideLeoGuideInteractorFactory(AppModule module, Provider<Context> contextProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<UserProfileApi> userProfileApiProvider, Provider<IScheduleManager> scheduleManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
        this.userProfileApiProvider = userProfileApiProvider;
        this.scheduleManagerProvider = scheduleManagerProvider;
    }

    @Override
    public ILeoGuideInteractor get() {
        // Resolves the Context, preferences, profile API and schedule manager in that order on
        // every call. Since nothing is stored, two calls ask the module twice.
        return provideLeoGuideInteractor(module, contextProvider.get(), appPreferencesRepositoryProvider.get(), userProfileApiProvider.get(), scheduleManagerProvider.get());
    }

    public static AppModule_ProvideLeoGuideInteractorFactory create(AppModule module, Provider<Context> contextProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<UserProfileApi> userProfileApiProvider, Provider<IScheduleManager> scheduleManagerProvider) {
        // Same as the constructor, offered as a static entry point for wiring code.
        return new AppModule_ProvideLeoGuideInteractorFactory(module, contextProvider, appPreferencesRepositoryProvider, userProfileApiProvider, scheduleManagerProvider);
    }

    public static ILeoGuideInteractor provideLeoGuideInteractor(AppModule instance, Context context, IAppPreferencesRepository appPreferencesRepository, UserProfileApi userProfileApi, IScheduleManager scheduleManager) {
        // A null interactor from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideLeoGuideInteractor(context, appPreferencesRepository, userProfileApi, scheduleManager));
    }
}
