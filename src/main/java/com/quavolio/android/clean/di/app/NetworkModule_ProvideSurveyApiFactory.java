/*
 * Supplies SurveyChatApi to the dependency graph through the module's provideSurveyApi method.
 * Each get() pulls a Retrofit from the held provider and passes it in. The static helpers give a
 * direct path for callers holding a module instance.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.SurveyChatApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideSurveyApiFactory implements Factory<SurveyChatApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideSurveyApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SurveyChatApi get() {
        // Retrofit is re-requested per call, and this factory keeps nothing between calls.
        return provideSurveyApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideSurveyApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideSurveyApiFactory(module, retrofitProvider);
    }

    /**
     * A null result from the module becomes an exception.
     */
    public static SurveyChatApi provideSurveyApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideSurveyApi(retrofit));
    }
}
