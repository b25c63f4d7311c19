/*
 * Renders a message dialog from its arguments and, when a positive duration is set, schedules its
 * own dismissal on the main thread. The Builder collects the message, duration and progress flag,
 * and the protected constructor copies them into the argument Bundle, which survives recreation.
 * The timer is posted in onResume and cleared in onPause, so a pause restarts the full countdown
 * on resume instead of continuing it. Subclasses change the timing by overriding
 * getDurationSeconds.
 */
package com.quavolio.android.app.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.quavolio.android.R;
import com.quavolio.android.databinding.FmtToastPopupBinding;

/**
 * A short message in a small dialog; in progress mode it also shows a spinner. A popup with a
 * duration closes itself that many seconds after it comes up.
 */
public class PopupFragment extends DialogFragment {

    /**
     * Package-visible so ToastPopup, in the same package, can fill the same argument keys.
     */
    static final String ARG_MESSAGE = "message";
    static final String ARG_DURATION = "duration";
    private static final String ARG_PROGRESS_MODE = "progress_mode";

    /**
     * Bound to the main looper so the delayed dismiss runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PopupFragment() {
    }

    protected PopupFragment(Builder builder) {
        final Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, builder.message);
        args.putInt(ARG_DURATION, builder.duration);
        args.putBoolean(ARG_PROGRESS_MODE, builder.progressMode);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(requireActivity(), R.style.Theme_QuavoLio_AlertDialog);
        final FmtToastPopupBinding binding = FmtToastPopupBinding.inflate(getLayoutInflater());
        final Bundle args = getArguments();
        // Arguments are null only when the public no-argument constructor is used without
        // setArguments; the message is then empty and no spinner shows.
        binding.message.setText(args != null ? args.getString(ARG_MESSAGE) : null);
        final boolean progressMode = args != null && args.getBoolean(ARG_PROGRESS_MODE);
        binding.loadingBar.setVisibility(progressMode ? View.VISIBLE : View.GONE);
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        final int seconds = getDurationSeconds();
        if (seconds > 0) {
            // For example, a duration of 3 becomes 3000 ms; the long literal keeps the product in
            // long. dismissAllowingStateLoss does not throw if state was already saved.
            handler.postDelayed(this::dismissAllowingStateLoss, seconds * 1000L);
        }
    }

    @Override
    public void onPause() {
        // Clears every pending callback of this handler, and the only one it is given is the
        // dismiss task.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /** Seconds the popup stays up; 0 keeps it until it is dismissed in code. */
    protected int getDurationSeconds() {
        final Bundle args = getArguments();
        return args != null ? args.getInt(ARG_DURATION) : 0;
    }

    public static class Builder {
        private String message;
        private int duration;
        private boolean progressMode;

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setDuration(int seconds) {
            this.duration = seconds;
            return this;
        }

        public Builder setProgressModeEnabled(boolean enabled) {
            this.progressMode = enabled;
            return this;
        }

        public PopupFragment build() {
            return new PopupFragment(this);
        }
    }
}
