/*
 * Stacks a progress spinner and an image in one frame and shows only one of them at a time. The
 * constructor builds both children and starts in the image state; showProgress and showImage swap
 * their visibility, and isInProgress reads it back.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class ProgressSwitcherView extends FrameLayout {
    private ProgressBar mProgressBar;
    private ImageView mImageView;

    public ProgressSwitcherView(Context context, int imageRes) {
        super(context);

        init(imageRes);
    }

    private void init(int imageRes) {
        mProgressBar = new ProgressBar(getContext());
        addView(mProgressBar);

        mImageView = new ImageView(getContext());
        mImageView.setImageDrawable(getContext().getResources().getDrawable(imageRes));
        addView(mImageView);
        showImage();
    }

    public void showProgress() {
        mProgressBar.setVisibility(VISIBLE);
        mImageView.setVisibility(GONE);
    }

    public void showImage() {
        mProgressBar.setVisibility(GONE);
        mImageView.setVisibility(VISIBLE);
    }

    public boolean isInProgress() {
        // Progress state lives only in the spinner's visibility, with no separate flag, so it
        // stays in step with what is shown.
        return mProgressBar.getVisibility() == VISIBLE;
    }
}
