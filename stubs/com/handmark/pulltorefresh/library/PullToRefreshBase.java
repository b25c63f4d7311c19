// Stand-in for Chris Banes' Android-PullToRefresh (com.handmark.pulltorefresh.library), which no
// registry serves. A vertical container around one scrollable view: pulling past the view's top
// (PULL_FROM_START) or bottom (PULL_FROM_END) by more than a threshold starts a refresh and calls the
// OnRefreshListener; onRefreshComplete ends it.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED,
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2f;

    private final T mRefreshableView;
    private final int mTouchSlop;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private boolean mRefreshing;
    private boolean mBeingDragged;
    private boolean mPullingFromStart;
    private float mInitialY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
        mRefreshableView.setTranslationY(0f);
    }

    private int refreshThreshold() {
        // The library starts a refresh only once the pull passes the size of its loading header or
        // footer; this stub instead uses a sixth of the height or four touch slops, whichever is
        // larger.
        return Math.max(getHeight() / 6, mTouchSlop * 4);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mInitialY;
                if (dy > mTouchSlop && mMode.allowsStart() && !mRefreshableView.canScrollVertically(-1)) {
                    mBeingDragged = true;
                    mPullingFromStart = true;
                } else if (-dy > mTouchSlop && mMode.allowsEnd() && !mRefreshableView.canScrollVertically(1)) {
                    mBeingDragged = true;
                    mPullingFromStart = false;
                }
                break;
            default:
                mBeingDragged = false;
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mBeingDragged) {
            return super.onTouchEvent(event);
        }
        float dy = event.getY() - mInitialY;
        float pulled = mPullingFromStart ? Math.max(0f, dy) : Math.min(0f, dy);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A pull only shifts the wrapped view here, while the library shows a loading
                // header or footer with labels and a spinner.
                mRefreshableView.setTranslationY(pulled / FRICTION);
                return true;
            case MotionEvent.ACTION_UP:
                mBeingDragged = false;
                // The view snaps back at once even when a refresh starts, while the library keeps
                // its loading layout shown until onRefreshComplete.
                mRefreshableView.setTranslationY(0f);
                if (Math.abs(pulled) / FRICTION >= refreshThreshold()) {
                    mRefreshing = true;
                    if (mOnRefreshListener != null) {
                        mOnRefreshListener.onRefresh(this);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                mRefreshableView.setTranslationY(0f);
                return true;
            default:
                return true;
        }
    }
}
