/*
 * Parcelable holder of three integer lists, each defaulting to empty so none is ever null.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RuTranslate(
	val additionalProp1: List<Int> = emptyList(),
	val additionalProp2: List<Int> = emptyList(),
	val additionalProp3: List<Int> = emptyList()
): Parcelable
