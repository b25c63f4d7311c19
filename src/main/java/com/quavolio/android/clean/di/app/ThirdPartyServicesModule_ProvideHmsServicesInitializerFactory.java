/*
 * Supplies the IThirdPartyServiceInitializer from
 * ThirdPartyServicesModule.provideHmsServicesInitializer. get calls the static helper, which asks
 * the module for the initializer and null-checks it before returning.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.third_party.IThirdPartyServiceInitializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ThirdPartyServicesModule_ProvideHmsServicesInitializerFactory implements Factory<IThirdPartyServiceInitializer> {
    private final ThirdPartyServicesModule module;

    public ThirdPartyServicesModule_ProvideHmsServicesInitializerFactory(ThirdPartyServicesModule module) {
        this.module = module;
    }

    @Override
    public IThirdPartyServiceInitializer get() {
        return provideHmsServicesInitializer(module);
    }

    public static ThirdPartyServicesModule_ProvideHmsServicesInitializerFactory create(ThirdPartyServicesModule module) {
        return new ThirdPartyServicesModule_ProvideHmsServicesInitializerFactory(module);
    }

    public static IThirdPartyServiceInitializer provideHmsServicesInitializer(ThirdPartyServicesModule instance) {
        // The module builds a new HmsServicesInitializer per call, so this path returns a distinct
        // object each time; a null return throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideHmsServicesInitializer());
    }
}
