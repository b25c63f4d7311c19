package com.quavolio.modules.features.user_profile.data.response

import com.google.gson.annotations.SerializedName
import com.quavolio.android.clean.data.network.response.BaseResponse

/** A fresh autologin key the web site accepts (query parameter "ak") for the signed-in user. */
class AutologinResponse(
    @SerializedName("autologin") val autologin: String?
) : BaseResponse()
