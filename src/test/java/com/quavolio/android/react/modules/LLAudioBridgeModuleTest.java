/*
 * Exercises the audio bridge module the way JS calls it: each call gets a JsPromise, and the test
 * checks whether it settled, its value or its reject code. preparedVoice builds a module with a
 * channel holding a prepared raw sound and records every ShadowMediaPlayer created, so tests can
 * fire player errors or read a player's state. Playback time passes only when the main looper is
 * idled, so each test chooses how far it runs, such as half of LENGTH before a pause. One test
 * serves a stalled HTTP download from a local socket to check that registering gives up and
 * removes the partial file.
 */
package com.quavolio.android.react.modules;

import static android.os.Looper.getMainLooper;
import static com.quavolio.android.app.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.facebook.react.bridge.Arguments;
import com.quavolio.android.droidkit.utils.EnvUtils;
import com.quavolio.android.react.JsPromise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** JS registers audio channels and sounds, sets a channel's volume and plays; bad calls reject with the JS error codes. */
@RunWith(RobolectricTestRunner.class)
public class LLAudioBridgeModuleTest {
    /**
     * Duration in milliseconds that the shadow player reports for the raw sound, so idling for
     * LENGTH / 2 stops at 500 ms into the sound.
     */
    private static final int LENGTH = 1000;

    /**
     * Set by preparedVoice so a test can read the events its context emitted to JS.
     */
    private BridgeHost host;
    /**
     * Shadows of the players created after preparedVoice installs its listener, in creation order.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Test
    public void channelKeepsTheVolumeJsSetsAndRejectsBadCalls() {
        LLAudioBridgeModule audio = new BridgeHost().module(LLAudioBridgeModule.class);

        JsPromise registered = new JsPromise();
        audio.registerChannel("voice", null, registered);
        // A successful call leaves no error.
        assertEquals(null, registered.error);

        audio.setVolume("voice", 0.25f, new JsPromise());
        JsPromise volume = new JsPromise();
        audio.getVolume("voice", volume);
        // The volume comes back boxed as a Float and is compared within a small tolerance.
        assertEquals(0.25f, (Float) volume.value, 0.0001f);

        JsPromise again = new JsPromise();
        audio.registerChannel("voice", null, again);
        // Registering the same channel name again is rejected instead of replacing the channel.
        assertEquals("duplicate_registration", again.code);

        JsPromise tooLoud = new JsPromise();
        // A volume of 2 is rejected, while 0.25 above was accepted.
        audio.setVolume("voice", 2f, tooLoud);
        assertEquals("invalid_params", tooLoud.code);

        JsPromise missing = new JsPromise();
        // This channel was never registered.
        audio.getVolume("music", missing);
        assertEquals("channel_not_found", missing.code);

        // The finish promise of a channel with no sound is rejected once; the channel then takes another.
        JsPromise finished = new JsPromise();
        audio.onPlayFinish("voice", finished);
        audio.stop("voice", new JsPromise());
        // Stopping a channel that has no sound rejects the waiting finish promise with
        // sound_not_found.
        assertEquals("sound_not_found", finished.code);
        JsPromise next = new JsPromise();
        audio.onPlayFinish("voice", next);
        // The new finish promise stays pending, so the earlier rejection did not leave the channel
        // unable to take another.
        assertFalse(next.settled);
    }

    @Test
    public void channelPlaysAgainAfterAPlayerError() {
        LLAudioBridgeModule audio = preparedVoice();
        // Fires the player's error listener as if playback had failed, with an unknown error code.
        players.get(0).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);

        // The first play is refused while the sound is prepared again; the next one plays.
        assertEquals("internal", play(audio, 1).code);
        // Lets the preparation that follows the error finish before playing again.
        shadowOf(getMainLooper()).idle();
        JsPromise again = play(audio, 1);
        shadowOf(getMainLooper()).idle();
        assertTrue(again.settled);
        assertEquals(null, again.error);
        audio.stop("voice", new JsPromise());
    }

    @Test
    public void laterLoopsOfAResumedPlayBeginAtTheStart() {
        LLAudioBridgeModule audio = preparedVoice();
        play(audio, 1);
        // Plays 500 of the sound's 1000 ms before pausing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(LENGTH / 2));
        audio.pause("voice", new JsPromise());

        // Resumes with two repeats and lets a full LENGTH pass, which is longer than the 500 ms
        // left in the first loop.
        play(audio, 2);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(LENGTH));
        // A ChannelLoopStart event must have reached JS, showing that a later loop began.
        assertTrue(waitUntil(Duration.ZERO, () -> host.context.getJSDeviceEventEmitter().getEmittedEvents()
                .stream().anyMatch(event -> event.name.equals("ChannelLoopStart"))));
        JsPromise position = new JsPromise();
        audio.getPosition("voice", position);
        // The position is 0 within 0.01, the start of the sound, and not where the paused first
        // loop stopped.
        assertEquals(0f, (Float) position.value, 0.01f);
        audio.stop("voice", new JsPromise());
    }

    @Test
    public void stoppedPlayGivesTheFocusBackAndUnregisteringReleasesThePlayer() {
        LLAudioBridgeModule audio = preparedVoice();
        play(audio, 1);
        shadowOf(getMainLooper()).idle();
        audio.stop("voice", new JsPromise());
        // Stopping abandons the audio focus that the play requested.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class))
                .getLastAbandonedAudioFocusListener());

        audio.unregisterChannel("voice", new JsPromise());
        // Unregistering releases the channel's player, and the shadow reports its state as END.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void playPausedBeforeItBeganIsCancelled() {
        LLAudioBridgeModule audio = preparedVoice();
        // The play promise has not settled yet, because the looper has not run.
        JsPromise started = play(audio, 1);
        audio.pause("voice", new JsPromise());
        shadowOf(getMainLooper()).idle();
        // Pausing before playback began rejects the play with cancel.
        assertEquals("cancel", started.code);
    }

    @Test
    public void stalledDownloadGivesUpAndLeavesNoPartFile() throws Exception {
        LLAudioBridgeModule audio = new BridgeHost().module(LLAudioBridgeModule.class);
        // Keeps the server thread waiting until the test is done, so the connection stays open and
        // stalled.
        CountDownLatch done = new CountDownLatch(1);
        JsPromise registered = new JsPromise();
        // Port 0 picks a free port; the server listens on loopback only, with a backlog of 1.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The server sends the headers and 4 of 100 bytes, then nothing more.
            new Thread(() -> {
                try (Socket socket = server.accept()) {
                    socket.getOutputStream().write(
                            "HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\nhalf".getBytes(StandardCharsets.US_ASCII));
                    // Holds the socket open with 96 of the 100 announced bytes never sent.
                    done.await();
                } catch (Exception ignored) {
                }
            }).start();
            // Runs on its own thread because the download blocks the calling thread.
            Thread register = new Thread(() -> audio.registerSound(
                    "w1", "http://127.0.0.1:" + server.getLocalPort() + "/audio/hello.mp3", "", registered));
            register.start();
            // Waits up to 15 seconds, and the promise must be settled by then, so the module has
            // to give up on the stall within that time.
            register.join(15_000);
            // Releases the server thread, which then closes its socket.
            done.countDown();
        }
        assertTrue(registered.settled);
        Application app = RuntimeEnvironment.getApplication();
        // The partial file, named from the sound id and the URL's file name, must have been
        // deleted.
        assertFalse(new File(EnvUtils.getExternalCacheDirectory(app, true, app.getCacheDir()), "w1-hello.mp3").exists());
    }

    /** A module whose channel "voice" holds the raw sound "hello" (LENGTH ms), prepared; its player is players[0]. */
    private LLAudioBridgeModule preparedVoice() {
        Application app = RuntimeEnvironment.getApplication();
        // Gives ShadowMediaPlayer a LENGTH ms duration for the raw sound's Uri, which it needs
        // before it can prepare that source.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/raw/hello")),
                new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
        host = new BridgeHost();
        LLAudioBridgeModule audio = host.module(LLAudioBridgeModule.class);
        // Installed after the host is built, so only the players the module creates from here on
        // are recorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        audio.registerChannel("voice", null, new JsPromise());
        audio.registerSound("hello", "hello", "", new JsPromise());
        JsPromise prepared = new JsPromise();
        audio.prepareSound("hello", "voice", prepared);
        // Runs the asynchronous prepare, so the prepared promise has settled before it is checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(null, prepared.error);
        return audio;
    }

    private static JsPromise play(LLAudioBridgeModule audio, int repeats) {
        JsPromise started = new JsPromise();
        // Sends an empty params map, and repeats sets how many loops the play runs.
        audio.play("voice", Arguments.createMap(), repeats, false, started);
        return started;
    }
}
