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

/** Push (M03): a colored push message becomes a notification that opens the launcher with its link. */
@RunWith(RobolectricTestRunner::class)
class FcmHandleServiceTest {

    private val notificationManager =
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun coloredPush(deepLink: String?, title: String) = Intent("com.google.android.c2dm.intent.RECEIVE")
        .putExtra(FcmHandleService.EXTRA_DATA_NOTIFICATION_TYPE, "Colored")
        .putExtra(FcmHandleService.EXTRA_DATA_NOTIFICATION_TITLE_TEXT, title)
        .putExtra(FcmHandleService.EXTRA_DATA_NOTIFICATION_BODY_TEXT, "Five new words wait for you")
        .putExtra(FcmHandleService.EXTRA_DATA_DEEPLINK, deepLink)

    @Test
    fun coloredPushShowsANotificationThatOpensTheLauncherWithTheLink() {
        val service = Robolectric.buildService(FcmHandleService::class.java).create().get()

        service.handleIntent(coloredPush("https://example.org/jungle", " Time to read "))

        val notifications = shadowOf(notificationManager).allNotifications
        assertEquals(1, notifications.size)
        val notification = notifications[0]
        assertEquals("Time to read", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashScreenActivity::class.java.name, opened.component!!.className)
        assertEquals("https://example.org/jungle", opened.getStringExtra(FcmHandleService.EXTRA_DATA_DEEPLINK))
    }

    @Test
    fun coloredPushWithoutALinkShowsNothing() {
        val service = Robolectric.buildService(FcmHandleService::class.java).create().get()

        service.handleIntent(coloredPush(" ", "Time to read"))

        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    }
}
