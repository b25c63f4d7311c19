/*
 * Passes analytics events and errors from JavaScript to Answers and Crashlytics, and manages
 * Crashlytics custom keys. The two event methods build a CustomEvent or a ContentViewEvent and
 * copy the JS attribute map onto it through extendEventWithCustomAttributes. recordError wraps the
 * JS error map in JsErrorException, whose stack trace is rebuilt from the failureReason text.
 * Every custom-key path ends in setCustomKey, which picks the typed Crashlytics setter from the
 * value's runtime class and records key names in mCustomKeys, so clearCrashlyticsCustomKeys can
 * blank them later.
 */
package com.quavolio.android.react.modules;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.AnswersEvent;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LLCrashlyticsBridgeModule extends ReactContextBaseJavaModule {

    protected static final String MODULE_NAME = "LLCrashlyticsBridgeModule";
    /**
     * Names of the keys whose last value was non-null, with no duplicates. The copy-on-write list
     * lets clearCrashlyticsCustomKeys remove entries while it iterates, because the iterator walks
     * a snapshot.
     */
    private final CopyOnWriteArrayList<String> mCustomKeys = new CopyOnWriteArrayList<>();

    public LLCrashlyticsBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @ReactMethod
    public void logCustomEvent(String name, ReadableMap attributes) {

        CustomEvent event = new CustomEvent(name);
        // The cast is valid because extendEventWithCustomAttributes returns the same event object
        // it was given.
        event = (CustomEvent) extendEventWithCustomAttributes(event, attributes);

        Answers.getInstance().logCustom(event);
    }

    @ReactMethod
    public void logContentView(String contentName, String contentType, String contentId, ReadableMap attributes) {

        ContentViewEvent event = new ContentViewEvent().putContentId(contentId).putContentName(contentName)
                .putContentType(contentType);
        event = (ContentViewEvent) extendEventWithCustomAttributes(event, attributes);

        Answers.getInstance().logContentView(event);
    }

    @ReactMethod
    public void recordError(ReadableMap error, ReadableMap extraData) {
        // The Throwable's message is the JS description, and its stack trace holds the parsed JS
        // frames, not the Java call site.
        Crashlytics.logException(new JsErrorException(error));
    }

    @ReactMethod
    public void addCrashlyticsCustomKeys(ReadableMap map) {

        // Whole numbers are kept as int; others, and those past the int range, as double. Map and
        // Array values are skipped.
        ReadableMapKeySetIterator iterator = map.keySetIterator();
        while (iterator.hasNextKey()) {

            String key = iterator.nextKey();
            switch (map.getType(key)) {

                case Null:
                    setCustomKey(key, null);
                    break;

                case Boolean:
                    setCustomKey(key, map.getBoolean(key));
                    break;

                case Number:
                    try {
                        // BigDecimal.intValueExact throws ArithmeticException when there is a
                        // fractional part or the value is out of range. So 7.0 is set as int 7,
                        // while 2.5 or 3e9 fall through to the double setter.
                        setCustomKey(key, BigDecimal.valueOf(map.getDouble(key)).intValueExact());
                    } catch (Exception e) {
                        setCustomKey(key, map.getDouble(key));
                    }
                    break;

                case String:
                    setCustomKey(key, map.getString(key));
                    break;
            }
        }
    }

    /**
     * The bridge takes one method of a name, so JS reaches the typed overloads below through this one.
     */
    @ReactMethod
    public void setCrashlyticsCustomKey(String key, Dynamic value) {
        // Map and Array values match no case, and nothing is set for them.
        switch (value.getType()) {

            case Null:
                setCustomKey(key, null);
                break;

            case Boolean:
                setCrashlyticsCustomKey(key, value.asBoolean());
                break;

            case Number:
                // The primitive double is boxed to Double and so resolves to the Number overload
                // below.
                setCrashlyticsCustomKey(key, value.asDouble());
                break;

            case String:
                setCrashlyticsCustomKey(key, value.asString());
                break;
        }
    }

    public void setCrashlyticsCustomKey(String key, Boolean value) {
        setCustomKey(key, value);
    }

    public void setCrashlyticsCustomKey(String key, Number value) {
        try {
            // Double.toString gives text such as "7.0" or "1.0E10", and BigDecimal parses both.
            // The first becomes int 7; the second is out of int range and is sent as a double.
            setCustomKey(key, new BigDecimal(value.toString()).intValueExact());
        } catch (Exception e) {
            setCustomKey(key, value.doubleValue());
        }
    }

    public void setCrashlyticsCustomKey(String key, String value) {
        setCustomKey(key, value);
    }

    @ReactMethod
    public void clearCrashlyticsCustomKeys() {
        // Setting each key to null blanks its value in Crashlytics. Removing entries during the
        // loop works because the loop reads a snapshot of the list.
        for (String key : mCustomKeys) {
            Crashlytics.setString(key, null);
            mCustomKeys.remove(key);
        }
    }

    /**
     * Only String, Boolean, Integer and Double values reach Crashlytics. A value of any other
     * class is added to mCustomKeys but is not sent.
     */
    private void setCustomKey(String key, Object value) {

        if (!mCustomKeys.contains(key)) {
            mCustomKeys.add(key);
        }

        // A null value removes the key that was just added, so mCustomKeys keeps only keys whose
        // last value was non-null.
        if (value == null) {
            if (mCustomKeys.contains(key)) {
                mCustomKeys.remove(key);
            }
            Crashlytics.setString(key, null);

        } else if (value instanceof String) {
            Crashlytics.setString(key, (String) value);

        } else if (value instanceof Boolean) {
            Crashlytics.setBool(key, (Boolean) value);

        } else if (value instanceof Integer) {
            Crashlytics.setInt(key, (Integer) value);

        } else if (value instanceof Double) {
            Crashlytics.setDouble(key, (Double) value);
        }
    }

    /**
     * Converts each JS attribute to a form Answers takes: null becomes "", a boolean becomes
     * "true" or "false", a number becomes an Integer or a rounded whole-number string (2.6 becomes
     * "3"), and a string is copied as-is. Map and Array values are skipped. The same event object
     * is returned so callers can cast it back.
     */
    private AnswersEvent extendEventWithCustomAttributes(AnswersEvent event, ReadableMap attributes) {

        if (attributes != null) {
            ReadableMapKeySetIterator iterator = attributes.keySetIterator();

            while (iterator.hasNextKey()) {
                String key = iterator.nextKey();

                switch (attributes.getType(key)) {

                    case Null:
                        event.putCustomAttribute(key, "");
                        break;

                    case Boolean:
                        event.putCustomAttribute(key, Boolean.toString(attributes.getBoolean(key)));
                        break;

                    case Number:
                        try {
                            event.putCustomAttribute(key, attributes.getInt(key));
                        } catch (Exception e) {
                            DecimalFormat format = new DecimalFormat("#");
                            format.setMaximumFractionDigits(0);
                            event.putCustomAttribute(key, format.format(attributes.getDouble(key)));
                        }
                        break;

                    case String:
                        event.putCustomAttribute(key, attributes.getString(key));
                        break;
                }
            }
        }

        return event;
    }

    /**
     * The JS error map must hold the description, domain and failureReason strings and a userInfo
     * map.
     */
    private class JsErrorException extends Throwable {

        final String domain;
        final String description;
        final String failureReason;
        final HashMap<String, Object> userInfo;

        private final Pattern stackFramePattern = Pattern.compile("^((.*)@|)(.*):([0-9]*):([0-9]*)$");
        /**
         * Field initializers run right after the super call and before the rest of the constructor
         * body, so the pattern and this list are ready when parseStackTrace is called.
         */
        private ArrayList<StackTraceElement> stackTraceElements = new ArrayList<>();

        JsErrorException(ReadableMap jsError) {
            super(jsError.getString("description"));
            this.domain = jsError.getString("domain");
            this.description = jsError.getString("description");
            this.failureReason = jsError.getString("failureReason");
            this.userInfo = jsError.getMap("userInfo").toHashMap();
            parseStackTrace(failureReason);
        }

        // Each line is a JS frame of the form "function@file:line:column"
        private void parseStackTrace(String s) {
            // Lines that don't match the pattern add no frame.
            for (String frame : s.split("\n")) {
                Matcher matcher = stackFramePattern.matcher(frame);
                if (matcher.find()) {
                    String function = matcher.group(2);
                    // A frame with no "@" prefix, such as "index.bundle:5:9", leaves group 2 null
                    // and is reported as function "undefined".
                    if (matcher.group(2) == null) {
                        function = "undefined";
                    }
                    StackTraceElement element = new StackTraceElement(
                            "ReactNativeJSCode",
                            function,
                            matcher.group(3),
                            Integer.parseInt(matcher.group(4)));
                    stackTraceElements.add(element);
                }
            }
            // setStackTrace replaces the Java trace captured at construction, so Crashlytics shows
            // JS locations under the fixed class name "ReactNativeJSCode".
            StackTraceElement elements[] = new StackTraceElement[stackTraceElements.size()];
            elements = stackTraceElements.toArray(elements);
            setStackTrace(elements);
        }
    }
}
