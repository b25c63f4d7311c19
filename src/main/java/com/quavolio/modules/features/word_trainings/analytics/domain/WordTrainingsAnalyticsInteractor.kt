/*
 * Builds word-training analytics events and logs them through StatisticsUtils. Each public method
 * passes send a lambda that turns the target language and the selected word set id into its event.
 * send then resolves the set id, drops events with empty names and logs the rest when the
 * Completable is subscribed.
 */
package com.quavolio.modules.features.word_trainings.analytics.domain

import android.content.Context
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.modules.core.analytics.AnalyticsEvent
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository
import com.quavolio.modules.core.global_constants.WordTrainingType
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.analytics.WordTrainingsEvents
import com.quavolio.modules.utils.StatisticsUtils
import io.reactivex.Completable

/**
 * Sends each event with the user's target language and the selected word set. Events whose
 * name is empty for the type (brainstorm, savannah) are not sent.
 */
class WordTrainingsAnalyticsInteractor(
    private val context: Context,
    private val selectedTrainingRepository: ISelectedTrainingRepository
) : IWordTrainingsAnalyticsInteractor {

    override fun sendEventTrainingsShowed(type: WordTrainingType) =
        send { lang, setId -> WordTrainingsEvents.WordTrainingsShowed(type, lang, setId) }

    override fun sendTrainingStart(type: WordTrainingType) =
        send { lang, setId -> WordTrainingsEvents.WordTrainingsStart(type, lang, setId) }

    override fun sendTrainingFinish(type: WordTrainingType) =
        send { lang, setId -> WordTrainingsEvents.WordTrainingFinish(type, lang, setId, null) }

    override fun sendTrainingSkip(type: WordTrainingType) =
        send { lang, setId -> WordTrainingsEvents.WordTrainingSkipTapped(type, lang, setId) }

    /** Completes once the event is logged (or skipped); the caller subscribes. */
    private fun send(event: (String, Long) -> AnalyticsEvent): Completable {
        // The language is read when send is called, not on subscribe. With no login model it is an
        // empty string.
        val targetLang = LoginManager.getInstance().loginModel?.targetLanguage.orEmpty()
        // If the set id lookup fails, the id falls back to 0 and the event is still logged. An
        // exception thrown by the logger reaches the subscriber as an error.
        return selectedTrainingRepository.getSelectedWordSetId()
            .onErrorReturnItem(0L)
            .map { event(targetLang, it) }
            .filter { it.eventName.isNotEmpty() }
            .doOnSuccess { StatisticsUtils.logEvent(context, it) }
            .ignoreElement()
    }
}
