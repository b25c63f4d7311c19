// Stand-in for Yandex AppMetrica Push's MetricaMessagingService
// (com.yandex.metrica.push.firebase), which hands Firebase push tokens to AppMetrica. No push
// service is reached; the latest token is kept.
package com.yandex.metrica.push.firebase;

import android.content.Context;

public class MetricaMessagingService {
    private static volatile String sPushToken;

    public void processToken(Context context, String token) {
        sPushToken = token;
    }

    public static String getPushToken() {
        return sPushToken;
    }
}
