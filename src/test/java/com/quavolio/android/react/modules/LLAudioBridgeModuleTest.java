package com.quavolio.android.react.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quavolio.android.droidkit.utils.EnvUtils;
import com.quavolio.android.react.JsPromise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

/** JS registers audio channels and sounds, sets a channel's volume and plays; bad calls reject with the JS error codes. */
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

    @Test
    public void stalledDownloadGivesUpAndLeavesNoPartFile() throws Exception {
        LLAudioBridgeModule audio = new BridgeHost().module(LLAudioBridgeModule.class);
        CountDownLatch done = new CountDownLatch(1);
        JsPromise registered = new JsPromise();
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The server sends the headers and 4 of 100 bytes, then nothing more.
            new Thread(() -> {
                try (Socket socket = server.accept()) {
                    socket.getOutputStream().write(
                            "HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\nhalf".getBytes(StandardCharsets.US_ASCII));
                    done.await();
                } catch (Exception ignored) {
                }
            }).start();
            Thread register = new Thread(() -> audio.registerSound(
                    "w1", "http://127.0.0.1:" + server.getLocalPort() + "/audio/hello.mp3", "", registered));
            register.start();
            register.join(15_000);
            done.countDown();
        }
        assertTrue(registered.settled);
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(new File(EnvUtils.getExternalCacheDirectory(app, true, app.getCacheDir()), "w1-hello.mp3").exists());
    }
}
