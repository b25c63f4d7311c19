package com.quavolio.android.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A tappable piece of text. While pressed it is drawn in the pressed colours; once selected it
 * keeps the selected background; otherwise it has the normal text colour. It is never underlined.
 */
public abstract class TouchableSpan extends ClickableSpan {

    private final int normalTextColor;
    private final int pressedTextColor;
    private final int pressedBackgroundColor;
    private final int selectedBackgroundColor;
    private boolean pressed;
    private boolean selected;

    public TouchableSpan(int normalTextColor, int pressedTextColor, int pressedBackgroundColor,
                         int selectedBackgroundColor, boolean pressed, boolean selected) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.pressed = pressed;
        this.selected = selected;
    }

    public void setPressed(boolean isPressed) {
        pressed = isPressed;
    }

    public void setSelected(boolean isSelected) {
        selected = isSelected;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        if (pressed) {
            ds.setColor(pressedTextColor);
            ds.bgColor = pressedBackgroundColor;
        } else if (selected) {
            ds.setColor(pressedTextColor);
            ds.bgColor = selectedBackgroundColor;
        } else {
            ds.setColor(normalTextColor);
            ds.bgColor = 0;
        }
    }
}
