/*
 * Dagger module whose unscoped provider returns a new FeatureNavigator as IFeatureNavigator on
 * each call.
 */
package com.quavolio.modules.core.di.navigation

import com.quavolio.modules.features.navigation.FeatureNavigator
import com.quavolio.modules.features.navigation.IFeatureNavigator
import dagger.Module
import dagger.Provides

@Module
class NavigationModule {
    @Provides
    fun provideFeatureNavigator(): IFeatureNavigator =
        FeatureNavigator()
}
