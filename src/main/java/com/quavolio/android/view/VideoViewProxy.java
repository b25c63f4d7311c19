package com.quavolio.android.view;

/**
 * The playback a screen lets others drive: the word-translation bridge pauses it while the
 * translations are open and plays it again when they close.
 */
public interface VideoViewProxy {

    void play();

    void pause();
}
