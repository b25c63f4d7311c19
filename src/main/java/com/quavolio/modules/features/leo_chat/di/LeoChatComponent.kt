/*
 * Declares a component whose only output is LeoChatViewModel.Factory, with a builder that accepts
 * just the AppComponent.
 */
package com.quavolio.modules.features.leo_chat.di

import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.leo_chat.presentation.LeoChatViewModel
import dagger.Component

/** The Leo chat screen, built on the application component. */
@Component(dependencies = [AppComponent::class])
interface LeoChatComponent {

    fun viewModelFactory(): LeoChatViewModel.Factory

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun build(): LeoChatComponent
    }

    companion object {
        /**
         * Every call builds a new component around the app component that ComponentManager holds.
         */
        fun create(): LeoChatComponent = DaggerLeoChatComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .build()
    }
}
