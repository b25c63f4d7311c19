package com.quavolio.android.neo.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavolio.android.R;

/**
 * Leo with a speech bubble: Leo's picture on the start side, then the speech text and, when one is
 * given, an extra view (e.g. a button) under the text.
 */
public class LeoTalk extends LinearLayout {
    private final ImageView leoImage;
    private final LinearLayout speech;
    private final TextView speechText;

    public LeoTalk(Context context) {
        this(context, null);
    }

    public LeoTalk(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeoTalk(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leoImage = new ImageView(context);
        leoImage.setImageResource(R.drawable.view_leo_talk_leo);
        leoImage.setAdjustViewBounds(true);
        addView(leoImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        speech = new LinearLayout(context);
        speech.setOrientation(VERTICAL);
        speechText = new TextView(context);
        speech.addView(speechText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(speech, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Shows text alone, dropping an extra view set before. */
    public void setContent(CharSequence text) {
        speechText.setText(text);
        removeExtraViews();
    }

    /** Shows the text of textRes with extraView under it. */
    public void setContent(int textRes, View extraView) {
        speechText.setText(textRes);
        removeExtraViews();
        speech.addView(extraView);
    }

    private void removeExtraViews() {
        if (speech.getChildCount() > 1) {
            speech.removeViews(1, speech.getChildCount() - 1);
        }
    }

    /** Sets the height of Leo's picture from a dimension resource. */
    public void setLeoPixelSizeRes(int dimenRes) {
        LayoutParams params = (LayoutParams) leoImage.getLayoutParams();
        params.height = getResources().getDimensionPixelSize(dimenRes);
        leoImage.setLayoutParams(params);
    }

    public void setSpeechTextSizeRes(int dimenRes) {
        speechText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dimenRes));
    }

    /** Sets the gap between Leo's picture and the speech from a dimension resource. */
    public void setSpacingBetweenTextAndImageRes(int dimenRes) {
        LayoutParams params = (LayoutParams) speech.getLayoutParams();
        params.setMarginStart(getResources().getDimensionPixelSize(dimenRes));
        speech.setLayoutParams(params);
    }

    public void setSpeechTextGravity(int gravity) {
        speechText.setGravity(gravity);
    }
}
