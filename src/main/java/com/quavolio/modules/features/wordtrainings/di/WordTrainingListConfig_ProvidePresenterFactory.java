/*
 * Creates WordTrainingsPresenter for Dagger from the WordTrainingListConfig module. An instance
 * holds the module and one Provider per dependency; get pulls a current value from each provider
 * and passes them to the module. The static providePresenter does the same from ready values, and
 * DaggerWordTrainingsComponent calls it without building a factory.
 */
package com.quavolio.modules.features.wordtrainings.di;

import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository;
import com.quavolio.modules.core.corerepository.IWordTrainingsRepository;
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor;
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository;
import com.quavolio.modules.features.wordtrainings.presentation.presenter.WordTrainingsPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WordTrainingListConfig_ProvidePresenterFactory implements Factory<WordTrainingsPresenter> {
    /**
     * The module is kept as an instance because providePresenter is a member of it that reads its
     * flag.
     */
    private final WordTrainingListConfig module;
    private final Provider<IWordTrainingsRepository> wordTrainingsRepositoryProvider;
    private final Provider<ISelectedTrainingRepository> selectedTrainingRepositoryProvider;
    private final Provider<ISelectedUserWordSetRepository> selectedUserWordSetRepositoryProvider;
    private final Provider<ILeoGuideInteractor> leoGuideInteractorProvider;

    /**
     * Stores the providers without calling them.
     */
    public WordTrainingListConfig_ProvidePresenterFactory(WordTrainingListConfig module, Provider<IWordTrainingsRepository> wordTrainingsRepositoryProvider, Provider<ISelectedTrainingRepository> selectedTrainingRepositoryProvider, Provider<ISelectedUserWordSetRepository> selectedUserWordSetRepositoryProvider, Provider<ILeoGuideInteractor> leoGuideInteractorProvider) {
        this.module = module;
        this.wordTrainingsRepositoryProvider = wordTrainingsRepositoryProvider;
        this.selectedTrainingRepositoryProvider = selectedTrainingRepositoryProvider;
        this.selectedUserWordSetRepositoryProvider = selectedUserWordSetRepositoryProvider;
        this.leoGuideInteractorProvider = leoGuideInteractorProvider;
    }

    @Override
    public WordTrainingsPresenter get() {
        // The providers are called on every get, in parameter order, so each get yields a
        // presenter over whatever each provider returns at that moment.
        return providePresenter(module, wordTrainingsRepositoryProvider.get(), selectedTrainingRepositoryProvider.get(), selectedUserWordSetRepositoryProvider.get(), leoGuideInteractorProvider.get());
    }

    /**
     * Same as the constructor; no provider is called until get.
     */
    public static WordTrainingListConfig_ProvidePresenterFactory create(WordTrainingListConfig module, Provider<IWordTrainingsRepository> wordTrainingsRepositoryProvider, Provider<ISelectedTrainingRepository> selectedTrainingRepositoryProvider, Provider<ISelectedUserWordSetRepository> selectedUserWordSetRepositoryProvider, Provider<ILeoGuideInteractor> leoGuideInteractorProvider) {
        return new WordTrainingListConfig_ProvidePresenterFactory(module, wordTrainingsRepositoryProvider, selectedTrainingRepositoryProvider, selectedUserWordSetRepositoryProvider, leoGuideInteractorProvider);
    }

    public static WordTrainingsPresenter providePresenter(WordTrainingListConfig instance, IWordTrainingsRepository wordTrainingsRepository, ISelectedTrainingRepository selectedTrainingRepository, ISelectedUserWordSetRepository selectedUserWordSetRepository, ILeoGuideInteractor leoGuideInteractor) {
        // checkNotNullFromProvides throws if the module method returns null, so callers receive
        // either a non-null presenter or an exception.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(wordTrainingsRepository, selectedTrainingRepository, selectedUserWordSetRepository, leoGuideInteractor));
    }
}
