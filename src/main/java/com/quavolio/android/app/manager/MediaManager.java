/*
 * Wraps one lazily created MediaPlayer that is reused for every clip. play stops and resets
 * whatever is running, sets the new source and prepares it asynchronously; onPrepared seeks to the
 * start position, raises onBeforePlayback and starts playback. mPlaybackStarted ties that start to
 * one onAfterPlayback, sent through finishPlayback on completion, error, stop or release. mSource
 * records the loaded path and is cleared on failure, so the query methods then report that nothing
 * is loaded.
 */
package com.quavolio.android.app.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.quavolio.android.droidkit.log.Logger;

/**
 * Plays one audio clip at a time, from a local file or a network URL, and reports the start and
 * the end of each playback to the current {@link Callback}.
 */
public class MediaManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    /**
     * Every onBeforePlayback is followed by exactly one onAfterPlayback.
     */
    public interface Callback {

        /**
         * Receives the length in milliseconds as the player reports it, without the clamp to 0
         * that getDurationTimeLineFromMediaPlayer applies.
         */
        void onBeforePlayback(int preparedPlaybackDuration);

        void onAfterPlayback();
    }

    private MediaPlayer mMediaPlayer;
    private Callback mCallback;
    private String mSource;
    private int mStartPosition;
    private boolean mPlaybackStarted;

    public MediaManager(Context context) {
    }

    public void changeCallback(Callback callback) {
        // Swapping the callback during playback sends the pending onAfterPlayback to the new
        // callback.
        mCallback = callback;
    }

    public void removeCurrentCallback() {
        mCallback = null;
    }

    /**
     * @param path full path to a file, or an http(s) URL
     */
    public void playAudio(String path) {
        play(path, 0);
    }

    /**
     * Plays the clip from the given position in milliseconds.
     */
    public void setCurrentTimeLineFromMediaPlayer(int timeLine, String path) {
        // The position comes first and the path second, the reverse of play's parameters.
        play(path, timeLine);
    }

    public void stopAudio() {
        if (mMediaPlayer != null) {
            try {
                if (mMediaPlayer.isPlaying()) {
                    // isPlaying can throw IllegalStateException in some player states; the catch
                    // lets reset still run, which returns the player to idle so setDataSource can
                    // be called again.
                    mMediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                Logger.error("MediaManager stop", e.getMessage());
            }
            mMediaPlayer.reset();
        }
        // Runs even when no player exists; finishPlayback does nothing unless a playback had
        // started.
        finishPlayback();
    }

    public void release() {
        stopAudio();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // After release, the next play builds a fresh player and registers the listeners
            // again.
            mMediaPlayer = null;
        }
        mSource = null;
    }

    public boolean isMediaPlayerPlaying() {
        try {
            return mMediaPlayer != null && mMediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public boolean isFileSetToPlay(String filePath) {
        // Whole-string match. The network-prefix test splits the two queries, so a URL never
        // counts as a file, and a file never counts as a URL.
        return mSource != null && !isNetworkSource(mSource) && mSource.equals(filePath);
    }

    public boolean isNetworkResourceSetToPlay(String url) {
        return mSource != null && isNetworkSource(mSource) && mSource.equals(url);
    }

    /**
     * @return the playback position in milliseconds, 0 when nothing is loaded
     */
    public long getCurrentTimeLineFromMediaPlayer() {
        if (mMediaPlayer == null || mSource == null) {
            return 0L;
        }
        try {
            return mMediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0L;
        }
    }

    /**
     * @return the clip length in milliseconds, 0 when nothing is loaded
     */
    public int getDurationTimeLineFromMediaPlayer() {
        if (mMediaPlayer == null || mSource == null) {
            return 0;
        }
        try {
            // The player can report a negative length when it is unknown; max turns that into 0.
            return Math.max(mMediaPlayer.getDuration(), 0);
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    private void play(String path, int startPosition) {
        // Stopping first closes the previous clip's callback pair before the new one begins, so a
        // null path acts as a plain stop.
        stopAudio();
        if (path == null) {
            return;
        }
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnErrorListener(this);
        }
        mSource = path;
        mStartPosition = startPosition;
        try {
            // A bad path or wrong player state throws here. The catch resets the player and clears
            // mSource, and mPlaybackStarted stays false, so no callbacks fire.
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            Logger.error("MediaManager play", e.getMessage());
            mMediaPlayer.reset();
            mSource = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // For example, a start position of 15000 seeks 15 seconds in before starting; 0 plays from
        // the beginning.
        if (mStartPosition > 0) {
            mp.seekTo(mStartPosition);
        }
        mPlaybackStarted = true;
        if (mCallback != null) {
            mCallback.onBeforePlayback(mp.getDuration());
        }
        mp.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        finishPlayback();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Logger.error("MediaManager error", what + "/" + extra);
        mp.reset();
        mSource = null;
        finishPlayback();
        // Returning true marks the error as handled, so the player does not also call
        // onCompletion.
        return true;
    }

    private void finishPlayback() {
        if (mPlaybackStarted) {
            mPlaybackStarted = false;
            if (mCallback != null) {
                mCallback.onAfterPlayback();
            }
        }
    }

    private static boolean isNetworkSource(String source) {
        return source.startsWith("http://") || source.startsWith("https://");
    }
}
