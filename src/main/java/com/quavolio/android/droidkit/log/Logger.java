/*
 * Writes application messages to Android's logcat under one shared tag, at debug, info, warn and
 * error levels. setTag replaces the tag for all later calls. Overloads take a plain message, a
 * subject and message pair, or a throwable whose stack trace goes to the log.
 */
package com.quavolio.android.droidkit.log;

import android.util.Log;

/**
 * Application log. Messages go to logcat under the tag that DroidKit.registerLogger sets (the
 * package name of the app). A null message is logged as "null".
 */
public final class Logger {

    /**
     * Used until setTag is given a non-empty value.
     */
    private static String sTag = "quavolio";

    private Logger() {
    }

    public static void setTag(String tag) {
        // Null or empty tags are ignored, so the previous tag stays in effect.
        if (tag != null && !tag.isEmpty()) {
            sTag = tag;
        }
    }

    public static String getTag() {
        return sTag;
    }

    public static void debug(String message) {
        Log.d(sTag, String.valueOf(message));
    }

    public static void debug(String subject, String message) {
        // Joined as "subject: message". A null subject or message appears as the text "null", as
        // in "null: done".
        Log.d(sTag, subject + ": " + message);
    }

    public static void info(String message) {
        Log.i(sTag, String.valueOf(message));
    }

    public static void info(String subject, String message) {
        Log.i(sTag, subject + ": " + message);
    }

    public static void warn(String message) {
        Log.w(sTag, String.valueOf(message));
    }

    public static void warn(String subject, String message) {
        Log.w(sTag, subject + ": " + message);
    }

    public static void warn(Throwable throwable) {
        // The message is the throwable's toString; a null throwable logs just "null".
        Log.w(sTag, String.valueOf(throwable), throwable);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(sTag, String.valueOf(message), throwable);
    }

    public static void error(String message) {
        Log.e(sTag, String.valueOf(message));
    }

    public static void error(String subject, String message) {
        Log.e(sTag, subject + ": " + message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(sTag, String.valueOf(message), throwable);
    }

    public static void error(Throwable throwable) {
        // Same message form as warn(Throwable), but at error level.
        Log.e(sTag, String.valueOf(throwable), throwable);
    }
}
