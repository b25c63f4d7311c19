/*
 * Builds the InsertSpaceTrainingPresenter through InsertSpaceModule from five inputs: a translate
 * interactor, the training interactor, a system volume interactor, a file repository and
 * DictionaryUtils. Providers are stored untouched; get() resolves all five in field order and
 * passes them with the module to the static provideInsertSpacePresenter. That method calls the
 * module and turns a null result into a NullPointerException, so the presenter handed out is never
 * null. The training interactor has the type returned by this module's
 * provideInsertSpaceInteractor.
 */
package com.quavolio.android.clean.di.insert_space_training;

import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor;
import com.quavolio.android.clean.domain.interactors.ISystemVolumeInteractor;
import com.quavolio.android.clean.domain.interactors.ITranslateInteractor;
import com.quavolio.android.clean.presentation.insert_space_training.presenter.training.InsertSpaceTrainingPresenter;
import com.quavolio.android.clean.repositories.IFileRepository;
import com.quavolio.modules.utils.DictionaryUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertSpaceModule_ProvideInsertSpacePresenterFactory implements Factory<InsertSpaceTrainingPresenter> {
    /**
     * Must be non-null before get(), which calls provideInsertSpacePresenter on it.
     */
    private final InsertSpaceModule module;
    /**
     * Supplies the ITranslateInteractor, passed first to the module.
     */
    private final Provider<ITranslateInteractor> interactorProvider;
    private final Provider<IReadingAndListeningTrainingInteractor> trainingInteractorProvider;
    private final Provider<ISystemVolumeInteractor> systemVolumeInteractorProvider;
    private final Provider<IFileRepository> fileRepositoryProvider;
    private final Provider<DictionaryUtils> dictionaryUtilsProvider;

    public InsertSpaceModule_ProvideInsertSpacePresenterFactory(InsertSpaceModule module, Provider<ITranslateInteractor> interactorProvider, Provider<IReadingAndListeningTrainingInteractor> trainingInteractorProvider, Provider<ISystemVolumeInteractor> systemVolumeInteractorProvider, Provider<IFileRepository> fileRepositoryProvider, Provider<DictionaryUtils> dictionaryUtilsProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.trainingInteractorProvider = trainingInteractorProvider;
        this.systemVolumeInteractorProvider = systemVolumeInteractorProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.dictionaryUtilsProvider = dictionaryUtilsProvider;
    }

    @Override
    public InsertSpaceTrainingPresenter get() {
        // No presenter is kept, so each call asks all five providers again and builds a new one
        // through the module; an exception from one provider stops those after it.
        return provideInsertSpacePresenter(module, interactorProvider.get(), trainingInteractorProvider.get(), systemVolumeInteractorProvider.get(), fileRepositoryProvider.get(), dictionaryUtilsProvider.get());
    }

    /**
     * Only wraps the constructor; resolves nothing.
     */
    public static InsertSpaceModule_ProvideInsertSpacePresenterFactory create(InsertSpaceModule module, Provider<ITranslateInteractor> interactorProvider, Provider<IReadingAndListeningTrainingInteractor> trainingInteractorProvider, Provider<ISystemVolumeInteractor> systemVolumeInteractorProvider, Provider<IFileRepository> fileRepositoryProvider, Provider<DictionaryUtils> dictionaryUtilsProvider) {
        return new InsertSpaceModule_ProvideInsertSpacePresenterFactory(module, interactorProvider, trainingInteractorProvider, systemVolumeInteractorProvider, fileRepositoryProvider, dictionaryUtilsProvider);
    }

    public static InsertSpaceTrainingPresenter provideInsertSpacePresenter(InsertSpaceModule instance, ITranslateInteractor interactor, IReadingAndListeningTrainingInteractor trainingInteractor, ISystemVolumeInteractor systemVolumeInteractor, IFileRepository fileRepository, DictionaryUtils dictionaryUtils) {
        // The module's result is checked for null before being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideInsertSpacePresenter(interactor, trainingInteractor, systemVolumeInteractor, fileRepository, dictionaryUtils));
    }
}
