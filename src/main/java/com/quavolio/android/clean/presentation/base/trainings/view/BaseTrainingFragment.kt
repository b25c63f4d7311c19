package com.quavolio.android.clean.presentation.base.trainings.view

import com.arellomobile.mvp.MvpAppCompatFragment

/**
 * A screen of the reading and listening trainings. The hosting activity hands it Back presses and
 * provides the navigation between the training's screens.
 */
abstract class BaseTrainingFragment : MvpAppCompatFragment() {

    /** True when the screen handled Back itself. */
    open fun onBackPressed(): Boolean = false

    fun provideTrainingNavigationView(): IReadingAndListeningTrainingsNavigationView? =
        activity as? IReadingAndListeningTrainingsNavigationView
}
