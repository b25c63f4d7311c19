/*
 * A MaterialButton subclass that adds only the three standard view constructors, so it can be
 * created in code or inflated from XML, with or without a default style attribute.
 */
package com.quavolio.android.clean.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * A material button with an icon (sign-in buttons).
 */
public class IconMaterialButton extends MaterialButton {

    public IconMaterialButton(Context context) {
        super(context);
    }

    public IconMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconMaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
