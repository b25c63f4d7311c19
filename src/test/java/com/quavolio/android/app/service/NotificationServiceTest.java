/*
 * Drives reminders through AlarmManager, SplashScreenActivity and NotificationService. The first
 * test schedules two reminders and checks that the first alarm's pending intent starts
 * NotificationService. It then launches the splash screen and expects every alarm to be gone, and
 * finally posts a notification and runs the service with mode 0xFF, expecting no notification
 * left. The second test schedules a Jungle reminder with an item id and a title, runs the service
 * on the alarm's own intent, and checks the posted text and the tap intent. It ends by checking
 * that an intent without a mode adds no notification.
 */
package com.quavolio.android.app.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.quavolio.android.neo.app.activity.SplashScreenActivity;
import com.quavolio.android.Consts;
import com.quavolio.android.app.activity.JungleActivity;
import com.quavolio.android.utils.NotificationsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Scheduled reminders start NotificationService; opening the app clears them; the service clears shown ones. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    /**
     * The Robolectric application of the current test; each test runs on a fresh test-class
     * instance, so this field is read again for each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void remindersAreScheduledClearedOnLaunchAndTheServiceClearsShownOnes() {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        NotificationsUtils.add(app, Consts.Notification.Type.RETENTION_2);
        NotificationsUtils.add(app, Consts.Notification.Type.LEARNING_WORDSET);
        // Two different reminder types give two scheduled alarms.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        // The intent saved in the first alarm's PendingIntent is what the alarm would deliver.
        Intent fired = shadowOf(shadowOf(alarms).getScheduledAlarms().get(0).operation).getSavedIntent();
        assertEquals(NotificationService.class.getName(), fired.getComponent().getClassName());

        // try-with-resources closes the controller when the block ends.
        try (ActivityController<SplashScreenActivity> launcher =
                     Robolectric.buildActivity(SplashScreenActivity.class).setup()) {
            // Runs the work the launch posted to the main looper before the alarms are counted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        }

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts notification 5 directly, so the service has a shown notification to clear.
        notifications.notify(5, new Notification());
        // The service is only created, not started, and onHandleIntent is called directly on the
        // test thread.
        NotificationService service = Robolectric.buildIntentService(NotificationService.class).create().get();
        // Run with mode 0xFF, the service is expected to leave no notification shown.
        service.onHandleIntent(new Intent(app, NotificationService.class)
                .putExtra("com.quavolio.android.intent.extra.NOTIFICATION_MODE", 0xFF));
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void aFiredReminderIsPostedWithItsScreenAsTap() {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // As JungleUtils.addToLearning schedules it.
        NotificationsUtils.add(app, Consts.Notification.Type.LEARNING_JUNGLE_CONTENT, 42, "Sherlock");
        // Takes the alarm's own intent, so the service gets exactly the extras
        // NotificationsUtils.add stored.
        Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        // The same intent is given to the service builder and to onHandleIntent.
        Robolectric.buildIntentService(NotificationService.class, fired).create().get().onHandleIntent(fired);

        // get(0) is the only notification, since nothing else has been posted in this test.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Go on with \"Sherlock\" in the Jungle", shadowOf(shown).getContentText().toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(JungleActivity.class.getName(), tap.getComponent().getClassName());
        // The tap intent carries the reminder's name under this extra key.
        assertEquals("type_2", tap.getStringExtra("com.quavolio.android.intent.EXTRA_FROM_NOTIFICATION_NAME"));

        // An intent without a mode posts nothing.
        Robolectric.buildIntentService(NotificationService.class).create().get()
                .onHandleIntent(new Intent(app, NotificationService.class));
        // Still one notification: the intent without a mode added none.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }
}
