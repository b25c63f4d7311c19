package com.quavolio.android.app.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.quavolio.android.R;

/**
 * Shows the page at {@link #getUrl()} in a web view under a progress overlay. The page is loaded
 * each time the fragment starts; load start, finish and errors are passed to the hooks below, and
 * links go to {@link #overrideUrlLoading(String)}. Pull to refresh is off until a subclass sets it
 * up in {@link #setupPullToRefresh()}.
 */
public abstract class WebViewFragment extends AbsLeoFragment {

    protected View progress;
    protected WebView webView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected PullToRefreshWebView pullToRefreshWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fmt_web_view, container, false);
        progress = view.findViewById(R.id.fmt_web_view_progress);
        swipeRefreshLayout = view.findViewById(R.id.fmt_web_view_swipe_refresh);
        pullToRefreshWebView = view.findViewById(R.id.fmt_web_view_pull_to_refresh);
        webView = pullToRefreshWebView.getRefreshableView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return overrideUrlLoading(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                onLoadingStarted();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                onLoadingFinished();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    onWebViewError();
                }
            }
        });
        // The refresh gesture starts only when the page itself is scrolled to its top.
        swipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                return webView.canScrollVertically(-1);
            }
        });
        swipeRefreshLayout.setEnabled(false);
        pullToRefreshWebView.setMode(PullToRefreshBase.Mode.DISABLED);
        setupPullToRefresh();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        webView.loadUrl(getUrl());
    }

    @Override
    public void onDestroyView() {
        webView.stopLoading();
        super.onDestroyView();
    }

    protected abstract String getUrl();

    /** Returns true when the link was handled and the web view must not open it. */
    protected boolean overrideUrlLoading(String url) {
        return false;
    }

    protected void setupPullToRefresh() {
    }

    protected void onLoadingStarted() {
    }

    protected void onLoadingFinished() {
    }

    protected void onWebViewError() {
    }
}
