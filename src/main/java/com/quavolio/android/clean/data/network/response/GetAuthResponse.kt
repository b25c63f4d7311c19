package com.quavolio.android.clean.data.network.response

import com.google.gson.annotations.SerializedName

/** The access token given for the "remember" cookie. */
class GetAuthResponse(@SerializedName("token") val token: String? = null) : BaseResponse()
