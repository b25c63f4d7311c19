/*
 * Builds the EducationPlanRepository by passing a TrainingService and a CityService to
 * AppModule.provideEducationPlanRepository. get() resolves both, and the static helper requires a
 * non-null result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.education_plan.EducationPlanRepository;
import com.quavolio.next.data.source.network.service.CityService;
import com.quavolio.next.data.source.network.service.TrainingService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideEducationPlanRepositoryFactory implements Factory<EducationPlanRepository> {
    private final AppModule module;
    private final Provider<TrainingService> trainingServiceProvider;
    /**
     * This is the same CityService binding type that the cities repository factory uses.
     */
    private final Provider<CityService> cityServiceProvider;

    public AppModule_ProvideEducationPlanRepositoryFactory(AppModule module, Provider<TrainingService> trainingServiceProvider, Provider<CityService> cityServiceProvider) {
        this.module = module;
        this.trainingServiceProvider = trainingServiceProvider;
        this.cityServiceProvider = cityServiceProvider;
    }

    @Override
    public EducationPlanRepository get() {
        // The training service is resolved first and the city service second; each call repeats
        // both lookups and the module call.
        return provideEducationPlanRepository(module, trainingServiceProvider.get(), cityServiceProvider.get());
    }

    public static AppModule_ProvideEducationPlanRepositoryFactory create(AppModule module, Provider<TrainingService> trainingServiceProvider, Provider<CityService> cityServiceProvider) {
        return new AppModule_ProvideEducationPlanRepositoryFactory(module, trainingServiceProvider, cityServiceProvider);
    }

    /**
     * Throws a NullPointerException when the module returns null, rather than passing null to
     * injection sites.
     */
    public static EducationPlanRepository provideEducationPlanRepository(AppModule instance, TrainingService trainingService, CityService cityService) {
        return Preconditions.checkNotNullFromProvides(instance.provideEducationPlanRepository(trainingService, cityService));
    }
}
