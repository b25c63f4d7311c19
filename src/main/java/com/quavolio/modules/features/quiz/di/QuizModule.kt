/*
 * Dagger bindings for the quiz screen: any request for JungleQuizConfigProvider gets the remote
 * implementation, and QuizViewModel is put into the view-model map from ViewModelModule, keyed by
 * its class.
 */
package com.quavolio.modules.features.quiz.di

import androidx.lifecycle.ViewModel
import com.quavolio.modules.core.di.viewmodel.ViewModelKey
import com.quavolio.modules.core.di.viewmodel.ViewModelModule
import com.quavolio.modules.features.quiz.data.config.RemoteJungleQuizConfigProvider
import com.quavolio.modules.features.quiz.domain.config.JungleQuizConfigProvider
import com.quavolio.modules.features.quiz.presentation.QuizViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class QuizModule {

    /**
     * Dagger must be able to build RemoteJungleQuizConfigProvider itself for this binding to
     * resolve.
     */
    @Binds
    abstract fun bindConfigProvider(impl: RemoteJungleQuizConfigProvider): JungleQuizConfigProvider

    companion object {
        /**
         * Kept in the companion object because an abstract module can only hold static provides
         * methods.
         */
        @Provides
        @IntoMap
        @ViewModelKey(QuizViewModel::class)
        fun provideQuizViewModel(viewModel: QuizViewModel): ViewModel = viewModel
    }
}
