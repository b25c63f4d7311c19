package com.quavolio.android.view.survey;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavolio.android.content.model.survey.IntensityModel;

/**
 * One daily-time choice of the intensity survey page: shows the name of its intensity model and
 * reports that model's hours. The active card is the selected one.
 */
public class TimeCard extends LinearLayout {
    private final TextView nameView;
    private IntensityModel intensityModel;

    public TimeCard(Context context) {
        this(context, null);
    }

    public TimeCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        nameView = new TextView(context);
        nameView.setGravity(Gravity.CENTER);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setIntensityModel(IntensityModel intensityModel) {
        this.intensityModel = intensityModel;
        nameView.setText(intensityModel.getName());
    }

    /** The hours a day of this card's choice; 0 before a model is set. */
    public float getIntensityTimeInHours() {
        return intensityModel != null ? intensityModel.getTimeInHours() : 0f;
    }

    public void setActiveCard(boolean active) {
        setSelected(active);
    }
}
