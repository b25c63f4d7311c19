package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.data.network.response.NeoBaseResponse
import com.quavolio.android.clean.data.network.response.SurveyInfoResponse
import com.quavolio.android.clean.models.WelcomeChatModel
import io.reactivex.Observable

/** The welcome chat answers being collected, and their exchange with the server. */
interface IWelcomeChatRepository {
    val model: WelcomeChatModel
    fun clearModel()
    fun getSurveyInfo(): Observable<SurveyInfoResponse>
    fun sendSurveyInfo(): Observable<NeoBaseResponse>
}
