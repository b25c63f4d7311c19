package com.quavolio.modules.features.wordset.presentation.dto

/**
 * One choice of a wordset filter row, with its icons for both states.
 */
data class WordsetFiltreParamWithIcon(
    val idCode: String,
    val resourceIdSelected: Int,
    val resourceIdNotSelected: Int,
    val title: Int,
    var isSelected: Boolean
)
