package com.quavolio.android.api;

import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;


/**
 * A GET to the legacy API; the name-value params are added to the url's query.
 */
public class ApiGetRequest extends AsyncHttpRequest<String> {

    public ApiGetRequest(String url) {
        super(url);
    }

    @Override
    protected HttpUriRequest createHttpRequest() {
        String url = getUrl();
        if (!getNameValueParams().isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + URLEncodedUtils.format(getNameValueParams(), "UTF-8");
        }
        return new HttpGet(url);
    }

}
