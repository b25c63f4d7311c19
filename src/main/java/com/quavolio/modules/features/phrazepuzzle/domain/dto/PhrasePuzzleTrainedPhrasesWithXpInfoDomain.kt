/*
 * Groups trained phrases with their hungryPoints and addedXp values in one result.
 */
package com.quavolio.modules.features.phrazepuzzle.domain.dto

data class PhrasePuzzleTrainedPhrasesWithXpInfoDomain(
    val hungryPoints: Int,
    val addedXp: Int,
    val phrases: List<PhrasePuzzlePhraseDomain>
)
