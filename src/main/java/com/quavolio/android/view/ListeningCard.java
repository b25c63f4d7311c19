package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.content.model.WordModel;

import java.util.Locale;

/**
 * The card of the listening training (ui_listening_card): the user hears the word (play button)
 * and types it; the typed answer is then shown with the word and its translation.
 */
public class ListeningCard extends TrainingCardView {

    public ListeningCard(Context context) {
        super(context);
    }

    public ListeningCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListeningCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The word and its translation stay hidden until the answer is shown. */
    @Override
    public void setWordModel(WordModel model) {
        super.setWordModel(model);
        ((TextView) findViewById(R.id.word_value)).setText(model.getValue());
        ((TextView) findViewById(R.id.translate_value)).setText(model.getTranslateValue());
        findViewById(R.id.btn_play).setOnClickListener(v -> play());
        ((TextView) findViewById(R.id.user_input)).setText(null);
        setAnswerText(null);
        setAnswerVisible(false, false, false, false);
    }

    @Override
    public void setAnswerVisible(boolean visible, boolean right, boolean answered, boolean showMark) {
        super.setAnswerVisible(visible, right, answered, showMark);
        findViewById(R.id.word_value).setVisibility(visible ? VISIBLE : GONE);
        findViewById(R.id.translate_value).setVisibility(visible ? VISIBLE : GONE);
        View input = findViewById(R.id.user_input);
        input.setVisibility(visible ? GONE : VISIBLE);
        input.setEnabled(!visible);
    }

    /** Hears the Done/Enter key of the answer field. */
    public void setOnUserInputListener(TextView.OnEditorActionListener listener) {
        ((TextView) findViewById(R.id.user_input)).setOnEditorActionListener(listener);
    }

    public void requestInputFocus() {
        findViewById(R.id.user_input).requestFocus();
    }

    /** The answer is right when it is the word, ignoring case and outer spaces. */
    public boolean isRightAnswer() {
        final WordModel word = getWordModel();
        return word != null && word.getValue() != null
                && getAnswerText().trim().toLowerCase(Locale.ENGLISH)
                        .equals(word.getValue().trim().toLowerCase(Locale.ENGLISH));
    }
}
