/*
 * Produces an IWordTrainingsAnalyticsInteractor for Dagger. get() takes an Android Context and the
 * selected-training repository from their providers and passes them to
 * AppModule.provideWordTrainingsAnalyticsInteractor. The static helper wraps that call in a
 * non-null check. Nothing is cached, so each get() builds a fresh interactor from whatever the
 * providers return at that moment.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository;
import com.quavolio.modules.features.word_trainings.analytics.domain.IWordTrainingsAnalyticsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideWordTrainingsAnalyticsInteractorFactory implements Factory<IWordTrainingsAnalyticsInteractor> {
    private final AppModule module;
    /**
     * Context arrives through a provider, so which Context the interactor receives is decided by
     * whoever binds Context, not here.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ISelectedTrainingRepository> selectedTrainingRepositoryProvider;

    public AppModule_ProvideWordTrainingsAnalyticsInteractorFactory(AppModule module, Provider<Context> contextProvider, Provider<ISelectedTrainingRepository> selectedTrainingRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.selectedTrainingRepositoryProvider = selectedTrainingRepositoryProvider;
    }

    @Override
    public IWordTrainingsAnalyticsInteractor get() {
        // The Context is resolved before the repository, following argument order; a failure in
        // either skips the module call.
        return provideWordTrainingsAnalyticsInteractor(module, contextProvider.get(), selectedTrainingRepositoryProvider.get());
    }

    /**
     * Only stores the three references; no Context is requested yet.
     */
    public static AppModule_ProvideWordTrainingsAnalyticsInteractorFactory create(AppModule module, Provider<Context> contextProvider, Provider<ISelectedTrainingRepository> selectedTrainingRepositoryProvider) {
        return new AppModule_ProvideWordTrainingsAnalyticsInteractorFactory(module, contextProvider, selectedTrainingRepositoryProvider);
    }

    public static IWordTrainingsAnalyticsInteractor provideWordTrainingsAnalyticsInteractor(AppModule instance, Context context, ISelectedTrainingRepository selectedTrainingRepository) {
        // Throws NullPointerException if AppModule returns null for this interactor.
        return Preconditions.checkNotNullFromProvides(instance.provideWordTrainingsAnalyticsInteractor(context, selectedTrainingRepository));
    }
}
