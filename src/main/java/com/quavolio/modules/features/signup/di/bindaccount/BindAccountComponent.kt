/*
 * Wires the account-binding screen onto the sign-up flow. The component draws the coordinator and
 * IBindAccountInteractor from SignUpFlowComponent, and BindAccountModule turns that interactor
 * into the ViewModel factory injected into BindAccountFragment.
 */
package com.quavolio.modules.features.signup.di.bindaccount

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.interactors.IBindAccountInteractor
import com.quavolio.modules.features.signup.di.SignUpFlowComponent
import com.quavolio.modules.features.signup.presentation.bindaccount.BindAccountFragment
import com.quavolio.modules.features.signup.presentation.bindaccount.BindAccountViewModel
import dagger.Component
import dagger.Module
import dagger.Provides

/** The account binding screen of the sign-up flow, built on the flow's component. */
@Component(dependencies = [SignUpFlowComponent::class], modules = [BindAccountModule::class])
interface BindAccountComponent {
    fun inject(fragment: BindAccountFragment)

    companion object {
        // The builder throws if ComponentManager's flow component is null, so the flow component
        // must exist before this runs.
        fun create(): BindAccountComponent = DaggerBindAccountComponent.builder()
            .signUpFlowComponent(ComponentManager.getInstance().signUpFlowComponent)
            .build()
    }
}

@Module
class BindAccountModule {
    /**
     * Builds a new factory on each call; BindAccountViewModel is created only when a
     * ViewModelProvider asks the factory for one.
     */
    @Provides
    fun provideViewModelFactory(interactor: IBindAccountInteractor): ViewModelProvider.Factory =
        viewModelFactory { initializer { BindAccountViewModel(interactor) } }
}
