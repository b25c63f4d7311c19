package com.quavolio.modules.features.phrazepuzzle.di;

import com.quavolio.modules.core.corerepository.IPhrasePuzzleRepository;
import com.quavolio.modules.features.phrazepuzzle.presentation.presenter.PhrasePuzzleFinishPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PhrasePuzzleFinishModule_ProvidePresenterFactory implements Factory<PhrasePuzzleFinishPresenter> {
    private final PhrasePuzzleFinishModule module;
    private final Provider<IPhrasePuzzleRepository> repositoryProvider;

    public PhrasePuzzleFinishModule_ProvidePresenterFactory(PhrasePuzzleFinishModule module, Provider<IPhrasePuzzleRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PhrasePuzzleFinishPresenter get() {
        return providePresenter(module, repositoryProvider.get());
    }

    public static PhrasePuzzleFinishModule_ProvidePresenterFactory create(PhrasePuzzleFinishModule module, Provider<IPhrasePuzzleRepository> repositoryProvider) {
        return new PhrasePuzzleFinishModule_ProvidePresenterFactory(module, repositoryProvider);
    }

    public static PhrasePuzzleFinishPresenter providePresenter(PhrasePuzzleFinishModule instance, IPhrasePuzzleRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository));
    }
}
