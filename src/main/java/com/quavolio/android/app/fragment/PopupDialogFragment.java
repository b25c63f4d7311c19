/*
 * An alert-style dialog fragment configured by a Builder held in a final field: title, message,
 * button texts, button callbacks and layout. onCreateDialog sets the builder's layout, fills in
 * the views and hides what was left unset. Button listeners are attached in onResume and removed
 * in onPause, and a click runs the matching builder callback, then dismisses. Subclasses can
 * return a custom body from onCreateContentView, which replaces the message text. An optional
 * dismiss listener is called from onDestroyView.
 */
package com.quavolio.android.app.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quavolio.android.R;

public class PopupDialogFragment extends LeoDialogFragment implements View.OnClickListener {

    /**
     * Set by Builder.build(); the no-arg constructor uses an empty default Builder.
     */
    private final Builder mBuilder;

    /**
     * Both buttons are found in onCreateDialog and used in onResume and onPause, so any layout
     * given to the builder must contain btn_ok and btn_cancel.
     */
    private Button mPositiveButton;
    private Button mNegativeButton;
    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Need for restoring Fragment after destroyed Activity.
     */
    public PopupDialogFragment() {
        // When the system recreates the fragment through this constructor, the builder starts
        // empty, so earlier texts and callbacks are not restored.
        this.mBuilder = new Builder();
    }

    PopupDialogFragment(Builder builder) {
        this.mBuilder = builder;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, PopupDialogFragment.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle icicle) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_QuavoLio_AlertDialog_Jungle);
        // The layout must also provide message, item_content and title, since each is looked up
        // and used without a null check.
        dialog.setContentView(mBuilder.contentViewResorceId);
        mPositiveButton = (Button) dialog.findViewById(R.id.btn_ok);
        mNegativeButton = (Button) dialog.findViewById(R.id.btn_cancel);
        // A non-null custom view hides the message and fills item_content with the view at
        // match_parent size. Otherwise the content area is hidden and the message text is shown.
        final View contentView = onCreateContentView(getActivity().getLayoutInflater());
        if (contentView != null) {
            dialog.findViewById(R.id.message).setVisibility(View.GONE);
            final ViewGroup itemContent = (ViewGroup) dialog.findViewById(R.id.item_content);
            itemContent.removeAllViews();
            itemContent.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            itemContent.setVisibility(View.VISIBLE);
        } else {
            dialog.findViewById(R.id.item_content).setVisibility(View.GONE);
            ((TextView) dialog.findViewById(R.id.message)).setText(mBuilder.mMessage);
        }
        // An empty or null title leaves the title view at whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(mBuilder.mTitle)) {
            final TextView titleText = (TextView) dialog.findViewById(R.id.title);
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(mBuilder.mTitle);
        }
        // Either button having text makes the shared parent of the negative button visible, and a
        // button without text is hidden on its own. With only a positive text the row shows and
        // cancel is GONE. With neither, both buttons are GONE and the row keeps its layout
        // visibility.
        if (!TextUtils.isEmpty(mBuilder.mPositiveButtonText)) {
            mPositiveButton.setText(mBuilder.mPositiveButtonText);
            ((ViewGroup) mNegativeButton.getParent()).setVisibility(View.VISIBLE);
        } else
            mPositiveButton.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mBuilder.mNegativeButtonText)) {
            mNegativeButton.setText(mBuilder.mNegativeButtonText);
            ((ViewGroup) mNegativeButton.getParent()).setVisibility(View.VISIBLE);
        } else
            mNegativeButton.setVisibility(View.GONE);

        return dialog;
    }

    /**
     * Hook for subclasses; returning null keeps the plain message mode.
     */
    public View onCreateContentView(LayoutInflater inflater) {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clicks are handled only while the fragment is resumed, because onPause removes these
        // listeners.
        mPositiveButton.setOnClickListener(this);
        mNegativeButton.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        mPositiveButton.setOnClickListener(null);
        mNegativeButton.setOnClickListener(null);
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss(), so it sees the dialog still showing; clicks on any
        // other id are ignored.
        switch (v.getId()) {
            case R.id.btn_ok:
                onPositiveButtonClick();
                dismiss();
                break;

            case R.id.btn_cancel:
                onNegativeButtonClick();
                dismiss();
                break;
        }
    }

    /**
     * Passes this fragment and the clicked button so the callback can read or change either.
     */
    protected void onPositiveButtonClick() {
        if (mBuilder.mPositiveButtonListener != null) {
            mBuilder.mPositiveButtonListener.onButtonClick(this, mPositiveButton);
        }
    }

    protected void onNegativeButtonClick() {
        if (mBuilder.mNegativeButtonListener != null) {
            mBuilder.mNegativeButtonListener.onButtonClick(this, mNegativeButton);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view destruction, including configuration changes, not only when the user
        // dismisses the dialog.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(getDialog());
        }
    }

    public static class Builder {

        private String mTitle;
        private String mMessage;

        private String mPositiveButtonText;
        private OnButtonClickListener mPositiveButtonListener;

        private String mNegativeButtonText;
        private OnButtonClickListener mNegativeButtonListener;

        /**
         * The default layout; SetContentView replaces it for layouts that keep the same view ids.
         */
        private  int contentViewResorceId = R.layout.fmt_popup_dialog;

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(String messageString) {
            mMessage = messageString;
            return this;
        }

        /**
         * A null or empty text hides the button even when a listener is given.
         */
        public Builder setPositiveButton(String text, OnButtonClickListener listener) {
            mPositiveButtonText = text;
            mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnButtonClickListener listener) {
            mNegativeButtonText = text;
            mNegativeButtonListener = listener;
            return this;
        }

        public Builder SetContentView(int id){
            contentViewResorceId = id;
            return this;
        }

        public PopupDialogFragment build() {
            return new PopupDialogFragment(this);
        }
    }

    public static interface OnButtonClickListener {
        public abstract void onButtonClick(PopupDialogFragment dialogFragment, Button button);
    }

}
