package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/** A V2 training as the server sends it, with every entity its screens point to. */
@Parcelize
data class TrainingV2(
    val training: Training,
    val screens: List<Screen>,
    val grammars: List<Phrase>,
    val words: List<Words>,
    val quizzes: List<Quizzes>,
) : Parcelable, Serializable
