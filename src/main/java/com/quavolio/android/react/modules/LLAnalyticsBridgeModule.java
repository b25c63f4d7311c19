/*
 * Forwards screen views and events from JavaScript to StatisticsUtils.logEvent, adding fields
 * about the logged-in user from LoginManager's login model plus the caller's own params.
 * trackScreenView and trackEvent both build their parameter map through getParametersHashMap,
 * which makes a fresh map on each call. trackScreenView records each screen it logs in
 * mReferrerScreenName, and that value goes out as the "referrer" field on every later event, so
 * the two methods share that one piece of state.
 */
package com.quavolio.android.react.modules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.modules.utils.StatisticsUtils;

import java.text.DecimalFormat;
import java.util.HashMap;

public class LLAnalyticsBridgeModule extends ReactContextBaseJavaModule {

    protected static final String MODULE_NAME = "LLAnalyticsBridgeModule";
    private static String EVENT_CATEGORY_SCREEN_VIEW = "screenview";
    private static String EVENT_PARAM_FIELD_NAME_USER_ID = "user_id";
    private static String EVENT_PARAM_FIELD_NAME_IS_DEMO = "isDemo";
    private static String EVENT_PARAM_FIELD_NAME_REFERRER = "referrer";
    private static String EVENT_PARAM_FIELD_NAME_NATIVE_LANGUAGE = "userNativeLanguage";
    private static String EVENT_PARAM_FIELD_NAME_INTERFACE_LANGUAGE = "interfaceLanguage";

    /**
     * Last screen name logged by trackScreenView. It stays null until the first screen view, so
     * events sent before then carry a null referrer.
     */
    private String mReferrerScreenName = null;

    public LLAnalyticsBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @ReactMethod
    public void trackScreenView(String screenName, ReadableMap params) {

        // Repeated calls for the same screen in a row are logged once. A null mReferrerScreenName
        // never equals a screen name, so the first screen view always logs.
        if (screenName.equals(mReferrerScreenName)) {
            return;
        }
        StatisticsUtils.logEvent(getReactApplicationContext(), EVENT_CATEGORY_SCREEN_VIEW, screenName, getParametersHashMap(params));
        // This is updated after the log call, so the map built for this event still holds the
        // previous screen as its referrer. For example, logging screen A and then screen B gives B
        // a referrer of "A".
        mReferrerScreenName = screenName;
    }

    @ReactMethod
    public void trackEvent(String category, String action, ReadableMap params) {
        StatisticsUtils.logEvent(getReactApplicationContext(), category, action, getParametersHashMap(params));
    }

    private HashMap<String, Object> getParametersHashMap(ReadableMap params) {

        HashMap<String, Object> parameters = new HashMap<>();
        LoginModel user = LoginManager.getInstance().getLoginModel();

        // The user id is sent as a decimal string, not a number.
        parameters.put(EVENT_PARAM_FIELD_NAME_USER_ID, Integer.toString(user.getUserId()));
        parameters.put(EVENT_PARAM_FIELD_NAME_IS_DEMO, user.getUserDemo());
        parameters.put(EVENT_PARAM_FIELD_NAME_REFERRER, mReferrerScreenName);
        parameters.put(EVENT_PARAM_FIELD_NAME_NATIVE_LANGUAGE, user.getLangNative());
        parameters.put(EVENT_PARAM_FIELD_NAME_INTERFACE_LANGUAGE, user.getLangInterface());

        // JS keys are copied after the user fields, so a JS key such as "user_id" replaces the
        // value set above.
        if (params != null) {
            ReadableMapKeySetIterator iterator = params.keySetIterator();

            while (iterator.hasNextKey()) {
                String key = iterator.nextKey();

                // Map and Array values match no case and are left out of the map.
                switch (params.getType(key)) {

                    case Null:
                        parameters.put(key, null);
                        break;

                    case Boolean:
                        parameters.put(key, params.getBoolean(key));
                        break;

                    case Number:
                        try {
                            // Whole numbers are stored as Integer. If getInt throws, the value is
                            // read as a double and stored as a whole-number string from
                            // DecimalFormat "#" with no fraction digits, which rounds half-even:
                            // 2.6 becomes "3" and 2.5 becomes "2".
                            parameters.put(key, params.getInt(key));
                        } catch (Exception e) {
                            DecimalFormat format = new DecimalFormat("#");
                            format.setMaximumFractionDigits(0);
                            parameters.put(key, format.format(params.getDouble(key)));
                        }
                        break;

                    case String:
                        parameters.put(key, params.getString(key));
                        break;
                }
            }
        }

        return parameters;
    }
}
