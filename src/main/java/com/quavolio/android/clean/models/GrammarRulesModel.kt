package com.quavolio.android.clean.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A grammar rule the user can train, with the text that explains it and the address of its picture. */
data class GrammarRulesModel(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String? = null,
        @SerializedName("picture") val picture: String? = null
) : Serializable
