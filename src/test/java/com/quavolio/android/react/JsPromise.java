package com.quavolio.android.react;

import com.facebook.react.bridge.Promise;

/** The JS side of one bridge call: keeps how the native module settled the promise. */
public class JsPromise implements Promise {
    public boolean settled;
    public Object value;
    public String code;
    public Throwable error;

    @Override
    public void resolve(Object value) {
        settled = true;
        this.value = value;
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
        settled = true;
        this.code = code;
        this.error = throwable;
    }

    @Override
    public void reject(Throwable throwable) {
        reject(null, throwable.getMessage(), throwable);
    }
}
