/*
 * Feeds hand-built push intents straight into FcmHandleService.handleIntent under Robolectric and
 * inspects what reaches the notification manager's shadow. coloredPush builds a receive intent of
 * type "Colored" with a given title and link, plus a fixed body. Each test builds and creates its
 * own service, hands it the intents, then reads the posted notifications. The content
 * PendingIntent behind each notification is unwrapped to check which activity a tap would start
 * and which link it carries.
 */
package com.quavolio.modules.features.fcm.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push: each colored push message becomes a notification that opens the launcher with its own link. */
@RunWith(RobolectricTestRunner::class)
class FcmHandleServiceTest {

    /**
     * Read from the application's context; its shadow lists the notifications posted during the
     * test.
     */
    private val notificationManager =
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The link may be null or blank, and the title is passed exactly as given, padding included.
     */
    private fun coloredPush(deepLink: String?, title: String) = Intent("com.google.android.c2dm.intent.RECEIVE")
        .putExtra(FcmHandleService.EXTRA_DATA_NOTIFICATION_TYPE, "Colored")
        .putExtra(FcmHandleService.EXTRA_DATA_NOTIFICATION_TITLE_TEXT, title)
        .putExtra(FcmHandleService.EXTRA_DATA_NOTIFICATION_BODY_TEXT, "Five new words wait for you")
        .putExtra(FcmHandleService.EXTRA_DATA_DEEPLINK, deepLink)

    @Test
    fun eachColoredPushShowsANotificationThatOpensTheLauncherWithItsOwnLink() {
        val service = Robolectric.buildService(FcmHandleService::class.java).create().get()

        // The title is padded with spaces, but the lookup below uses "Read a story", so the shown
        // title is expected to be trimmed.
        service.handleIntent(coloredPush("https://example.org/jungle/77", " Read a story "))
        service.handleIntent(coloredPush("https://example.org/dashboard", "Time to train"))

        val notifications = shadowOf(notificationManager).allNotifications
        assertEquals(2, notifications.size)
        // Titles key the map, so two notifications with the same title would collapse into one;
        // the two pushes here differ.
        val byTitle = notifications.associateBy { it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString() }
        // savedIntent is the Intent the PendingIntent wraps, which is what a tap on the
        // notification would start.
        val opened = shadowOf(byTitle.getValue("Read a story").contentIntent).savedIntent
        assertEquals(SplashScreenActivity::class.java.name, opened.component!!.className)
        assertEquals("https://example.org/jungle/77", opened.getStringExtra(FcmHandleService.EXTRA_DATA_DEEPLINK))
        assertEquals("https://example.org/dashboard", shadowOf(byTitle.getValue("Time to train").contentIntent)
            .savedIntent.getStringExtra(FcmHandleService.EXTRA_DATA_DEEPLINK))
    }

    @Test
    fun coloredPushWithoutALinkShowsNothing() {
        val service = Robolectric.buildService(FcmHandleService::class.java).create().get()

        // The link is a single space, and no notification is expected, so a blank link is treated
        // like a missing one.
        service.handleIntent(coloredPush(" ", "Time to read"))

        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    }
}
