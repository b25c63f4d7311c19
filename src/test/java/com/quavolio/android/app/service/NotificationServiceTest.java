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
import com.quavolio.android.utils.NotificationsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A45: scheduled reminders start NotificationService; opening the app clears them; the service clears shown ones. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void remindersAreScheduledClearedOnLaunchAndTheServiceClearsShownOnes() {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        NotificationsUtils.add(app, Consts.Notification.Type.RETENTION_2);
        NotificationsUtils.add(app, Consts.Notification.Type.LEARNING_WORDSET);
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        Intent fired = shadowOf(shadowOf(alarms).getScheduledAlarms().get(0).operation).getSavedIntent();
        assertEquals(NotificationService.class.getName(), fired.getComponent().getClassName());

        try (ActivityController<SplashScreenActivity> launcher =
                     Robolectric.buildActivity(SplashScreenActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        }

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.notify(5, new Notification());
        NotificationService service = Robolectric.buildIntentService(NotificationService.class).create().get();
        service.onHandleIntent(new Intent(app, NotificationService.class)
                .putExtra("com.quavolio.android.intent.extra.NOTIFICATION_MODE", 0xFF));
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }
}
