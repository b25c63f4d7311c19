package com.quavolio.modules.features.jungle.presentation.dto

/**
 * Learning status of a jungle material; value is the id the server and the database use.
 */
enum class LearningMaterialStatus(val value: Int, val networkId: String) {
    NEW(0, "new"),
    LEARNING(1, "learning"),
    LEARNED(2, "learned")
}

/**
 * An id that matches no status, or none at all, counts as NEW.
 */
fun getLearningStatusById(id: Int?): LearningMaterialStatus =
    LearningMaterialStatus.values().find { it.value == id } ?: LearningMaterialStatus.NEW
