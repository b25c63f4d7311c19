/*
 * Handles intents that either clear every notification of the app or post one notification that
 * opens a screen when tapped, then logs that it was shown. An integer mode extra chooses the path:
 * 0xFF cancels everything, and any value above 100 builds a notification for the type encoded in
 * it. Any other value, including the default of 2 used when the extra is absent, does nothing.
 * IntentService runs onHandleIntent on its worker thread, one intent at a time.
 */
package com.quavolio.android.app.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.LoginManager;

import com.quavolio.android.clean.di.AppComponentHolder;
import com.quavolio.android.clean.di.component.CleanAppComponent;
import com.quavolio.android.clean.domain.managers.IPromoManager;
import com.quavolio.android.utils.NotificationsUtils;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.modules.features.fcm.services.FcmHandleService;

import javax.inject.Inject;

public class NotificationService extends IntentService {

    @Inject
    IPromoManager promoManager;

    public NotificationService(){
        super(NotificationService.class.getName());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection happens only when the holder already has a component; otherwise promoManager
        // stays null for this service instance.
        CleanAppComponent component = AppComponentHolder.getInstance().getComponent();
        if (component != null) component.inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is ignored.
        if(intent == null)
            return;

        int notificationMode = intent.getIntExtra("com.quavolio.android.intent.extra.NOTIFICATION_MODE", 2);

        // 0xFF clears every notification of the app
        if(notificationMode == 0xFF){
            final NotificationManager notificationManager = (NotificationManager) NotificationService.this.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } else if (notificationMode > 100) {
            // NotificationsUtils.add sends the type plus 100, the text and the type's param id.
            final int actionType = notificationMode - 100;
            // The same action name is put on the tap intent and used later as the analytics "type"
            // value, so both always agree.
            final String actionName = NotificationsUtils.getActionName(actionType);
            // The tap target comes from NotificationsUtils, built from the current login model,
            // the decoded type and the param id extra, which defaults to 0 when absent.
            final Intent action = NotificationsUtils.createAction(this, LoginManager.getInstance().getLoginModel(), actionType,
                    intent.getIntExtra("com.quavolio.android.intent.extra.EXTRA_NOTIFICATION_PARAM_ID", 0));
            action.putExtra("com.quavolio.android.intent.EXTRA_FROM_NOTIFICATION_NAME", actionName);
            final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel must exist before notify on API 26 and above; creating an existing
            // channel again with the same values has no effect, so doing it on every intent is
            // harmless.
            notificationManager.createNotificationChannel(new NotificationChannel(FcmHandleService.DEFAULT_CHANNEL_ID,
                    FcmHandleService.DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
            // The raw mode is both the notification id and the PendingIntent request code, e.g.
            // 103 gives type 3. A second 103 replaces the shown notification and, through
            // FLAG_UPDATE_CURRENT, its tap extras, while 104 gets its own slot and its own pending
            // intent.
            notificationManager.notify(notificationMode, new NotificationCompat.Builder(this, FcmHandleService.DEFAULT_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_neo_notification)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(intent.getStringExtra("com.quavolio.android.intent.extra.EXTRA_NOTIFICATION_TEXT"))
                    .setContentIntent(PendingIntent.getActivity(this, notificationMode, action,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .setAutoCancel(true)
                    .build());
            StatisticsUtils.logEvent(this, "notification", "show", "type", actionName);
        }
    }
}
