// Stand-in for opacapp's multiline-collapsingtoolbar (net.opacapp.multilinecollapsingtoolbar), which
// no registry serves: a collapsing toolbar whose expanded title may wrap over several lines. The
// Material CollapsingToolbarLayout served with the app can do that itself, so this is one with a
// multi-line expanded title.
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {
    private static final int EXPANDED_TITLE_MAX_LINES = 3;

    public CollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(EXPANDED_TITLE_MAX_LINES);
    }
}
