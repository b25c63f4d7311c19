/*
 * Supplies the IExpressCourseResultRepository returned by
 * AppModule.provideExpressCourseProgressRepository. The module method takes no arguments, so the
 * factory holds only the module.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.repositories.IExpressCourseResultRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideExpressCourseProgressRepositoryFactory implements Factory<IExpressCourseResultRepository> {
    private final AppModule module;

    public AppModule_ProvideExpressCourseProgressRepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public IExpressCourseResultRepository get() {
        return provideExpressCourseProgressRepository(module);
    }

    public static AppModule_ProvideExpressCourseProgressRepositoryFactory create(AppModule module) {
        return new AppModule_ProvideExpressCourseProgressRepositoryFactory(module);
    }

    public static IExpressCourseResultRepository provideExpressCourseProgressRepository(AppModule instance) {
        // Each call goes back to the module because this factory keeps no instance of its own, and
        // a null result throws instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideExpressCourseProgressRepository());
    }
}
