// Stand-in for React Native's com.facebook.react.bridge.NoSuchKeyException: thrown when a bridge map
// is asked for a key it does not hold.
package com.facebook.react.bridge;

public class NoSuchKeyException extends RuntimeException {
    public NoSuchKeyException(String msg) {
        super(msg);
    }
}
