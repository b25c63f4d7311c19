package com.quavolio.android.app.fragment;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

/**
 * Tells that the content being read no longer exists. The screen showing it has nothing left to
 * show, so closing the popup closes that screen too.
 */
public class ContentRemovedPopup extends PopupFragment {

    public ContentRemovedPopup() {
    }

    public ContentRemovedPopup(Builder builder) {
        super(builder);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
