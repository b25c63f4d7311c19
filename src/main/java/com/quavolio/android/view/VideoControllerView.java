/*
 * Drives a MediaPlayerControl from a view that attaches itself to an anchor ViewGroup.
 * show(timeout) adds it to the anchor, restarts a once-a-second progress refresh and schedules
 * hide() on a main-looper Handler. hide() cancels both and detaches it. The seek bar works on a
 * 0–1000 scale mapped to and from the player's millisecond duration, and dragging pauses the
 * refresh. setAnchorView must come before show() or nothing is attached, and without
 * setMediaPlayer the buttons do nothing.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.quavolio.android.databinding.MediaControllerBinding;
import com.quavolio.android.widget.RichTextView;

import java.util.Locale;

/**
 * Playback controls laid over a video: play/pause, seek bar with times, replay, and in landscape the
 * title, the subtitle line with previous/next buttons and the translations list. The controls are
 * added to the anchor view while shown and hide themselves after a timeout.
 */
public class VideoControllerView extends FrameLayout {

    /** What the controls drive; the fragment implements it over its MediaPlayer. */
    public interface MediaPlayerControl {
        void start();

        void pause();

        int getDuration();

        int getCurrentPosition();

        void seekTo(int pos);

        boolean isPlaying();

        /**
         * Expected as 0–100; setProgress scales it to the seek bar's secondary progress.
         */
        int getBufferPercentage();

        /**
         * Checked only when pausing: if false, tapping pause during playback leaves it playing.
         */
        boolean canPause();

        boolean isFullScreen();

        void toggleFullScreen();
    }

    /**
     * Milliseconds before fadeOut hides the controls after show() or any touch or button click.
     */
    private static final int DEFAULT_TIMEOUT = 3000;
    private static final int PROGRESS_UPDATE_INTERVAL = 1000;
    /**
     * Progress 0..1000 maps linearly onto 0..duration, so one step of a 2-minute video is 120 ms.
     */
    private static final int SEEK_BAR_MAX = 1000;

    private final MediaControllerBinding binding;
    /**
     * Main-looper handler so fadeOut and progressUpdater always run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayerControl player;
    private ViewGroup anchor;
    /**
     * True while this view is a child of anchor; it keeps show() from adding it twice.
     */
    private boolean showing;
    /**
     * While set, setProgress leaves the thumb and times to the user's drag.
     */
    private boolean dragging;
    private boolean subtitleLandscapeVisible = true;
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * A single instance, so removeCallbacks can cancel the pending hide.
     */
    private final Runnable fadeOut = this::hide;
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            setProgress();
            // Reposts only while shown, not dragging and playing; once playback stops, the loop
            // ends until the next show() restarts it.
            if (showing && !dragging && player != null && player.isPlaying()) {
                handler.postDelayed(this, PROGRESS_UPDATE_INTERVAL);
            }
        }
    };

    public VideoControllerView(Context context) {
        super(context);
        binding = MediaControllerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.mediacontrollerProgress.setMax(SEEK_BAR_MAX);
        binding.mediacontrollerProgress.setOnSeekBarChangeListener(seekListener);
        binding.pause.setOnClickListener(v -> {
            togglePause();
            show(DEFAULT_TIMEOUT);
        });
        binding.fullscreen.setOnClickListener(v -> {
            if (player != null) {
                player.toggleFullScreen();
            }
            show(DEFAULT_TIMEOUT);
        });
        binding.mediaReplay.setVisibility(GONE);
        // The orientation starts as portrait, so the title, subtitle and translation views start
        // hidden.
        applyOrientation();
    }

    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
        updatePausePlay();
    }

    public void setAnchorView(ViewGroup view) {
        // Detaches from the old anchor first; otherwise showing would stay true and show() would
        // never add the view to the new anchor.
        if (anchor != null && showing) {
            anchor.removeView(this);
            showing = false;
        }
        anchor = view;
    }

    public void setTitle(String title) {
        binding.streamNameLand.setText(title);
    }

    public void setPrevNextListeners(View.OnClickListener next, View.OnClickListener prev) {
        binding.subForwardLand.setOnClickListener(next);
        binding.subBackLand.setOnClickListener(prev);
    }

    public void updateVisibilitySubtitleLandscape(boolean visible) {
        subtitleLandscapeVisible = visible;
        applyOrientation();
    }

    public void setScreenOrientation(int orientation) {
        this.orientation = orientation;
        applyOrientation();
    }

    public RichTextView getLandSubView() {
        return binding.subLandView;
    }

    public ViewGroup getTranslatesContainerLand() {
        return binding.translatesContainerLand;
    }

    public void showReplayView(View.OnClickListener listener) {
        binding.mediaReplay.setOnClickListener(listener);
        binding.mediaReplay.setVisibility(VISIBLE);
        binding.pause.setVisibility(GONE);
        // A timeout of 0 keeps the replay button on screen with no fade.
        show(0);
    }

    /**
     * Does not call show(), so the pause button appears at the next show().
     */
    public void hideReplayView() {
        binding.mediaReplay.setVisibility(GONE);
        binding.pause.setVisibility(VISIBLE);
    }

    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    /** Shows the controls; a timeout of 0 keeps them until hide() is called. */
    public void show(int timeout) {
        // Adds the view only once; a repeated call just refreshes the icon and restarts the
        // timers.
        if (!showing && anchor != null) {
            anchor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            showing = true;
        }
        updatePausePlay();
        // Removing before posting keeps one updater loop; the post refreshes at once, even when
        // paused.
        handler.removeCallbacks(progressUpdater);
        handler.post(progressUpdater);
        // Any pending hide is cancelled, so each call restarts the countdown; timeout 0 leaves
        // none.
        handler.removeCallbacks(fadeOut);
        if (timeout != 0) {
            handler.postDelayed(fadeOut, timeout);
        }
    }

    public void hide() {
        handler.removeCallbacks(fadeOut);
        handler.removeCallbacks(progressUpdater);
        if (showing && anchor != null) {
            anchor.removeView(this);
        }
        showing = false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // View.setEnabled does not reach children, so each control is switched explicitly.
        binding.pause.setEnabled(enabled);
        binding.mediacontrollerProgress.setEnabled(enabled);
        binding.subBackLand.setEnabled(enabled);
        binding.subForwardLand.setEnabled(enabled);
        binding.fullscreen.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event restarts the timeout, and returning true consumes it here.
        show(DEFAULT_TIMEOUT);
        return true;
    }

    private void applyOrientation() {
        final boolean landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        binding.streamNameLand.setVisibility(landscape ? VISIBLE : GONE);
        binding.subContainerLand.setVisibility(landscape && subtitleLandscapeVisible ? VISIBLE : GONE);
        // Translations show in landscape whatever the subtitle flag says.
        binding.translatesContainerLand.setVisibility(landscape ? VISIBLE : GONE);
    }

    private void togglePause() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            if (player.canPause()) {
                player.pause();
            }
        } else {
            player.start();
        }
        updatePausePlay();
    }

    private void updatePausePlay() {
        final boolean playing = player != null && player.isPlaying();
        binding.pause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void setProgress() {
        if (player == null || dragging) {
            return;
        }
        final int position = player.getCurrentPosition();
        final int duration = player.getDuration();
        // A duration of 0 or less leaves the bar as it is and avoids a division by zero. The long
        // cast stops 1000*position overflowing past about 35 minutes. Example: position 45000,
        // duration 180000 gives 250.
        if (duration > 0) {
            binding.mediacontrollerProgress.setProgress((int) (SEEK_BAR_MAX * (long) position / duration));
        }
        // Example: 40% buffered gives 400.
        binding.mediacontrollerProgress.setSecondaryProgress(player.getBufferPercentage() * SEEK_BAR_MAX / 100);
        binding.time.setText(formatTime(duration));
        binding.timeCurrent.setText(formatTime(position));
    }

    static String formatTime(int millis) {
        // Truncates to whole seconds and clamps negatives: 3725000 ms gives 1:02:05, 65999 gives
        // 01:05, and -5 gives 00:00. Locale.US keeps ASCII digits.
        final int totalSeconds = Math.max(millis, 0) / 1000;
        final int hours = totalSeconds / 3600;
        final int minutes = totalSeconds / 60 % 60;
        final int seconds = totalSeconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    private final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // show(0) stops the controls fading mid-drag. It also posts the updater, so that post
            // is removed after dragging is set.
            show(0);
            dragging = true;
            handler.removeCallbacks(progressUpdater);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            // Skips non-user changes, such as those from setProgress, so they cause no seek.
            if (!fromUser || player == null) {
                return;
            }
            // Seeks on every move, not only on release. Example: progress 250 with duration 180000
            // gives 45000 ms.
            final int newPosition = (int) ((long) player.getDuration() * progress / SEEK_BAR_MAX);
            player.seekTo(newPosition);
            binding.timeCurrent.setText(formatTime(newPosition));
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            // Clearing the flag first lets setProgress run again. show() then restarts the updater
            // and the 3-second hide that show(0) had dropped.
            dragging = false;
            setProgress();
            updatePausePlay();
            show(DEFAULT_TIMEOUT);
        }
    };
}
