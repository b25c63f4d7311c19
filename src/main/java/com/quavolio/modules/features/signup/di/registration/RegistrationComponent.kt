/*
 * Wires the sign-in and sign-up screen onto the sign-up flow. The component pulls the two
 * interactors, the Google API client container and the coordinator from SignUpFlowComponent, and
 * RegistrationModule combines the interactors into the ViewModel factory injected into
 * RegistrationFragment.
 */
package com.quavolio.modules.features.signup.di.registration

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.interactors.ILoginInteractor
import com.quavolio.android.clean.domain.interactors.IRegistrationInteractor
import com.quavolio.modules.features.signup.di.SignUpFlowComponent
import com.quavolio.modules.features.signup.presentation.registration.RegistrationFragment
import com.quavolio.modules.features.signup.presentation.registration.RegistrationViewModel
import dagger.Component
import dagger.Module
import dagger.Provides

/** The sign-in / sign-up screen of the sign-up flow, built on the flow's component. */
@Component(dependencies = [SignUpFlowComponent::class], modules = [RegistrationModule::class])
interface RegistrationComponent {
    fun inject(fragment: RegistrationFragment)

    companion object {
        // The builder throws on a null flow component, so ComponentManager must hold one before
        // this is called.
        fun create(): RegistrationComponent = DaggerRegistrationComponent.builder()
            .signUpFlowComponent(ComponentManager.getInstance().signUpFlowComponent)
            .build()
    }
}

@Module
class RegistrationModule {
    /**
     * Passes the login interactor first and the registration interactor second, matching
     * RegistrationViewModel's constructor, and builds a new factory on each call.
     */
    @Provides
    fun provideViewModelFactory(
        loginInteractor: ILoginInteractor,
        registrationInteractor: IRegistrationInteractor,
    ): ViewModelProvider.Factory =
        viewModelFactory { initializer { RegistrationViewModel(loginInteractor, registrationInteractor) } }
}
