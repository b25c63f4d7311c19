/*
 * Provides the IThirdPartyAppUpdateChecker that the module binds as "hms update checker", built by
 * ThirdPartyServicesModule.provideHmsAppUpdateChecker. The factory needs only the module. get
 * calls the static helper, which invokes the module and null-checks the result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.third_party.IThirdPartyAppUpdateChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ThirdPartyServicesModule_ProvideHmsAppUpdateCheckerFactory implements Factory<IThirdPartyAppUpdateChecker> {
    private final ThirdPartyServicesModule module;

    public ThirdPartyServicesModule_ProvideHmsAppUpdateCheckerFactory(ThirdPartyServicesModule module) {
        this.module = module;
    }

    @Override
    public IThirdPartyAppUpdateChecker get() {
        // There are no dependencies to resolve, so every call goes straight to the module and
        // yields a new HmsAppUpdateChecker.
        return provideHmsAppUpdateChecker(module);
    }

    public static ThirdPartyServicesModule_ProvideHmsAppUpdateCheckerFactory create(ThirdPartyServicesModule module) {
        return new ThirdPartyServicesModule_ProvideHmsAppUpdateCheckerFactory(module);
    }

    public static IThirdPartyAppUpdateChecker provideHmsAppUpdateChecker(ThirdPartyServicesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHmsAppUpdateChecker());
    }
}
