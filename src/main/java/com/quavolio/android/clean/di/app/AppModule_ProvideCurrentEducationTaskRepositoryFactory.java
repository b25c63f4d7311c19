/*
 * Supplies a CurrentEducationTaskRepository taken only from AppModule, with no injected inputs;
 * every get() calls the module method again.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.education_plan.CurrentEducationTaskRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideCurrentEducationTaskRepositoryFactory implements Factory<CurrentEducationTaskRepository> {
    private final AppModule module;

    public AppModule_ProvideCurrentEducationTaskRepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public CurrentEducationTaskRepository get() {
        return provideCurrentEducationTaskRepository(module);
    }

    /**
     * Works the same as the constructor; the module reference is the only state the factory holds.
     */
    public static AppModule_ProvideCurrentEducationTaskRepositoryFactory create(AppModule module) {
        return new AppModule_ProvideCurrentEducationTaskRepositoryFactory(module);
    }

    /**
     * If provideCurrentEducationTaskRepository returns null, this throws a NullPointerException
     * instead of injecting null.
     */
    public static CurrentEducationTaskRepository provideCurrentEducationTaskRepository(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCurrentEducationTaskRepository());
    }
}
