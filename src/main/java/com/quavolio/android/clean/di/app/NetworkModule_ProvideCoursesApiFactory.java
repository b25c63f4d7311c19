/*
 * Supplies CoursesApi to the dependency graph. Each get() obtains a Retrofit from the held
 * provider and passes it to the module's provideCoursesApi method. The static helpers allow
 * construction and direct module calls without going through get().
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.CoursesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideCoursesApiFactory implements Factory<CoursesApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideCoursesApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CoursesApi get() {
        // A fresh Retrofit lookup on every call; nothing is kept between calls in this factory.
        return provideCoursesApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideCoursesApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideCoursesApiFactory(module, retrofitProvider);
    }

    /**
     * Null from the module is turned into an exception so consumers never see it.
     */
    public static CoursesApi provideCoursesApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideCoursesApi(retrofit));
    }
}
