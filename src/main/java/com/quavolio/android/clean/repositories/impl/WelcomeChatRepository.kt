/*
 * Keeps the user's welcome chat answers in a replaceable model and exchanges survey info with the
 * survey chat API. clearModel puts a fresh model in place, so a reference taken earlier still
 * holds the old answers. sendSurveyInfo maps whichever model is current when it is subscribed.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.data.network.api.SurveyChatApi
import com.quavolio.android.clean.data.network.response.NeoBaseResponse
import com.quavolio.android.clean.data.network.response.SurveyInfoResponse
import com.quavolio.android.clean.models.WelcomeChatModel
import com.quavolio.android.clean.repositories.IWelcomeChatRepository
import com.quavolio.android.clean.repositories.mappers.WelcomeChatMapper
import io.reactivex.Observable

class WelcomeChatRepository(private val api: SurveyChatApi) : IWelcomeChatRepository {

    /**
     * Callers can read it, but only this class replaces it, through clearModel.
     */
    override var model = WelcomeChatModel()
        private set

    override fun clearModel() {
        model = WelcomeChatModel()
    }

    /**
     * Returns the raw response. Turning it into a model is left to the caller, for example with
     * WelcomeChatMapper.convertResponseToModel.
     */
    override fun getSurveyInfo(): Observable<SurveyInfoResponse> = api.getSurveyInfo()

    /** Sends the answers as they are when subscribed. */
    override fun sendSurveyInfo(): Observable<NeoBaseResponse> =
            Observable.defer { api.sendSurveyInfo(WelcomeChatMapper.convertModelToRequest(model)) }
}
