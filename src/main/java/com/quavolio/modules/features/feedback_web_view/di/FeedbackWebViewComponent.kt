/*
 * Declares the feedback component with a builder that needs only the app component. create takes
 * that from ComponentManager's singleton, so the app component must already exist there. The
 * module's factory makes only FeedbackWebViewViewModel.
 */
package com.quavolio.modules.features.feedback_web_view.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.android.utils.ApiUtils
import com.quavolio.modules.features.feedback_web_view.presentation.FeedbackWebViewFragment
import com.quavolio.modules.features.feedback_web_view.presentation.FeedbackWebViewViewModel
import dagger.Component
import dagger.Module
import dagger.Provides

/** The feedback web form screen, built on the application component. */
@Component(dependencies = [AppComponent::class], modules = [FeedbackWebViewModule::class])
interface FeedbackWebViewComponent {
    fun inject(fragment: FeedbackWebViewFragment)

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): FeedbackWebViewComponent
    }

    companion object {
        fun create(): FeedbackWebViewComponent = DaggerFeedbackWebViewComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .build()
    }
}

@Module
class FeedbackWebViewModule {
    @Provides
    fun provideViewModelFactory(context: Context): ViewModelProvider.Factory = viewModelFactory {
        // The server url is read when the ViewModel is created, not when the factory is provided.
        // A null or blank url makes the ViewModel post EmptyUrlAction.
        initializer { FeedbackWebViewViewModel(ApiUtils.getServerUrl(context)) }
    }
}
