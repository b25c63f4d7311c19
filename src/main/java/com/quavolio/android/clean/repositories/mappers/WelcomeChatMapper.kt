/*
 * Converts the survey info network response into the welcome chat model, and converts that model
 * into the request body that is sent back.
 */
package com.quavolio.android.clean.repositories.mappers

import com.quavolio.android.clean.data.network.request.SurveyInfoRequestBody
import com.quavolio.android.clean.data.network.response.SurveyInfoResponse
import com.quavolio.android.clean.models.WelcomeChatModel

object WelcomeChatMapper {
    /** An unknown sex code reads as NONE. */
    @JvmStatic
    fun convertResponseToModel(response: SurveyInfoResponse): WelcomeChatModel = WelcomeChatModel(
            name = response.name,
            birthDateStr = response.birthDate,
            sex = WelcomeChatModel.Sex.values().firstOrNull { it.code == response.sex } ?: WelcomeChatModel.Sex.NONE,
            isServeyFinished = response.isFinished
    )

    /**
     * A null sex is sent as NONE's code, which is also what an unknown incoming code reads as. So
     * NONE survives a round trip.
     */
    @JvmStatic
    fun convertModelToRequest(model: WelcomeChatModel): SurveyInfoRequestBody = SurveyInfoRequestBody(
            name = model.name,
            birthDate = model.birthDateStr,
            sex = (model.sex ?: WelcomeChatModel.Sex.NONE).code,
            isFinished = model.isServeyFinished
    )
}
