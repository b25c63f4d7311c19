/*
 * Declares four HMS-related singletons, each built with a no-argument constructor and bound under
 * a @Named qualifier. An injection site must use the identical name string, or Dagger finds no
 * binding for it.
 */
package com.quavolio.android.clean.di.app

import com.quavolio.modules.core.third_party.IThirdPartyAppUpdateChecker
import com.quavolio.modules.core.third_party.IThirdPartyScreenNavigationHandler
import com.quavolio.modules.core.third_party.IThirdPartyServiceInitializer
import com.quavolio.modules.core.third_party.hms.HmsApiAuthScreenNavigationHandler
import com.quavolio.modules.core.third_party.hms.HmsAppUpdateChecker
import com.quavolio.modules.core.third_party.hms.HmsAuthScreenNavigationHandler
import com.quavolio.modules.core.third_party.hms.HmsIdWithEmail
import com.quavolio.modules.core.third_party.hms.HmsServicesInitializer
import com.quavolio.modules.features.login_huawei.HmsLoginType
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class ThirdPartyServicesModule {
    /**
     * This handler and the login handler share IThirdPartyScreenNavigationHandler but differ in
     * type arguments: this one is typed <Unit, HmsIdWithEmail> and the other <HmsLoginType, Unit>.
     */
    @Provides
    @Singleton
    @Named("hms api auth")
    fun provideHmsApiAuthScreenNavigationHandler(): IThirdPartyScreenNavigationHandler<Unit, HmsIdWithEmail> =
        HmsApiAuthScreenNavigationHandler()

    @Provides
    @Singleton
    @Named("hms update checker")
    fun provideHmsAppUpdateChecker(): IThirdPartyAppUpdateChecker =
        HmsAppUpdateChecker()

    /**
     * Changing this qualifier string breaks every injection point that asks for "hms login".
     */
    @Provides
    @Singleton
    @Named("hms login")
    fun provideHmsAuthScreenNavigationHandler(): IThirdPartyScreenNavigationHandler<HmsLoginType, Unit> =
        HmsAuthScreenNavigationHandler()

    @Provides
    @Singleton
    @Named("hms services initializer")
    fun provideHmsServicesInitializer(): IThirdPartyServiceInitializer =
        HmsServicesInitializer()
}
