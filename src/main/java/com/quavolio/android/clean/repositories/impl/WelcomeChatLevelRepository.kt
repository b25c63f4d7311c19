/*
 * Holds the level picked in the welcome chat survey in one in-memory model, and moves survey level
 * state to and from the survey chat API. Callers work with the model returned by getModel and then
 * subscribe to sendSurveyState. At that moment the model's level code and unknown flag are read
 * and posted.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.data.network.api.SurveyChatApi
import com.quavolio.android.clean.data.network.request.SurveyLevelRequestBody
import com.quavolio.android.clean.data.network.response.NeoBaseResponse
import com.quavolio.android.clean.data.network.response.SurveyLevelResponse
import com.quavolio.android.clean.models.WelcomeChatLevelModel
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository
import io.reactivex.Observable

/** The picked level starts as the level stored in the preferences. */
class WelcomeChatLevelRepository(
        private val api: SurveyChatApi,
        pref: IAppPreferencesRepository
) : IChatWelcomeLevelRepository {

    /**
     * Created once per repository, so every caller of getModel gets this same instance.
     */
    private val model = WelcomeChatLevelModel(levelCode = pref.userLevel)

    override fun getModel(): WelcomeChatLevelModel = model

    /**
     * Passes the API's observable through. The response isn't written into the model here.
     */
    override fun getSurveyState(): Observable<SurveyLevelResponse> = api.getSurveyLevel()

    /** Sends the level picked when subscribed. */
    override fun sendSurveyState(): Observable<NeoBaseResponse> =
            Observable.defer { api.sendSurveyLevel(SurveyLevelRequestBody(model.levelCode, model.isUnknownSelected)) }
}
