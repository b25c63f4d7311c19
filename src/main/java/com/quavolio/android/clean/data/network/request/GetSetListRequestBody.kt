package com.quavolio.android.clean.data.network.request

import com.google.gson.annotations.SerializedName

/** Asks for the material sets of the training [training]. */
data class GetSetListRequestBody(@SerializedName("training") val training: Int)
