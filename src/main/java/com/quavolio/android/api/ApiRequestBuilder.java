package com.quavolio.android.api;

import com.quavolio.android.droidkit.http.AsyncHttpRequest;

/**
 * The request builders of the legacy API under the names the glossary, training-list and
 * words-bridge screens use; LeoApi is one, so a screen's builder is its LeoApi.
 */
public abstract class ApiRequestBuilder {

    public abstract void execute(AsyncHttpRequest<String> request);

    public abstract AsyncHttpRequest<String> newGlossaryWordsRequest(int id);

    public abstract AsyncHttpRequest<String> newWordSetWordsRequest(int leoWordSetId);

    public abstract AsyncHttpRequest<String> newGetTranslatesRequest(int wordId);

    public AsyncHttpRequest<String> getGlossaryWordsRequest(int glossaryId) {
        return newGlossaryWordsRequest(glossaryId);
    }

    public AsyncHttpRequest<String> createGlossaryRequest(int glossaryId) {
        return newGlossaryWordsRequest(glossaryId);
    }

    public AsyncHttpRequest<String> getWordSetWordsRequest(int wordSetId) {
        return newWordSetWordsRequest(wordSetId);
    }

    public AsyncHttpRequest<String> createWordSetRequest(int wordSetId) {
        return newWordSetWordsRequest(wordSetId);
    }

    public AsyncHttpRequest<String> wordsetRequest(int wordSetId) {
        return newWordSetWordsRequest(wordSetId);
    }

    /** Raw, as its callers read the answer with their own result type. */
    @SuppressWarnings("rawtypes")
    public AsyncHttpRequest getTranslatesRequest(int wordId) {
        return newGetTranslatesRequest(wordId);
    }
}
