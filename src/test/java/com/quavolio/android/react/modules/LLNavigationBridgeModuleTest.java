/*
 * Checks the run options that JS reads and the navigation module's view and close calls. The
 * options map's host and mobileAPIHost must both equal the host part of ApiUtils.getServerUrl, and
 * testMode must be false. A training activity is then built and handed to the React context
 * through onHostResume. The navigation module looks up a view id in that activity and finishes it.
 */
package com.quavolio.android.react.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.facebook.react.bridge.ReadableMap;
import com.quavolio.android.app.activity.TrainingListeningRecreateStoryActivity;
import com.quavolio.android.react.JsPromise;
import com.quavolio.android.utils.ApiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** JS reads the run options (host of the server the app talks to) and closes the React screen it runs in. */
@RunWith(RobolectricTestRunner.class)
public class LLNavigationBridgeModuleTest {
    @Test
    public void runOptionsNameTheServerAndPopClosesTheScreen() {
        BridgeHost host = new BridgeHost();
        JsPromise options = new JsPromise();
        host.module(LLRunOptionsBridgeModule.class).getRunOptions(options);
        ReadableMap map = (ReadableMap) options.value;
        // The expected host comes from the same server URL the app uses. It is checked to be
        // non-empty so that the equality checks below cannot pass by comparing two nulls or two
        // blanks.
        String serverHost = Uri.parse(ApiUtils.getServerUrl(host.context)).getHost();
        assertTrue(serverHost != null && !serverHost.isEmpty());
        assertEquals(serverHost, map.getString("host"));
        assertEquals(serverHost, map.getString("mobileAPIHost"));
        assertEquals(false, map.getBoolean("testMode"));

        try (ActivityController<TrainingListeningRecreateStoryActivity> controller =
                     Robolectric.buildActivity(TrainingListeningRecreateStoryActivity.class).setup()) {
            // The navigation calls below act on the activity registered here. The test shows this
            // because popScreenWithView finishes this very activity.
            host.context.onHostResume(controller.get());
            JsPromise visible = new JsPromise();
            host.module(LLNavigationBridgeModule.class).isViewVisible(
                    com.quavolio.android.R.id.content, visible);
            assertEquals(true, visible.value);

            // The tag 1 and the false flag are passed as given. Only the finishing of the current
            // activity is checked.
            host.module(LLNavigationBridgeModule.class).popScreenWithView(1, false);
            assertTrue(controller.get().isFinishing());
        }
    }
}
