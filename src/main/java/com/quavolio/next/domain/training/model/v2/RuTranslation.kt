/*
 * Parcelable and Serializable translation entry whose id, word, context and description all
 * default to null.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RuTranslation(
	val id: Int? = null,
	val word: String? = null,
	val context: String? = null,
	val description: String? = null,
) : Parcelable, Serializable
