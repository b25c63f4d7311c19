/*
 * Wraps a quiz so a training screen can carry it as its entity.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizzesEntity(
    val quizzes: Quizzes
) : TrainingModel, Parcelable, Serializable
