/*
 * Outcome of one mechanic for one word; unlisted names read as null under Gson.
 */
package com.quavolio.next.data.source.network.dto.training

import com.google.gson.annotations.SerializedName

enum class TrainingStatusDto {
    @SerializedName("success")
    SUCCESS,
    @SerializedName("failure")
    FAILURE,
    @SerializedName("skip")
    SKIP
}
