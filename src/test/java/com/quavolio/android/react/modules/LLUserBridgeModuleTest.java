/*
 * Follows a login from LoginManager to JS and checks the user module's answers before and after
 * it. With nobody signed in, getUserID rejects its promise. After an activity is resumed on the
 * React context, a login emits a Login event that carries the user id. getUserData then returns
 * values taken from the login JSON. The test logs out at both ends because LoginManager is a
 * shared singleton.
 */
package com.quavolio.android.react.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.react.JsPromise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import java.util.List;

/** A login reaches JS as a Login event, and the user data JS asks for is the signed-in user's. */
@RunWith(RobolectricTestRunner.class)
public class LLUserBridgeModuleTest {
    @Test
    public void loginIsSentToJsAndUserDataFollowsIt() {
        LoginManager.getInstance().logout();
        BridgeHost host = new BridgeHost();
        LLUserBridgeModule user = host.module(LLUserBridgeModule.class);
        JsPromise before = new JsPromise();
        user.getUserID(before);
        // A rejection shows up as a non-null error on JsPromise, not as a value.
        assertNotNull("no user yet: the call rejects", before.error);

        // The activity is resumed before the login, so the event is emitted while the context has
        // a host activity.
        host.context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        LoginManager.getInstance().login(
                "{\"user_id\":42,\"token\":\"t-42\",\"lang_native\":\"ru\",\"xp_points\":120,\"is_gold\":false}",
                false);

        List<DeviceEventManagerModule.Event> events =
                host.context.getJSDeviceEventEmitter().getEmittedEvents();
        // Only the last emitted event is checked, so any earlier events are ignored. Its data is
        // the bare user id, 42, not a map.
        assertEquals("Login", events.get(events.size() - 1).name);
        assertEquals(42, events.get(events.size() - 1).data);

        JsPromise data = new JsPromise();
        user.getUserData(data);
        ReadableMap map = (ReadableMap) data.value;
        // Each key is renamed from the login JSON: user_id 42 becomes userID, lang_native "ru"
        // becomes nativeLanguage, xp_points 120 becomes userExperience, and is_gold false becomes
        // isPremium false.
        assertEquals(42, map.getInt("userID"));
        assertEquals("t-42", map.getString("token"));
        assertEquals("ru", map.getString("nativeLanguage"));
        assertEquals(120, map.getInt("userExperience"));
        assertTrue(!map.getBoolean("isPremium"));
        LoginManager.getInstance().logout();
    }
}
