/*
 * Parses one chunk of a content-list answer into model lists on top of JsonResultCallback's
 * handling. onResultBackground checks the status first and skips reading the body on a 304,
 * recording that in a volatile flag; onResult(String) then routes to onNotModified or else to the
 * parent's handling. onResult(JSONObject) converts each array with a Gson that uses JsonColumn
 * names and hands everything to the six-argument onResult, or to dispatchError if any element
 * fails.
 */
package com.quavolio.android.api.callback;

import android.content.Context;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.content.model.jungle.VideoStreamModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.json.JsonColumn;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads one chunk of a content list answer: the contents (array "contents", fields named by their
 * JsonColumn), their video streams ("video_streams"), the ids of all contents of the list
 * ("content_ids"), and the chunk number and count ("current", "total"). A 304 answer, the list
 * being unchanged, goes to onNotModified. Both hooks do nothing by default.
 */
public class ContentModelCallback extends JsonResultCallback {

    /**
     * Field names come from the JsonColumn annotation when present, otherwise from the Java field
     * name itself.
     */
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
        @Override
        public String translateName(Field field) {
            final JsonColumn column = field.getAnnotation(JsonColumn.class);
            return column != null ? column.value() : field.getName();
        }
    }).create();

    /**
     * Written on the background thread and read in onResult on the delivering thread, hence
     * volatile.
     */
    private volatile boolean mNotModified;

    public ContentModelCallback(Context context) {
        super(context);
    }

    @Override
    public String onResultBackground(AsyncHttpRequest<String> request, HttpResponse response) {
        mNotModified = response.getStatusLine().getStatusCode() == HttpStatus.SC_NOT_MODIFIED;
        // A 304 carries no list to parse, so the parent's reading of the body is skipped.
        return mNotModified ? "" : super.onResultBackground(request, response);
    }

    @Override
    public void onResult(AsyncHttpRequest<String> request, String result) {
        if (mNotModified) {
            onNotModified(request);
        } else {
            super.onResult(request, result);
        }
    }

    @Override
    public final void onResult(AsyncHttpRequest request, JSONObject result) {
        final List<ContentModel> contents = new ArrayList<>();
        final List<VideoStreamModel> videoStreams = new ArrayList<>();
        final List<Integer> contentIds = new ArrayList<>();
        try {
            final JSONArray contentArray = result.optJSONArray("contents");
            // A missing array leaves its list empty rather than failing the answer.
            for (int i = 0; contentArray != null && i < contentArray.length(); i++) {
                contents.add(GSON.fromJson(contentArray.getJSONObject(i).toString(), ContentModel.class));
            }
            final JSONArray streamArray = result.optJSONArray("video_streams");
            for (int i = 0; streamArray != null && i < streamArray.length(); i++) {
                videoStreams.add(GSON.fromJson(streamArray.getJSONObject(i).toString(), VideoStreamModel.class));
            }
            final JSONArray idArray = result.optJSONArray("content_ids");
            for (int i = 0; idArray != null && i < idArray.length(); i++) {
                contentIds.add(idArray.getInt(i));
            }
        } catch (Exception e) {
            // JSONException from the arrays, JsonParseException from a content Gson can't read.
            dispatchError(request, e);
            // Once any element fails, nothing is delivered to the six-argument onResult.
            return;
        }
        // current and total default to 0 when absent.
        onResult(request, contents, videoStreams, contentIds, result.optInt("current"), result.optInt("total"));
    }

    public void onResult(AsyncHttpRequest request, List<ContentModel> result, List<VideoStreamModel> videoStreams, List<Integer> contentIds, int current, int total) {
    }

    public void onNotModified(AsyncHttpRequest request) {
    }
}
