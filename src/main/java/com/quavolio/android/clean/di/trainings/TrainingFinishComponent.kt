/*
 * Dagger component on AppComponent and TrainingFinishModule whose presenter property yields the
 * training finish presenter for the module's training type.
 */
package com.quavolio.android.clean.di.trainings

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.android.clean.presentation.base.trainings.presenter.finish.TrainingFinishPresenter
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [TrainingFinishModule::class])
interface TrainingFinishComponent {
    val presenter: TrainingFinishPresenter
}
