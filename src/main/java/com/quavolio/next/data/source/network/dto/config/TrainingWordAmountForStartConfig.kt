/*
 * Gson model of two word counts for starting training; with no defaults, keys missing from the
 * JSON are left as 0.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class TrainingWordAmountForStartConfig(
     @SerializedName("amount")
     val amount: Int,
     @SerializedName("onboarding_amount")
     val onboardingAmount: Int
)
