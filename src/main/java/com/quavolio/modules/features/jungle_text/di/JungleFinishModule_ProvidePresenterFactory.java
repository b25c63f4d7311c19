/*
 * Dagger factory that turns JungleFinishModule.providePresenter into a Provider. Its get pulls the
 * repository from its provider and hands it to the static providePresenter, which calls the module
 * and rejects a null result. Nothing is cached, so every get call builds a new presenter.
 */
package com.quavolio.modules.features.jungle_text.di;

import com.quavolio.modules.features.jungle.data.repository.IJungleContentLearningResultRepository;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleFinishPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JungleFinishModule_ProvidePresenterFactory implements Factory<JungleFinishPresenter> {
    private final JungleFinishModule module;
    private final Provider<IJungleContentLearningResultRepository> learningResultRepositoryProvider;

    public JungleFinishModule_ProvidePresenterFactory(JungleFinishModule module, Provider<IJungleContentLearningResultRepository> learningResultRepositoryProvider) {
        this.module = module;
        this.learningResultRepositoryProvider = learningResultRepositoryProvider;
    }

    @Override
    public JungleFinishPresenter get() {
        // The repository provider is queried on every call, not once at construction.
        return providePresenter(module, learningResultRepositoryProvider.get());
    }

    public static JungleFinishModule_ProvidePresenterFactory create(JungleFinishModule module, Provider<IJungleContentLearningResultRepository> learningResultRepositoryProvider) {
        return new JungleFinishModule_ProvidePresenterFactory(module, learningResultRepositoryProvider);
    }

    public static JungleFinishPresenter providePresenter(JungleFinishModule instance, IJungleContentLearningResultRepository learningResultRepository) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never receive null.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(learningResultRepository));
    }
}
