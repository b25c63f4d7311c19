/*
 * Gson model that maps nine JSON keys, one per training mechanic, to the same hints-and-animation
 * structure, so that every mechanic is read the same way.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

/**
 * All properties have defaults, so Kotlin also generates a no-argument constructor, and Gson uses
 * it; a mechanic key missing from the JSON therefore keeps its own newly built default object
 * rather than being left null.
 */
data class TrainingV2LeoAnimationConfig(
    @SerializedName("choose")
    val choose: TrainingV2LeoAnimationConfigMechanic = TrainingV2LeoAnimationConfigMechanic(),
    @SerializedName("card")
    val card: TrainingV2LeoAnimationConfigMechanic = TrainingV2LeoAnimationConfigMechanic(),
    @SerializedName("make")
    val make: TrainingV2LeoAnimationConfigMechanic = TrainingV2LeoAnimationConfigMechanic(),
    @SerializedName("audio")
    val audio: TrainingV2LeoAnimationConfigMechanic = TrainingV2LeoAnimationConfigMechanic(),
    @SerializedName("enter")
    val enter: TrainingV2LeoAnimationConfigMechanic = TrainingV2LeoAnimationConfigMechanic(),
    @SerializedName("dialog")
    val dialog: TrainingV2LeoAnimationConfigMechanic = TrainingV2LeoAnimationConfigMechanic(),
    @SerializedName("puzzle")
    val puzzle: TrainingV2LeoAnimationConfigMechanic = TrainingV2LeoAnimationConfigMechanic(),
    @SerializedName("checkMemory")
    val checkMemory: TrainingV2LeoAnimationConfigMechanic = TrainingV2LeoAnimationConfigMechanic(),
    @SerializedName("wordTranslation")
    val wordTranslation: TrainingV2LeoAnimationConfigMechanic = TrainingV2LeoAnimationConfigMechanic()
)
