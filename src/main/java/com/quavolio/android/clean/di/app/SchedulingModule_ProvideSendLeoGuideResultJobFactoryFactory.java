/*
 * Feeds a UserProfileApi into SchedulingModule.provideSendLeoGuideResultJobFactory to produce the
 * worker factory stored under SendLeoGuideResultJob. It is the only entry in that module that
 * depends on UserProfileApi.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IRxWorkerFactory;
import com.quavolio.modules.core.api.UserProfileApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SchedulingModule_ProvideSendLeoGuideResultJobFactoryFactory implements Factory<IRxWorkerFactory> {
    private final SchedulingModule module;
    /**
     * Held as a provider, so the UserProfileApi is resolved on each get and never at construction.
     */
    private final Provider<UserProfileApi> userProfileApiProvider;

    public SchedulingModule_ProvideSendLeoGuideResultJobFactoryFactory(SchedulingModule module, Provider<UserProfileApi> userProfileApiProvider) {
        this.module = module;
        this.userProfileApiProvider = userProfileApiProvider;
    }

    @Override
    public IRxWorkerFactory get() {
        // Order per call: resolve the UserProfileApi, ask the module, then null-check the result.
        return provideSendLeoGuideResultJobFactory(module, userProfileApiProvider.get());
    }

    public static SchedulingModule_ProvideSendLeoGuideResultJobFactoryFactory create(SchedulingModule module, Provider<UserProfileApi> userProfileApiProvider) {
        return new SchedulingModule_ProvideSendLeoGuideResultJobFactoryFactory(module, userProfileApiProvider);
    }

    public static IRxWorkerFactory provideSendLeoGuideResultJobFactory(SchedulingModule instance, UserProfileApi userProfileApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideSendLeoGuideResultJobFactory(userProfileApi));
    }
}
