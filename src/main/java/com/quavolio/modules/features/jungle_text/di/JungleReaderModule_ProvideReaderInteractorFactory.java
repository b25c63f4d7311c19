/*
 * Dagger Provider for IJungleReaderInteractor, the largest binding in JungleReaderModule. It
 * stores the module and one provider for each of four repositories: book, content learning result,
 * translate and studied material. Its get resolves all four and passes them to the static
 * provideReaderInteractor, which calls the module and throws NullPointerException on a null
 * result. Because nothing is cached, every get constructs a new interactor.
 */
package com.quavolio.modules.features.jungle_text.di;

import com.quavolio.modules.features.jungle.data.repository.IJungleContentLearningResultRepository;
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository;
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleStudiedMaterialRepository;
import com.quavolio.modules.features.jungle_text.domain.IJungleReaderInteractor;
import com.quavolio.modules.features.jungle_translate_dialog.data.IJungleTranslateRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JungleReaderModule_ProvideReaderInteractorFactory implements Factory<IJungleReaderInteractor> {
    /**
     * The module instance whose provideReaderInteractor does the actual construction.
     */
    private final JungleReaderModule module;
    /**
     * These fields hold providers, not instances, so each repository is looked up when get runs,
     * not when this factory is created.
     */
    private final Provider<IJungleBookRepository> jungleBookRepositoryProvider;
    private final Provider<IJungleContentLearningResultRepository> jungleContentLearningResultRepositoryProvider;
    private final Provider<IJungleTranslateRepository> jungleTranslateRepositoryProvider;
    private final Provider<IJungleStudiedMaterialRepository> jungleStudiedMaterialRepositoryProvider;

    public JungleReaderModule_ProvideReaderInteractorFactory(JungleReaderModule module, Provider<IJungleBookRepository> jungleBookRepositoryProvider, Provider<IJungleContentLearningResultRepository> jungleContentLearningResultRepositoryProvider, Provider<IJungleTranslateRepository> jungleTranslateRepositoryProvider, Provider<IJungleStudiedMaterialRepository> jungleStudiedMaterialRepositoryProvider) {
        this.module = module;
        this.jungleBookRepositoryProvider = jungleBookRepositoryProvider;
        this.jungleContentLearningResultRepositoryProvider = jungleContentLearningResultRepositoryProvider;
        this.jungleTranslateRepositoryProvider = jungleTranslateRepositoryProvider;
        this.jungleStudiedMaterialRepositoryProvider = jungleStudiedMaterialRepositoryProvider;
    }

    @Override
    public IJungleReaderInteractor get() {
        // The four lookups run left to right in the module method's parameter order. A failure in
        // any provider propagates out of get before the module is called.
        return provideReaderInteractor(module, jungleBookRepositoryProvider.get(), jungleContentLearningResultRepositoryProvider.get(), jungleTranslateRepositoryProvider.get(), jungleStudiedMaterialRepositoryProvider.get());
    }

    /**
     * Static equivalent of the constructor; it stores the providers as given.
     */
    public static JungleReaderModule_ProvideReaderInteractorFactory create(JungleReaderModule module, Provider<IJungleBookRepository> jungleBookRepositoryProvider, Provider<IJungleContentLearningResultRepository> jungleContentLearningResultRepositoryProvider, Provider<IJungleTranslateRepository> jungleTranslateRepositoryProvider, Provider<IJungleStudiedMaterialRepository> jungleStudiedMaterialRepositoryProvider) {
        return new JungleReaderModule_ProvideReaderInteractorFactory(module, jungleBookRepositoryProvider, jungleContentLearningResultRepositoryProvider, jungleTranslateRepositoryProvider, jungleStudiedMaterialRepositoryProvider);
    }

    /**
     * Builds an interactor from already-resolved repositories without a factory instance, and the
     * module method receives them unchanged.
     */
    public static IJungleReaderInteractor provideReaderInteractor(JungleReaderModule instance, IJungleBookRepository jungleBookRepository, IJungleContentLearningResultRepository jungleContentLearningResultRepository, IJungleTranslateRepository jungleTranslateRepository, IJungleStudiedMaterialRepository jungleStudiedMaterialRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideReaderInteractor(jungleBookRepository, jungleContentLearningResultRepository, jungleTranslateRepository, jungleStudiedMaterialRepository));
    }
}
