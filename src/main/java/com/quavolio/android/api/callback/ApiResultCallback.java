package com.quavolio.android.api.callback;

import android.content.Context;

import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import java.util.Map;

/**
 * GlossaryWordsCallback under the name the glossary and training-list screens use, with their
 * hooks: onResponse(request, inserted words) after the words are stored, onError(request, code)
 * when the server refused the request (its first error code) or the answer could not be read
 * (-1), and onComplete(request) after either. The hooks do nothing by default.
 */
public class ApiResultCallback extends GlossaryWordsCallback {

    public static final int ERROR_UNREADABLE = -1;

    public ApiResultCallback(Context context, int glossaryId) {
        super(context, glossaryId);
    }

    public ApiResultCallback(Context context, int glossaryId, boolean needToSaveGlossary) {
        super(context, glossaryId, needToSaveGlossary);
    }

    @Override
    public void onResult(AsyncHttpRequest request, int insertedCount) {
        onResponse(request, insertedCount);
        onComplete(request);
    }

    @Override
    public void onApiErrors(AsyncHttpRequest request, Map<String, Integer> errors) {
        super.onApiErrors(request, errors);
        onError(request, errors.isEmpty() ? ERROR_UNREADABLE : errors.values().iterator().next());
        onComplete(request);
    }

    @Override
    protected void dispatchError(AsyncHttpRequest request, Throwable error) {
        super.dispatchError(request, error);
        onError(request, ERROR_UNREADABLE);
        onComplete(request);
    }

    public void onResponse(AsyncHttpRequest request, int code) {
    }

    public void onError(AsyncHttpRequest request, int statusCode) {
    }

    public void onComplete(AsyncHttpRequest request) {
    }
}
