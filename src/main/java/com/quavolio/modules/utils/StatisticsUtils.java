/*
 * Sends analytics events and user properties to Firebase Analytics and to AppMetrica (through
 * YandexMetricaUtils), and sends campaign and purchase events to the Facebook app events logger.
 * Most logEvent overloads first pass their parameters through prepareUserParams, which adds the
 * logged-in user's id and premium flag. They then hand off to logEverywhere, which sends the same
 * name and map to Firebase and AppMetrica. In test analytics mode, logEverywhere also echoes the
 * event to the log and a toast. The Firebase and Facebook clients are created lazily and kept in
 * static fields shared by all callers.
 */
package com.quavolio.modules.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quavolio.android.app.LeoApp;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.droidkit.LeoDevConfig;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.modules.core.AnalyticsEvenParam;
import com.quavolio.modules.core.analytics.AnalyticsEvent;
import com.quavolio.modules.utils.extensions.StringExtensionsKt;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class StatisticsUtils {

    public static final String CATEGORY_NOTIFICATION = "notification";

    /**
     * Prefixed to every debug log line and toast built by logDebugInfo.
     */
    private static final String TOAST_PREFIX = "ANALYTICS: ";
    /**
     * Prepended to event ids by the deprecated isTablet overloads; the brackets and the space
     * become underscores in the Firebase event name.
     */
    private static final String PHONE = "[Phone]";
    private static final String TABLET = "[Tablet]";

    private static final String PARAM_USER_ID = "user_id";
    private static final String PARAM_USER_IS_PREMIUM = "isPremium";

    /**
     * Matches each character that is not a letter, digit or underscore;
     * logEventThroughFirebaseAnalytics replaces each match with an underscore.
     */
    private static final Pattern FB_REPLACE_PATTERN = Pattern.compile("[^a-zA-Z0-9_]");

    /**
     * HTML escaping is turned off so that debug output shows characters such as <, >, = and &
     * literally rather than as unicode escapes.
     */
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Set lazily by getFirebaseAnalytics and then reused; volatile so that other threads see the
     * published instance.
     */
    private static volatile FirebaseAnalytics firebaseAnalytics;
    /**
     * Set by initFacebookLogger or by getFacebookLogger, whichever runs first; later calls keep
     * that first instance.
     */
    private static volatile AppEventsLogger facebookLogger;
    private static volatile int userId;

    /**
     * Allowlist for Firebase user properties. AppMetrica receives every property, but Firebase
     * receives only the names in this set.
     */
    private static final Set<String> userPropertyToFirebase = new HashSet<>(Arrays.asList(
            "cohort_date",
            "cohort_day",
            "native_lang",
            "userTargetLanguage",
            "target_language_level",
            "survey",
            "isPremiumunlim",
            "userPremiumStatus",
            "premium_start_date",
            "premium_end_date",
            "plan",
            "words",
            "words_learned",
            "words_on_learn",
            "meatballs",
            "progress_map_progress",
            PARAM_USER_ID,
            "user_id_string",
            "leobattlesrating",
            "voiceover",
            "lleo2",
            "userLocaleLanguage"));

    /**
     * Stores the id in the static field. In test analytics mode it also logs the id and, when a
     * context is given, shows it in a long toast.
     */
    public static void setUserId(Context context, int userId) {
        StatisticsUtils.userId = userId;
        if (LeoDevConfig.isUseTestAnalyticsMode()) {
            String message = "ANALYTICS: setUserId " + userId;
            Logger.debug(message);
            if (context != null) {
                ToastCompat.postShowText(message, Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Writes to Firebase only, as "premium" or "basic"; setUserProperty with the same name would
     * also reach AppMetrica.
     */
    public static void setUserPremiumStatusProperty(boolean isPremium) {
        String value = isPremium ? "premium" : "basic";
        getFirebaseAnalytics().setUserProperty("userPremiumStatus", value);
    }

    public static void setUserDeviceTypeProperty(boolean isTablet) {
        String value = isTablet ? "tablet" : "smartphone";
        getFirebaseAnalytics().setUserProperty("deviceType", value);
    }

    public static void setUserTargetLanguageProperty(String language) {
        getFirebaseAnalytics().setUserProperty("userTargetLanguage", language);
    }

    /**
     * Firebase receives the value as a string, and only if the name is allowlisted. AppMetrica
     * receives the typed value and logs and skips unsupported types.
     */
    public static void setUserProperty(String propertyName, Object value) {
        setUserPropertyThroughFirebaseAnalytics(propertyName, value);
        YandexMetricaUtils.setUserPropertyThroughYandexMetrica(propertyName, value);
    }

    public static void setUserProperties(Map<String, Object> userProperties) {
        // AppMetrica has to run first: the Firebase step calls retainAll on this same map and
        // strips every key that is not allowlisted, which also leaves the caller's map holding
        // only those keys.
        YandexMetricaUtils.setUserPropertiesThroughYandexMetrica(userProperties);
        setUserPropertiesThroughFirebaseAnalytics(userProperties);
    }

    /**
     * Counters go only to AppMetrica; each call adds 1 to the named counter.
     */
    public static void incUserPropertyCounter(String propertyName) {
        YandexMetricaUtils.setUserPropertyCounterThroughYandexMetrica(propertyName, 1);
    }

    public static void decUserPropertyCounter(String propertyName) {
        YandexMetricaUtils.setUserPropertyCounterThroughYandexMetrica(propertyName, -1);
    }

    private static void setUserPropertyThroughFirebaseAnalytics(String propertyName, Object value) {
        if (userPropertyToFirebase.contains(propertyName)) {
            // String.valueOf turns a null value into the text "null".
            getFirebaseAnalytics().setUserProperty(propertyName, String.valueOf(value));
        }
    }

    private static void setUserPropertiesThroughFirebaseAnalytics(Map<String, Object> userProperties) {
        // Changes the passed map in place, so callers must pass a mutable map; on a read-only map,
        // retainAll throws.
        userProperties.keySet().retainAll(userPropertyToFirebase);
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            getFirebaseAnalytics().setUserProperty(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public static void logEvent(Context context, AnalyticsEvent event) {
        // The event's own params map receives the user id and premium flag in place before it is
        // sent.
        logEverywhere(context, null, event.getEventName(), prepareUserParams(event.getParams()));
    }

    public static void logEvent(Context context, String eventName, Map<String, Object> params) {
        logEverywhere(context, null, eventName, prepareUserParams(params));
    }

    public static void logEvent(Context context, String eventId) {
        logEverywhere(context, null, eventId, prepareUserParams());
    }

    public static void logEvent(Context context, String eventId, String paramName, Object paramValue) {
        Map<String, Object> eventParams = prepareUserParams();
        // Added after the user params, so a paramName of user_id or isPremium replaces the user's
        // value.
        eventParams.put(paramName, paramValue);
        logEverywhere(context, null, eventId, eventParams);
    }

    /**
     * Unlike the four-argument logEvent, this adds no user id or premium flag; the map holds only
     * this one entry.
     */
    public static void logEventWithOneParam(Context context, String eventId, String param, Object value) {
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put(param, value);
        logEverywhere(context, null, eventId, eventParams);
    }

    public static void logMultipleEvents(Context context, List<String> eventIds) {
        // Each id goes out as a separate event with its own fresh map of user params.
        for (String eventId:eventIds) {
            logEverywhere(context, null, eventId, prepareUserParams());
        }
    }

    /**
     * Category is null on every non-deprecated path; when it is set, Firebase joins it to the name
     * with "_" and AppMetrica with ":". All three sinks receive the same map instance.
     */
    private static void logEverywhere(Context context, String category, String eventName, Map<String, Object> params) {
        logEventThroughGoogleAnalytics(category, eventName, params);
        YandexMetricaUtils.logEventThroughYandexMetrica(category, eventName, params);
        logDebugInfo(context, category, eventName, params);
    }

    /**
     * Creates the instance under the class lock, so concurrent first calls still produce a single
     * instance; every later read also takes the lock.
     */
    private static FirebaseAnalytics getFirebaseAnalytics() {
        synchronized (StatisticsUtils.class) {
            if (firebaseAnalytics == null) {
                synchronized (StatisticsUtils.class) {
                    firebaseAnalytics = FirebaseAnalytics.getInstance(LeoApp.Companion.getContext());
                }
            }
            return firebaseAnalytics;
        }
    }

    /**
     * Falls back to the application context when initFacebookLogger has not run yet.
     */
    private static AppEventsLogger getFacebookLogger() {
        if (facebookLogger == null) {
            facebookLogger = AppEventsLogger.newLogger(LeoApp.Companion.getContext());
        }
        return facebookLogger;
    }

    /**
     * Does nothing once a logger exists, whether it was created here or by getFacebookLogger.
     */
    public static void initFacebookLogger(Context context) {
        if (facebookLogger == null) {
            facebookLogger = AppEventsLogger.newLogger(context);
        }
    }

    /**
     * Sends only to Facebook, under the event's Facebook-specific id; Firebase and AppMetrica are
     * not called.
     */
    public static void logEventForExternalCampaigns(com.quavolio.modules.core.AnalyticsEvent analyticsEvent, List<AnalyticsEvenParam> userParams) {
        logEventThroughFacebook(analyticsEvent.getFacebookEventId(), userParams);
    }

    public static void logEventThroughFacebook(String eventName){
        logEventThroughFacebook(eventName,null);
    }

    /**
     * With null params the event is sent bare. Otherwise each param becomes a string entry in a
     * Bundle, and a repeated name keeps its last value. Exceptions from the logger call are caught
     * and logged.
     */
    public static void logEventThroughFacebook(String eventName, List<AnalyticsEvenParam> transferUserParams){
        if (transferUserParams == null) {
            try {
                getFacebookLogger().logEvent(eventName);
            } catch (Exception e) {
                Logger.error("Facebook log " + e.getMessage());
            }
        } else {
            Bundle params = new Bundle();
            for(AnalyticsEvenParam analyticsEvenParam : transferUserParams) {
                params.putString(analyticsEvenParam.getParamName(), analyticsEvenParam.getParamValue());
            }
            try {
                getFacebookLogger().logEvent(eventName, params);
            } catch (Exception e) {
                Logger.error("Facebook log " + e.getMessage());
            }
        }
    }

    /**
     * Paid purchases go through logPurchase. Trials are logged as a "StartTrial" event whose value
     * is the price, with the currency passed as fb_currency. An unknown currency code makes
     * Currency.getInstance throw; the exception is caught, and the paid purchase is then not
     * logged.
     */
    public static void logEventPurchaseFacebook(boolean isTrial,BigDecimal value,String currencyCode) {
        if (!isTrial) {
            try {
                getFacebookLogger().logPurchase(value, Currency.getInstance(currencyCode));
            } catch (Exception e) {
                Logger.error("Facebook log " + e.getMessage());
            }
        } else {
            Bundle params = new Bundle();
            params.putString("fb_currency",currencyCode);
            try {
                getFacebookLogger().logEvent("StartTrial", value.doubleValue(), params);
            } catch (Exception e) {
                Logger.error("Facebook log " + e.getMessage());
            }
        }
    }

    /**
     * transferUserParams must not be null, because it is iterated before the try. The revenue is
     * sent twice, as a purchase and as the named event with the same amount. Both calls share one
     * try, so if logPurchase throws, for example on an unknown currency code, the named event is
     * skipped too.
     */
    public static void logEventThroughFacebookWithRevenue(String eventName, List<AnalyticsEvenParam> transferUserParams,String revenuePrice,String currencyCode){
        Bundle params = new Bundle();
        for(AnalyticsEvenParam analyticsEvenParam : transferUserParams) {
            params.putString(analyticsEvenParam.getParamName(), analyticsEvenParam.getParamValue());
        }
        params.putString("fb_currency",currencyCode);
        try {
            getFacebookLogger().logPurchase(StringExtensionsKt.toBigDecimalSafe(revenuePrice), Currency.getInstance(currencyCode));
            getFacebookLogger().logEvent(eventName, StringExtensionsKt.toDoubleSafe(revenuePrice), params );
        } catch (Exception e) {
            Logger.error("Facebook log " + e.getMessage());
        }
    }

    /**
     * Returns an empty list when there is no LoginManager or no login model; otherwise returns one
     * "userID" param carrying the control flag.
     */
    public static List<AnalyticsEvenParam> addAnalyticsBaseParams(boolean control) {
        List<AnalyticsEvenParam> params = new ArrayList<>();
        LoginManager loginManager = LoginManager.getInstance();
        if (loginManager != null) {
            LoginModel loginModel = loginManager.getLoginModel();
            if (loginModel != null) {
                params.add(new AnalyticsEvenParam("userID", String.valueOf(loginModel.getUserId()), control));
            }
        }
        return params;
    }

    /**
     * Sends the map as given, without the user id and premium flag that prepareUserParams would
     * add.
     */
    public static void logEventNoId(Context context, String eventId,Map<String, Object> params) {
        logEverywhere(context, null, eventId, params);
    }

    public static void logEventThroughGoogleAnalytics(String category, String eventName, Map<String, Object> params) {
        logEventThroughFirebaseAnalytics(category, eventName, params);
    }

    /**
     * Example: category "menu" with event "open-item" gives "menu_open_item". Event "[Phone]
     * start" with no category gives "_Phone__start", and the leading underscore is then dropped to
     * give "Phone__start". Only one leading underscore is removed.
     */
    static void logEventThroughFirebaseAnalytics(String category, String eventName, Map<String, Object> params) {
        String firebaseEventName = TextUtils.isEmpty(category) ? eventName : category + "_" + eventName;
        firebaseEventName = FB_REPLACE_PATTERN.matcher(firebaseEventName).replaceAll("_");
        if (firebaseEventName.startsWith("_")) {
            firebaseEventName = firebaseEventName.replaceFirst("_", "");
        }

        Bundle firebaseParams = new Bundle();
        // Known boxed types keep their own type in the Bundle. Anything else, null included, is
        // stored as its String.valueOf text, so a null value becomes "null".
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                if (value instanceof String) {
                    firebaseParams.putString(key, (String) value);
                } else if (value instanceof Boolean) {
                    firebaseParams.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    firebaseParams.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    firebaseParams.putLong(key, (Long) value);
                } else if (value instanceof Double) {
                    firebaseParams.putDouble(key, (Double) value);
                } else if (value instanceof Float) {
                    firebaseParams.putFloat(key, (Float) value);
                } else {
                    firebaseParams.putString(key, String.valueOf(value));
                }
            }
        }
        getFirebaseAnalytics().logEvent(firebaseEventName, firebaseParams);
    }

    /**
     * The price string is parsed with the device locale's number format, so the decimal separator
     * it expects follows that locale. Any parse or cast failure is logged, and then no purchase
     * event is sent.
     */
    public static void logPurchaseFirebase(String value, String currency,String transactionId) {
        try {
            DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
            Bundle bundle = new Bundle();
            bundle.putDouble("value", format.parse(value).doubleValue());
            bundle.putString("currency", currency);
            bundle.putString("transaction_id", transactionId);
            getFirebaseAnalytics().logEvent("purchase", bundle);
        } catch (Exception e) {
            Logger.error("parseException", e.getMessage());
        }
    }

    private static Map<String, Object> prepareUserParams() {
        return prepareUserParams(new HashMap<>());
    }

    /**
     * Puts user_id and isPremium into the given map and returns that same map, overwriting any
     * existing entries with those keys. With no login model the map comes back unchanged.
     */
    private static Map<String, Object> prepareUserParams(Map<String, Object> currentParams) {
        LoginManager loginManager = LoginManager.getInstance();
        LoginModel loginModel = loginManager.getLoginModel();
        if (loginModel != null) {
            currentParams.put(PARAM_USER_ID, loginModel.getUserId());
            currentParams.put(PARAM_USER_IS_PREMIUM, loginModel.isGold());
        }
        return currentParams;
    }

    /**
     * Does nothing outside test analytics mode. The message is the prefix, then category and event
     * joined by ":", then the params as JSON when present, e.g. ANALYTICS: menu:open
     * {"screen":"home"}.
     */
    public static void logDebugInfo(Context context, String category, String eventName, Map<String, Object> params) {
        if (LeoDevConfig.isUseTestAnalyticsMode()) {
            String debugMessage = TextUtils.isEmpty(category) ? eventName : category + ":" + eventName;
            if (params != null && !params.isEmpty()) {
                debugMessage = TOAST_PREFIX + debugMessage + " " + gson.toJson(params);
            } else {
                debugMessage = TOAST_PREFIX + debugMessage;
            }
            Logger.debug(debugMessage);
            if (context != null) {
                ToastCompat.postShowText(debugMessage, Toast.LENGTH_LONG);
            }
        }
    }

    public static void logEvent(final Context context, final String eventId, final String paramName1, final String paramValue1,
                                final String paramName2, final String paramValue2) {
        // Both pairs are put after the user params, so a name of user_id or isPremium replaces the
        // user's value.
        Map<String, Object> eventParams = prepareUserParams();
        eventParams.put(paramName1, paramValue1);
        eventParams.put(paramName2, paramValue2);
        logEverywhere(context, null, eventId, eventParams);
    }

    //region Deprecated methods
    @Deprecated
    public static void logEvent(final Context context, final String eventId, boolean isTablet) {
        // The device tag is prepended to the id. This gives names such as "[Tablet] start" in
        // AppMetrica and "Tablet__start" in Firebase once sanitized.
        logEvent(context, (isTablet ? TABLET : PHONE) + " " + eventId);
    }

    @Deprecated
    public static void logEvent(final Context context, final String eventId, boolean isTablet, final String paramName1, final String paramValue1) {
        logEvent(context, (isTablet ? TABLET : PHONE) + " " + eventId, paramName1, paramValue1);
    }

    @Deprecated
    public static void logEvent(Context context, String category, String eventName) {
        // The category is passed through, so Firebase sees category_eventName and AppMetrica sees
        // category:eventName.
        logEverywhere(context, category, eventName, prepareUserParams());
    }

    @Deprecated
    public static void logEvent(Context context, String category, String eventName, String param, Object value) {
        Map<String, Object> eventParams = prepareUserParams();
        eventParams.put(param, value);
        logEverywhere(context, category, eventName, eventParams);
    }

    @Deprecated
    public static void logEvent(Context context, String category, String eventName, HashMap<String, Object> params) {
        // The caller's HashMap receives the user params in place.
        logEverywhere(context, category, eventName, prepareUserParams(params));
    }
    //endregion
}
