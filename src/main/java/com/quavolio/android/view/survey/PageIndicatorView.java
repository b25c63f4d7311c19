/*
 * Builds its three children in code: a close button, a position label that takes the spare width,
 * and a done button that starts invisible. setViewPager hooks a page-change listener and shows the
 * current page at once; each later selection recomputes the label and the done button from the
 * adapter's count. Button clicks go to whatever listener is set when they happen.
 */
package com.quavolio.android.view.survey;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quavolio.android.R;

/**
 * The bar under the survey pages: a close button, the page position ("2 / 8") and, on the last
 * page, a done button. Both buttons are reported to the PageIndicatorListener.
 */
public class PageIndicatorView extends LinearLayout {
    private final Button closeButton;
    private final TextView positionView;
    private final Button doneButton;
    private PageIndicatorListener listener;
    /**
     * Set by setViewPager, which is the only caller of showPosition, so it is never null when read
     * there.
     */
    private ViewPager viewPager;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        closeButton = new Button(context);
        closeButton.setText(R.string.view_page_indicator_close);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCloseClicked();
            }
        });
        positionView = new TextView(context);
        positionView.setGravity(Gravity.CENTER);
        doneButton = new Button(context);
        doneButton.setText(R.string.view_page_indicator_done);
        // INVISIBLE keeps the button's width, so the label does not shift when done appears;
        // setCloseButtonVisible hides close the same way.
        doneButton.setVisibility(INVISIBLE);
        doneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onDoneClicked();
            }
        });
        addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(positionView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(doneButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPageIndicatorListener(PageIndicatorListener listener) {
        this.listener = listener;
    }

    public void setCloseButtonVisible(boolean visible) {
        closeButton.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /** Follows the pages of viewPager from now on. */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // The page-change listener only hears later selections, so the current page is shown here
        // directly.
        showPosition(pager.getCurrentItem());
    }

    private void showPosition(int position) {
        // The count is read on each call; with no adapter it is 0.
        int count = viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        // Example: position 1 of 8 pages shows "2 / 8", and done shows only at position 7; with no
        // pages the label is empty and done stays hidden.
        positionView.setText(count > 0 ? (position + 1) + " / " + count : "");
        doneButton.setVisibility(count > 0 && position == count - 1 ? VISIBLE : INVISIBLE);
    }
}
