/*
 * Shows a server course page inside a full-screen web view with JavaScript on, titled with the
 * NAME extra when one is given. The URL extra is loaded only on a fresh start; after recreation
 * the web view's history is restored from the saved state instead. Back steps through the page
 * history before leaving, and the up button closes the screen.
 */
package com.quavolio.android.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavolio.android.clean.models.DashboardModel;

/**
 * A grammar course page of the server (extras ID, NAME, URL), shown in a web view under the
 * course name.
 */
public class CourseActivity extends LeoActivity {

    static final String EXTRA_ID = "ID";
    static final String EXTRA_NAME = "NAME";
    static final String EXTRA_URL = "URL";

    private WebView mWebView;

    /**
     * Builds the launch intent; the ID extra is stored, but onCreate reads only the URL and NAME
     * extras.
     */
    public static Intent createIntent(Context context, int id, String url, String name) {
        return new Intent(context, CourseActivity.class)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_NAME, name);
    }

    /**
     * Passes a null name, so the screen keeps its default title rather than a course name.
     */
    public static Intent createIntent(Context context, DashboardModel.GrammarTask task) {
        return createIntent(context, task.getCourseId(), task.getUrl(), null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this web view instead of being handed to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        final String name = getIntent().getStringExtra(EXTRA_NAME);
        if (name != null) {
            setTitle(name);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Loading the URL again after restoreState would drop the restored history, so the two are
        // exclusive.
        if (savedInstanceState != null) {
            mWebView.restoreState(savedInstanceState);
        } else {
            final String url = getIntent().getStringExtra(EXTRA_URL);
            if (url != null) {
                mWebView.loadUrl(url);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with restoreState in onCreate so the page and its back history survive recreation.
        mWebView.saveState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web view's history; only at its first page does the activity itself
        // go back.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
