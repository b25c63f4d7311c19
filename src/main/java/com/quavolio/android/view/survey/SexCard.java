package com.quavolio.android.view.survey;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The sex choice of the personal data survey page. Its children (in the layout) are the
 * choices in order; the chosen one is selected and its position is the sex value reported.
 */
public class SexCard extends LinearLayout {
    private OnSexCardChangeListener listener;

    public SexCard(Context context) {
        super(context);
    }

    public SexCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SexCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int value = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSex(value);
                    if (listener != null) {
                        listener.setSex(value);
                    }
                }
            });
        }
    }

    public void setOnSexCardChangeListener(OnSexCardChangeListener listener) {
        this.listener = listener;
    }

    /** Shows sex as chosen, without telling the listener. */
    public void setSex(int sex) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == sex);
        }
    }
}
