/*
 * Builds the error state in code: init, called by every constructor, stacks a centred message
 * above a retry button, and setText and setOnButtonClickListener reach those two views through the
 * fields.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavolio.android.R;

/**
 * The error state of a screen: a message and a retry button. The message defaults to the
 * no-network text; callers replace it with setText and handle the button with
 * setOnButtonClickListener.
 */
public class ErrorView extends LinearLayout {
    private TextView messageView;
    private Button button;

    public ErrorView(Context context) {
        super(context);
        init(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The two children are created here rather than inflated from a layout, so they exist before
     * any XML children the inflater adds afterwards, and the setters never find null fields.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        // The no-network text stays in place until a caller passes another message to setText.
        messageView.setText(R.string.no_network_access);
        // WRAP_CONTENT in both directions leaves the message no wider than its text, so the CENTER
        // gravity of this layout can place it in the middle.
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        button = new Button(context);
        button.setText(R.string.view_error_retry);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only the message changes; the button keeps its retry label.
     */
    public void setText(CharSequence text) {
        messageView.setText(text);
    }

    public void setOnButtonClickListener(OnClickListener listener) {
        button.setOnClickListener(listener);
    }
}
