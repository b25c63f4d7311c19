package com.quavolio.android.widget.factory;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Lays out text the way a TextView of the given width would, with spacingAdd extra pixels between
 * lines, so it can be split into pages.
 */
public final class StaticLayoutFactory {

    private StaticLayoutFactory() {
    }

    /** Null while the width is not known yet (the view is not measured). */
    public static StaticLayout create(CharSequence text, TextPaint paint, int width, float spacingAdd) {
        if (width <= 0) {
            return null;
        }
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, spacingAdd, true);
    }
}
