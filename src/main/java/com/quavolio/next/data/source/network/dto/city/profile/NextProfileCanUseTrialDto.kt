/*
 * Server answer telling whether the user may still start a trial.
 */
package com.quavolio.next.data.source.network.dto.city.profile

import com.google.gson.annotations.SerializedName

data class NextProfileCanUseTrialDto(
    @SerializedName("can_use_trial") val canUseTrial: Boolean
)
