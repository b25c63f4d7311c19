/*
 * Type of a V2 training read from JSON: word, grammar, practice or onboarding.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

enum class TrainingV2TypeDto {
    @SerializedName("word") WORD,
    @SerializedName("grammar") GRAMMAR,
    @SerializedName("practice") PRACTICE,
    @SerializedName("onboarding") ONBOARDING,
}
