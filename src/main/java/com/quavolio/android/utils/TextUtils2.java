package com.quavolio.android.utils;

import java.util.Locale;

/**
 * Text shaping for names shown in sentences.
 */
public final class TextUtils2 {

    private TextUtils2() {
    }

    /**
     * Trims the text and capitalises its first letter: " anna " gives "Anna".
     */
    public static String format(String text) {
        final String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return trimmed;
        }
        return trimmed.substring(0, 1).toUpperCase(Locale.getDefault()) + trimmed.substring(1);
    }
}
