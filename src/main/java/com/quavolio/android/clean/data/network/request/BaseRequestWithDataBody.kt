package com.quavolio.android.clean.data.network.request

import com.google.gson.annotations.SerializedName

/** A request whose payload goes under "data". */
data class BaseRequestWithDataBody<T>(@SerializedName("data") val data: T)
