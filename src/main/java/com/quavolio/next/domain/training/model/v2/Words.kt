/*
 * A word to train, with similar words, the user's fields for it and its puzzle strings.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Words(
    val similar: List<Word>,
    val word: Word,
    val userFields: UserFields?,
    val puzzle: List<String>,
) : Parcelable, Serializable
