/*
 * Wraps the first inflated child TextView and switches it among three card styles: green when
 * marked correct, white by default and red when marked wrong. Only markCorrect sets the correct
 * flag; markDefault and markWrong clear it. WordChunkContainer.resetUnselectedChunks reads this
 * flag so that only chunks not marked correct return to the default style.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavolio.android.R;

public class WordChunkView extends FrameLayout {
    private TextView textView;
    private boolean correct;

    public WordChunkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCorrect() {
        return correct;
    }

    public void markCorrect() {
        correct = true;
        textView.setBackgroundResource(R.drawable.bg_plain_card_green);
        // Padding is set again after the background change because a background drawable can
        // replace the view's padding with its own.
        textView.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_medium), 0, getResources().getDimensionPixelSize(R.dimen.padding_medium), 0);
        textView.setTextColor(getResources().getColor(R.color.text_training_right_sticker));
    }

    public void markDefault() {
        correct = false;
        textView.setTextColor(getResources().getColor(R.color.text_training_default_sticker));
        textView.setBackgroundResource(R.drawable.bg_plain_card_white);
        textView.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_medium), 0, getResources().getDimensionPixelSize(R.dimen.padding_medium), 0);
    }

    public void markWrong() {
        correct = false;
        textView.setBackgroundResource(R.drawable.bg_plain_card_red);
        textView.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_medium), 0, getResources().getDimensionPixelSize(R.dimen.padding_medium), 0);
        textView.setTextColor(getResources().getColor(R.color.text_training_wrong_sticker));
    }

    public String getText() {
        return textView.getText().toString();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // textView is only assigned here, so the mark methods, getText and setText need inflation
        // to have finished.
        textView = (TextView) getChildAt(0);
        textView.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_medium), 0, getResources().getDimensionPixelSize(R.dimen.padding_medium), 0);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
