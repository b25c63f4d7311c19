package com.quavolio.android.app.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.quavolio.android.clean.di.AppComponentHolder;
import com.quavolio.android.clean.di.component.CleanAppComponent;
import com.quavolio.android.clean.domain.managers.IPromoManager;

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

        CleanAppComponent component = AppComponentHolder.getInstance().getComponent();
        // Injection is skipped while the holder has no component yet, so injected fields can stay
        // unset for this service instance.
        if (component != null) component.inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if(intent == null)
            return;

        // A missing extra falls back to 2, which matches no branch, so such an intent does
        // nothing.
        int notificationMode = intent.getIntExtra("com.quavolio.android.intent.extra.NOTIFICATION_MODE", 2);

        // 0xFF clears every notification of the app
        if(notificationMode == 0xFF){
            final NotificationManager notificationManager = (NotificationManager) NotificationService.this.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        }
    }
}
