/*
 * Gson Type values for the phrase puzzle's phrase list and training state, read back from JSON.
 */
package com.quavolio.android.clean.models

import com.google.gson.reflect.TypeToken
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzlePhraseDomain
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzleTrainingStateDomain
import java.lang.reflect.Type

/**
 * The token keeps PhrasePuzzlePhraseDomain as the list's element type.
 */
val listOfPhrasePuzzlePhraseDomain: Type = object : TypeToken<List<PhrasePuzzlePhraseDomain>>() {}.type

val phrasePuzzleTrainingStateDomain: Type = object : TypeToken<PhrasePuzzleTrainingStateDomain>() {}.type
