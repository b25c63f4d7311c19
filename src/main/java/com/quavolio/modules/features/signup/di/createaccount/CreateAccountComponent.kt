/*
 * Wires the account-creation step onto the sign-up flow. The component takes the coordinator and
 * IFinishRegistrationEmailInteractor from SignUpFlowComponent, and CreateAccountModule turns the
 * interactor into the ViewModel factory injected into CreateAccountFragment.
 */
package com.quavolio.modules.features.signup.di.createaccount

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.interactors.IFinishRegistrationEmailInteractor
import com.quavolio.modules.features.signup.di.SignUpFlowComponent
import com.quavolio.modules.features.signup.presentation.createaccount.CreateAccountFragment
import com.quavolio.modules.features.signup.presentation.createaccount.CreateAccountViewModel
import dagger.Component
import dagger.Module
import dagger.Provides

/** The account step of the sign-up flow, built on the flow's component. */
@Component(dependencies = [SignUpFlowComponent::class], modules = [CreateAccountModule::class])
interface CreateAccountComponent {
    fun inject(fragment: CreateAccountFragment)

    companion object {
        // The builder throws on a null flow component, so the flow component must be in
        // ComponentManager before this runs.
        fun create(): CreateAccountComponent = DaggerCreateAccountComponent.builder()
            .signUpFlowComponent(ComponentManager.getInstance().signUpFlowComponent)
            .build()
    }
}

@Module
class CreateAccountModule {
    /**
     * Uses the same interactor type as the e-mail confirmation screen. Each call returns a new
     * factory that builds CreateAccountViewModel on request.
     */
    @Provides
    fun provideViewModelFactory(interactor: IFinishRegistrationEmailInteractor): ViewModelProvider.Factory =
        viewModelFactory { initializer { CreateAccountViewModel(interactor) } }
}
