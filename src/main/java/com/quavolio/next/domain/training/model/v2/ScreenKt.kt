/*
 * Maps each TrainingV2Type to an asset root folder and builds asset paths under it.
 * getAnimationsPath lists one folder there and returns each file's full path, or an empty list
 * when listing returns null; getNeutralAnimationPath only joins root, "neutral" and a name.
 */
@file:JvmName("ScreenKt")

package com.quavolio.next.domain.training.model.v2

import android.content.res.Resources

import java.nio.file.Paths

fun TrainingV2Type.getAnimationsPath(
	resources: Resources,
	animationFolder: String
) = Paths.get(
	when(this) {
		TrainingV2Type.WORD -> "training_v2/word"
		TrainingV2Type.NEW_GRAMMAR -> "training_v2/grammar"
		TrainingV2Type.PRACTICE -> "training_v2/practice"
		// ONBOARDING shares the word folder, as in getNeutralAnimationPath.
		TrainingV2Type.ONBOARDING -> "training_v2/word"
	},
	animationFolder
).run {
	val path = toString()

	// Full asset paths of every file in the animation folder
	resources.assets.list(path)?.map {
		// For WORD, folder "a" and file "x", this gives "training_v2/word/a/x".
		Paths.get(path, it).toString()
	} ?: emptyList()
}

fun TrainingV2Type.getNeutralAnimationPath(
	animationName: String
) = Paths.get(
	when(this) {
		TrainingV2Type.WORD -> "training_v2/word"
		TrainingV2Type.NEW_GRAMMAR -> "training_v2/grammar"
		TrainingV2Type.PRACTICE -> "training_v2/practice"
		TrainingV2Type.ONBOARDING -> "training_v2/word"
	},
	"neutral",
	animationName
).toString()
