package com.quavolio.android.app.manager;

import android.os.Handler;
import android.os.Looper;

/**
 * Plays the sound of a word card through the activity's {@link MediaManager} and reports the
 * playback to one listener: the position (in milliseconds) while it plays, then its end.
 */
public class SoundPlayer {

    public interface SoundPlaybackListener {

        void onPlaybackProgress(int position);

        void onPlaybackComplete();
    }

    private static final long PROGRESS_INTERVAL_MS = 100L;

    private final MediaManager mediaManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SoundPlaybackListener listener;
    /** The listener that was set when the clip now playing was started. */
    private SoundPlaybackListener playingListener;
    private boolean playing;

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (playing && playingListener != null) {
                playingListener.onPlaybackProgress((int) mediaManager.getCurrentTimeLineFromMediaPlayer());
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    private final MediaManager.Callback callback = new MediaManager.Callback() {
        @Override
        public void onBeforePlayback(int preparedPlaybackDuration) {
            playing = true;
            handler.removeCallbacks(progressRunnable);
            handler.post(progressRunnable);
        }

        @Override
        public void onAfterPlayback() {
            playing = false;
            handler.removeCallbacks(progressRunnable);
            if (playingListener != null) {
                playingListener.onPlaybackComplete();
            }
        }
    };

    public SoundPlayer(MediaManager mediaManager) {
        this.mediaManager = mediaManager;
    }

    /**
     * The listener of the next playbacks; null leaves them unreported.
     */
    public void setPlaybackListener(SoundPlaybackListener listener) {
        this.listener = listener;
    }

    /**
     * Plays a file path or an http(s) URL, stopping whatever sound played before.
     */
    public void play(String path) {
        // Stopped before the callback and the listener change, so its end reaches its own owner.
        mediaManager.stopAudio();
        playingListener = listener;
        mediaManager.changeCallback(callback);
        mediaManager.playAudio(path);
    }
}
