/*
 * Maps the JSON body describing one house onto Gson data classes, forming a tree: the top-level
 * object holds a single house under the "Houses" key, that house carries a list of house levels
 * and a list of situation levels, and each situation level holds its own list of situations. Each
 * property is bound to its JSON key through @SerializedName, so Kotlin property names can change
 * freely but the annotation strings must match the JSON keys exactly.
 */
package com.quavolio.next.data.source.network.dto.city

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these classes by reflection rather than through the constructor, so a key missing
 * from the JSON leaves null even in a property declared non-null; only the types marked with ?
 * declare that null is expected.
 */
data class HouseResponseDto(
    @SerializedName("Houses")
    val houses: Houses
) {
    /**
     * The single house object; its houseLevel and situationLevels lists are parsed into the nested
     * types below, and an empty JSON array yields an empty list.
     */
    data class Houses(
        @SerializedName("background_img")
        val backgroundImg: String?,
        @SerializedName("color")
        val color: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("grammar_set")
        val grammarSet: String?,
        @SerializedName("house_level")
        val houseLevel: List<HouseLevel>,
        @SerializedName("house_subs_type")
        val houseSubsType: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("img")
        val img: String,
        @SerializedName("is_built")
        val isBuilt: Boolean,
        @SerializedName("price")
        val price: Int,
        @SerializedName("situation_levels")
        val situationLevels: List<SituationLevel>,
        @SerializedName("street")
        val street: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("training_version")
        val trainingVersion: Int,
        @SerializedName("uu_id")
        val uuId: String,
        @SerializedName("word_set")
        val wordSet: String,
        @SerializedName("kind")
        val kind: String?,
        @SerializedName("is_onboarding")
        val isOnboarding: Boolean,
    )

    /**
     * One entry of houseLevel; level is typed String here but Int in SituationLevel, so the two
     * cannot be compared directly without conversion.
     */
    data class HouseLevel(
        @SerializedName("animation")
        val animation: String?,
        @SerializedName("grammar_set_id")
        val grammarSetId: String?,
        @SerializedName("grammar_stories_id")
        val grammarStoriesId: Int,
        @SerializedName("img")
        val img: String,
        @SerializedName("is_premium")
        val isPremium: Boolean,
        @SerializedName("level")
        val level: String,
        @SerializedName("level_price")
        val levelPrice: Int,
        @SerializedName("level_trainings_completed")
        val levelTrainingsCompleted: Int,
        @SerializedName("word_set_id")
        val wordSetId: Int
    )

    /**
     * One entry of situationLevels, grouping the situations list beneath it.
     */
    data class SituationLevel(
        @SerializedName("animation")
        val animation: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("house_id")
        val houseId: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("image")
        val image: String?,
        @SerializedName("level")
        val level: Int,
        @SerializedName("situations")
        val situations: List<Situation>,
        @SerializedName("subscription_type")
        val subscriptionType: String,
        @SerializedName("title")
        val title: String
    )

    /**
     * The leaf of the tree; exercisesProgress and totalExercises are kept as separate integers
     * with no derived field, so any progress ratio has to be computed outside this class.
     */
    data class Situation(
        @SerializedName("description")
        val description: String?,
        @SerializedName("exercises_progress")
        val exercisesProgress: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("image")
        val image: String,
        @SerializedName("interest_id")
        val interestId: Int,
        @SerializedName("is_completed")
        val isCompleted: Boolean,
        @SerializedName("subscription_type")
        val subscriptionType: String,
        @SerializedName("tense")
        val tense: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("total_exercises")
        val totalExercises: Int
    )
}
