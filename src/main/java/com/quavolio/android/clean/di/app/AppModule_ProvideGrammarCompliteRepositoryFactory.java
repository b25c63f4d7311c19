/*
 * Supplies an IGrammarCompliteRepository built from a GrammarApi and an IScheduleManager through
 * AppModule.provideGrammarCompliteRepository. Both inputs are Provider references stored at
 * construction and resolved on each get(). The static method takes the resolved values, calls the
 * module and rejects a null result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IScheduleManager;
import com.quavolio.android.clean.data.network.api.GrammarApi;
import com.quavolio.android.clean.repositories.IGrammarCompliteRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideGrammarCompliteRepositoryFactory implements Factory<IGrammarCompliteRepository> {
    private final AppModule module;
    private final Provider<GrammarApi> grammarApiProvider;
    private final Provider<IScheduleManager> scheduleManagerProvider;

    public AppModule_ProvideGrammarCompliteRepositoryFactory(AppModule module, Provider<GrammarApi> grammarApiProvider, Provider<IScheduleManager> scheduleManagerProvider) {
        this.module = module;
        this.grammarApiProvider = grammarApiProvider;
        this.scheduleManagerProvider = scheduleManagerProvider;
    }

    @Override
    public IGrammarCompliteRepository get() {
        // Because Java evaluates arguments left to right, the API provider is asked before the
        // schedule manager provider. The module method runs only after both succeed.
        return provideGrammarCompliteRepository(module, grammarApiProvider.get(), scheduleManagerProvider.get());
    }

    public static AppModule_ProvideGrammarCompliteRepositoryFactory create(AppModule module, Provider<GrammarApi> grammarApiProvider, Provider<IScheduleManager> scheduleManagerProvider) {
        // create stores the providers without calling get() on either of them.
        return new AppModule_ProvideGrammarCompliteRepositoryFactory(module, grammarApiProvider, scheduleManagerProvider);
    }

    public static IGrammarCompliteRepository provideGrammarCompliteRepository(AppModule instance, GrammarApi grammarApi, IScheduleManager scheduleManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideGrammarCompliteRepository(grammarApi, scheduleManager));
    }
}
