/*
 * Bridges React Native JS to native audio playback: JS registers sounds, which are raw resources
 * or HTTP files downloaded into a disk cache, and channels, each wrapping one MediaPlayer, then
 * injects a sound into a channel and plays, pauses or stops it. Within a channel the prepared flag
 * splits work: the first asynchronous prepare after injection resolves the inject promise, and
 * every later prepare starts playback. A 20 ms timer tracks position, loops and the end; channels
 * report through the AudioEventListener list, where PlaybackListener emits JS events and settles
 * onPlayFinish promises. Host pause interrupts every channel; resume re-adds the listeners.
 */
package com.quavolio.android.react.modules;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.quavolio.android.droidkit.utils.EnvUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Proxy module to communicate with native audio player environment via {@link Sound} and {@link Channel} instances.
 *
 * Produces constants:
 *  - `ERRORS` - list of possible errors while operations with audio;
 *  - `REASONS` - list of possible reasons for interrupting audio playback;
 *  - `CHANNEL_TYPES` - list of possible channel types;
 *
 * Emits events:
 *  - `ChannelPositionDidChange` - position of playback for channel has been changed; @see {@link PlaybackListener};
 *  - `SilenceModeDidChange` - silence mode has been changed; @see {@link PlaybackListener};
 *  - `ChannelLoopStart` - channel starts new playback loop; @see {@link PlaybackListener};
 *  - `ChannelLoopComplete` - channel completes its play loop; @see {@link PlaybackListener};
 *  - `AutoSpeechDidChange` - TTS information synchronizing;
 *  - `UseNativeTTSDidChange` - TTS information synchronizing;
 */
public class LLAudioBridgeModule extends ReactContextBaseJavaModule implements LifecycleEventListener {
    protected static final String MODULE_NAME = "LLAudioBridgeModule";

    private static final int MS_IN_SECOND = 1000;
    /**
     * Serves three roles: the timer period in ms, the end-detection tolerance in ms, and the
     * decimal scale used when readBound divides by the duration.
     */
    private static final int ACCURACY = 20;
    /**
     * 7 × 1000 = 7000 ms, applied separately to connecting and to each read while a remote sound
     * is cached.
     */
    private static final int CONNECTION_TIMEOUT = MS_IN_SECOND * 7;
    /**
     * 10 × 1024 = 10240 bytes for the buffered input stream; the copy loop itself reads in
     * 1024-byte chunks.
     */
    private static final int INPUT_STREAM_BUFFER_SIZE = 1024 * 10;

    public static final Float MIN_VOLUME = 0.0f;
    public static final Float MAX_VOLUME = 1.0f;

    private static final String PLAY_INTERRUPT_REASON_FINISH = "FINISH";
    private static final String PLAY_INTERRUPT_REASON_STOP = "STOP";
    private static final String PLAY_INTERRUPT_REASON_PAUSE = "PAUSE";
    private static final String PLAY_INTERRUPT_REASON_FORCE_STOP = "FORCE_STOP";
    private static final String PLAY_INTERRUPT_REASON_FORCE_PAUSE = "FORCE_PAUSE";
    private static final String PLAY_INTERRUPT_REASON_ERROR = "ERROR";

    private static final String ERROR_CODE = "code";
    private static final String ERROR_MESSAGE = "message";
    private static final String ERROR_NAME = "name";
    private static final String ERROR_STACK = "stack";

    private static final String ERROR_TYPE_INTERNAL = "INTERNAL";
    private static final String ERROR_TYPE_CAN_NOT_LOAD = "CAN_NOT_LOAD";
    private static final String ERROR_TYPE_DUPLICATE_REGISTRATION = "DUPLICATE_REGISTRATION";
    private static final String ERROR_TYPE_SOUND_NOT_FOUND = "SOUND_NOT_FOUND";
    private static final String ERROR_TYPE_CHANNEL_NOT_FOUND = "CHANNEL_NOT_FOUND";
    private static final String ERROR_TYPE_INVALID_PARAMS = "INVALID_PARAMS";
    private static final String ERROR_TYPE_BAD_CONDITIONS = "BAD_CONDITIONS";
    private static final String ERROR_TYPE_CAN_NOT_PLAY = "CANT_PLAY";
    private static final String ERROR_TYPE_CANCEL = "CANCEL";

    private static final String TIMING_START = "start";
    private static final String TIMING_STOP = "stop";
    private static final String TIMING_POSITION = "position";

    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    private static final String CHANNEL_OPTION_TYPE = "type";
    private static final String CHANNEL_OPTION_VOLUME = "volume";
    private static final String CHANNEL_OPTION_RESET_ON_PAUSE = "resetOnPause";

    private static final String CHANNEL_TYPE_DEFAULT = "DEFAULT";
    private static final String CHANNEL_TYPE_AMBIENT = "AMBIENT";
    private static final String CHANNEL_TYPE_PLAYBACK = "PLAYBACK";
    private static final String CHANNEL_TYPE_INTERRUPTED_PLAYBACK = "INTERRUPTED_PLAYBACK";


    private static final String INJECTION_DURATION = "duration";
    private static final String INJECTION_PLAYBACK_VARIANTS = "enablePlayVariants";
    private static final String INJECTION_PLAYBACK_VARIANT_PLAYER = "external";
    private static final String INJECTION_PLAYBACK_VARIANT_TTS = "nativeTTS";


    private static final String EVENT_SILENCE_MODE_DID_CHANGE = "SilenceModeDidChange";
    private static final String EVENT_CHANNEL_POSITION_DID_CHANGE = "ChannelPositionDidChange";
    private static final String EVENT_CHANNEL_LOOP_START = "ChannelLoopStart";
    private static final String EVENT_CHANNEL_LOOP_COMPLETE = "ChannelLoopComplete";

    private static final String EVENT_AUTO_SPEECH_DID_CHANGE = "AutoSpeechDidChange";
    private static final String EVENT_USE_NATIVE_TTS_DID_CHANGE = "UseNativeTTSDidChange";


    /**
     * Maps each error type to its lowercase form, e.g. CAN_NOT_PLAY to "cant_play"; the values are
     * the codes used in promise rejections and are exposed to JS as ERRORS, so JS compares against
     * these values, not the keys.
     */
    private static final Map<String, String> ERROR_CODES = new HashMap<String, String>() {{
        put(ERROR_TYPE_INTERNAL, ERROR_TYPE_INTERNAL.toLowerCase());
        put(ERROR_TYPE_CAN_NOT_LOAD, ERROR_TYPE_CAN_NOT_LOAD.toLowerCase());
        put(ERROR_TYPE_DUPLICATE_REGISTRATION, ERROR_TYPE_DUPLICATE_REGISTRATION.toLowerCase());
        put(ERROR_TYPE_SOUND_NOT_FOUND, ERROR_TYPE_SOUND_NOT_FOUND.toLowerCase());
        put(ERROR_TYPE_CHANNEL_NOT_FOUND, ERROR_TYPE_CHANNEL_NOT_FOUND.toLowerCase());
        put(ERROR_TYPE_INVALID_PARAMS, ERROR_TYPE_INVALID_PARAMS.toLowerCase());
        put(ERROR_TYPE_BAD_CONDITIONS, ERROR_TYPE_BAD_CONDITIONS.toLowerCase());
        put(ERROR_TYPE_CAN_NOT_PLAY, ERROR_TYPE_CAN_NOT_PLAY.toLowerCase());
        put(ERROR_TYPE_CANCEL, ERROR_TYPE_CANCEL.toLowerCase());
    }};

    /**
     * Integer codes exposed as CHANNEL_TYPES; setChannelType accepts only these four values, so JS
     * must pass the numbers, not the names.
     */
    private static final Map<String, Integer> CHANNEL_TYPES = new HashMap<String, Integer>() {{
        put(CHANNEL_TYPE_DEFAULT, 1);
        put(CHANNEL_TYPE_AMBIENT, 2);
        put(CHANNEL_TYPE_PLAYBACK, 3);
        put(CHANNEL_TYPE_INTERRUPTED_PLAYBACK, 4);
    }};

    /**
     * Integer reasons delivered to listeners' onPlayFinished and used to resolve onPlayFinish
     * promises, e.g. a natural end resolves with 1 and an explicit stop with 2.
     */
    private static final Map<String, Integer> PLAYBACK_INTERRUPT_REASONS = new HashMap<String, Integer>() {{
        put(PLAY_INTERRUPT_REASON_FINISH, 1);
        put(PLAY_INTERRUPT_REASON_STOP, 2);
        put(PLAY_INTERRUPT_REASON_PAUSE, 3);
        put(PLAY_INTERRUPT_REASON_FORCE_STOP, 4);
        put(PLAY_INTERRUPT_REASON_FORCE_PAUSE, 5);
        put(PLAY_INTERRUPT_REASON_ERROR, 6);
    }};

    /**
     * Each call builds a new outer map, but the three inner maps are the shared static instances.
     */
    @Override
    public Map<String, Object> getConstants() {
        return new HashMap<String, Object>() {{
            put("ERRORS", ERROR_CODES);
            put("REASONS", PLAYBACK_INTERRUPT_REASONS);
            put("CHANNEL_TYPES", CHANNEL_TYPES);
        }};
    }

    /**
     * On Android M and later the interruption filter (Do Not Disturb) change is also received, so
     * the music-stream volume is re-read when that mode changes.
     */
    private final IntentFilter mVolumeChangeActionFilter = new IntentFilter() {{
        addAction(VOLUME_CHANGED_ACTION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            addAction("android.app.action.INTERRUPTION_FILTER_CHANGED");
    }};

    /**
     * Every channel event is fanned out to these listeners in insertion order; registerListener
     * keeps entries unique.
     */
    private ArrayList<AudioEventListener> mListeners = new ArrayList<>();
    /**
     * Channels and sounds are keyed by the JS-supplied ids; duplicates are rejected with
     * DUPLICATE_REGISTRATION before insertion.
     */
    private HashMap<String, Channel> mRegisteredChannels = new HashMap<>();
    private HashMap<String, Sound> mRegisteredSounds = new HashMap<>();
    /**
     * Holds at most one pending promise per channel id; it is filled by onPlayFinish and drained
     * by PlaybackListener.onPlayFinished, which the timer thread can reach, hence the concurrent
     * map.
     */
    private Map<String, Promise> mPlayFinishPromises = new ConcurrentHashMap<>();

    private final AudioManager mAudioManager;
    private final VolumeChangeReceiver mVolumeChangeListener;
    private final PlaybackListener mPlaybackChangeListener;

    /**
     * Only gates the SilenceModeDidChange event; the receiver keeps tracking the volume either
     * way, so getSilenceMode works while detection is off.
     */
    private Boolean mSilenceDetectionEnabled = false;

    /**
     * Simple base abstraction for audio error.
     * Repeats `Error` structure.
     */
    class AudioException extends Exception {
        private final String code;

        AudioException(String code, String message) {
            super(message);
            this.code = code;
        }

        AudioException(String code, String message, Throwable cause) {
            super(message, cause);
            this.code = code;
        }

        public String getCode() {
            return this.code;
        }

        /**
         * Builds an Error-shaped map (name, code, message, stack) for embedding in resolved
         * results, as registerSounds does per failed sound; each stack entry reads
         * Class#method@File:line.
         */
        WritableMap toJsError() {
            WritableMap err = Arguments.createMap();
            WritableArray trace = Arguments.createArray();

            for(StackTraceElement el : this.getStackTrace()) {
                trace.pushString(
                    el.getClassName()
                        + "#" + el.getMethodName()
                        + "@" + el.getFileName()
                        + ":" + String.valueOf(el.getLineNumber()));
            }

            err.putString(ERROR_NAME, "LLAudioException");
            err.putString(ERROR_CODE, this.code);
            err.putString(ERROR_MESSAGE, this.getMessage());
            err.putArray(ERROR_STACK, trace);

            return err;
        }
    }

    /**
     * Abstract callback to wrap into the AudioException handler.
     */
    private abstract class ErrorCallback {
        public abstract void onError(AudioException error);
    }

    /**
     * Abstract Promise wrapper callback to handle successful playback completion.
     */
    abstract class PlayCallback extends ErrorCallback {
        /**
         * Play flow calls this once playback has actually begun in onPrepared, not when the sound
         * finishes; the end is reported through onPlayFinish instead.
         */
        public abstract void onComplete();
    }

    /**
     * Abstract Promise wrapper callback to handle successfully injected sound.
     */
    abstract class InjectCallback extends ErrorCallback {
        /**
         * Receives the map built in onPrepared: duration in whole seconds plus the
         * enablePlayVariants booleans.
         */
        public abstract void onSuccess(ReadableMap sound);
    }

    /**
     * Broadcast listener for the system streams volume changing event.
     * Provides abstraction for concrete stream values, and verbose events.
     */
    private class VolumeChangeReceiver extends BroadcastReceiver {
        /**
         * Seeded from the current music-stream level when the module is built, so the first
         * broadcast compares against a real value; this is why the receiver must be created after
         * mAudioManager is set.
         */
        private float previousVolume = volumeRatio(getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC));
        private float volume = previousVolume;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Any other action is ignored; the interruption-filter action is accepted only on M
            // and later, matching the filter.
            if (!action.equals(VOLUME_CHANGED_ACTION) &&
                    !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        action.equals("android.app.action.INTERRUPTION_FILTER_CHANGED")))
                return;

            float v = volumeRatio(getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC));

            // Volume broadcasts can arrive without a music-stream change (e.g. another stream
            // changed), so unchanged ratios are dropped and listeners see only real transitions.
            if (v == this.volume) return;

            this.previousVolume = this.volume;
            this.volume = v;

            for (AudioEventListener listener : getListeners()) {
                listener.onSystemVolumeChanged(this.volume, this.previousVolume);
            }
        }

        float getVolume() {
            return volume;
        }

        /**
         * Turns the stream index into a 0..1 ratio, e.g. index 5 of a maximum 15 gives 0.333; only
         * index 0 gives exactly MIN_VOLUME, which the silence logic relies on.
         */
        private float volumeRatio(int currentVolume) {
            return (float) currentVolume / getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * Represent native player instance and provide API to manipulate it.
     *
     * Fires events:
     *  - ChannelPositionDidChange;
     */
    private class Channel  implements
            AudioManager.OnAudioFocusChangeListener,
            MediaPlayer.OnErrorListener,
            MediaPlayer.OnPreparedListener,
            MediaPlayer.OnSeekCompleteListener {

        private final String id;
        private final MediaPlayer player;
        /**
         * Playback within 20 ms of the stop bound counts as the end, matching the 20 ms timer
         * period so one tick cannot skip past it.
         */
        private final long tolerance = ACCURACY; // ms

        private Sound sound;
        private Timer timer;

        /**
         * Media duration in ms, captured on the first prepare after injection; position ratios and
         * readBound use it, so before injection it stays 0.
         */
        private int duration = 0;
        /**
         * Where the next prepare resumes, set by setPosition or by a pause; null means begin at
         * the start option.
         */
        private Integer seekPosition;

        private Integer channelType = CHANNEL_TYPES.get(CHANNEL_TYPE_DEFAULT);
        private Float volume = 1.0f;
        private Boolean resetOnPause = false;

        /**
         * False means the next onPrepared is treated as loading the sound (injection); true means
         * it is treated as a play request. detachSound and errors set it back to false.
         */
        private Boolean prepared = false;
        private Boolean nativeTts = false;
        /**
         * Set on a MediaPlayer error; start uses it to choose between a recovery re-prepare and a
         * plain "not initialized" rejection.
         */
        private Boolean hasError = false;

        /**
         * Per-play options (start/stop bounds) from the last start call; resetState replaces them
         * with an empty map.
         */
        private ReadableMap options = Arguments.createMap();
        /**
         * Remaining loop count; the timer decrements it at each end, so 0 and 1 both play once and
         * 2 plays twice.
         */
        private Integer repeats = 0;
        private Boolean ttsRequested = false;

        private InjectCallback injectCallback = null;
        private PlayCallback playCallback = null;

        private float position = 0;

        /**
         * The channel is only put in the registry after this constructor returns, so an invalid
         * option leaves nothing registered.
         */
        Channel(String id, ReadableMap options) throws AudioException {
            this.id = id;
            this.player = new MediaPlayer();

            this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.player.setVolume(this.volume, this.volume);
            this.player.setOnErrorListener(this);
            this.player.setOnPreparedListener(this);
            this.player.setOnSeekCompleteListener(this);

            // Without options the defaults stay: type 1 (DEFAULT), volume 1.0, resetOnPause false.
            if (options == null) return;

            // Options are applied in order type, volume, resetOnPause; the first invalid one
            // throws INVALID_PARAMS and the rest are not read.
            if (options.hasKey(CHANNEL_OPTION_TYPE)) this.setChannelType(options.getInt(CHANNEL_OPTION_TYPE));
            if (options.hasKey(CHANNEL_OPTION_VOLUME)) this.setVolume((float) options.getDouble(CHANNEL_OPTION_VOLUME));
            if (options.hasKey(CHANNEL_OPTION_RESET_ON_PAUSE)) this.setResetOnPause(options.getBoolean(CHANNEL_OPTION_RESET_ON_PAUSE));
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            // Every loss of focus interrupts with FORCE_PAUSE, or FORCE_STOP when the channel
            // resets on pause; regaining focus does nothing, so playback is not resumed
            // automatically.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    interrupt(
                        PLAYBACK_INTERRUPT_REASONS.get(PLAY_INTERRUPT_REASON_FORCE_PAUSE),
                        PLAYBACK_INTERRUPT_REASONS.get(PLAY_INTERRUPT_REASON_FORCE_STOP));
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // Stop/pause playback and wait for the unknown interval.
                    interrupt(
                        PLAYBACK_INTERRUPT_REASONS.get(PLAY_INTERRUPT_REASON_FORCE_PAUSE),
                        PLAYBACK_INTERRUPT_REASONS.get(PLAY_INTERRUPT_REASON_FORCE_STOP));
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    // Stop/pause playback and wait (interval is unknown).
                    interrupt(
                        PLAYBACK_INTERRUPT_REASONS.get(PLAY_INTERRUPT_REASON_FORCE_PAUSE),
                        PLAYBACK_INTERRUPT_REASONS.get(PLAY_INTERRUPT_REASON_FORCE_STOP));
                    break;
                    // Ignore unknown events
            }
        }

        /**
         * Clears prepared and records the error; returning false tells MediaPlayer the error was
         * not handled by this listener.
         */
        @Override
        public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
            this.prepared = false;
            this.hasError = true;

            return false;
        }

        @Override
        public synchronized void onPrepared(MediaPlayer mp) {
            // First branch: the load that follows injection or an error recovery; it lists the
            // channel on the sound, records the duration and resolves the pending inject callback.
            if (!this.prepared) {
                // Configuration is done
                try {
                    this.prepared = true;
                    // A prepare that start makes again after a player error finds the channel listed.
                    if (!this.sound.isInjectedTo(this.getId())) this.sound.addChannel(this.getId());
                    this.duration = mp.getDuration();

                    WritableMap soundInfo = Arguments.createMap();
                    WritableMap variants = Arguments.createMap();

                    variants.putBoolean(INJECTION_PLAYBACK_VARIANT_TTS, this.nativeTts);
                    variants.putBoolean(INJECTION_PLAYBACK_VARIANT_PLAYER, this.prepared);

                    // Integer division truncates, e.g. 8450 ms is reported as 8 seconds.
                    soundInfo.putInt(INJECTION_DURATION, this.duration / MS_IN_SECOND); // Media duration is ms
                    soundInfo.putMap(INJECTION_PLAYBACK_VARIANTS, variants);

                    this.notifySoundPrepared();

                    if (this.injectCallback != null) this.injectCallback.onSuccess(soundInfo);
                } catch (AudioException e) {
                    // The channel stays unprepared and the injection is rejected.
                    this.prepared = false;
                    if (this.injectCallback != null) this.injectCallback.onError(e);
                }

                // The callback is cleared whether it succeeded or failed, so a later re-prepare
                // cannot settle it again.
                this.injectCallback = null;
                return;
            }

            // A stored seek position (from setPosition or a pause) resumes playback there, unless
            // the channel resets on pause. Otherwise, and on each later loop, playback begins at the
            // start option.
            int duration = mp.getDuration();
            // Example: duration 8000, no stored seek and start 0.25 gives startFrom 2000; after a
            // pause at 5000 ms without resetOnPause, startFrom is 5000.
            int startFrom = isResetOnPause() || this.seekPosition == null
                    ? readPosition(this.options, TIMING_START, duration)
                    : this.seekPosition;

            // Position is kept as a ratio of the duration, here 2000 / 8000 = 0.25.
            this.position = (float) startFrom / (float) duration;

            // Start playback
            mp.seekTo(startFrom);
            mp.start();

            // A fresh play (callback present) or a repeat loop starts the timer; a prepare with
            // neither only seeks and starts without tracking.
            if (this.playCallback != null || this.repeats > 0) {
                startTimer();

                if (this.playCallback != null) {
                    this.notifyPlayStarted(this.duration);
                    // Resolves the JS play promise now that playback is running; clearing the
                    // callback afterwards marks later prepares as loop restarts.
                    this.playCallback.onComplete();
                    this.playCallback = null;
                } else {
                    this.notifyLoopStarted(this.repeats);
                }
            }
        }

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            // Seeks during loading are ignored; each playback start seeks in onPrepared, so a
            // ChannelPositionDidChange event accompanies every start.
            if (!this.prepared) return;

            WritableMap position = Arguments.createMap();

            position.putString("channelId", this.getId());
            position.putDouble("position", (float) mp.getCurrentPosition() / (float) mp.getDuration());

            getContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(EVENT_CHANNEL_POSITION_DID_CHANGE, position);
        }

        String getId() {
            return this.id;
        }

        String getSoundId() {
            // An empty id stands for "no sound"; PlaybackListener.onPlayFinished rejects with
            // SOUND_NOT_FOUND when it sees it.
            return this.sound == null ? "" : this.sound.getId();
        }

        synchronized void setPosition(float ratio) {
            this.position = ratio;
            // Ratio to ms, e.g. 0.25 of 8000 rounds to 2000; before injection duration is 0, so
            // the stored seek is 0.
            this.seekPosition = Math.round(ratio * duration);

            // When not playing, only the stored seek changes; the next prepare starts there unless
            // the channel resets on pause.
            if (!this.isPlaying()) return;

            this.player.seekTo(this.seekPosition);
        }

        float getPosition() {
            return this.position;
        }

        void setChannelType(Integer type) throws AudioException {
            // Accepts only the values of CHANNEL_TYPES, e.g. 2 (AMBIENT) passes and 5 throws
            // INVALID_PARAMS.
            if (!CHANNEL_TYPES.containsValue(type)) {
                throw new AudioException(
                    ERROR_CODES.get(ERROR_TYPE_INVALID_PARAMS),
                    "Unrecognized channel type `" + type + "`.");
            }

            if (this.channelType.equals(type)) return;

            this.channelType = type;
        }

        void setVolume(Float volume) throws AudioException {
            // Bounds are inclusive: 0.0 and 1.0 pass, 1.2 throws INVALID_PARAMS.
            if (volume < MIN_VOLUME || volume > MAX_VOLUME) {
                throw new AudioException(
                    ERROR_CODES.get(ERROR_TYPE_INVALID_PARAMS),
                    "Desired volume is not in range of allowed values.");
            }

            if (this.volume.equals(volume)) return;

            this.player.setVolume(volume, volume);

            // Listeners are notified before the field is updated so they receive the old value as
            // previous.
            this.notifyVolumeChanged(volume, this.volume);

            this.volume = volume;
        }

        Float getVolume() {
            return this.volume;
        }

        void setResetOnPause(Boolean value) {
            if (this.resetOnPause == value) return;

            this.resetOnPause = value;
        }

        boolean isResetOnPause() {
            return this.resetOnPause;
        }

        boolean isInitialized() {
            // A channel can play only after a successful load; an injection still loading counts
            // as not initialized.
            return this.isPrepared() || this.isNativeTts();
        }

        boolean isPrepared() {
            return this.prepared;
        }

        boolean isNativeTts() {
            return this.nativeTts;
        }

        boolean isPlaying() {
            return isMediaPlaying() || isExternallyPlaying();
        }

        boolean isMediaPlaying() {
            return this.player != null && this.player.isPlaying();
        }

        boolean isExternallyPlaying() {
            return false;
        }

        synchronized void injectSound(Sound sound, InjectCallback callback) throws AudioException {
            if (sound == null) {
                throw new AudioException(
                    ERROR_CODES.get(ERROR_TYPE_SOUND_NOT_FOUND),
                    "No sound passed for injection.");
            }

            // Any previous sound, even the same one, is detached first, which force-stops playback
            // and unlists this channel from it.
            if (this.sound != null) {
                detachSound(this.sound);
            }

            try {
                // The callback is stored before the asynchronous prepare so onPrepared can settle
                // it; only synchronous failures are rejected below.
                this.injectCallback = callback;
                this.prepareSound(sound);
            } catch (Exception e) {
                callback.onError(new AudioException(
                    ERROR_CODES.get(ERROR_TYPE_CAN_NOT_PLAY),
                    "No playback variants resolved.", e));

                this.prepared = false;
            }
        }

        /**
         * Tears the channel off a sound: stops the timer and any playback (reported as
         * FORCE_STOP), unlists the channel and clears prepared so the next load counts as an
         * injection.
         */
        synchronized void detachSound(Sound sound) throws AudioException {
            this.cancelTimer();
            this.player.setOnCompletionListener(null);

            if (this.isPlaying())
                this.stopWithReason(PLAYBACK_INTERRUPT_REASONS.get(PLAY_INTERRUPT_REASON_FORCE_STOP));

            // removeChannel throws INTERNAL for an unlisted channel, so the membership check comes
            // first.
            if (sound != null && sound.isInjectedTo(this.getId())) {
                sound.removeChannel(this.getId());
            }

            this.prepared = false;
        }

        /**
         * The JS play path: validates state, stores per-play settings, takes audio focus, then
         * re-prepares the player; onPrepared does the seek, start and promise resolution. Every
         * failure rejects the callback and never throws.
         */
        synchronized void start(ReadableMap options, Integer repeats, Boolean useTts, final PlayCallback callback) {
            try {
                if (!this.isInitialized()) {
                    // After a player error the sound is re-prepared to recover, and this play is
                    // still rejected with INTERNAL so JS can retry once the load completes;
                    // without an error the channel simply was never loaded.
                    if (this.isPrepared() || !this.hasError) {
                        throw new AudioException(
                                ERROR_CODES.get(ERROR_TYPE_CAN_NOT_PLAY),
                                "Channel `" + this.getId() + "` is not initialized.");
                    }

                    this.prepareSound(this.sound);
                    callback.onError(new AudioException(
                            ERROR_CODES.get(ERROR_TYPE_INTERNAL),
                            "Initialized state missed due to internal error."));
                    return;
                }

                // Only one playback per channel at a time; JS must stop or pause first.
                if (this.isPlaying()) {
                    throw new AudioException(
                            ERROR_CODES.get(ERROR_TYPE_INTERNAL),
                            "Channel `" + this.getId() + "` is already playing sound with id `" + this.sound.getId() + "`.");
                }

                this.options = options;
                this.repeats = repeats;
                this.ttsRequested = useTts;
                this.playCallback = callback;

                // Focus is requested for the music stream with permanent gain; the channel itself
                // is the focus listener, so its losses reach onAudioFocusChange.
                int result = getAudioManager().requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

                if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    throw new AudioException(
                            ERROR_CODES.get(ERROR_TYPE_INTERNAL),
                            "Music stream cannot get audio focus.");
                }

                // No TTS playback is available on Android.
                if (this.ttsRequested != null && this.ttsRequested ) {
                    getAudioManager().abandonAudioFocus(this);
                    throw new AudioException(
                            ERROR_CODES.get(ERROR_TYPE_CAN_NOT_PLAY),
                            "TTS playback is not available for Android.");
                }

                if (!this.prepared) throw new AudioException(
                        ERROR_CODES.get(ERROR_TYPE_CAN_NOT_PLAY),
                        "TTS playback is not available for Android.");

                // Reloads the current sound; since prepared is true the resulting onPrepared takes
                // the playback branch.
                this.prepare();
            } catch (AudioException e) {
                // Clearing the stored callback keeps resetState from rejecting it a second time
                // later.
                this.playCallback = null;
                callback.onError(e);
            } catch (Exception e) {
                this.playCallback = null;
                callback.onError(new AudioException(ERROR_CODES.get(ERROR_TYPE_INTERNAL), e.getMessage(), e));
            }
        }

        /**
         * Pause: when the channel resets on pause it stops with defaultOnReset instead; otherwise
         * it saves the position and resets the player, so resuming is a fresh prepare that seeks
         * back.
         */
        synchronized void interrupt(Integer index, Integer defaultOnReset) {
            if (this.isResetOnPause()) {
                this.stopWithReason(defaultOnReset);
                return;
            }

            cancelTimer();

            this.player.pause();
            getAudioManager().abandonAudioFocus(this);
            // resetState clears seekPosition and rejects any pending play with CANCEL, so it must
            // run before the position is captured below or the pause point would be lost.
            this.resetState();

            // Example: paused at 3000 ms of 8000 stores seekPosition 3000 and position 0.375.
            this.seekPosition = this.player.getCurrentPosition();
            this.position = (float) seekPosition / (float) duration;

            if (isPlaying()) this.player.stop();

            // The player is back to its idle state; prepared stays true, so the next start
            // re-prepares and takes the playback branch.
            this.player.reset();

            // Listeners get the pause reason, which settles a pending onPlayFinish promise for
            // this channel.
            this.notifyPlayInterrupted(index);
        }

        /**
         * Also used for natural finishes and forced stops; the stored position is cleared by
         * resetState, so the next play begins at the start option.
         */
        synchronized void stopWithReason(Integer reason) {
            this.cancelTimer();

            if (isPlaying()) this.player.stop();

            this.player.reset();
            this.resetState();
            getAudioManager().abandonAudioFocus(this);

            // A null reason stops silently; otherwise listeners, and any onPlayFinish promise,
            // receive it.
            if (reason != null) this.notifyPlayInterrupted(reason);
        }

        /**
         * Leaves the MediaPlayer released, so the channel must not be used afterwards;
         * destroyChannel removes it from the registry only after this returns.
         */
        synchronized void destroy() throws AudioException {
            this.detachSound(this.sound);
            this.resetState();

            this.nativeTts = false;
            this.prepared = false;

            if (this.isMediaPlaying())
                this.stopWithReason(PLAYBACK_INTERRUPT_REASONS.get(PLAY_INTERRUPT_REASON_FORCE_STOP));

            this.player.release();
        }

        /**
         * Clears per-play state only; volume, type, resetOnPause and the prepared flag are kept. A
         * play whose prepare is still running is rejected with CANCEL: the player reset ends it.
         */
        private void resetState() {
            if (this.playCallback != null) this.playCallback.onError(new AudioException(
                    ERROR_CODES.get(ERROR_TYPE_CANCEL), "Playback was interrupted before it started."));
            this.playCallback = null;
            this.options = Arguments.createMap();
            this.repeats = 0;
            this.ttsRequested = false;
            this.seekPosition = null;
            this.position = 0.0f;
        }

        /**
         * Returns the bound as a fraction of the duration. A missing or null start is 0 and a
         * missing stop is 1; values below one, or exactly one for stop, are taken as ratios, e.g.
         * start 0.5 is returned as 0.5.
         */
        private BigDecimal readBound(ReadableMap options, String timing, int duration) {
            if (!options.hasKey(timing) || options.isNull(timing)) {
                return new BigDecimal(timing.equalsIgnoreCase(TIMING_STOP) ? 1 : 0);
            }

            double value = options.getDouble(timing);
            double msValue = value * MS_IN_SECOND;

            // Values below one (or exactly one for the stop bound) are already ratios of the duration
            if (msValue < MS_IN_SECOND || (timing.equals(TIMING_STOP) && msValue <= MS_IN_SECOND))
                return new BigDecimal(value);

            // Larger values are divided by the duration at scale 20, rounding half up.
            return new BigDecimal(value)
                    .divide(new BigDecimal(duration), ACCURACY, BigDecimal.ROUND_HALF_UP);
        }

        /**
         * Scales the ratio back to ms and truncates, e.g. ratio 0.5 of 8000 gives 4000.
         */
        private int readPosition(ReadableMap options, String timing, int duration) {
            return readBound(options, timing, duration).multiply(new BigDecimal(duration)).intValue();
        }

        /**
         * Example: duration 8000 and no stop option give end 8000, so any current position of 7980
         * or more counts as the end.
         */
        private boolean isAtEnd(int current, int duration) {
            int end = readPosition(this.options, TIMING_STOP, duration);
            if (current < end - tolerance) return false;

            return true;
        }

        /**
         * Any earlier timer is cancelled first so a channel never has two tick sources.
         */
        private void startTimer() {
            cancelTimer();
            this.timer = new Timer();

            // Runs at once and then every 20 ms on the timer's own thread.
            this.timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // JS calls, player callbacks and focus changes come on other threads; a tick
                    // that waited while one of them cancelled the timer does nothing.
                    synchronized (Channel.this) {
                        if (Channel.this.timer == null) return;

                        // Each tick refreshes the ratio read by getPosition.
                        int currentPosition = player.getCurrentPosition();
                        int duration = Channel.this.duration;

                        position = (float) currentPosition / (float) duration;

                        // A stop that was not requested (the player simply stopped) is treated the
                        // same as reaching the end bound.
                        if (Channel.this.isAtEnd(currentPosition, duration) || !Channel.this.isMediaPlaying()) {
                            --Channel.this.repeats;

                            // Example: repeats 2 means the first end leaves 1 and restarts, and
                            // the second end leaves 0 and finishes with reason 1.
                            if (Channel.this.repeats <= 0) {
                                Channel.this.stopWithReason(PLAYBACK_INTERRUPT_REASONS.get(PLAY_INTERRUPT_REASON_FINISH));
                                return;
                            }

                            try {
                                Channel.this.cancelTimer();
                                Channel.this.notifyLoopCompleted();
                                // Started next loop, at the start option
                                Channel.this.seekPosition = null;
                                // Re-prepare with no play callback, so onPrepared restarts the
                                // timer and emits ChannelLoopStart with the remaining count.
                                Channel.this.prepare();
                            } catch (Exception e) {
                                e.printStackTrace(System.err);
                            }

                            return;
                        }

                        if (!Channel.this.isMediaPlaying()) {
                            // Seems playback was interrupted at unknown/unmanaged side
                            Channel.this.cancelTimer();
                            return;
                        }

                        Channel.this.notifyPositionChanged(currentPosition, Channel.this.duration);
                    }
                }
            }, 0L, (long) ACCURACY);
        }

        /**
         * Setting the field to null is what makes an already queued tick return immediately.
         */
        private void cancelTimer() {
            if (this.timer == null) return;

            this.timer.cancel();
            this.timer.purge();
            this.timer = null;
        }

        /**
         * Loads asynchronously; completion arrives in onPrepared. The prepared flag, not this
         * method, decides whether that counts as injection or playback.
         */
        private void prepareSound(Sound sound) throws IOException, AudioException {
            this.cancelTimer();

            // A null sound means "reload the current one", which is only allowed once the channel
            // has been loaded.
            if (!this.prepared && sound == null) {
                throw new AudioException(
                    ERROR_CODES.get(ERROR_TYPE_INTERNAL),
                    "Trying to setup uninitialized channel with blank sound.");
            }

            // Check for sound source changes
            if (sound != null && !sound.isSameSound(this.sound)) this.sound = sound;
            // The player is reset before a new data source is set, because MediaPlayer accepts one
            // only in its idle state.
            if (this.isPlaying()) this.player.stop();

            this.player.reset();
            this.player.setDataSource(this.getContext(), this.sound.getUri());

            // Returns immediately; errors arrive through onError and success through onPrepared.
            this.player.prepareAsync();
        }

        private void prepare() throws IOException, AudioException {
            this.prepareSound(null);
        }

        private ArrayList<AudioEventListener> getListeners() {
            return LLAudioBridgeModule.this.getListeners();
        }

        private ReactApplicationContext getContext() {
            return LLAudioBridgeModule.this.getReactApplicationContext();
        }

        private void notifyVolumeChanged(float current, float previous) {
            for (AudioEventListener listener : this.getListeners()) {
                listener.onChannelVolumeChanged(this.getId(), this.getSoundId(), current, previous);
            }
        }

        private void notifySoundPrepared() {
            for (AudioEventListener listener : this.getListeners()) {
                listener.onSoundPrepared(this.getId(), this.getSoundId());
            }
        }

        private void notifyPlayStarted(int duration) {
            for (AudioEventListener listener : this.getListeners()) {
                listener.onPlayStarted(this.getId(), this.getSoundId(), duration);
            }
        }

        private void notifyLoopStarted(int loops) {
            for (AudioEventListener listener : this.getListeners()) {
                listener.onLoopStarted(this.getId(), this.getSoundId(), loops);
            }
        }

        private void notifyPlayInterrupted(int reason) {
            for (AudioEventListener listener : this.getListeners()) {
                listener.onPlayFinished(this.getId(), this.getSoundId(), reason);
            }
        }

        private void notifyLoopCompleted() {
            for (AudioEventListener listener : this.getListeners()) {
                listener.onLoopCompleted(this.getId(), this.getSoundId());
            }
        }

        /**
         * Ticks still queued after cancelTimer emit nothing.
         */
        private void notifyPositionChanged(int position, int fullDuration) {
            if (this.timer == null) return;

            for (AudioEventListener listener : this.getListeners()) {
                listener.onPositionChanged(this.getId(), this.getSoundId(), position, fullDuration);
            }
        }
    }

    /**
     * Internal abstraction to manipulate with single audio instance from the resource source.
     */
    public class Sound {
        private final String id;
        private final String fallbackText;
        private final Uri uri;

        private ArrayList<String> channelIds = new ArrayList<String>();
        private File cacheFile;
        private Boolean cached = false;

        /**
         * Remote sources are downloaded synchronously during registration; any other source is
         * treated as the name of a raw resource.
         */
        public Sound(String id, String source, String fallbackText) throws AudioException {
            if (source == null || source.isEmpty()) {
                throw new AudioException(
                    ERROR_CODES.get(ERROR_TYPE_CAN_NOT_PLAY),
                    "Cannot proceed the sound `" + id + "` with blank source.");
            }

            this.id = id;
            this.fallbackText = fallbackText;

            // Only http and https prefixes count as remote; the URL is kept as the fallback when
            // caching fails.
            if (source.startsWith("http://") || source.startsWith("https://")) {
                this.cached = this.cacheRemote(id, source);
                this.uri = Uri.parse(source);
            } else {
                this.uri = Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + getReactApplicationContext().getPackageName() +
                    "/raw/" + source);
            }
        }

        /**
         * Sounds match by id alone; a null or id-less sound never matches.
         */
        Boolean isSameSound(Sound sound) {
            if (sound == null) return false;

            String id = this.getId();

            return id != null && id.equals(sound.getId());
        }

        String getId() {
            return this.id;
        }

        Boolean hasChannels() {
            return !channelIds.isEmpty();
        }

        ArrayList<String> getChannelIds() {
            return this.channelIds;
        }

        Boolean isInjectedTo(String id) {
            return this.channelIds.contains(id);
        }

        /**
         * A channel is listed at most once; a second add throws DUPLICATE_REGISTRATION.
         */
        void addChannel(String channelId) throws AudioException {
            if (channelIds.contains(channelId)) {
                throw new AudioException(
                    ERROR_CODES.get(ERROR_TYPE_DUPLICATE_REGISTRATION),
                    "Sound with id `" + this.getId() + "` is already injected to channel with id `" + channelId + "`.");
            }

            channelIds.add(channelId);
        }

        /**
         * removeChannel on an unlisted channel throws INTERNAL, which detachSound avoids by
         * checking first.
         */
        void removeChannel(String channelId) throws AudioException {
            if (!channelIds.contains(channelId)) {
                throw new AudioException(
                    ERROR_CODES.get(ERROR_TYPE_INTERNAL),
                    "Sound with id `" + this.getId() + "` is not injected to channel with id `" + channelId + "`.");
            }

            channelIds.remove(channelId);
        }

        /**
         * The cached file wins while cached is true; otherwise the original URI, remote or raw
         * resource, is used.
         */
        Uri getUri() {
            return cached ? Uri.parse(cacheFile.getAbsolutePath()) : this.uri;
        }

        /**
         * Deletion failure schedules removal at process exit; cached goes false so getUri falls
         * back to the original URI.
         */
        void release() {
            this.cached = false;

            if (this.cacheFile != null && !this.cacheFile.delete())
                this.cacheFile.deleteOnExit();
        }

        private File getCacheDirectory(Context context) {
            return EnvUtils.getExternalCacheDirectory(
                context, true,
                context.getCacheDir());
        }

        /**
         * Returns whether a local copy is usable. Any failure, including the exceptions thrown
         * inside, ends in the outer catch with false, so errors never leave this method and the
         * sound plays from the remote URI.
         */
        private boolean cacheRemote(String id, String url) {
            try {
                File cacheDir = getCacheDirectory(getReactApplicationContext());
                String path = Uri.parse(url).getPath();
                // Example: id "intro" and URL path /a/b/song.mp3 give the file intro-song.mp3; the
                // name ignores the host and query, so two URLs with the same id and last segment
                // share a file.
                String filename = path.substring(path.lastIndexOf("/") + 1);
                InputStream input = null;
                FileOutputStream output = null;

                this.cacheFile = new File(cacheDir, id + "-" + filename);

                // Reuse an already cached file.
                if (this.cacheFile.isFile()) return true;

                try {
                    URL remoteFile = new URL(url);

                    HttpURLConnection conn = (HttpURLConnection) remoteFile.openConnection();
                    // Connecting and each read are limited to 7000 ms.
                    conn.setConnectTimeout(CONNECTION_TIMEOUT);
                    conn.setReadTimeout(CONNECTION_TIMEOUT);

                    input = new BufferedInputStream(conn.getInputStream(), INPUT_STREAM_BUFFER_SIZE);
                    output = new FileOutputStream(this.cacheFile);

                    byte data[] = new byte[1024];
                    int count;

                    while ((count = input.read(data)) != -1)
                        output.write(data, 0, count);
                } catch (Exception e) {
                    // A partly written file would pass for a cached one at the next registration.
                    this.cacheFile.delete();

                    throw new AudioException(
                        ERROR_CODES.get(ERROR_TYPE_CAN_NOT_LOAD),
                        "Sound can not be cached", e);
                } finally {
                    // Closing throws NullPointerException when a stream was never opened; a close
                    // failure becomes an INTERNAL error, which the outer catch also turns into
                    // false.
                    try {
                        input.close();
                        output.close();
                    } catch (NullPointerException ignore) {
                        // A stream was never opened.
                    } catch (IOException e) {
                        throw new AudioException(
                            ERROR_CODES.get(ERROR_TYPE_INTERNAL),
                            "Internal problem with streams closing.", e);
                    }
                }
            } catch (Exception e) {
                return false;
            }

            return true;
        }
    }

    /**
     * Receives events regarding changes in system volume and supported audio streams playback events.
     */
    private class PlaybackListener implements AudioEventListener {

        /**
         * React to system volume changing to get silence mode.
         * Used to sync the volume button pressed by users with application.
         *
         * @param volume Current system volume for STREAM_MUSIC
         * @param previousVolume Previous system volume for STREAM_MUSIC
         */
        @Override
        public void onSystemVolumeChanged(float volume, float previousVolume) {

            // Example with detection on: 0.2 to 0 emits true, 0 to 0.07 emits false, and 0.2 to
            // 0.3 emits nothing.
            if (!mSilenceDetectionEnabled) return;

            // At least one of values '0' sets silence mode
            if (volume == MIN_VOLUME ||
               (volume > MIN_VOLUME && previousVolume == MIN_VOLUME)) {
                getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(EVENT_SILENCE_MODE_DID_CHANGE, volume == MIN_VOLUME);
            }
        }

        @Override
        public void onSoundPrepared(String channelId, String soundId) {

        }

        @Override
        public void onChannelVolumeChanged(String channelId, String soundId, float current, float previous) {

        }

        @Override
        public void onPlayStarted(String channelId, String soundId, int duration) {

        }

        @Override
        public void onPositionChanged(String channelId, String soundId, int position, int duration) {
            // Converts the ms pair into a 0..1 ratio, e.g. 2000 of 8000 sends 0.25.
            WritableMap data = Arguments.createMap();

            data.putString("channelId", channelId);
            data.putDouble("position", (double) position / (double) duration);

            getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(EVENT_CHANNEL_POSITION_DID_CHANGE, data);
        }

        @Override
        public void onLoopCompleted(String channelId, String soundId) {
            WritableMap data = Arguments.createMap();

            data.putString("channelId", channelId);

            getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(EVENT_CHANNEL_LOOP_COMPLETE, data);
        }

        @Override
        public void onLoopStarted(String channelId, String soundId, int loopsLeft) {
            WritableMap data = Arguments.createMap();

            data.putString("channelId", channelId);
            data.putInt("repeatsLeft", loopsLeft);

            getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(EVENT_CHANNEL_LOOP_START, data);
        }

        @Override
        public void onPlayFinished(String channelId, String soundId, int reason) {
            // Each finish of any reason (pause, stop, forced, natural end) settles the channel's
            // pending promise once; JS must call onPlayFinish again for the next one.
            for (String id : mPlayFinishPromises.keySet()) {
                if (!channelId.equals(id)) continue;

                // Taken out before it is settled, whether resolved or rejected.
                Promise promise = mPlayFinishPromises.remove(id);

                try {
                    // A channel whose sound was detached rejects with SOUND_NOT_FOUND instead of
                    // resolving with the reason.
                    if (getRegisteredChannel(id).getSoundId().isEmpty()) {
                        throw new AudioException(
                            ERROR_CODES.get(ERROR_TYPE_SOUND_NOT_FOUND),
                            "No sound is injected to channel with id `" + id + "`.");
                    }

                    promise.resolve(reason);
                } catch (AudioException e) {
                    promise.reject(e.getCode(), e.getMessage(), e);
                } catch (Exception e) {
                    promise.reject(e);
                }

                // Only one promise exists per channel, so the search ends after the match.
                break;
            }
        }
    }

    /**
     * Native audio event listener abstraction.
     * Allows easily move through monitored events.
     */
    public interface AudioEventListener {
        void onSystemVolumeChanged(float current, float previous);

        void onSoundPrepared(String channelId, String soundId);
        void onChannelVolumeChanged(String channelId, String soundId, float current, float previous);
        void onPlayStarted(String channelId, String soundId, int duration);
        void onPositionChanged(String channelId, String soundId, int position, int duration);
        void onLoopCompleted(String channelId, String soundId);
        void onLoopStarted(String channelId, String soundId, int loops);
        void onPlayFinished(String channelId, String soundId, int reason);
    }

    /**
     * React calls this once per module instance; listeners are removed first, then the audio
     * manager, PlaybackListener and volume receiver are created, and both are registered.
     */
    public LLAudioBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);

        this.unregisterInternalListeners();

        this.mAudioManager = (AudioManager) reactContext
            .getApplicationContext()
            .getSystemService(Context.AUDIO_SERVICE);

        this.mPlaybackChangeListener = new PlaybackListener();
        // The receiver's field initializers read the audio manager, so it must be built after
        // mAudioManager is assigned.
        this.mVolumeChangeListener = new VolumeChangeReceiver();

        this.registerInternalListeners();
    }

    @Override
    public void initialize() {
        getReactApplicationContext().addLifecycleEventListener(this);
    }

    @Override
    public String getName() {
        return LLAudioBridgeModule.MODULE_NAME;
    }

    @Override
    public void onHostResume() {
        // registerListener skips a listener already present, so repeated resumes keep a single
        // PlaybackListener.
        this.registerInternalListeners();
    }

    @Override
    public void onHostPause() {
        // Each channel is paused, or stopped when it resets on pause, with the forced reasons, so
        // JS can tell these from its own pause or stop.
        for (Map.Entry<String, Channel> entry: mRegisteredChannels.entrySet()) {
            entry.getValue().interrupt(
                PLAYBACK_INTERRUPT_REASONS.get(PLAY_INTERRUPT_REASON_FORCE_PAUSE),
                PLAYBACK_INTERRUPT_REASONS.get(PLAY_INTERRUPT_REASON_FORCE_STOP));
        }

        // Runs after the interrupts so their finish events still reach PlaybackListener and settle
        // pending onPlayFinish promises.
        this.unregisterInternalListeners();
    }

    @Override
    public void onHostDestroy() {

    }

    @ReactMethod
    public void startSilenceDetection() {
        this.mSilenceDetectionEnabled = true;
    }

    @ReactMethod
    public void stopSilenceDetection() {
        this.mSilenceDetectionEnabled = false;
    }

    @ReactMethod
    public void getUseNativeTTS(final Promise promise) {
        // Always false: start rejects TTS playback on this platform.
        promise.resolve(false);
    }

    @ReactMethod
    public void getAutoSpeech(final Promise promise) {
        Log.w("RN::NotImplemented", "Method `LLAudioBridgeModule.getAutoSpeech` is not implemented yet.");
        promise.resolve(true);
    }

    @ReactMethod
    public void getSilenceMode(final Promise promise)  {
        // True only when the last observed music-stream ratio is exactly 0.
        promise.resolve(this.mVolumeChangeListener.getVolume() == MIN_VOLUME);
    }

    @ReactMethod
    public void releaseAll() {
    }

    // Not a React method: the bridge takes one method per name, and JS calls the one with options.
    public void registerChannel(String channelId, Promise promise) {
        try {
            registerChannel(channelId);
            promise.resolve(null);
        } catch (AudioException e) {
            promise.reject(e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void registerChannel(String channelId, ReadableMap options, Promise promise) {
        try {
            registerChannel(channelId, options);
            promise.resolve(null);
        } catch (AudioException e) {
            promise.reject(e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void unregisterChannel(String channelId, Promise promise) {
        try {
            // Destroys the channel's player before unregistering it; an unknown id rejects with
            // CHANNEL_NOT_FOUND.
            destroyChannel(channelId);
            promise.resolve(null);
        } catch (AudioException e) {
            promise.reject(e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void getVolume(String channelId, Promise promise) {
        try {
            promise.resolve(getRegisteredChannel(channelId).getVolume());
        } catch (AudioException e) {
            promise.reject(e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void setVolume(String channelId, Float volume, Promise promise) {
        try {
            Channel channel  = getRegisteredChannel(channelId);
            channel.setVolume(volume);
            // Resolves with the stored volume, which equals the requested value once validation
            // passed.
            promise.resolve(channel.getVolume());
        } catch (AudioException e) {
            promise.reject(e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void getPosition(String channelId, Promise promise) {
        try {
            // Resolves with the last stored ratio, updated by timer ticks, seeks and pauses.
            promise.resolve(getRegisteredChannel(channelId).getPosition());
        } catch (AudioException e) {
            promise.reject(e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void setPosition(String channelId, Float position, Promise promise) {
        try {
            Channel channel  = getRegisteredChannel(channelId);
            // Resolves with the ratio just stored, not with a player reading.
            channel.setPosition(position);
            promise.resolve(channel.getPosition());
        } catch (AudioException e) {
            promise.reject(e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void play(String channelId, ReadableMap options, int repeats, Boolean useTts, final Promise promise) {
        try {
            // Only lookup failures reject here; all others reach the callback inside start, and
            // success resolves once playback begins.
            Channel channel = getRegisteredChannel(channelId);

            channel.start(options, repeats, useTts, new PlayCallback() {
                @Override
                public void onComplete() {
                    promise.resolve(null);
                }

                @Override
                public void onError(AudioException error) {
                    promise.reject(error.getCode(), error.getMessage(), error);
                }
            });
        } catch (AudioException e) {
            promise.reject(e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void pause(String channelId, Promise promise) {
        try {
            // Reason 3 (PAUSE), or 2 (STOP) when the channel resets on pause; the promise resolves
            // right after, not on a player event.
            getRegisteredChannel(channelId).interrupt(
                PLAYBACK_INTERRUPT_REASONS.get(PLAY_INTERRUPT_REASON_PAUSE),
                PLAYBACK_INTERRUPT_REASONS.get(PLAY_INTERRUPT_REASON_STOP));

            promise.resolve(null);
        } catch (AudioException e) {
            promise.reject(e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void stop(String channelId, Promise promise) {
        try {
            // Resolves even when nothing is playing, and still reports reason 2 to any pending
            // onPlayFinish promise.
            getRegisteredChannel(channelId).stopWithReason(PLAYBACK_INTERRUPT_REASONS.get(PLAY_INTERRUPT_REASON_STOP));
            promise.resolve(null);
        } catch (AudioException e) {
            promise.reject(e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void onPlayFinish(String channelId, Promise promise) {
        try {
            // One waiter per channel; a second call before the first is settled rejects with
            // INTERNAL, and the stored promise stays pending until the next finish.
            if (mPlayFinishPromises.containsKey(channelId)) {
                throw new AudioException(
                    ERROR_CODES.get(ERROR_TYPE_INTERNAL),
                    "Channel with id `" + channelId + "` is already has registered PlayFinish promise.");
            }

            mPlayFinishPromises.put(channelId, promise);
        } catch (AudioException e) {
            promise.reject(e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    // Not a React method: the bridge takes one method per name, and JS calls the one with fallbackText.
    public void registerSound(String soundId, String path, Promise promise) {
        try {
            // Registers without fallback text by passing an empty string.
            registerSound(soundId, path, "");
            promise.resolve(null);
        } catch (AudioException e) {
            promise.reject(e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void registerSound(String soundId, String path, String fallbackText, Promise promise) {
        try {
            registerSound(soundId, path, fallbackText);
            promise.resolve(null);
        } catch (AudioException e) {
            promise.reject(e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void registerSounds(ReadableMap data, Promise promise) {
        WritableMap response = Arguments.createMap();
        ReadableMapKeySetIterator soundIds = data.keySetIterator();
        String soundId;

        while (soundIds.hasNextKey()) {
            soundId = soundIds.nextKey();

            try {
                ReadableMap sound = data.getMap(soundId);

                registerSound(soundId, sound.getString("descriptor"), sound.getString("fallbackText"));
                response.putBoolean(soundId, true);
            } catch (AudioException e) {
                response.putMap(soundId, e.toJsError());
            } catch (Exception e) {
                promise.reject(e);
                return;
            }
        }

        promise.resolve(response);
    }

    @ReactMethod
    public void unregisterSound(String soundId, Promise promise) {
        try {
            destroySound(soundId);
            promise.resolve(null);
        } catch (AudioException e) {
            promise.reject(e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void unregisterSounds(ReadableArray sounds, Promise promise) {
        try {
            // Sounds are destroyed in list order and the first failure rejects, leaving those
            // already destroyed gone.
            ArrayList<Object> list = sounds.toArrayList();
            for (Object soundId : list) {
                destroySound((String) soundId);
            }
            promise.resolve(null);
        } catch (AudioException e) {
            promise.reject(e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void prepareSound(String soundId, String channelId, final Promise promise) {
        try {
            // The JS argument order is sound then channel, reversed in the internal call; the
            // promise settles from onPrepared, or at once on a synchronous failure.
            injectSoundToChannel(channelId, soundId, new InjectCallback() {
                @Override
                public void onSuccess(ReadableMap sound) {
                    promise.resolve(sound);
                }

                @Override
                public void onError(AudioException error) {
                    promise.reject(error.getCode(), error.getMessage(), error);
                }
            });

        } catch (AudioException e) {
            promise.reject(e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void releaseSound(String soundId) {
        try {
            Sound sound = getRegisteredSound(soundId);

            // Iterate over a copy, detaching removes the channel from the sound.
            for (String id : new ArrayList<>(sound.getChannelIds())) {
                Channel channel = getRegisteredChannel(id);

                channel.detachSound(sound);
            }
        } catch (AudioException ignore) {
        }
    }

    public AudioManager getAudioManager() {
        return mAudioManager;
    }

    public float getSystemVolume() {
        return mVolumeChangeListener.getVolume();
    }

    public void registerListener(AudioEventListener listener) {
        // Listeners are compared with equals, so the same instance is never added twice.
        if (mListeners.contains(listener)) return;
        mListeners.add(listener);
    }

    public void unregisterListener(AudioEventListener listener) {
        if (!mListeners.contains(listener)) return;
        mListeners.remove(listener);
    }

    private void registerInternalListeners() {
        // Registers the volume receiver on the React context; pairing it with the listener keeps
        // both active together.
        getReactApplicationContext().registerReceiver(this.mVolumeChangeListener, this.mVolumeChangeActionFilter);
        this.registerListener(this.mPlaybackChangeListener);
    }

    private void unregisterInternalListeners() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is ignored so this can run at any time.
        try {
            getReactApplicationContext().unregisterReceiver(this.mVolumeChangeListener);
        } catch (IllegalArgumentException ignore) {
        }

        this.unregisterListener(this.mPlaybackChangeListener);
    }

    private ArrayList<AudioEventListener> getListeners() {
        return mListeners;
    }

    /**
     * Verifies channel uniqueness.
     * Should be called on channel registration.
     * @throws AudioException if we trying to register existing channel.
     */
    private void ensureChannelNew(String id) throws AudioException{
        if (mRegisteredChannels.containsKey(id)) {
            throw new AudioException(
                ERROR_CODES.get(ERROR_TYPE_DUPLICATE_REGISTRATION),
                "Channel with id `" + id + "` is already registered.");
        }
    }

    /**
     * Verifies presence of channel in native storage.
     * Should be called on any manipulations with channel by its id.
     *
     * @throws AudioException if we trying to manipulate with non-existed channel.
     */
    private void ensureChannelRegistered(String id) throws AudioException{
        // A key present with a null value also counts as missing.
        if (!mRegisteredChannels.containsKey(id) || mRegisteredChannels.get(id) == null) {
            throw new AudioException(
                ERROR_CODES.get(ERROR_TYPE_CHANNEL_NOT_FOUND),
                "Not found channel with id `" + id + "`.");
        }
    }

    /**
     * Hard way to register channel with default options.
     * @throws AudioException
     */
    private void registerChannel(String id) throws AudioException {
        ensureChannelNew(id);
        // The entry is written only after the constructor succeeds, so a failed construction
        // registers nothing.
        mRegisteredChannels.put(id, new Channel(id, null));
    }

    /**
     * Hard way to register channel with non-default options.
     * @throws AudioException
     */
    private void registerChannel(String id, ReadableMap options) throws AudioException {
        ensureChannelNew(id);
        mRegisteredChannels.put(id, new Channel(id, options));
    }


    /**
     * Returns registered channel or throws an exception.
     * @throws AudioException if channel is not registered.
     */
    private Channel getRegisteredChannel(String id) throws AudioException {
        ensureChannelRegistered(id);
        return mRegisteredChannels.get(id);
    }

    /**
     * Destroys and unregisters channel.
     * @param id Channel identifier
     * @throws AudioException if channel lacks
     */
    private void destroyChannel(String id) throws AudioException {
        // If destroy throws, the channel stays in the registry.
        getRegisteredChannel(id).destroy();
        mRegisteredChannels.remove(id);
    }

    /**
     * Verifies sound existence.
     * Should be called on sound registration.
     * @throws AudioException If we trying to register with existing sound id.
     */
    private void ensureSoundNew(String id) throws AudioException {
        if (mRegisteredSounds.containsKey(id)) {
            throw new AudioException(
                ERROR_CODES.get(ERROR_TYPE_DUPLICATE_REGISTRATION),
                "Sound with id `" + id + "` is already registered.");
        }
    }

    /**
     * Verifies sound presence in native storage.
     * Should be called for manipulation attempt with non-registered sound.
     * @throws AudioException If we trying to load/manipulate with non-existed sound.
     */
    private void ensureSoundRegistered(String id) throws AudioException {
        if (!mRegisteredSounds.containsKey(id) || mRegisteredSounds.get(id) == null) {
            throw new AudioException(
                ERROR_CODES.get(ERROR_TYPE_SOUND_NOT_FOUND),
                "Not found sound with id `" + id + "`.");
        }
    }

    /**
     * The id is checked first, so a duplicate id never triggers a download; a failed Sound
     * construction registers nothing.
     */
    private void registerSound(String id, String source, String fallbackText) throws AudioException {
        this.ensureSoundNew(id);
        Sound sound = new Sound(id, source, fallbackText);

        mRegisteredSounds.put(id, sound);
    }

    /**
     * Returns registered sound or throws an exception.
     * @return Sound instance
     * @throws AudioException Sound is not registered.
     */
    private Sound getRegisteredSound(String soundId) throws AudioException {
        this.ensureSoundRegistered(soundId);

        return mRegisteredSounds.get(soundId);
    }

    /**
     * Detaches sound from its channels, unregisters and releases it.
     * @param soundId Sound identifier
     * @throws AudioException if sound is absent
     */
    private void destroySound(String soundId) throws AudioException {
        this.ensureSoundRegistered(soundId);

        // A sound can be listed on a channel id that lookup rejects; then this throws
        // CHANNEL_NOT_FOUND and the sound stays registered.
        Sound sound = getRegisteredSound(soundId);

        if (sound.hasChannels()) {
            // Iterate over a copy, detaching removes the channel from the sound.
            Iterator<String> it = new ArrayList<>(sound.getChannelIds()).iterator();
            while (it.hasNext()) {
                Channel channel = getRegisteredChannel(it.next());

                channel.detachSound(sound);
            }
        }

        // Removed from the registry before its cache file is deleted, so no registered sound
        // points to a deleted file.
        mRegisteredSounds.remove(soundId);

        sound.release();
    }

    private void injectSoundToChannel(String channelId, String soundId, InjectCallback callback) throws AudioException {
        // The sound is looked up before injection, so an unknown sound id rejects with
        // SOUND_NOT_FOUND and leaves the channel untouched.
        getRegisteredChannel(channelId).injectSound(getRegisteredSound(soundId), callback);
    }
}
