package com.quavolio.android.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.quavolio.android.R;
import com.quavolio.android.api.callback.ContentModelCallback;
import com.quavolio.android.api.callback.RequestProcessCallback;
import com.quavolio.android.app.fragment.JungleVideoFragment;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.content.model.jungle.VideoStreamModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the Jungle video whose id comes in "CONTENT_ID": the content and its streams are loaded
 * from the server and handed to {@link JungleVideoFragment}. Opened with
 * "com.quavolio.android.intent.EXRTRA_FORCE_TO_JUNGLE" set, going back leads to the Jungle screen.
 */
public class JungleVideoActivity extends LeoActivity {

    private static final String EXTRA_CONTENT_ID = "CONTENT_ID";
    private static final String EXTRA_FORCE_TO_JUNGLE = "com.quavolio.android.intent.EXRTRA_FORCE_TO_JUNGLE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null || getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            loadContent(getIntent().getIntExtra(EXTRA_CONTENT_ID, 0));
        }
    }

    private void loadContent(int contentId) {
        AsyncHttpRequest<String> request = getApi().newFindByContentIdRequest(contentId)
                .setRequestCallback(new RequestProcessCallback(this, R.string.pull_to_refresh_refreshing_label))
                .setErrorCallback(new RequestProcessCallback(this))
                .setResultCallback(new ContentModelCallback(getApplicationContext()) {
                    @Override
                    public void onResult(AsyncHttpRequest request, List<ContentModel> result, List<VideoStreamModel> videoStreams,
                                         List<Integer> contentIds, int current, int total) {
                        showContent(result, videoStreams);
                    }
                });
        getApi().execute(request);
    }

    private void showContent(List<ContentModel> result, List<VideoStreamModel> videoStreams) {
        if (result == null || result.isEmpty() || isFinishing()) {
            finish();
            return;
        }
        ArrayList<VideoStreamModel> streams = videoStreams != null
                ? new ArrayList<>(videoStreams) : new ArrayList<VideoStreamModel>();
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, JungleVideoFragment.create(result.get(0), streams))
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra(EXTRA_FORCE_TO_JUNGLE, false)) {
            startActivity(new Intent(this, JungleActivity.class));
        }
        super.onBackPressed();
    }
}
