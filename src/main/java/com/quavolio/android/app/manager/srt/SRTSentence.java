package com.quavolio.android.app.manager.srt;

import java.util.ArrayList;
import java.util.List;

/**
 * One numbered subtitle of an SRT file: shown from startMillis until endMillis, its text split
 * into words and the marks between them.
 */
public class SRTSentence {

    private final int number;
    private final int startMillis;
    private final int endMillis;
    private final List<SRTWord> words;

    public SRTSentence(int number, int startMillis, int endMillis, String text) {
        this.number = number;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.words = split(text);
    }

    public int getNumber() {
        return number;
    }

    public int getStartMillis() {
        return startMillis;
    }

    public int getEndMillis() {
        return endMillis;
    }

    public List<SRTWord> getWords() {
        return words;
    }

    /** Letters, digits, apostrophes and inner hyphens form words; every other run is a mark. */
    private static List<SRTWord> split(String text) {
        final List<SRTWord> result = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            final boolean word = isWordChar(text, i);
            int j = i + 1;
            while (j < text.length() && isWordChar(text, j) == word) {
                j++;
            }
            result.add(new SRTWord(text.substring(i, j), i, !word));
            i = j;
        }
        return result;
    }

    private static boolean isWordChar(String text, int index) {
        final char c = text.charAt(index);
        if (Character.isLetterOrDigit(c)) {
            return true;
        }
        // An apostrophe or hyphen counts only between two letters (don't, well-known).
        return (c == '\'' || c == '’' || c == '-') && index > 0 && index < text.length() - 1
                && Character.isLetter(text.charAt(index - 1)) && Character.isLetter(text.charAt(index + 1));
    }
}
