/*
 * Signs in a user, builds the app's bridge modules in a React context and turns on the analytics
 * echo setting. Each analytics event is then logged with an "ANALYTICS: " prefix, which
 * analyticsEvents reads back from ShadowLog. Two views of the same screen and one event must give
 * two logged entries, and the event must carry the screen as its referrer and the signed-in user's
 * id. Crash keys set from a JS map must show in Crashlytics and be gone after clearing. The test
 * logs out at the end.
 */
package com.quavolio.android.react.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.facebook.react.bridge.JavaOnlyMap;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.droidkit.LeoDevConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Screen views and events from JS reach analytics (repeats of a screen dropped); crash keys reach the crash reporter. */
@RunWith(RobolectricTestRunner.class)
public class LLAnalyticsBridgeModuleTest {
    @Test
    public void screenViewsEventsAndCrashKeysFromJsAreReported() throws Exception {
        // The user_id 7 in this login JSON is the "user_id":7 the event must carry below.
        LoginManager.getInstance().login("{\"user_id\":7,\"token\":\"t\"}", false);
        BridgeHost host = new BridgeHost();
        // The developer switch that echoes every analytics event.
        host.context.createPackageContext("com.quavolio.android.configuration", 0)
                .getSharedPreferences("leoconfpref", Context.MODE_PRIVATE).edit()
                .putBoolean("use_test_analytics_mode", true).commit();
        LeoDevConfig.init(host.context);
        LLAnalyticsBridgeModule analytics = host.module(LLAnalyticsBridgeModule.class);

        // The repeat of the same screen is dropped, so only one screen entry is logged.
        analytics.trackScreenView("Grammar", new JavaOnlyMap());
        analytics.trackScreenView("Grammar", new JavaOnlyMap());
        analytics.trackEvent("training", "finished", new JavaOnlyMap());

        List<String> sent = analyticsEvents();
        assertEquals(sent.toString(), 2, sent.size());
        assertTrue(sent.get(0), sent.get(0).startsWith("screenview:Grammar "));
        assertTrue(sent.get(1), sent.get(1).startsWith("training:finished "));
        assertTrue(sent.get(1), sent.get(1).contains("\"referrer\":\"Grammar\""));
        assertTrue(sent.get(1), sent.get(1).contains("\"user_id\":7"));

        LLCrashlyticsBridgeModule crash = host.module(LLCrashlyticsBridgeModule.class);
        JavaOnlyMap keys = new JavaOnlyMap();
        keys.putString("screen", "Grammar");
        keys.putBoolean("offline", true);
        crash.addCrashlyticsCustomKeys(keys);
        assertEquals("Grammar", Crashlytics.getCustomKeys().get("screen"));
        crash.clearCrashlyticsCustomKeys();
        // Clearing removes both keys that the map set.
        assertTrue(!Crashlytics.getCustomKeys().containsKey("screen"));
        assertTrue(!Crashlytics.getCustomKeys().containsKey("offline"));
        LoginManager.getInstance().logout();
    }

    private static List<String> analyticsEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Skips null messages, keeps only the echoed analytics lines and cuts off the prefix.
            if (item.msg != null && item.msg.startsWith("ANALYTICS: ")) {
                events.add(item.msg.substring("ANALYTICS: ".length()));
            }
        }
        return events;
    }
}
