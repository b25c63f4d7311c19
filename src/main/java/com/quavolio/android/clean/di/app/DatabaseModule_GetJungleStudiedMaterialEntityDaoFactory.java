/*
 * Supplies the JungleStudiedMaterialEntityDao for Dagger. It takes a LeoDatabase from the injected
 * provider and passes it to DatabaseModule.getJungleStudiedMaterialEntityDao. The instance get()
 * and the static helper follow one path, so a caller that already holds a database can skip the
 * provider.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.features.jungle_text.data.dao.JungleStudiedMaterialEntityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_GetJungleStudiedMaterialEntityDaoFactory implements Factory<JungleStudiedMaterialEntityDao> {
    private final DatabaseModule module;
    private final Provider<LeoDatabase> databaseProvider;

    public DatabaseModule_GetJungleStudiedMaterialEntityDaoFactory(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public JungleStudiedMaterialEntityDao get() {
        // The database is looked up again on every get(). Whether the provider hands back the same
        // LeoDatabase depends on how that provider is scoped.
        return getJungleStudiedMaterialEntityDao(module, databaseProvider.get());
    }

    public static DatabaseModule_GetJungleStudiedMaterialEntityDaoFactory create(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        return new DatabaseModule_GetJungleStudiedMaterialEntityDaoFactory(module, databaseProvider);
    }

    public static JungleStudiedMaterialEntityDao getJungleStudiedMaterialEntityDao(DatabaseModule instance, LeoDatabase database) {
        // If the module method returns null, Dagger's check throws instead of letting a null DAO
        // be injected.
        return Preconditions.checkNotNullFromProvides(instance.getJungleStudiedMaterialEntityDao(database));
    }
}
