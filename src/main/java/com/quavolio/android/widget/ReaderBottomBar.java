package com.quavolio.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quavolio.android.view.ChapterIndicatorView;

/**
 * The bottom bar of the Jungle reader: the page of the chapter and the read percent, and a seek
 * bar over the chapters (1-based) that is shown once chapter seeking is allowed. While the user
 * drags it, the chapter number is shown in the notification layer; on release the listener gets
 * the chosen chapter.
 */
public class ReaderBottomBar extends LinearLayout {
    private final TextView pageView;
    private final TextView percentView;
    private final SeekBar chaptersSeekBar;
    private FrameLayout notificationLayer;
    private TextView notificationView;
    private ChapterIndicatorView.OnChapterChangeListener chapterChangeListener;

    public ReaderBottomBar(Context context) {
        this(context, null);
    }

    public ReaderBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        chaptersSeekBar = new SeekBar(context);
        chaptersSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    showNotification(String.valueOf(progress + 1));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                showNotification(String.valueOf(seekBar.getProgress() + 1));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                hideNotification();
                if (chapterChangeListener != null) {
                    chapterChangeListener.onChapterChanged(seekBar.getProgress() + 1);
                }
            }
        });
        addView(chaptersSeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout infoRow = new LinearLayout(context);
        infoRow.setOrientation(HORIZONTAL);
        pageView = new TextView(context);
        percentView = new TextView(context);
        percentView.setGravity(Gravity.END);
        infoRow.addView(pageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        infoRow.addView(percentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(infoRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The "+1" mark of a word added while reading; it stays hidden until a translation adds a word. */
    public void initTranslations(View plusOne) {
        if (plusOne != null) {
            plusOne.setVisibility(INVISIBLE);
        }
    }

    public void setNotificationLayer(FrameLayout layer) {
        notificationLayer = layer;
    }

    public void setOnChapterChangeListener(ChapterIndicatorView.OnChapterChangeListener listener) {
        chapterChangeListener = listener;
    }

    public void hideChaptersSeekBar() {
        chaptersSeekBar.setVisibility(GONE);
    }

    public void allowChaptersSeek() {
        chaptersSeekBar.setEnabled(true);
        chaptersSeekBar.setVisibility(VISIBLE);
    }

    /** Leaves chapter seeking: a page turn ends any chapter drag in progress. */
    public void switchToPages() {
        hideNotification();
    }

    public void setChaptersCount(int count) {
        chaptersSeekBar.setMax(Math.max(count - 1, 0));
    }

    /** Shows chapter (1-based) on the chapters seek bar. */
    public void setChapter(int chapter) {
        chaptersSeekBar.setProgress(chapter - 1);
    }

    /** Marks the chapters up to chapter (1-based) as reached. */
    public void setChapterSecondaryProgress(int chapter) {
        chaptersSeekBar.setSecondaryProgress(chapter - 1);
    }

    /** Shows the page position in the chapter, position 1-based. */
    public void setPage(int positionInChapter, int totalPagesInChapter) {
        pageView.setText(positionInChapter + " / " + totalPagesInChapter);
    }

    public void setProgressPercent(int percent) {
        percentView.setText(percent + "%");
    }

    private void showNotification(String text) {
        if (notificationLayer == null) {
            return;
        }
        if (notificationView == null) {
            notificationView = new TextView(getContext());
            notificationView.setGravity(Gravity.CENTER);
            notificationLayer.addView(notificationView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        notificationView.setText(text);
    }

    private void hideNotification() {
        if (notificationView != null && notificationLayer != null) {
            notificationLayer.removeView(notificationView);
        }
        notificationView = null;
    }
}
