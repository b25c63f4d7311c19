/*
 * Dagger component that takes its dependencies from AppComponent and exposes the word-training
 * presenter built by WordTrainingListConfig.
 */
package com.quavolio.modules.features.wordtrainings.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.wordtrainings.presentation.presenter.WordTrainingsPresenter
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [WordTrainingListConfig::class])
interface WordTrainingsComponent {
    val presenter: WordTrainingsPresenter
}
