/*
 * Supplies an IWelcomeTestAnsweredQuestionRepository created by AppModule from an
 * IWelcomeTestLocalSource and a WelcomeTestApi. get() resolves the local source first and the API
 * second, then calls the static helper. That helper passes both to the module and throws a
 * NullPointerException if the module returns null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.WelcomeTestApi;
import com.quavolio.android.clean.repositories.IWelcomeTestAnsweredQuestionRepository;
import com.quavolio.android.clean.repositories.datasource.IWelcomeTestLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideWelcomeTestAnsweredQuestionRepositoryFactory implements Factory<IWelcomeTestAnsweredQuestionRepository> {
    private final AppModule module;
    /**
     * The items and state repository factories also need the IWelcomeTestLocalSource type, so the
     * three share one source only when their providers return the same instance.
     */
    private final Provider<IWelcomeTestLocalSource> localSourceProvider;
    private final Provider<WelcomeTestApi> welcomeTestApiProvider;

    public AppModule_ProvideWelcomeTestAnsweredQuestionRepositoryFactory(AppModule module, Provider<IWelcomeTestLocalSource> localSourceProvider, Provider<WelcomeTestApi> welcomeTestApiProvider) {
        this.module = module;
        this.localSourceProvider = localSourceProvider;
        this.welcomeTestApiProvider = welcomeTestApiProvider;
    }

    @Override
    public IWelcomeTestAnsweredQuestionRepository get() {
        // The local source is fetched before the API because arguments are evaluated left to
        // right; a failure there skips the API provider.
        return provideWelcomeTestAnsweredQuestionRepository(module, localSourceProvider.get(), welcomeTestApiProvider.get());
    }

    public static AppModule_ProvideWelcomeTestAnsweredQuestionRepositoryFactory create(AppModule module, Provider<IWelcomeTestLocalSource> localSourceProvider, Provider<WelcomeTestApi> welcomeTestApiProvider) {
        return new AppModule_ProvideWelcomeTestAnsweredQuestionRepositoryFactory(module, localSourceProvider, welcomeTestApiProvider);
    }

    public static IWelcomeTestAnsweredQuestionRepository provideWelcomeTestAnsweredQuestionRepository(AppModule instance, IWelcomeTestLocalSource localSource, WelcomeTestApi welcomeTestApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideWelcomeTestAnsweredQuestionRepository(localSource, welcomeTestApi));
    }
}
