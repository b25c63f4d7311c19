/*
 * Starts AppMetrica for the application unless the device matches an excluded vendor and model,
 * and sends events on behalf of StatisticsUtils. Activation also turns on automatic activity
 * tracking.
 */
package com.quavolio.android.utils;

import android.app.Application;
import android.os.Build;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.quavolio.android.droidkit.log.Logger;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.Map;

public class YandexMetricaUtils {

    public static void switchOnYandexMetrica(Application app) {
        if (canSwitchOnYandexMetrica()) {
            YandexMetrica.activate(app.getApplicationContext(), YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build());
            YandexMetrica.enableActivityAutoTracking(app);
        }
    }

    static void logEventThroughYandexMetrica(@Nullable String category, String eventName, @Nullable Map<String, Object> params) {
        // An empty event name is logged and not sent. A null or empty category sends the bare
        // name, otherwise "category:name", such as notification:open.
        if (!TextUtils.isEmpty(eventName)) {
            String event = TextUtils.isEmpty(category) ? eventName : category + ":" + eventName;
            // An IllegalStateException from reporting is caught and logged, so StatisticsUtils
            // still goes on to Firebase and debug logging.
            try {
                if (params != null && !params.isEmpty()) {
                    YandexMetrica.reportEvent(event, params);
                } else {
                    YandexMetrica.reportEvent(event);
                }
            } catch (IllegalStateException ex) {
                Logger.error("AppMetrica  error", ex.getMessage());
            }

        } else {
            Logger.error("AppMetrica  error empty ");
        }
    }

    private static boolean canSwitchOnYandexMetrica() {
        // Returns false only for the listed model strings combined with the matching vendor check.
        return !((ConfigUtils.isMeizu() && ("MEIZU_M5".equals(Build.MODEL) || "M5".equals(Build.MODEL)))
                || (ConfigUtils.isHuawei() && "G700-U20".equals(Build.MODEL))
                || (ConfigUtils.isJyt() && "JY-G4".equals(Build.MODEL)));
    }
}
