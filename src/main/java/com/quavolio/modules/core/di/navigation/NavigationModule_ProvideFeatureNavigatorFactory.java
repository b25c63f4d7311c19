/*
 * Lets the Dagger graph get an IFeatureNavigator from a NavigationModule: create wraps the module,
 * and get calls the static provider, which asks the module for a navigator.
 */
package com.quavolio.modules.core.di.navigation;

import com.quavolio.modules.features.navigation.IFeatureNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NavigationModule_ProvideFeatureNavigatorFactory implements Factory<IFeatureNavigator> {
    private final NavigationModule module;

    public NavigationModule_ProvideFeatureNavigatorFactory(NavigationModule module) {
        this.module = module;
    }

    @Override
    public IFeatureNavigator get() {
        return provideFeatureNavigator(module);
    }

    public static NavigationModule_ProvideFeatureNavigatorFactory create(NavigationModule module) {
        return new NavigationModule_ProvideFeatureNavigatorFactory(module);
    }

    public static IFeatureNavigator provideFeatureNavigator(NavigationModule instance) {
        // checkNotNullFromProvides throws if the module returns null, so an injected navigator is
        // never null.
        return Preconditions.checkNotNullFromProvides(instance.provideFeatureNavigator());
    }
}
