/*
 * Supplies a HouseLocalRepository by asking the AppModule instance to build one from a HouseDao.
 * get() resolves the DAO provider and hands the module and DAO to the static
 * provideHouseLocalRepository, which rejects a null result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.city.HouseLocalRepository;
import com.quavolio.next.data.source.database.dao.HouseDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideHouseLocalRepositoryFactory implements Factory<HouseLocalRepository> {
    private final AppModule module;
    private final Provider<HouseDao> houseDaoProvider;

    public AppModule_ProvideHouseLocalRepositoryFactory(AppModule module, Provider<HouseDao> houseDaoProvider) {
        this.module = module;
        this.houseDaoProvider = houseDaoProvider;
    }

    @Override
    public HouseLocalRepository get() {
        // This factory keeps no instance, so each call runs the module method again with whatever
        // the DAO provider returns at that moment.
        return provideHouseLocalRepository(module, houseDaoProvider.get());
    }

    public static AppModule_ProvideHouseLocalRepositoryFactory create(AppModule module, Provider<HouseDao> houseDaoProvider) {
        return new AppModule_ProvideHouseLocalRepositoryFactory(module, houseDaoProvider);
    }

    public static HouseLocalRepository provideHouseLocalRepository(AppModule instance, HouseDao houseDao) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // caller gets a value or an exception.
        return Preconditions.checkNotNullFromProvides(instance.provideHouseLocalRepository(houseDao));
    }
}
