// Stand-in for AppMetrica's (Yandex Metrica) entry point: the analytics service can't be had here,
// so events, revenue and profile updates are kept in memory (in the order given) and sent nowhere.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import com.yandex.metrica.profile.UserProfile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    private static final List<Object> reported = Collections.synchronizedList(new ArrayList<>());
    private static YandexMetricaConfig config;
    private static String userProfileId;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
        reported.add(eventName);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        reported.add(new Object[] {eventName, attributes});
    }

    public static void reportRevenue(Revenue revenue) {
        reported.add(revenue);
    }

    public static void reportUserProfile(UserProfile profile) {
        reported.add(profile);
    }

    public static void setUserProfileID(String id) {
        userProfileId = id;
    }
}
