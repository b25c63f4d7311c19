/*
 * Dagger component on AppComponent and TrainingTranslateModule; its presenter property yields a
 * translate training presenter for the type held by the module.
 */
package com.quavolio.android.clean.di.trainings

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.android.clean.presentation.base.trainings.presenter.translate.TrainingTranslatePresenter
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [TrainingTranslateModule::class])
interface TrainingTranslateComponent {
    val presenter: TrainingTranslatePresenter
}
