package com.quavolio.android.clean.data.network.response

import com.google.gson.annotations.SerializedName

/** The interests the user picked before; empty when none were saved. */
class InterestsInfoResponse(
    @SerializedName("interests") val interests: List<Int> = emptyList()
) : BaseResponse()
