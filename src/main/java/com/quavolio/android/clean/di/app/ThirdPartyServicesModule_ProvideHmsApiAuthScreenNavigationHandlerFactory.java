/*
 * Supplies the navigation handler typed with Unit and HmsIdWithEmail by calling
 * ThirdPartyServicesModule.provideHmsApiAuthScreenNavigationHandler. It has no dependencies, so
 * the factory holds just the module. get calls the static helper, which invokes the module and
 * null-checks its result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.third_party.IThirdPartyScreenNavigationHandler;
import com.quavolio.modules.core.third_party.hms.HmsIdWithEmail;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlin.Unit;

public final class ThirdPartyServicesModule_ProvideHmsApiAuthScreenNavigationHandlerFactory implements Factory<IThirdPartyScreenNavigationHandler<Unit, HmsIdWithEmail>> {
    private final ThirdPartyServicesModule module;

    public ThirdPartyServicesModule_ProvideHmsApiAuthScreenNavigationHandlerFactory(ThirdPartyServicesModule module) {
        this.module = module;
    }

    @Override
    public IThirdPartyScreenNavigationHandler<Unit, HmsIdWithEmail> get() {
        // Each call returns a new HmsApiAuthScreenNavigationHandler; reuse depends on the scope
        // applied around this factory.
        return provideHmsApiAuthScreenNavigationHandler(module);
    }

    public static ThirdPartyServicesModule_ProvideHmsApiAuthScreenNavigationHandlerFactory create(ThirdPartyServicesModule module) {
        return new ThirdPartyServicesModule_ProvideHmsApiAuthScreenNavigationHandlerFactory(module);
    }

    public static IThirdPartyScreenNavigationHandler<Unit, HmsIdWithEmail> provideHmsApiAuthScreenNavigationHandler(ThirdPartyServicesModule instance) {
        // A null from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideHmsApiAuthScreenNavigationHandler());
    }
}
