/*
 * Creates the IDeepLinkRoutingManager for Dagger by passing three repositories (autologin, course
 * and app preferences) to AppModule.provideDeepLinkRoutingManager. The constructor and create only
 * capture the providers. get() resolves all three and hands them to the static helper, which calls
 * the module and requires a non-null manager.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.presentation.navigation.IDeepLinkRoutingManager;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.core.corerepository.ICourseRepository;
import com.quavolio.modules.features.user_profile.data.IAutologinRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideDeepLinkRoutingManagerFactory implements Factory<IDeepLinkRoutingManager> {
    private final AppModule module;
    private final Provider<IAutologinRepository> autologinRepositoryProvider;
    private final Provider<ICourseRepository> courseRepositoryProvider;
    private final Provider<IAppPreferencesRepository> preferencesRepositoryProvider;

    /**
     * No provider is called here, so building the factory creates none of the three repositories.
     */
    public AppModule_ProvideDeepLinkRoutingManagerFactory(AppModule module, Provider<IAutologinRepository> autologinRepositoryProvider, Provider<ICourseRepository> courseRepositoryProvider, Provider<IAppPreferencesRepository> preferencesRepositoryProvider) {
        this.module = module;
        this.autologinRepositoryProvider = autologinRepositoryProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public IDeepLinkRoutingManager get() {
        // Resolves autologin, then course, then preferences. Each get() queries all three
        // providers and calls the module again.
        return provideDeepLinkRoutingManager(module, autologinRepositoryProvider.get(), courseRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }

    /**
     * Returns a new factory. It keeps no state beyond the providers, so separate factories over
     * the same providers behave the same way.
     */
    public static AppModule_ProvideDeepLinkRoutingManagerFactory create(AppModule module, Provider<IAutologinRepository> autologinRepositoryProvider, Provider<ICourseRepository> courseRepositoryProvider, Provider<IAppPreferencesRepository> preferencesRepositoryProvider) {
        return new AppModule_ProvideDeepLinkRoutingManagerFactory(module, autologinRepositoryProvider, courseRepositoryProvider, preferencesRepositoryProvider);
    }

    /**
     * If the module returns null, this throws a NullPointerException instead of passing null to
     * injection sites.
     */
    public static IDeepLinkRoutingManager provideDeepLinkRoutingManager(AppModule instance, IAutologinRepository autologinRepository, ICourseRepository courseRepository, IAppPreferencesRepository preferencesRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkRoutingManager(autologinRepository, courseRepository, preferencesRepository));
    }
}
