/*
 * Turns a Retrofit instance into the WordsTrainingsApi binding through
 * NetworkModule.provideWordsTrainingsApi. In SchedulingModule, the brainstorm, sprint and
 * word-training result-job factories take a WordsTrainingsApi as their input.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.WordsTrainingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideWordsTrainingsApiFactory implements Factory<WordsTrainingsApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideWordsTrainingsApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public WordsTrainingsApi get() {
        // Retrofit is fetched on every call, so this factory adds no caching of its own.
        return provideWordsTrainingsApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideWordsTrainingsApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideWordsTrainingsApiFactory(module, retrofitProvider);
    }

    public static WordsTrainingsApi provideWordsTrainingsApi(NetworkModule instance, Retrofit retrofit) {
        // A null return from the module method throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideWordsTrainingsApi(retrofit));
    }
}
