/*
 * Supplies a ChallengeService to Dagger through the user-challenge binding. get() pulls a Context
 * from contextProvider and passes it with the stored module to provideUserChallengeService. That
 * helper delegates to NetworkModule.provideUserChallengeService and throws through
 * checkNotNullFromProvides when the module returns null.
 */
package com.quavolio.next.data.source.network.di;

import android.content.Context;
import com.quavolio.next.data.source.network.service.ChallengeService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideUserChallengeServiceFactory implements Factory<ChallengeService> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideUserChallengeServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ChallengeService get() {
        return provideUserChallengeService(module, contextProvider.get());
    }

    public static NetworkModule_ProvideUserChallengeServiceFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideUserChallengeServiceFactory(module, contextProvider);
    }

    public static ChallengeService provideUserChallengeService(NetworkModule instance, Context context) {
        // The binding carries the user-challenge name, but the type it yields is ChallengeService,
        // so injection points ask for ChallengeService.
        return Preconditions.checkNotNullFromProvides(instance.provideUserChallengeService(context));
    }
}
