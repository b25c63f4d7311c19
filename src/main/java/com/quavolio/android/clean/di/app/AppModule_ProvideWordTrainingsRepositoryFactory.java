/*
 * Creates an IWordTrainingsRepository for Dagger from AppModule.provideWordTrainingsRepository. It
 * combines the words-trainings API, the database object and a training-statistics DAO, each taken
 * from its provider on every get() call. The static helper forwards them to the module and
 * enforces a non-null result. No state beyond the stored references survives between calls.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.WordsTrainingsApi;
import com.quavolio.modules.core.corerepository.IWordTrainingsRepository;
import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.features.wordset.data.database.dao.WordTrainingStatDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideWordTrainingsRepositoryFactory implements Factory<IWordTrainingsRepository> {
    private final AppModule module;
    private final Provider<WordsTrainingsApi> apiProvider;
    /**
     * Both the whole database and one of its DAOs are injected, so the module receives two handles
     * and can use either.
     */
    private final Provider<LeoDatabase> databaseProvider;
    private final Provider<WordTrainingStatDao> daoProvider;

    public AppModule_ProvideWordTrainingsRepositoryFactory(AppModule module, Provider<WordsTrainingsApi> apiProvider, Provider<LeoDatabase> databaseProvider, Provider<WordTrainingStatDao> daoProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.databaseProvider = databaseProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public IWordTrainingsRepository get() {
        // Resolution order is API, database, then DAO; each get() repeats all three lookups and
        // runs the module method again.
        return provideWordTrainingsRepository(module, apiProvider.get(), databaseProvider.get(), daoProvider.get());
    }

    /**
     * Same as the constructor; nothing is resolved yet.
     */
    public static AppModule_ProvideWordTrainingsRepositoryFactory create(AppModule module, Provider<WordsTrainingsApi> apiProvider, Provider<LeoDatabase> databaseProvider, Provider<WordTrainingStatDao> daoProvider) {
        return new AppModule_ProvideWordTrainingsRepositoryFactory(module, apiProvider, databaseProvider, daoProvider);
    }

    public static IWordTrainingsRepository provideWordTrainingsRepository(AppModule instance, WordsTrainingsApi api, LeoDatabase database, WordTrainingStatDao dao) {
        // Null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideWordTrainingsRepository(api, database, dao));
    }
}
