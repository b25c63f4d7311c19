/*
 * Assembles an IWordDatabaseSource from the LeoDatabase plus three word DAOs, each fetched from
 * its own provider. All four are passed to DatabaseModule.provideWordDatabaseSource. The three DAO
 * types are the ones produced by the WordEntityDao, WordGroupEntityDao and
 * WordGroupWithWordsEntityDao factories, which themselves read the LeoDatabase.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.features.wordset.data.database.dao.WordEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordGroupEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordGroupWithWordsEntityDao;
import com.quavolio.modules.features.wordset.data.datasource.IWordDatabaseSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideWordDatabaseSourceFactory implements Factory<IWordDatabaseSource> {
    private final DatabaseModule module;
    private final Provider<LeoDatabase> databaseProvider;
    /**
     * Each dependency keeps its own provider, so nothing is resolved until get(). Storing
     * already-resolved DAOs would force them to exist as soon as the factory is built.
     */
    private final Provider<WordGroupWithWordsEntityDao> wordGroupWithWordsEntityDaoProvider;
    private final Provider<WordGroupEntityDao> wordGroupEntityDaoProvider;
    private final Provider<WordEntityDao> wordEntityDaoProvider;

    public DatabaseModule_ProvideWordDatabaseSourceFactory(DatabaseModule module, Provider<LeoDatabase> databaseProvider, Provider<WordGroupWithWordsEntityDao> wordGroupWithWordsEntityDaoProvider, Provider<WordGroupEntityDao> wordGroupEntityDaoProvider, Provider<WordEntityDao> wordEntityDaoProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.wordGroupWithWordsEntityDaoProvider = wordGroupWithWordsEntityDaoProvider;
        this.wordGroupEntityDaoProvider = wordGroupEntityDaoProvider;
        this.wordEntityDaoProvider = wordEntityDaoProvider;
    }

    @Override
    public IWordDatabaseSource get() {
        // Java evaluates the arguments left to right: the database first, then the
        // group-with-words DAO, the group DAO and the word DAO. An exception from any provider
        // stops the later ones from being requested.
        return provideWordDatabaseSource(module, databaseProvider.get(), wordGroupWithWordsEntityDaoProvider.get(), wordGroupEntityDaoProvider.get(), wordEntityDaoProvider.get());
    }

    public static DatabaseModule_ProvideWordDatabaseSourceFactory create(DatabaseModule module, Provider<LeoDatabase> databaseProvider, Provider<WordGroupWithWordsEntityDao> wordGroupWithWordsEntityDaoProvider, Provider<WordGroupEntityDao> wordGroupEntityDaoProvider, Provider<WordEntityDao> wordEntityDaoProvider) {
        return new DatabaseModule_ProvideWordDatabaseSourceFactory(module, databaseProvider, wordGroupWithWordsEntityDaoProvider, wordGroupEntityDaoProvider, wordEntityDaoProvider);
    }

    public static IWordDatabaseSource provideWordDatabaseSource(DatabaseModule instance, LeoDatabase database, WordGroupWithWordsEntityDao wordGroupWithWordsEntityDao, WordGroupEntityDao wordGroupEntityDao, WordEntityDao wordEntityDao) {
        // The module receives the database and the DAOs in the same order as these parameters, and
        // Dagger's check rejects a null source.
        return Preconditions.checkNotNullFromProvides(instance.provideWordDatabaseSource(database, wordGroupWithWordsEntityDao, wordGroupEntityDao, wordEntityDao));
    }
}
