package com.quavolio.modules.features.jungle.presentation.view

/** Click on one of the material titles found by a search. */
interface JungleTitleClickListener {
    fun selectedTitleClickListener(title: String)
}
