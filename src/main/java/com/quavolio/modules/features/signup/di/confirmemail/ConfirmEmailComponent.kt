/*
 * Wires the e-mail confirmation screen onto the sign-up flow. The component takes the coordinator
 * and IFinishRegistrationEmailInteractor from SignUpFlowComponent, and ConfirmEmailModule turns
 * the interactor into the ViewModel factory injected into ConfirmEmailFragment.
 */
package com.quavolio.modules.features.signup.di.confirmemail

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.interactors.IFinishRegistrationEmailInteractor
import com.quavolio.modules.features.signup.di.SignUpFlowComponent
import com.quavolio.modules.features.signup.presentation.confirmemail.ConfirmEmailFragment
import com.quavolio.modules.features.signup.presentation.confirmemail.ConfirmEmailViewModel
import dagger.Component
import dagger.Module
import dagger.Provides

/** The e-mail confirmation screen of the sign-up flow, built on the flow's component. */
@Component(dependencies = [SignUpFlowComponent::class], modules = [ConfirmEmailModule::class])
interface ConfirmEmailComponent {
    fun inject(fragment: ConfirmEmailFragment)

    companion object {
        // The builder throws on a null flow component, so ComponentManager must already hold one
        // when this is called.
        fun create(): ConfirmEmailComponent = DaggerConfirmEmailComponent.builder()
            .signUpFlowComponent(ComponentManager.getInstance().signUpFlowComponent)
            .build()
    }
}

@Module
class ConfirmEmailModule {
    /**
     * Each call returns a new factory, which builds ConfirmEmailViewModel only when a
     * ViewModelProvider requests it.
     */
    @Provides
    fun provideViewModelFactory(interactor: IFinishRegistrationEmailInteractor): ViewModelProvider.Factory =
        viewModelFactory { initializer { ConfirmEmailViewModel(interactor) } }
}
