// Stand-in for Yandex AppMetrica Push (com.yandex.metrica.push.YandexMetricaPush), which no
// registry serves. No push service is reached: init only marks the SDK started for the application.
package com.yandex.metrica.push;

import android.content.Context;

public final class YandexMetricaPush {
    private static volatile Context sContext;

    private YandexMetricaPush() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean isInitialized() {
        return sContext != null;
    }
}
