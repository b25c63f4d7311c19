/*
 * Passes the user's id, name and email to Crashlytics; a null id is sent as the string "null".
 */
package com.quavolio.android.utils;

import com.crashlytics.android.Crashlytics;

public class CrashlyticsUtils {
    public static void setUserData(Integer userId, String name, String email) {
        Crashlytics.setUserIdentifier(String.valueOf(userId));
        Crashlytics.setUserName(name);
        Crashlytics.setUserEmail(email);
    }
}
