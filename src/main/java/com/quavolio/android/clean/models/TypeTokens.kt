/*
 * Gson Type values for common cached values. They range from simple values, taken as their boxed
 * Java types, to generic lists whose element types the anonymous TypeToken subclasses keep at
 * runtime.
 */
package com.quavolio.android.clean.models

import com.google.gson.reflect.TypeToken
import com.quavolio.android.clean.presentation.base.trainings.dto.SoundFileWithTimeLine
import com.quavolio.modules.features.leo_stories.domain.LeoStoryDomain
import com.quavolio.modules.features.payment.dto.CurrentStartedPurchaseModel
import com.quavolio.modules.features.wordset.domain.dto.WordSetDomain
import java.lang.reflect.Type

/* Gson types of the values kept in IMemoryWithDiskCacheSource and in preferences as JSON. */

val booleanTypeFromToken: Type = object : TypeToken<Boolean>() {}.type

/**
 * Kotlin's Int as a type argument becomes java.lang.Integer, so this is the boxed type.
 */
val intTypeFromToken: Type = object : TypeToken<Int>() {}.type

val stringTypeFromToken: Type = object : TypeToken<String>() {}.type

val listCurrentPurchasesToken: Type = object : TypeToken<List<CurrentStartedPurchaseModel>>() {}.type

val wordSetDomain: Type = object : TypeToken<WordSetDomain>() {}.type

val audioTrainigItem: Type = object : TypeToken<SoundFileWithTimeLine>() {}.type

/**
 * A list of whole sets; TrainingSetListModel.typeFromToken covers a single set.
 */
val listOfTrainingMaterialsTypeToken: Type = object : TypeToken<List<TrainingSetListModel>>() {}.type

val leoStoriesToken: Type = object : TypeToken<List<LeoStoryDomain>>() {}.type

