package com.quavolio.android.clean.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A grammar rule the user can train. */
data class GrammarRulesModel(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String
) : Serializable
