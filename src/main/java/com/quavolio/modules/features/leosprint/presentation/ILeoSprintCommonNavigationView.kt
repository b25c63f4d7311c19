package com.quavolio.modules.features.leosprint.presentation

/** A host of sprint screens (sprint or battle) that can close the training. */
interface ILeoSprintCommonNavigationView {
    /** [isFromTraining]: closed from inside a running training, which counts as skipping it. */
    fun closeTraining(isFromTraining: Boolean = false)
}
