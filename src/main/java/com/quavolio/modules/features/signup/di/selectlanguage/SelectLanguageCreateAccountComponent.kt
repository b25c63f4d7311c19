/*
 * Declares the Dagger component for the language-and-account screen and the module it uses.
 * create() builds the component on the sign-up flow component held by ComponentManager, leaving
 * the module to the builder's default. The module turns the flow's e-mail registration interactor
 * into a ViewModelProvider.Factory for the screen.
 */
package com.quavolio.modules.features.signup.di.selectlanguage

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.interactors.IFinishRegistrationEmailInteractor
import com.quavolio.modules.features.signup.di.SignUpFlowComponent
import com.quavolio.modules.features.signup.presentation.selectlanguage.SelectLanguageCreateAccountFragment
import com.quavolio.modules.features.signup.presentation.selectlanguage.SelectLanguageCreateAccountViewModel
import dagger.Component
import dagger.Module
import dagger.Provides

/** The language and account screen of the sign-up flow, built on the flow's component. */
@Component(dependencies = [SignUpFlowComponent::class], modules = [SelectLanguageCreateAccountModule::class])
interface SelectLanguageCreateAccountComponent {
    fun inject(fragment: SelectLanguageCreateAccountFragment)

    companion object {
        // A null flow component from ComponentManager makes the builder's setter throw at once.
        fun create(): SelectLanguageCreateAccountComponent = DaggerSelectLanguageCreateAccountComponent.builder()
            .signUpFlowComponent(ComponentManager.getInstance().signUpFlowComponent)
            .build()
    }
}

@Module
class SelectLanguageCreateAccountModule {
    /**
     * Each call returns a new factory with one initializer, and every view model it creates shares
     * the one interactor passed in here.
     */
    @Provides
    fun provideViewModelFactory(interactor: IFinishRegistrationEmailInteractor): ViewModelProvider.Factory =
        viewModelFactory { initializer { SelectLanguageCreateAccountViewModel(interactor) } }
}
