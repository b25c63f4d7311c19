/*
 * Groups quiz screens with the ad group, campaign and network lists and the paywall strings that
 * go with them.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

/**
 * Lists default to empty and the paywall strings to null, so a group built with no arguments holds
 * no screens.
 */
data class QuizScreenFlowGroupDto(
    @SerializedName("adgroup")
    var adgroup: List<String> = emptyList(),
    @SerializedName("screens")
    var screens: List<QuizScreenFlowDto> = emptyList(),
    @SerializedName("adcampaign")
    var adcampaign: List<String> = emptyList(),
    @SerializedName("urlPaywall")
    var urlPaywall: String? = null,
    @SerializedName("adjustNetwork")
    var adjustNetwork: List<String> = emptyList(),
    @SerializedName("nativePaywall")
    var nativePaywall: String? = null,
)
