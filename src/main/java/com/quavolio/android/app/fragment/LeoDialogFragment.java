package com.quavolio.android.app.fragment;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Base type of the legacy dialogs (popup, sale promo, sprint hint); each builds its own dialog.
 * A listener set with setOnCancelListener hears when the user cancels the dialog.
 */
public class LeoDialogFragment extends DialogFragment {

    public interface OnCancelListener {
        void onCancel();
    }

    private OnCancelListener onCancelListener;

    public void setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel();
        }
    }
}
