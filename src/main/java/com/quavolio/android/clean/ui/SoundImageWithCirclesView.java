package com.quavolio.android.clean.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The sound icon that plays a word when tapped.
 */
public class SoundImageWithCirclesView extends AppCompatImageView {

    public SoundImageWithCirclesView(Context context) {
        super(context);
    }

    public SoundImageWithCirclesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoundImageWithCirclesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the icon dimmed and ignores taps while sound is off. */
    public void setSoundEnabled(boolean soundEnabled) {
        setEnabled(soundEnabled);
        setAlpha(soundEnabled ? 1f : 0.5f);
    }
}
