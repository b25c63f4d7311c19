/*
 * Supplies an ILinkNavigateManager built by AppModule.provideNavigateManager from eleven
 * dependencies: links, app preferences, autologin, courses, an express-course interactor, word
 * sets, the selected user word set, config, jungle category collections, word trainings and remote
 * config. The constructor stores one provider per dependency. get() resolves all eleven in a fixed
 * order and passes them with the module to the static provideNavigateManager, which makes the
 * module call and throws on a null result. A new dependency must be threaded through the
 * constructor, create, get and provideNavigateManager in matching positions.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.core.corerepository.ICourseRepository;
import com.quavolio.modules.core.corerepository.IWordTrainingsRepository;
import com.quavolio.modules.core.corerepository.IWordsetsRepository;
import com.quavolio.modules.core.routing_manager.ILinkNavigateManager;
import com.quavolio.modules.features.config.data.IConfigRepository;
import com.quavolio.modules.features.deeplinks.data.ILinkRepository;
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository;
import com.quavolio.modules.features.user_profile.data.IAutologinRepository;
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository;
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideNavigateManagerFactory implements Factory<ILinkNavigateManager> {
    private final AppModule module;
    /**
     * Provider of the ILinkRepository, the module's first argument.
     */
    private final Provider<ILinkRepository> repositoryProvider;
    /**
     * Supplies an IAppPreferencesRepository despite its name; its value is passed second.
     */
    private final Provider<IAppPreferencesRepository> sharedPreferencesProvider;
    private final Provider<IAutologinRepository> autologinRepositoryProvider;
    private final Provider<ICourseRepository> courseRepositoryProvider;
    private final Provider<IExpressCourseInteractor> expressCourseInteractorProvider;
    private final Provider<IWordsetsRepository> wordsetsRepositoryProvider;
    /**
     * Provider of an ISelectedUserWordSetRepository, passed seventh, right after the word sets
     * repository.
     */
    private final Provider<ISelectedUserWordSetRepository> selectedWordsetProvider;
    private final Provider<IConfigRepository> configRepositoryProvider;
    private final Provider<IJungleCategoryCollectionsRepository> jungleCategoryRepositoryProvider;
    private final Provider<IWordTrainingsRepository> wordTrainingsRepositoryProvider;
    /**
     * Provider of the RemoteConfigRepository, passed as the last argument.
     */
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    /**
     * Only stores providers and calls none of them until get(), so building the factory obtains no
     * dependency.
     */
    public AppModule_ProvideNavigateManagerFactory(AppModule module, Provider<ILinkRepository> repositoryProvider, Provider<IAppPreferencesRepository> sharedPreferencesProvider, Provider<IAutologinRepository> autologinRepositoryProvider, Provider<ICourseRepository> courseRepositoryProvider, Provider<IExpressCourseInteractor> expressCourseInteractorProvider, Provider<IWordsetsRepository> wordsetsRepositoryProvider, Provider<ISelectedUserWordSetRepository> selectedWordsetProvider, Provider<IConfigRepository> configRepositoryProvider, Provider<IJungleCategoryCollectionsRepository> jungleCategoryRepositoryProvider, Provider<IWordTrainingsRepository> wordTrainingsRepositoryProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.autologinRepositoryProvider = autologinRepositoryProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.expressCourseInteractorProvider = expressCourseInteractorProvider;
        this.wordsetsRepositoryProvider = wordsetsRepositoryProvider;
        this.selectedWordsetProvider = selectedWordsetProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.jungleCategoryRepositoryProvider = jungleCategoryRepositoryProvider;
        this.wordTrainingsRepositoryProvider = wordTrainingsRepositoryProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override
    public ILinkNavigateManager get() {
        // Resolves the eleven providers left to right on every call. If one throws, those after it
        // are never called and no manager is built. Because nothing is kept here, a second get()
        // repeats all eleven lookups and makes a second module call.
        return provideNavigateManager(module, repositoryProvider.get(), sharedPreferencesProvider.get(), autologinRepositoryProvider.get(), courseRepositoryProvider.get(), expressCourseInteractorProvider.get(), wordsetsRepositoryProvider.get(), selectedWordsetProvider.get(), configRepositoryProvider.get(), jungleCategoryRepositoryProvider.get(), wordTrainingsRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
    }

    public static AppModule_ProvideNavigateManagerFactory create(AppModule module, Provider<ILinkRepository> repositoryProvider, Provider<IAppPreferencesRepository> sharedPreferencesProvider, Provider<IAutologinRepository> autologinRepositoryProvider, Provider<ICourseRepository> courseRepositoryProvider, Provider<IExpressCourseInteractor> expressCourseInteractorProvider, Provider<IWordsetsRepository> wordsetsRepositoryProvider, Provider<ISelectedUserWordSetRepository> selectedWordsetProvider, Provider<IConfigRepository> configRepositoryProvider, Provider<IJungleCategoryCollectionsRepository> jungleCategoryRepositoryProvider, Provider<IWordTrainingsRepository> wordTrainingsRepositoryProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        // Static entry point equivalent to the constructor.
        return new AppModule_ProvideNavigateManagerFactory(module, repositoryProvider, sharedPreferencesProvider, autologinRepositoryProvider, courseRepositoryProvider, expressCourseInteractorProvider, wordsetsRepositoryProvider, selectedWordsetProvider, configRepositoryProvider, jungleCategoryRepositoryProvider, wordTrainingsRepositoryProvider, remoteConfigRepositoryProvider);
    }

    public static ILinkNavigateManager provideNavigateManager(AppModule instance, ILinkRepository repository, IAppPreferencesRepository sharedPreferences, IAutologinRepository autologinRepository, ICourseRepository courseRepository, IExpressCourseInteractor expressCourseInteractor, IWordsetsRepository wordsetsRepository, ISelectedUserWordSetRepository selectedWordset, IConfigRepository configRepository, IJungleCategoryCollectionsRepository jungleCategoryRepository, IWordTrainingsRepository wordTrainingsRepository, RemoteConfigRepository remoteConfigRepository) {
        // Forwards the arguments in the module method's parameter order. Throws
        // NullPointerException if the module returns null, so no null navigate manager is handed
        // out.
        return Preconditions.checkNotNullFromProvides(instance.provideNavigateManager(repository, sharedPreferences, autologinRepository, courseRepository, expressCourseInteractor, wordsetsRepository, selectedWordset, configRepository, jungleCategoryRepository, wordTrainingsRepository, remoteConfigRepository));
    }
}
