/*
 * Checks that the first-session analytics event is logged once and carries the cohort month of the
 * launch. A developer preference in a configuration package turns on a mode that echoes analytics
 * events to the log, and LeoDevConfig.init reads it. The splash screen is launched twice.
 * firstSessionEvents collects every log line that starts with the event name, so after the second
 * launch the count must still be one.
 */
package com.quavolio.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.quavolio.android.droidkit.LeoDevConfig;
import com.quavolio.android.neo.app.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The first launch is reported once to analytics, with the cohort month of the launch day. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsUtilsTest {
    @Test
    public void firstLaunchIsReportedOnceWithItsCohort() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The developer switch that echoes every analytics event.
        app.createPackageContext("com.quavolio.android.configuration", 0)
                .getSharedPreferences("leoconfpref", Context.MODE_PRIVATE).edit()
                .putBoolean("use_test_analytics_mode", true).commit();
        // init runs after the commit, so it sees the test analytics switch as on.
        LeoDevConfig.init(app);

        launch(true);
        List<String> first = firstSessionEvents();
        assertEquals(first.toString(), 1, first.size());
        // Calendar.MONTH counts from zero, so one is added. A launch in March gives 2 + 1 = 3, and
        // the event text must contain "cohort_month":3.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertTrue(first.get(0), first.get(0).contains("\"cohort_month\":" + month));

        // The second launch does not wait for an event. It runs all 20 rounds, about two seconds,
        // which gives a repeated event time to appear.
        launch(false);
        assertEquals(1, firstSessionEvents().size());
    }

    private static void launch(boolean waitForEvent) throws InterruptedException {
        try (ActivityController<SplashScreenActivity> launcher =
                     Robolectric.buildActivity(SplashScreenActivity.class).setup()) {
            // Runs at most 20 rounds of idling the main looper and sleeping 100 ms. When
            // waitForEvent is set, it stops as soon as the event is logged. The activity is closed
            // when the try block ends.
            for (int i = 0; i < 20 && (!waitForEvent || firstSessionEvents().isEmpty()); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
        }
    }

    /**
     * ShadowLog keeps every log line within the test, so the count covers both launches.
     */
    private static List<String> firstSessionEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The null check skips log items that have no message.
            if (item.msg != null && item.msg.startsWith("ANALYTICS: first_session_launch")) {
                events.add(item.msg);
            }
        }
        return events;
    }
}
