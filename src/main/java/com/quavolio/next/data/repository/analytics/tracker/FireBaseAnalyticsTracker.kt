/*
 * Turns each analytics event into a Firebase event name and a Bundle of typed parameters, then
 * logs it through the Firebase Analytics instance of the default app.
 */
package com.quavolio.next.data.repository.analytics.tracker

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsEvent

/**
 * Logs events to Firebase Analytics as "category_action", with the characters Firebase does not
 * take in names replaced by "_".
 */
class FireBaseAnalyticsTracker : AnalyticsTracker {

    override suspend fun track(event: AnalyticsEvent) {
        // Example: category learn_words_event with action "word added!" gives
        // learn_words_event_word_added_, which is then cut to at most 40 characters.
        val name = "${event.category.value}_${event.action}".replace(NOT_ALLOWED, "_").take(MAX_NAME_LENGTH)
        val bundle = Bundle().apply {
            // String, Boolean, Int, Long, Double and Float values keep their type in the Bundle;
            // any other value is sent as its toString() text.
            event.param.forEach { (key, value) ->
                when (value) {
                    is String -> putString(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Double -> putDouble(key, value)
                    is Float -> putFloat(key, value)
                    else -> putString(key, value.toString())
                }
            }
        }
        // Uses the default FirebaseApp, so it must be initialised before the first event is
        // tracked.
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).logEvent(name, bundle)
    }

    private companion object {
        val NOT_ALLOWED = "[^A-Za-z0-9_]".toRegex()
        const val MAX_NAME_LENGTH = 40
    }
}
