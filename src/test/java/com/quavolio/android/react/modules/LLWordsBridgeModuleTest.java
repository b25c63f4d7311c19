package com.quavolio.android.react.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.quavolio.android.react.JsPromise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A12: without a downloaded offline dictionary an offline translation rejects and the stored dictionary version is reset. */
@RunWith(RobolectricTestRunner.class)
public class LLWordsBridgeModuleTest {
    private static final String VERSION = "com.quavolio.android.preferences.OFFLINE_DICT_VERSION";

    @Test
    public void offlineTranslationWithoutDictionaryRejectsAndForgetsTheVersion() {
        BridgeHost host = new BridgeHost();
        PreferenceManager.getDefaultSharedPreferences(host.context).edit().putInt(VERSION, 7).commit();
        host.context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());

        JsPromise promise = new JsPromise();
        host.module(LLWordsBridgeModule.class).translateTextOffline("Cat", promise);

        assertNotNull(promise.error);
        assertEquals("No offline dictionary found.", promise.error.getMessage());
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(host.context).getInt(VERSION, -1));
    }
}
