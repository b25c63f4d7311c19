/*
 * Reduces a grammar-test reply to a single finish-node number and always passes it to an
 * overridable onResult hook.
 */
package com.quavolio.android.api.callback;

import android.content.Context;

import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GrammarTestResultCallback extends JsonResultCallback {
	private static final String FIELD_TEST_FINISHED = "grammar_test_finished";
	private static final String FIELD_FINISH_NODE = "grammar_finish_node";

	public GrammarTestResultCallback(Context context) {
		super(context);
	}

	@Override
	public final void onResult(AsyncHttpRequest request, JSONObject result) {
		// This stays 0 when the result is null, either field is absent, the test is not finished,
		// or parsing fails. For example, grammar_test_finished false with grammar_finish_node 5
		// yields 0.
		int grammarFinishNode = 0;
		if (result != null && result.has(FIELD_FINISH_NODE) && result.has(FIELD_TEST_FINISHED)) {
			try {
				boolean isTestFinished = result.getBoolean(FIELD_TEST_FINISHED);
				if (isTestFinished) {
					grammarFinishNode = result.getInt(FIELD_FINISH_NODE);
				}
			} catch (JSONException e) {
				// Parse errors are only printed, not dispatched, so the hook still runs, with 0.
				e.printStackTrace();
			}
		}
		onResult(request, grammarFinishNode);
	}

	public void onResult(AsyncHttpRequest request, int grammarFinishNode) {
	}
}
