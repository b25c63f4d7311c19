/*
 * Builds a POST for the legacy API: the JSON text, given directly or as a JSONObject's string
 * form, is sent as an application/json body, and any name-value params are added to the url's
 * query.
 */
package com.quavolio.android.api;

import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.json.JSONObject;


/**
 * A POST of a JSON body to the legacy API; name-value params go into the url's query.
 */
public class ApiPostRequest extends AsyncHttpRequest<String> {

    private final String mJson;

    public ApiPostRequest(String url, JSONObject body) {
        // A null body is sent as the empty object {}.
        this(url, body != null ? body.toString() : "{}");
    }

    public ApiPostRequest(String url, String json) {
        super(url);
        mJson = json;
    }

    @Override
    protected HttpUriRequest createHttpRequest() {
        String url = getUrl();
        if (!getNameValueParams().isEmpty()) {
            // Joins with & when the url already has a query, so "a?x=1" plus y=2 becomes
            // "a?x=1&y=2".
            url += (url.contains("?") ? "&" : "?") + URLEncodedUtils.format(getNameValueParams(), "UTF-8");
        }
        final HttpPost post = new HttpPost(url);
        post.setEntity(new StringEntity(mJson, ContentType.APPLICATION_JSON));
        return post;
    }

}
