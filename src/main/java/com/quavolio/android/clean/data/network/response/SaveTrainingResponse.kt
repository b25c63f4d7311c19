package com.quavolio.android.clean.data.network.response

import com.google.gson.annotations.SerializedName

/** The user's progress on a grammar rule after its training was saved. */
class SaveTrainingResponse(
        @SerializedName("progress") val progress: Progress
) : BaseResponse() {
    /** strengthFadeTimeDelta: seconds until the rule should be repeated. */
    data class Progress(
            @SerializedName("strength_fade_time_delta") val strengthFadeTimeDelta: Long
    )
}
