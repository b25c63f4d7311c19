/*
 * Wraps the situations category config, defaulting to an instance with no labels.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class TrainingReviewCategoryConfig(
    @SerializedName("situations")
    val situations: SituationsCategoryConfig = SituationsCategoryConfig()
)
