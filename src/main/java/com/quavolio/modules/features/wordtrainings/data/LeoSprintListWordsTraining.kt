/*
 * Request body whose defaults, with no arguments, name process_training and
 * word_get_rapid_repetition and send wordset 0 both directly and inside a one-element array.
 */
package com.quavolio.modules.features.wordtrainings.data

import com.quavolio.android.clean.data.network.request.BaseRequestBody

class LeoSprintListWordsTraining(
        val wordsetId: Long = 0,
        val api_call: String = APINetworkTrainingName.PROCESS_TRAINING.networkName,
        val wordsetIdArray: Array<LeoSprintData> = arrayOf(LeoSprintData()),
        val trainingName: String = LeoSprintTrainingName.WORD_GET_RAPID_REPETITION.networkName
) : BaseRequestBody()
