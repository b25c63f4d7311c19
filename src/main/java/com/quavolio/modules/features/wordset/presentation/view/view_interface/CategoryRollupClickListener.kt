package com.quavolio.modules.features.wordset.presentation.view.view_interface

/** Rolls a date group of the dictionary list up ([state] false) or out. */
interface CategoryRollupClickListener {
    fun changeRollUpState(categoryDate: String, state: Boolean)
}
