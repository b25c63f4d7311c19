/*
 * An answer option with every field nullable; @Parcelize generates its Parcel code from the four
 * properties.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Answer(
    val id: Int?,
    val text: String?,
    val description: String?,
    val isCorrect: Boolean?,
) : Parcelable, Serializable
