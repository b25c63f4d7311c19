/*
 * Produces the IProgressMapRepository from an Android Context, a ProgressMapApi, an
 * IMemoryWithDiskCacheSource, a LeoDatabase and a UserProfileApi. The five providers are captured
 * at construction; get() resolves them left to right, passes them to
 * AppModule.provideProgressMapRepository and rejects a null result.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.core.api.ProgressMapApi;
import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.features.progressmap.data.IProgressMapRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideProgressMapRepositoryFactory implements Factory<IProgressMapRepository> {
    private final AppModule module;
    /**
     * The Context comes from the graph; which Context it is depends on the binding that supplies
     * it.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ProgressMapApi> progressMapApiProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    /**
     * Despite its name, this provider yields the whole LeoDatabase, and the module receives it as
     * its dao argument.
     */
    private final Provider<LeoDatabase> daoProvider;
    private final Provider<UserProfileApi> userApiProvider;

    public AppModule_ProvideProgressMapRepositoryFactory(AppModule module, Provider<Context> contextProvider, Provider<ProgressMapApi> progressMapApiProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<LeoDatabase> daoProvider, Provider<UserProfileApi> userApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.progressMapApiProvider = progressMapApiProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.daoProvider = daoProvider;
        this.userApiProvider = userApiProvider;
    }

    @Override
    public IProgressMapRepository get() {
        // Context is resolved first and the user profile API last; if the database provider
        // throws, the user profile API is never requested and no repository is built.
        return provideProgressMapRepository(module, contextProvider.get(), progressMapApiProvider.get(), memoryWithDiskCacheSourceProvider.get(), daoProvider.get(), userApiProvider.get());
    }

    public static AppModule_ProvideProgressMapRepositoryFactory create(AppModule module, Provider<Context> contextProvider, Provider<ProgressMapApi> progressMapApiProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<LeoDatabase> daoProvider, Provider<UserProfileApi> userApiProvider) {
        return new AppModule_ProvideProgressMapRepositoryFactory(module, contextProvider, progressMapApiProvider, memoryWithDiskCacheSourceProvider, daoProvider, userApiProvider);
    }

    public static IProgressMapRepository provideProgressMapRepository(AppModule instance, Context context, ProgressMapApi progressMapApi, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, LeoDatabase dao, UserProfileApi userApi) {
        // A null from the module becomes NullPointerException; the UserProfileApi type here is the
        // same one the payment attempt factory consumes.
        return Preconditions.checkNotNullFromProvides(instance.provideProgressMapRepository(context, progressMapApi, memoryWithDiskCacheSource, dao, userApi));
    }
}
