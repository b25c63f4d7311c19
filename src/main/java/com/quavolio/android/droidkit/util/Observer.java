package com.quavolio.android.droidkit.util;

/**
 * Receives the values an Observable publishes.
 */
public interface Observer<T> {
    void onChange(Observable<T> sender, T value);
}
