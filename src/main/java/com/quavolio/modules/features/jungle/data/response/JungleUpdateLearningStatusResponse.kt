package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a learning status change: the materials it has changed.
 */
data class JungleUpdateLearningStatusResponse(
    @SerializedName("success") val successItem: List<JungleUpdateItemLearningSuccess?>
)
