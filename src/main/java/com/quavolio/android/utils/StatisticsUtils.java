/*
 * Sends each analytics event to three back ends and, in test mode, to the log and a toast. The
 * public logEvent overloads build a parameter map that prepareUserParams seeds with the logged-in
 * user's id and premium flag. logEverywhere then hands category, name and map to Google Analytics,
 * YandexMetricaUtils, Firebase and logDebugInfo, in that order. Each back end joins category and
 * name its own way: the GA category field, "category:name" for AppMetrica, and a sanitized
 * "category_name" for Firebase. The GA tracker and the Firebase instance are created lazily from
 * the application context and shared across calls.
 */
package com.quavolio.android.utils;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quavolio.android.R;
import com.quavolio.android.app.LeoApp;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.droidkit.LeoDevConfig;
import com.quavolio.android.droidkit.log.Logger;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class StatisticsUtils {

    /**
     * These prefixes are added to event names by the deprecated device-type overloads.
     */
    private static final String TABLET = "[Tablet]";
    private static final String PHONE = "[Phone]";
    public static final String CATEGORY_NOTIFICATION = "notification";

    private static final String TOAST_PREFIX = "ANALYTICS: ";
    private static volatile Tracker appTracker;
    private static volatile FirebaseAnalytics firebaseAnalytics;

    private static final String GOOGLE_ANALYTIC_CATEGORY_DEFAULT = "LLAndroid";

    private static final String PARAM_USER_IS_PREMIUM = "isPremium";
    private static volatile int userId;
    private static final String PARAM_USER_ID = "user_id";

    /**
     * Any character outside ASCII letters, digits and underscore is replaced in Firebase event
     * names.
     */
    private static final Pattern FB_REPLACE_PATTERN = Pattern.compile("[^a-zA-Z0-9_]");

    /**
     * HTML escaping is off, so characters such as <, > and = in parameter values stay literal in
     * the JSON label and the debug text.
     */
    private static final Gson gson = new GsonBuilder()
            .disableHtmlEscaping()
            .create();

    /**
     * Only stores the id and, in test analytics mode, echoes it to the log and a toast. A null
     * context skips the toast.
     */
    public static void setUserId(Context context, int userId) {
        StatisticsUtils.userId = userId;
        if (LeoDevConfig.isUseTestAnalyticsMode()) {
            Logger.debug(TOAST_PREFIX + "setUserId " + userId);
            if (context != null) {
                Toast.makeText(context, TOAST_PREFIX + "setUserId " + userId, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * User properties are set on Firebase only.
     */
    public static void setUserPremiumStatusProperty(boolean isGold) {
        String value = isGold ? "premium" : "basic";
        getFirebaseAnalytics().setUserProperty("userPremiumStatus", value);
    }

    public static void setUserDeviceTypeProperty(boolean isTablet) {
        String value = isTablet ? "tablet" : "smartphone";
        getFirebaseAnalytics().setUserProperty("deviceType", value);
    }

    public static void logEvent(@Nullable Context context, @NonNull String category, @NonNull String eventName) {
        logEverywhere(context, category, eventName, prepareUserParams());
    }

    /**
     * The caller's parameter is put after the user fields, so a paramName of user_id or isPremium
     * overwrites them.
     */
    public static void logEvent(@Nullable Context context, @NonNull String category, @NonNull String eventName, @NonNull String paramName, @NonNull Object paramValue) {
        Map<String, Object> params = prepareUserParams();
        params.put(paramName, paramValue);
        logEverywhere(context, category, eventName, params);
    }

    /**
     * The caller's map is filled with the user fields in place and then sent, so it still holds
     * them after the call. User fields replace caller entries that have the same keys.
     */
    public static void logEvent(@Nullable Context context, @NonNull String category, @NonNull String eventName, @NonNull HashMap<String, Object> params) {
        logEverywhere(context, category, eventName, prepareUserParams(params));
    }

    private static void logEverywhere(Context context, @Nullable String category, String eventName, Map<String, Object> params) {
        // All channels receive the same map instance. An exception from the GA or Firebase step
        // stops the steps after it, while the AppMetrica step catches its own
        // IllegalStateException.
        logEventThroughGoogleAnalytics(category, eventName, params);
        YandexMetricaUtils.logEventThroughYandexMetrica(category, eventName, params);
        logEventThroughFirebaseAnalytics(category, eventName, params);
        logDebugInfo(context, category, eventName, params);
    }

    private static Tracker getGoogleAnalytics() {
        // This is double-checked locking. The volatile field lets the fast path skip the lock once
        // the tracker is published, and the second check keeps two racing threads from creating
        // two trackers.
        if (appTracker == null) {
            synchronized (StatisticsUtils.class) {
                if (appTracker == null) {
                    GoogleAnalytics analytics =
                            GoogleAnalytics.getInstance(LeoApp.getContext());
                    // The tracker is configured from the app_tracker XML resource.
                    appTracker = analytics.newTracker(R.xml.app_tracker);
                }
            }
        }
        return appTracker;
    }

    private static FirebaseAnalytics getFirebaseAnalytics() {
        if (firebaseAnalytics == null) {
            synchronized (StatisticsUtils.class) {
                if (firebaseAnalytics == null) {
                    firebaseAnalytics = FirebaseAnalytics.getInstance(LeoApp.getContext());
                }
            }
        }
        return firebaseAnalytics;
    }

    private static void logEventThroughGoogleAnalytics(@Nullable String category, String eventName, @Nullable Map<String, Object> params) {
        HitBuilders.EventBuilder event = new HitBuilders.EventBuilder()
                .setCategory(TextUtils.isEmpty(category) ? GOOGLE_ANALYTIC_CATEGORY_DEFAULT : category)
                .setAction(eventName);
        if (params != null && !params.isEmpty()) {
            // The whole map, user fields included, becomes one JSON label, such as
            // {"user_id":42,"isPremium":true}.
            event.setLabel(gson.toJson(params));
        }
        getGoogleAnalytics().send(event.build());
    }

    private static void logEventThroughYandexMetrica(@Nullable  String category, String eventName, @Nullable Map<String, Object> params) {
        String event = TextUtils.isEmpty(category) ? eventName : category + ":" + eventName;
        if (params != null && !params.isEmpty()) {
            YandexMetrica.reportEvent(event, params);
        }
        else {
            YandexMetrica.reportEvent(event);
        }
    }

    private static void logEventThroughFirebaseAnalytics(@Nullable String category, String eventName, @Nullable Map<String, Object> params) {
        // For category notification and name "open screen" this yields notification_open_screen
        // after replacement. With no category, "[Tablet] start" becomes _Tablet__start, and the
        // step below gives Tablet__start.
        String event = TextUtils.isEmpty(category) ? eventName : category + "_" + eventName;
        event = FB_REPLACE_PATTERN.matcher(event).replaceAll("_");
        // replaceFirst strips only one underscore, so a name starting with two replaced
        // characters, such as "[[x", still starts with one ("_x").
        if(event.startsWith("_")) {
            event = event.replaceFirst("_", "");
        }
        Bundle bundle = new Bundle();
        if (params != null && !params.isEmpty()) {
            Set<String> keys = params.keySet();
            // Known boxed types keep their Bundle type. Any other value, null included, is stored
            // as its String.valueOf text, so a null becomes "null".
            for (String key : keys) {
                Object value = params.get(key);
                if(value instanceof String) {
                    bundle.putString(key, (String) value);
                } else if(value instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) value);
                } else if(value instanceof  Integer) {
                    bundle.putInt(key, (Integer) value);
                } else if(value instanceof Long) {
                    bundle.putLong(key, (Long) value);
                } else if(value instanceof Double) {
                    bundle.putDouble(key, (Double) value);
                } else if(value instanceof Float) {
                    bundle.putFloat(key, (Float) value);
                } else {
                    bundle.putString(key, String.valueOf(value));
                }
            }
        }
        getFirebaseAnalytics().logEvent(event, bundle);
    }

    private static Map<String, Object> prepareUserParams() {
        return prepareUserParams(new HashMap<String, Object>());
    }

    /**
     * Mutates and returns the given map. With no login model the map comes back unchanged, so
     * events sent while logged out carry no user fields.
     */
    private static Map<String, Object> prepareUserParams(@NonNull Map<String, Object> params) {
        LoginModel loginModel = LoginManager.getInstance().getLoginModel();
        if (loginModel != null) {
            params.put(PARAM_USER_ID, loginModel.getUserId());
            params.put(PARAM_USER_IS_PREMIUM, loginModel.isGold());
        }
        return params;
    }

    private static void logDebugInfo(Context context, @Nullable String category, String eventName, @Nullable Map<String, Object> params) {
        // Nothing happens unless test analytics mode is on. With a null context the text is only
        // logged.
        if (LeoDevConfig.isUseTestAnalyticsMode()) {
            String event = TextUtils.isEmpty(category) ? eventName : category + ":" + eventName;
            String info;
            if (params != null && !params.isEmpty()) {
                info = TOAST_PREFIX + event + " " + gson.toJson(params);
            } else {
                info = TOAST_PREFIX + event;
            }
            Logger.debug(info);
            if (context != null) {
                Toast.makeText(context, info, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The deprecated overloads pass a null category, so GA uses the default category and
     * AppMetrica and Firebase use the bare event name.
     */
    @Deprecated
    public static void logEvent(Context context, String eventName, HashMap<String, Object> params) {
        logEverywhere(context, null, eventName, prepareUserParams(params));
    }

    @Deprecated
    public static void logEvent(Context context, String eventName) {
        logEverywhere(context, null, eventName, prepareUserParams());
    }

    @Deprecated
    public static void logEvent(Context context, String eventName, String paramName, Object paramValue) {
        Map<String, Object> params = prepareUserParams();
        params.put(paramName, paramValue);
        logEverywhere(context, null, eventName, params);
    }

    @Deprecated
    public static void logEvent(Context context, String eventName, String paramName1, String paramValue1, String paramName2, String paramValue2) {
        // Both pairs are added after the user fields and can overwrite them. If the second name
        // equals the first, its value replaces the first one.
        Map<String, Object> params = prepareUserParams();
        params.put(paramName1, paramValue1);
        params.put(paramName2, paramValue2);
        logEverywhere(context, null, eventName, params);
    }

    @Deprecated
    public static void logEvent(Context context, String eventName, boolean isTablet) {
        // For example, isTablet true and "open" give "[Tablet] open", which then goes through the
        // two-argument deprecated overload.
        logEvent(context, (isTablet ? TABLET : PHONE) + " " + eventName);
    }

    @Deprecated
    public static void logEvent(Context context, String eventName, boolean isTablet, String paramName, String paramValue) {
        // This call resolves to the deprecated name/value overload, so the String value is sent as
        // an Object parameter.
        logEvent(context, (isTablet ? TABLET : PHONE) + " " + eventName, paramName, paramValue);
    }
}
