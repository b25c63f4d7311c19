package com.quavolio.android.helpers;

/**
 * Slots of a word-set card gallery that a Leo card takes: one after every WORDS_PER_LEO_CARD
 * words (indices 10, 21, 32 …). The word list skips the same numbers as view ids, so a word keeps
 * one number in both views.
 */
public final class PositionUtils {

    public static final int WORDS_PER_LEO_CARD = 10;

    private PositionUtils() {
    }

    public static boolean isLeoCardPosition(int position) {
        return position > 0 && (position + 1) % (WORDS_PER_LEO_CARD + 1) == 0;
    }

    public static boolean isReservedId(int id) {
        return isLeoCardPosition(id);
    }
}
