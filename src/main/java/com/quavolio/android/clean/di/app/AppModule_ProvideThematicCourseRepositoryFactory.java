/*
 * Supplies the ICourseRepository binding from AppModule.provideThematicCourseRepository, which
 * takes a CoursesApi and an IMemoryWithDiskCacheSource. The binding is exposed as the general
 * ICourseRepository type, while the module method it calls is the thematic one. Both dependencies
 * are resolved on each get(), API first, and handed straight to the module.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.core.api.CoursesApi;
import com.quavolio.modules.core.corerepository.ICourseRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideThematicCourseRepositoryFactory implements Factory<ICourseRepository> {
    private final AppModule module;
    private final Provider<CoursesApi> apiProvider;
    private final Provider<IMemoryWithDiskCacheSource> cacheSourceProvider;

    public AppModule_ProvideThematicCourseRepositoryFactory(AppModule module, Provider<CoursesApi> apiProvider, Provider<IMemoryWithDiskCacheSource> cacheSourceProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.cacheSourceProvider = cacheSourceProvider;
    }

    @Override
    public ICourseRepository get() {
        // Each call performs two provider lookups and one module call; the factory caches nothing
        // between calls.
        return provideThematicCourseRepository(module, apiProvider.get(), cacheSourceProvider.get());
    }

    public static AppModule_ProvideThematicCourseRepositoryFactory create(AppModule module, Provider<CoursesApi> apiProvider, Provider<IMemoryWithDiskCacheSource> cacheSourceProvider) {
        return new AppModule_ProvideThematicCourseRepositoryFactory(module, apiProvider, cacheSourceProvider);
    }

    /**
     * Lets a caller that already holds the API and cache source build the repository directly; a
     * null return raises NullPointerException.
     */
    public static ICourseRepository provideThematicCourseRepository(AppModule instance, CoursesApi api, IMemoryWithDiskCacheSource cacheSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideThematicCourseRepository(api, cacheSource));
    }
}
