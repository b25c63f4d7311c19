/*
 * Declares the Dagger wiring for the words-promise screen. UserWordsPromiseComponent depends on
 * AppComponent for the repositories and injects UserWordsPromiseFragment. UserWordsPromiseModule
 * turns the two repositories into a ViewModelProvider.Factory that builds
 * UserWordsPromiseViewModel around SetUserWordsPromiseUseCase. create() is the entry point and
 * needs ComponentManager to already hold an app component.
 */
package com.quavolio.modules.features.user_words_promise.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.features.user_words_promise.domain.IUserWordsPromiseRepository
import com.quavolio.modules.features.user_words_promise.domain.SetUserWordsPromiseUseCase
import com.quavolio.modules.features.user_words_promise.presentation.UserWordsPromiseFragment
import com.quavolio.modules.features.user_words_promise.presentation.UserWordsPromiseViewModel
import dagger.Component
import dagger.Module
import dagger.Provides

/** The words-promise screen, built on the application component. */
@Component(dependencies = [AppComponent::class], modules = [UserWordsPromiseModule::class])
interface UserWordsPromiseComponent {
    /**
     * Writes the factory into the fragment. Each call builds a new factory.
     */
    fun inject(fragment: UserWordsPromiseFragment)

    companion object {
        // No module is passed, so the builder falls back to a default UserWordsPromiseModule. The
        // AppComponent is read from the ComponentManager singleton at the moment of the call.
        fun create(): UserWordsPromiseComponent = DaggerUserWordsPromiseComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .build()
    }
}

@Module
class UserWordsPromiseModule {
    @Provides
    fun provideViewModelFactory(
        userWordsPromiseRepository: IUserWordsPromiseRepository,
        wordsetsRepository: IWordsetsRepository,
    ): ViewModelProvider.Factory = viewModelFactory {
        // The initializer runs only when a ViewModelProvider has no stored model for this class.
        // Models built from the same factory share the two repositories captured here.
        initializer {
            // A new use case is made for each model.
            UserWordsPromiseViewModel(SetUserWordsPromiseUseCase(userWordsPromiseRepository, wordsetsRepository))
        }
    }
}
