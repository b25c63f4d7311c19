/*
 * Gson body of the voice list; the list and each voice name may be null, and the repository drops
 * such entries.
 */
package com.quavolio.modules.features.user_profile.data.response

import com.google.gson.annotations.SerializedName

data class VoiceSettingsResponse(
    @SerializedName("voices") val voices: List<Voice>?
) {
    data class Voice(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String?,
        @SerializedName("is_selected") val isSelected: Boolean
    )
}
