// Stand-in for Fabric Crashlytics (com.crashlytics.android.Crashlytics), a crash-report SDK no
// registry serves any more. Nothing is sent anywhere: the custom keys and logged exceptions that a
// report would carry are kept in memory.
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Crashlytics {
    private static final Map<String, String> sCustomKeys = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    private static final List<Throwable> sLoggedExceptions = Collections.synchronizedList(new ArrayList<Throwable>());

    private Crashlytics() {
    }

    private static final Map<String, String> sUserInfo = Collections.synchronizedMap(new LinkedHashMap<String, String>());

    public static void setUserIdentifier(String identifier) {
        sUserInfo.put("identifier", identifier);
    }

    public static void setUserName(String name) {
        sUserInfo.put("name", name);
    }

    public static void setUserEmail(String email) {
        sUserInfo.put("email", email);
    }

    /** The user a report would name: "identifier", "name" and "email", as set. */
    public static Map<String, String> getUserInfo() {
        synchronized (sUserInfo) {
            return new LinkedHashMap<>(sUserInfo);
        }
    }

    public static void logException(Throwable throwable) {
        if (throwable != null) {
            sLoggedExceptions.add(throwable);
        }
    }

    /** A null value removes the key. */
    public static void setString(String key, String value) {
        if (value == null) {
            sCustomKeys.remove(key);
        } else {
            sCustomKeys.put(key, value);
        }
    }

    public static void setBool(String key, boolean value) {
        sCustomKeys.put(key, Boolean.toString(value));
    }

    public static void setInt(String key, int value) {
        sCustomKeys.put(key, Integer.toString(value));
    }

    public static void setDouble(String key, double value) {
        sCustomKeys.put(key, Double.toString(value));
    }

    /** The custom keys a report would carry now. */
    public static Map<String, String> getCustomKeys() {
        synchronized (sCustomKeys) {
            return new LinkedHashMap<>(sCustomKeys);
        }
    }

    /** The non-fatal exceptions logged so far, oldest first. */
    public static List<Throwable> getLoggedExceptions() {
        synchronized (sLoggedExceptions) {
            return new ArrayList<>(sLoggedExceptions);
        }
    }
}
