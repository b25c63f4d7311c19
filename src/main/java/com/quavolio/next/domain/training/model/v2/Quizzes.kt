/*
 * A quiz with its optional id, title and description, and the answers it offers.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Quizzes(
    val id: Int?,
    val title: String?,
    val description: String?,
    val answers: List<Answer>,
) : Parcelable, Serializable
