/*
 * Turns the platform seek bar callback into one survey listener that gets only the new level.
 * Every constructor runs init, which installs the single platform change listener, and the survey
 * listener can be set or swapped at any time after that.
 */
package com.quavolio.android.view.survey;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The seek bar of a skill survey page; reports each new level to its listener.
 */
public class SurveySeekBar extends AppCompatSeekBar {
    /**
     * Null until set, and changes that arrive while it is null are dropped.
     */
    private OnSurveySeekBarChangeListener listener;

    public SurveySeekBar(Context context) {
        super(context);
        init();
    }

    public SurveySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SurveySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Calling setOnSeekBarChangeListener again later would replace this forwarder and cut off
        // the survey listener.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    // The fromUser flag is not checked, so progress set in code is reported the
                    // same way as a drag.
                    listener.onProgressChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnSurveySeekBarChangeListener(OnSurveySeekBarChangeListener listener) {
        this.listener = listener;
    }
}
