/*
 * Supplies the login navigation handler typed with HmsLoginType and Unit from
 * ThirdPartyServicesModule.provideHmsAuthScreenNavigationHandler. create stores the module, get
 * calls the static helper, and the helper returns the module's handler after a non-null check.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.third_party.IThirdPartyScreenNavigationHandler;
import com.quavolio.modules.features.login_huawei.HmsLoginType;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlin.Unit;

public final class ThirdPartyServicesModule_ProvideHmsAuthScreenNavigationHandlerFactory implements Factory<IThirdPartyScreenNavigationHandler<HmsLoginType, Unit>> {
    private final ThirdPartyServicesModule module;

    public ThirdPartyServicesModule_ProvideHmsAuthScreenNavigationHandlerFactory(ThirdPartyServicesModule module) {
        this.module = module;
    }

    @Override
    public IThirdPartyScreenNavigationHandler<HmsLoginType, Unit> get() {
        // Each call constructs a new HmsAuthScreenNavigationHandler, because this factory caches
        // nothing.
        return provideHmsAuthScreenNavigationHandler(module);
    }

    public static ThirdPartyServicesModule_ProvideHmsAuthScreenNavigationHandlerFactory create(ThirdPartyServicesModule module) {
        return new ThirdPartyServicesModule_ProvideHmsAuthScreenNavigationHandlerFactory(module);
    }

    public static IThirdPartyScreenNavigationHandler<HmsLoginType, Unit> provideHmsAuthScreenNavigationHandler(ThirdPartyServicesModule instance) {
        // If the module returned null, NullPointerException is thrown instead of returning it.
        return Preconditions.checkNotNullFromProvides(instance.provideHmsAuthScreenNavigationHandler());
    }
}
