/*
 * Builds one sign-up flow's graph from AppComponent plus SignUpFlowModule. It injects
 * SignUpFlowActivity. Its getters hand the coordinator, repositories, interactors and navigation
 * callbacks to code that holds the component, including the dependency interfaces it implements
 * for the language-level, locale, target-language and plan-loader features. Getters resolve on
 * each call, and the module's bindings have no scope, so repeated calls build new objects.
 */
package com.quavolio.modules.features.signup.di

import android.content.Context
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.data.network.api.LoginApi
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.android.clean.domain.interactors.IBindAccountInteractor
import com.quavolio.android.clean.domain.interactors.IFinishRegistrationEmailInteractor
import com.quavolio.android.clean.domain.interactors.IFinishRegistrationInteractor
import com.quavolio.android.clean.domain.interactors.ILoginInteractor
import com.quavolio.android.clean.domain.interactors.IRegistrationInteractor
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IWelcomeChatRepository
import com.quavolio.modules.core.corerepository.IUserStorageRepository
import com.quavolio.modules.core.network.GoogleApiClientContainer
import com.quavolio.modules.features.config.data.IConfigRepository
import com.quavolio.modules.features.language_level.di.LanguageLevelDeps
import com.quavolio.modules.features.language_locale.di.LanguageLocaleDeps
import com.quavolio.modules.features.language_target.di.LanguageTargetDeps
import com.quavolio.modules.features.personalplan.di.PlanLoaderDeps
import com.quavolio.modules.features.personalplan.presentation.navigation.INavigationCallback
import com.quavolio.modules.features.signup.data.IPremiumGiftRepository
import com.quavolio.modules.features.signup.domain.IDelayedRegistrationInteractor
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity
import com.quavolio.modules.features.signup.presentation.createaccount.CreateAccountSuccessDialog
import com.quavolio.modules.features.signup.presentation.delayedregistration.CreateTemporaryUserNavigation
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator
import com.quavolio.next.ui.city.CityAnalytics
import dagger.Component

/** One sign-up flow: its coordinator, the navigation of its screens and the interactors they use. */
@Component(dependencies = [AppComponent::class], modules = [SignUpFlowModule::class])
interface SignUpFlowComponent : LanguageLevelDeps, LanguageLocaleDeps, LanguageTargetDeps, PlanLoaderDeps {
    /**
     * Sets the activity's injected members from this graph, and they stay unset until this runs.
     */
    fun inject(activity: SignUpFlowActivity)

    /**
     * Overrides PlanLoaderDeps. It comes from providePlanLoadingNavigationCallback, which calls
     * the coordinator's onPlanLoaded.
     */
    override val planLoaderNavigation: INavigationCallback
    /**
     * Comes from provideDelayedRegistrationNavigationCallback, which calls onTemporaryUserCreated.
     */
    val createTemporaryUserNavigation: CreateTemporaryUserNavigation
    /**
     * Comes from provideSuccessDialogNavigation, which calls onSuccessDialogDismissed.
     */
    val accountCreatedNavigation: CreateAccountSuccessDialog.OnDismissListener
    /**
     * Each read runs provideCoordinator again, so two reads give two different coordinators.
     */
    val coordinator: SignUpFlowCoordinator
    /**
     * Like the others down to context, and like loginApi, premiumGiftRepository and analytics,
     * this is not bound in SignUpFlowModule.
     */
    val welcomeChatRepository: IWelcomeChatRepository
    val configRepository: IConfigRepository
    val userStorageRepository: IUserStorageRepository
    val preferencesRepository: IAppPreferencesRepository
    val remoteConfigDataSource: RemoteConfigDataSource
    val context: Context
    val loginApi: LoginApi
    /**
     * Built by provideDelayedRegistrationInteractor, which needs an IDelayedRegistrationRepository
     * from outside the module.
     */
    val delayedRegistrationInteractor: IDelayedRegistrationInteractor
    val premiumGiftRepository: IPremiumGiftRepository
    /**
     * Each of the five interactors from here down is built with its own new
     * ILoginExternalRepository.
     */
    val loginInteractor: ILoginInteractor
    val registrationInteractor: IRegistrationInteractor
    val bindInteractor: IBindAccountInteractor
    val finishRegistrationEmailInteractor: IFinishRegistrationEmailInteractor
    val finishRegistrationInteractor: IFinishRegistrationInteractor
    /**
     * A new container is built on every read.
     */
    val googleApiClientContainer: GoogleApiClientContainer
    val analytics: CityAnalytics
}
