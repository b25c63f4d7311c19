/*
 * Optional data kept for a word: status, translation, transcript, example and its translation,
 * image and added date.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFields(
    val status: String?,
    val translate: String?,
    val transcript: String?,
    val example: String?,
    val exampleTranslate: String?,
    val userImage: String?,
    val addedDate: String?,
) : Parcelable, Serializable
