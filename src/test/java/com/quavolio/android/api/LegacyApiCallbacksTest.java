package com.quavolio.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.quavolio.android.R;
import com.quavolio.android.api.callback.IsAuthorizedCallback;
import com.quavolio.android.droidkit.LeoDevConfig;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.utils.ApiUtils;

import org.apache.http.HttpVersion;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** J50: legacy API answers read through the app's callbacks, and the server address without dev settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyApiCallbacksTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static class Recorder extends IsAuthorizedCallback {
        final AtomicReference<Boolean> authorized = new AtomicReference<>();
        final AtomicReference<Map<String, Integer>> apiErrors = new AtomicReference<>();

        Recorder(Context context) {
            super(context);
        }

        @Override
        public void onResult(AsyncHttpRequest request, boolean isAuthorized) {
            authorized.set(isAuthorized);
        }

        @Override
        public void onApiErrors(AsyncHttpRequest request, Map<String, Integer> errors) {
            apiErrors.set(errors);
        }
    }

    private static String answer(Recorder callback, AsyncHttpRequest<String> request, int status, String body) throws Exception {
        final BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, status, "");
        response.setEntity(new StringEntity(body, "UTF-8"));
        final String text = callback.onResultBackground(request, response);
        if (callback.getLastError() == null) {
            callback.onResult(request, text);
        }
        return text;
    }

    @Test
    public void authorizedAnswerIsRead() throws Exception {
        final Recorder callback = new Recorder(context);
        answer(callback, new ApiGetRequest("http://localhost/Isauthorized"), 200, "{\"is_authorized\":true}");
        assertEquals(Boolean.TRUE, callback.authorized.get());
    }

    @Test
    public void answerWithErrorsGoesToOnApiErrors() throws Exception {
        final Recorder callback = new Recorder(context);
        answer(callback, new ApiGetRequest("http://localhost/Isauthorized"), 200, "{\"errors\":{\"token\":401}}");
        assertNull(callback.authorized.get());
        assertEquals(Integer.valueOf(401), callback.apiErrors.get().get("token"));
    }

    @Test
    public void answerThatIsNotJsonGoesToTheErrorCallback() throws Exception {
        final Recorder callback = new Recorder(context);
        final AtomicReference<Throwable> error = new AtomicReference<>();
        final AsyncHttpRequest<String> request = new ApiGetRequest("http://localhost/Isauthorized")
                .setErrorCallback((r, e) -> error.set(e));
        answer(callback, request, 200, "<html>maintenance</html>");
        assertNull(callback.authorized.get());
        assertNotNull(error.get());
    }

    @Test
    public void serverFailureStatusIsAnErrorNotAResult() throws Exception {
        final Recorder callback = new Recorder(context);
        answer(callback, new ApiGetRequest("http://localhost/Isauthorized"), 500, "{\"is_authorized\":true}");
        assertNotNull(callback.getLastError());
        assertNull(callback.authorized.get());
    }

    @Test
    public void serverAddressComesFromResourcesWithoutDevSettings() {
        LeoDevConfig.init(context);
        assertFalse(LeoDevConfig.isTestMode());
        assertEquals(context.getString(R.string.config_server_url), ApiUtils.getServerUrl(context));
        assertEquals(context.getString(R.string.config_mobile_api_url), ApiUtils.getMobileApiUrl(context));
        assertTrue(ApiUtils.getServerApiUrl(null).isEmpty());
    }
}
