/*
 * Gson body whose JSON keys userName and passed are fixed by SerializedName; passed defaults to
 * true.
 */
package com.quavolio.android.clean.data.network.request

import com.google.gson.annotations.SerializedName

data class UserNameRequest(

        @SerializedName("userName")
        var userName: String,

        @SerializedName("passed")
        val passed: Boolean = true
)
