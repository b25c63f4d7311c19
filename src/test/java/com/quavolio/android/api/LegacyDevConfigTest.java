/*
 * Runs LeoDevConfig on a plain Application rather than the test app, so nothing prepares developer
 * settings beforehand. Then it checks that test mode and test-analytics mode stay off, and that
 * ApiUtils takes the server and mobile API addresses from the string resources.
 */
package com.quavolio.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.quavolio.android.R;
import com.quavolio.android.droidkit.LeoDevConfig;
import com.quavolio.android.utils.ApiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J50: without the developer configuration app, the legacy API goes to the configured server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyDevConfigTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void serverAddressComesFromResourcesWithoutDevSettings() {
        // Init runs first so the checks below see what it set up for this context.
        LeoDevConfig.init(context);
        assertFalse(LeoDevConfig.isTestMode());
        assertFalse(LeoDevConfig.isUseTestAnalyticsMode());
        assertEquals(context.getString(R.string.config_server_url), ApiUtils.getServerUrl(context));
        assertEquals(context.getString(R.string.config_mobile_api_url), ApiUtils.getMobileApiUrl(context));
        // A null context gives an empty server API address here, not an exception.
        assertTrue(ApiUtils.getServerApiUrl(null).isEmpty());
    }
}
