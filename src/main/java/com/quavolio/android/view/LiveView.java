package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quavolio.android.databinding.LiveViewBinding;

/**
 * The lives of a training: one heart per life, the lost ones shown empty.
 */
public class LiveView extends FrameLayout {

    private final LiveViewBinding binding = LiveViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

    public LiveView(Context context) {
        super(context);
    }

    public LiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The hearts up to [count] are full, the rest empty. */
    public void setLivesCount(int count) {
        ImageView[] hearts = {binding.heart1, binding.heart2, binding.heart3};
        for (int i = 0; i < hearts.length; i++) {
            hearts[i].setActivated(i < count);
        }
    }
}
