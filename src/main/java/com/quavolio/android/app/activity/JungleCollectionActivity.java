/*
 * Shows one Jungle collection as a plain list of content titles, fetched by a find request on the
 * URL passed in the intent. The titles in the adapter and the models in mContents are filled
 * together in the same order, so a list position indexes both. Tapping a text opens it in the
 * reader, a video in the video screen; other formats do nothing.
 */
package com.quavolio.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quavolio.android.api.callback.ContentModelCallback;
import com.quavolio.android.api.callback.RequestProcessCallback;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.content.model.jungle.VideoStreamModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * A Jungle collection: its title ("com.quavolio.android.intent.extra.FIELD_TITLE") as the screen's
 * title and the contents its find URL ("com.quavolio.android.intent.extra.FIELD_COLLECTION_URL",
 * the query of a content search) finds, listed by title. A text opens in the reader, a video in
 * the video screen.
 */
public class JungleCollectionActivity extends LeoActivity {

    private static final String EXTRA_TITLE = "com.quavolio.android.intent.extra.FIELD_TITLE";
    private static final String EXTRA_COLLECTION_URL = "com.quavolio.android.intent.extra.FIELD_COLLECTION_URL";
    /**
     * Content formats this screen can open; any other format value is ignored on tap.
     */
    private static final int FORMAT_VIDEO = 1;
    private static final int FORMAT_TEXT = 3;

    /**
     * Kept parallel to the adapter's titles so a tapped position finds its model.
     */
    private final List<ContentModel> mContents = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));

        final ListView list = new ListView(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has no header rows, so the tap position is the index into mContents.
                openContent(mContents.get(position));
            }
        });
        setContentView(list);

        final String findUrl = getIntent().getStringExtra(EXTRA_COLLECTION_URL);
        // Without a find URL no request is made and the list stays empty.
        if (findUrl != null) {
            getApi().execute(getApi().newFindRequest(findUrl)
                    .setRequestCallback(new RequestProcessCallback(this))
                    .setErrorCallback(new RequestProcessCallback(this))
                    .setResultCallback(new ContentModelCallback(getApplicationContext()) {
                        @Override
                        public void onResult(AsyncHttpRequest request, List<ContentModel> result, List<VideoStreamModel> videoStreams,
                                             List<Integer> contentIds, int current, int total) {
                            // Only the content list is used; the video streams, ids and paging
                            // counts are ignored.
                            showContents(result);
                        }
                    }));
        }
    }

    /**
     * Replaces both lists in the same order, so an earlier result never leaves stale entries.
     */
    private void showContents(List<ContentModel> contents) {
        mContents.clear();
        mContents.addAll(contents);
        mAdapter.clear();
        for (ContentModel content : contents) {
            mAdapter.add(content.getTitle());
        }
    }

    private void openContent(ContentModel content) {
        if (content.getFormat() == FORMAT_TEXT) {
            // The reader gets the whole content model, while the video screen below receives only
            // the content id.
            startActivity(new Intent(this, JungleReaderActivity.class)
                    .putExtra("com.quavolio.android.intent.extra.content_model", content));
        } else if (content.getFormat() == FORMAT_VIDEO) {
            startActivity(new Intent(this, JungleVideoActivity.class)
                    .putExtra("CONTENT_ID", content.getContentId()));
        }
    }
}
