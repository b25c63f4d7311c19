/*
 * Wraps the first inflated child TextView and switches it among green, white and red card styles,
 * tracking whether it was marked right. Each styling method ends by reapplying the same horizontal
 * padding. WordVariantContainer drives these views through setRightMark and reads their text
 * through getText to find matches.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavolio.android.R;

public class WordVariantView extends FrameLayout {
    private TextView textView;
    private boolean rightMark;

    public WordVariantView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needed after every background change, because a new background drawable can reset the text
     * view's padding.
     */
    public void applyPadding() {
        textView.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_medium), 0, getResources().getDimensionPixelSize(R.dimen.padding_medium), 0);
    }

    public boolean isRightMark() {
        return rightMark;
    }

    public void markRight() {
        rightMark = true;
        textView.setBackgroundResource(R.drawable.bg_plain_card_green);
        textView.setTextColor(getResources().getColor(R.color.text_training_right_sticker));
        applyPadding();
    }
    public void markDefault() {
        rightMark = false;
        textView.setBackgroundResource(R.drawable.bg_plain_card_white);
        textView.setTextColor(getResources().getColor(R.color.text_training_default_sticker));
        applyPadding();
    }

    public void markWrong() {
        rightMark = false;
        textView.setBackgroundResource(R.drawable.bg_plain_card_red);
        textView.setTextColor(getResources().getColor(R.color.text_training_wrong_sticker));
        applyPadding();
    }

    public String getText() {
        return textView.getText().toString();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Padding is not applied here; it is first set by one of the mark methods or setRightMark.
        textView = (TextView) getChildAt(0);
    }

    /**
     * true gives the green style and false gives the red one; this method never restores the
     * default white style.
     */
    public void setRightMark(boolean rightMark) {
        this.rightMark = rightMark;
        if (rightMark) {
            textView.setBackgroundResource(R.drawable.bg_plain_card_green);
            textView.setTextColor(getResources().getColor(R.color.text_training_right_sticker));
        } else {
            textView.setBackgroundResource(R.drawable.bg_plain_card_red);
            textView.setTextColor(getResources().getColor(R.color.text_training_wrong_sticker));
        }
        applyPadding();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        // The text view becomes selected 250 ms after its text changes, through a delayed post on
        // the text view itself.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                textView.setSelected(true);
            }
        }, 250);
    }
}
