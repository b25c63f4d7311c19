package com.quavolio.android.api.callback;

import android.content.Context;

import com.quavolio.android.content.ContentNotFoundException;
import com.quavolio.android.content.model.jungle.PageModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Reads one chunk of a text content's pages: the pages of the answer (see
 * {@link PageModel#getPageModelsFrom}), the answer itself (it is stored as the chunk's file), the
 * chunk number and count ("current", "total") and the number of pages in all ("count"). An answer
 * without pages means the content is gone: it goes to the request's ErrorCallback as a
 * ContentNotFoundException. The hook does nothing by default.
 */
public class PageCallback extends JsonResultCallback {

    private final int mContentId;

    public PageCallback(Context context, int contentId) {
        super(context);
        mContentId = contentId;
    }

    @Override
    public final void onResult(AsyncHttpRequest request, JSONObject result) throws ContentNotFoundException {
        final List<PageModel> pages;
        try {
            pages = PageModel.getPageModelsFrom(result, mContentId);
        } catch (JSONException e) {
            dispatchError(request, e);
            return;
        }
        onResult(request, pages, result, result.optInt("current"), result.optInt("total"), result.optInt("count"));
    }

    public void onResult(AsyncHttpRequest request, List<PageModel> result, JSONObject json,
                         int currentChunk, int totalChunks, int totalItems) {
    }
}
