/*
 * Gson Type values for brainstorm data, so generic lists keep their element type when read back
 * from JSON.
 */
package com.quavolio.android.clean.models

import com.google.gson.reflect.TypeToken
import com.quavolio.modules.features.brainstorm.domain.models.BrainstormTrainingResult
import com.quavolio.modules.features.brainstorm.data.BrainstormWordModel
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.BaseTrainingWordModel
import java.lang.reflect.Type

/**
 * The anonymous TypeToken subclass keeps the List's element type, which a plain class literal
 * would erase.
 */
val listOfBrainstormWordModel: Type = object : TypeToken<List<BrainstormWordModel>>() {}.type

val listOfBaseTrainingWordModel: Type = object : TypeToken<List<BaseTrainingWordModel>>() {}.type

val brainstormTrainingResultModel: Type = object : TypeToken<BrainstormTrainingResult>() {}.type
