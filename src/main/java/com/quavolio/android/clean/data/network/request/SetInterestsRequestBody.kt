package com.quavolio.android.clean.data.network.request

import com.google.gson.annotations.SerializedName
import com.quavolio.android.clean.models.InterestGroupModel

/** Sends the ids of the picked interests. */
class SetInterestsRequestBody(interests: List<InterestGroupModel.Interest>) {
    @SerializedName("interests")
    val interests: List<Int> = interests.map { it.id }
}
