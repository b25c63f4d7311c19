package com.quavolio.android.droidkit.util;

/**
 * Two values handed on together: a key and the value that belongs to it.
 */
public class KeyValuePair<K, V> {

    private final K mKey;
    private final V mValue;

    public KeyValuePair(K key, V value) {
        mKey = key;
        mValue = value;
    }

    public K getKey() {
        return mKey;
    }

    public V getValue() {
        return mValue;
    }
}
