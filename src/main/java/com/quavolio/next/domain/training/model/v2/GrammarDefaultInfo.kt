/*
 * Holds a title and description for the info header, both defaulting to empty strings.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GrammarDefaultInfo(
    val title: String = "",
    val description: String = ""
) : Parcelable
