/*
 * Gson Type for a list of TrainedWordModel, keeping the element type through erasure.
 */
package com.quavolio.android.clean.models

import com.google.gson.reflect.TypeToken
import com.quavolio.android.content.model.TrainedWordModel
import java.lang.reflect.Type

val listOfTrainedWordModel: Type = object : TypeToken<List<TrainedWordModel>>() {}.type
