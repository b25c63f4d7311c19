/*
 * Title, text and mechanic strings, each optional, made Parcelable by @Parcelize and also
 * Serializable.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Context(
    val title: String?,
    val text: String?,
    val mechanic: String?,
) : Parcelable, Serializable
