package com.quavolio.android.app.manager.srt;

/**
 * A piece of a subtitle sentence: a word, or the spaces and punctuation between words. start and
 * end are offsets into the sentence text (all pieces joined in order). pressed and selected keep
 * the tap state of the word across redraws.
 */
public class SRTWord {

    private final String text;
    private final int start;
    private final boolean punctuationMark;
    private boolean pressed;
    private boolean selected;

    public SRTWord(String text, int start, boolean punctuationMark) {
        this.text = text;
        this.start = start;
        this.punctuationMark = punctuationMark;
    }

    public String getText() {
        return text;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return start + text.length();
    }

    public boolean isPunctuationMark() {
        return punctuationMark;
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
