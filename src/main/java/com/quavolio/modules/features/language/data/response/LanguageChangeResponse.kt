/*
 * Server answer to a language change: an optional error_type code, left null when the JSON omits
 * it, and the login model.
 */
package com.quavolio.modules.features.language.data.response

import com.google.gson.annotations.SerializedName
import com.quavolio.android.content.model.LoginModel

data class LanguageChangeResponse(
    @SerializedName("error_type")
    val errorType: Int?,
    @SerializedName("model")
    val model: LoginModel
)
