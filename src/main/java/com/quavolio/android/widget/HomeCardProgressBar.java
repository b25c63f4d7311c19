/*
 * Inflates the progress row layout into this linear layout and passes the max, the progress and
 * the two end captions straight to the bound views. The binding is made once in the constructor,
 * so every setter works as soon as the view exists.
 */
package com.quavolio.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.quavolio.android.databinding.UiHomeCardProgressBarBinding;

/**
 * A card's progress row (ui_home_card_progress_bar): an icon, a bar, and a caption at each end.
 */
public class HomeCardProgressBar extends LinearLayout {

    private final UiHomeCardProgressBarBinding binding;

    public HomeCardProgressBar(Context context) {
        this(context, null);
    }

    public HomeCardProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = UiHomeCardProgressBarBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setMax(int max) {
        // Call this before setProgress, because the bar clamps progress to the current max.
        binding.progress.setMax(max);
    }

    public void setProgress(int progress) {
        binding.progress.setProgress(progress);
    }

    public void setTextLeft(String text) {
        binding.textLeft.setText(text);
    }

    public void setTextRight(String text) {
        binding.textRight.setText(text);
    }
}
