/*
 * Supplies an ISelectedTrainingRepository built by AppModule.provideSelectedTrainingRepository
 * from a dictionary API obtained through its provider.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.DictionaryApi;
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideSelectedTrainingRepositoryFactory implements Factory<ISelectedTrainingRepository> {
    private final AppModule module;
    /**
     * Deferred: the dictionary API is requested only when get() runs, once per call.
     */
    private final Provider<DictionaryApi> dictionaryApiProvider;

    public AppModule_ProvideSelectedTrainingRepositoryFactory(AppModule module, Provider<DictionaryApi> dictionaryApiProvider) {
        this.module = module;
        this.dictionaryApiProvider = dictionaryApiProvider;
    }

    @Override
    public ISelectedTrainingRepository get() {
        // Nothing is stored between calls, so repeated get() calls each reach the module method;
        // whether they return one shared repository depends on the module and the binding, not on
        // this class.
        return provideSelectedTrainingRepository(module, dictionaryApiProvider.get());
    }

    public static AppModule_ProvideSelectedTrainingRepositoryFactory create(AppModule module, Provider<DictionaryApi> dictionaryApiProvider) {
        return new AppModule_ProvideSelectedTrainingRepositoryFactory(module, dictionaryApiProvider);
    }

    public static ISelectedTrainingRepository provideSelectedTrainingRepository(AppModule instance, DictionaryApi dictionaryApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideSelectedTrainingRepository(dictionaryApi));
    }
}
