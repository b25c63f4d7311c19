/*
 * Training screen kinds, Parcelable and Serializable so they can travel inside Screen.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ScreenType: Parcelable, Serializable {
	EXERCISE,
	TEST,
	CONTENT,
	CONTENT_GRAMMAR,
	CONTENT_GRAMMAR_WITHOUT_EXAMPLE,
	QUIZ
}
