/*
 * Static entry points that forward events to StatisticsUtils, and for sendYandexEvent also to
 * YandexMetrica; the class holds no state, so calls need no order.
 */
package com.quavolio.android.utils;

import android.content.Context;

import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.modules.utils.StatisticsUtils;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

/**
 * The legacy payment code's names for the app's analytics (StatisticsUtils): track* go to
 * Firebase only, send* to every sink through StatisticsUtils, sendYandexEvent to AppMetrica only.
 */
public final class Analytics {

    /**
     * Not instantiable; all members are static.
     */
    private Analytics() {
    }

    public static void trackPurchase(String price, String currency, String orderId) {
        StatisticsUtils.logPurchaseFirebase(price, currency, orderId);
    }

    public static void trackEvent(String eventName, Map<String, Object> params) {
        StatisticsUtils.logEventThroughGoogleAnalytics(null, eventName, params);
    }

    public static void sendYandexEvent(Context context, String eventName, Map<String, Object> params) {
        // An IllegalStateException from the AppMetrica call is logged and dropped, so logDebugInfo
        // below still runs.
        try {
            YandexMetrica.reportEvent(eventName, params);
        } catch (IllegalStateException e) {
            Logger.error("AppMetrica  error", e.getMessage());
        }
        StatisticsUtils.logDebugInfo(context, null, eventName, params);
    }

    public static void sendEvent(Context context, String eventName, Map<String, Object> params) {
        StatisticsUtils.logEvent(context, eventName, params);
    }

    public static void sendStatusEvent(Context context, String category, String status, Map<String, Object> params) {
        // params is copied into a new HashMap before forwarding, so later changes by the caller
        // don't reach it; a null params throws NullPointerException here.
        StatisticsUtils.logEvent(context, category, status, new HashMap<>(params));
    }

    /**
     * Forwards the name alone, with no parameter map.
     */
    public static void sendSimpleEvent(Context context, String eventName) {
        StatisticsUtils.logEvent(context, eventName);
    }
}
