/*
 * Provides the IReadingAndListeningTrainingInteractor that InsertSpaceModule builds, taking the
 * same seven dependency types in the same order as the InsertSpaceFinishModule interactor factory.
 * The constructor and create only store the module and providers; get() resolves all seven and
 * hands them to the static provideInsertSpaceInteractor. That static method runs the module's
 * instance method and throws if it returns null, so every route out of this class yields a
 * non-null interactor or an exception.
 */
package com.quavolio.android.clean.di.insert_space_training;

import android.content.Context;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.ITimer;
import com.quavolio.android.clean.data.RxReceiversWrapper;
import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor;
import com.quavolio.android.clean.repositories.IReadingAndListeningSelectedTrainingRepository;
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository;
import com.quavolio.android.clean.repositories.IXPLevelInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertSpaceModule_ProvideInsertSpaceInteractorFactory implements Factory<IReadingAndListeningTrainingInteractor> {
    /**
     * Instance whose provideInsertSpaceInteractor is called; it is dereferenced in every get(), so
     * it cannot be null by then.
     */
    private final InsertSpaceModule module;
    private final Provider<IReadingAndListeningTrainingsRepository> repositoryProvider;
    private final Provider<IXPLevelInfoRepository> xpLevelInfoRepositoryProvider;
    private final Provider<IReadingAndListeningSelectedTrainingRepository> selectedTrainingRepositoryProvider;
    private final Provider<LoginManager> loginManagerProvider;
    /**
     * Each of these providers is called exactly once per get(); two get() calls mean two requests
     * to each.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ITimer> timerProvider;
    private final Provider<RxReceiversWrapper> rxReceiversWrapperProvider;

    public InsertSpaceModule_ProvideInsertSpaceInteractorFactory(InsertSpaceModule module, Provider<IReadingAndListeningTrainingsRepository> repositoryProvider, Provider<IXPLevelInfoRepository> xpLevelInfoRepositoryProvider, Provider<IReadingAndListeningSelectedTrainingRepository> selectedTrainingRepositoryProvider, Provider<LoginManager> loginManagerProvider, Provider<Context> contextProvider, Provider<ITimer> timerProvider, Provider<RxReceiversWrapper> rxReceiversWrapperProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.xpLevelInfoRepositoryProvider = xpLevelInfoRepositoryProvider;
        this.selectedTrainingRepositoryProvider = selectedTrainingRepositoryProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.contextProvider = contextProvider;
        this.timerProvider = timerProvider;
        this.rxReceiversWrapperProvider = rxReceiversWrapperProvider;
    }

    @Override
    public IReadingAndListeningTrainingInteractor get() {
        // Arguments are evaluated left to right, so the repositories are resolved before the
        // LoginManager, Context, timer and receiver wrapper; an exception in one skips the rest
        // and the module is not called.
        return provideInsertSpaceInteractor(module, repositoryProvider.get(), xpLevelInfoRepositoryProvider.get(), selectedTrainingRepositoryProvider.get(), loginManagerProvider.get(), contextProvider.get(), timerProvider.get(), rxReceiversWrapperProvider.get());
    }

    /**
     * Returns a new factory around the given providers without calling any of them.
     */
    public static InsertSpaceModule_ProvideInsertSpaceInteractorFactory create(InsertSpaceModule module, Provider<IReadingAndListeningTrainingsRepository> repositoryProvider, Provider<IXPLevelInfoRepository> xpLevelInfoRepositoryProvider, Provider<IReadingAndListeningSelectedTrainingRepository> selectedTrainingRepositoryProvider, Provider<LoginManager> loginManagerProvider, Provider<Context> contextProvider, Provider<ITimer> timerProvider, Provider<RxReceiversWrapper> rxReceiversWrapperProvider) {
        return new InsertSpaceModule_ProvideInsertSpaceInteractorFactory(module, repositoryProvider, xpLevelInfoRepositoryProvider, selectedTrainingRepositoryProvider, loginManagerProvider, contextProvider, timerProvider, rxReceiversWrapperProvider);
    }

    /**
     * Usable without a factory instance when the seven values are already at hand; the parameter
     * order must match the module method.
     */
    public static IReadingAndListeningTrainingInteractor provideInsertSpaceInteractor(InsertSpaceModule instance, IReadingAndListeningTrainingsRepository repository, IXPLevelInfoRepository xpLevelInfoRepository, IReadingAndListeningSelectedTrainingRepository selectedTrainingRepository, LoginManager loginManager, Context context, ITimer iTimer, RxReceiversWrapper rxReceiversWrapper) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException at
        // this point.
        return Preconditions.checkNotNullFromProvides(instance.provideInsertSpaceInteractor(repository, xpLevelInfoRepository, selectedTrainingRepository, loginManager, context, iTimer, rxReceiversWrapper));
    }
}
