package com.quavolio.android.react.modules;

import static org.junit.Assert.assertEquals;

import com.quavolio.android.react.JsPromise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JS registers an audio channel, sets and reads its volume; bad calls reject with the JS error codes. */
@RunWith(RobolectricTestRunner.class)
public class LLAudioBridgeModuleTest {
    @Test
    public void channelKeepsTheVolumeJsSetsAndRejectsBadCalls() {
        LLAudioBridgeModule audio = new BridgeHost().module(LLAudioBridgeModule.class);

        JsPromise registered = new JsPromise();
        audio.registerChannel("voice", null, registered);
        assertEquals(null, registered.error);

        audio.setVolume("voice", 0.25f, new JsPromise());
        JsPromise volume = new JsPromise();
        audio.getVolume("voice", volume);
        assertEquals(0.25f, (Float) volume.value, 0.0001f);

        JsPromise again = new JsPromise();
        audio.registerChannel("voice", null, again);
        assertEquals("duplicate_registration", again.code);

        JsPromise tooLoud = new JsPromise();
        audio.setVolume("voice", 2f, tooLoud);
        assertEquals("invalid_params", tooLoud.code);

        JsPromise missing = new JsPromise();
        audio.getVolume("music", missing);
        assertEquals("channel_not_found", missing.code);
    }
}
