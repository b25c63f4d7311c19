/*
 * Supplies an IReadingAndListeningTrainingInteractor by holding one provider for each of seven
 * dependencies plus the InsertSpaceFinishModule instance, and on each get() pulling every
 * dependency and handing them to the module's provideInsertSpaceFinishInteractor. Construction
 * only stores the providers, so nothing is built until get() is called. The static
 * provideInsertSpaceFinishInteractor makes the module call and the null check, so get() and any
 * caller that already holds the values share one path.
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

public final class InsertSpaceFinishModule_ProvideInsertSpaceFinishInteractorFactory implements Factory<IReadingAndListeningTrainingInteractor> {
    /**
     * Module whose instance method builds the interactor; get() dereferences it, so it must be
     * non-null by the first get().
     */
    private final InsertSpaceFinishModule module;
    /**
     * Each provider below is asked once per get() call, in the order the fields are declared,
     * which matches the module method's parameter order.
     */
    private final Provider<IReadingAndListeningTrainingsRepository> repositoryProvider;
    private final Provider<IXPLevelInfoRepository> xpLevelInfoRepositoryProvider;
    private final Provider<IReadingAndListeningSelectedTrainingRepository> selectedTrainingRepositoryProvider;
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ITimer> timerProvider;
    private final Provider<RxReceiversWrapper> rxReceiversWrapperProvider;

    public InsertSpaceFinishModule_ProvideInsertSpaceFinishInteractorFactory(InsertSpaceFinishModule module, Provider<IReadingAndListeningTrainingsRepository> repositoryProvider, Provider<IXPLevelInfoRepository> xpLevelInfoRepositoryProvider, Provider<IReadingAndListeningSelectedTrainingRepository> selectedTrainingRepositoryProvider, Provider<LoginManager> loginManagerProvider, Provider<Context> contextProvider, Provider<ITimer> timerProvider, Provider<RxReceiversWrapper> rxReceiversWrapperProvider) {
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
        // Java evaluates the arguments left to right, so if one provider throws, the ones after it
        // are never asked; nothing is cached here, so two get() calls run the module method twice.
        return provideInsertSpaceFinishInteractor(module, repositoryProvider.get(), xpLevelInfoRepositoryProvider.get(), selectedTrainingRepositoryProvider.get(), loginManagerProvider.get(), contextProvider.get(), timerProvider.get(), rxReceiversWrapperProvider.get());
    }

    /**
     * Static entry point that only wraps the constructor; it resolves no dependency.
     */
    public static InsertSpaceFinishModule_ProvideInsertSpaceFinishInteractorFactory create(InsertSpaceFinishModule module, Provider<IReadingAndListeningTrainingsRepository> repositoryProvider, Provider<IXPLevelInfoRepository> xpLevelInfoRepositoryProvider, Provider<IReadingAndListeningSelectedTrainingRepository> selectedTrainingRepositoryProvider, Provider<LoginManager> loginManagerProvider, Provider<Context> contextProvider, Provider<ITimer> timerProvider, Provider<RxReceiversWrapper> rxReceiversWrapperProvider) {
        return new InsertSpaceFinishModule_ProvideInsertSpaceFinishInteractorFactory(module, repositoryProvider, xpLevelInfoRepositoryProvider, selectedTrainingRepositoryProvider, loginManagerProvider, contextProvider, timerProvider, rxReceiversWrapperProvider);
    }

    public static IReadingAndListeningTrainingInteractor provideInsertSpaceFinishInteractor(InsertSpaceFinishModule instance, IReadingAndListeningTrainingsRepository repository, IXPLevelInfoRepository xpLevelInfoRepository, IReadingAndListeningSelectedTrainingRepository selectedTrainingRepository, LoginManager loginManager, Context context, ITimer timer, RxReceiversWrapper rxReceiversWrapper) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a missing interactor fails here rather than later inside a consumer.
        return Preconditions.checkNotNullFromProvides(instance.provideInsertSpaceFinishInteractor(repository, xpLevelInfoRepository, selectedTrainingRepository, loginManager, context, timer, rxReceiversWrapper));
    }
}
