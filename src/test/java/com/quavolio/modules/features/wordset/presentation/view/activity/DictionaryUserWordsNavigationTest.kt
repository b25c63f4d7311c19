/*
 * Checks that DictionaryListNavigationType, run on a bare Activity, starts
 * DictionaryUserWordsActivity, read from the next intent that activity started.
 */
package com.quavolio.modules.features.wordset.presentation.view.activity

import android.app.Activity
import com.quavolio.modules.core.routing_manager.LinkNavigateManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** User dictionary: the dictionary link opens the user's dictionary screen. */
@RunWith(RobolectricTestRunner::class)
class DictionaryUserWordsNavigationTest {

    @Test
    fun dictionaryLinkOpensUserDictionary() {
        // A plain Activity serves only as the context that starts the screen.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        LinkNavigateManager.DictionaryListNavigationType.executeNavigation(activity)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DictionaryUserWordsActivity::class.java.name, started.component?.className)
    }
}
