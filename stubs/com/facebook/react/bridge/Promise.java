// Stand-in for React Native's com.facebook.react.bridge.Promise: how a native module method settles
// the JS promise it was called with.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message, Throwable throwable);

    void reject(Throwable throwable);
}
