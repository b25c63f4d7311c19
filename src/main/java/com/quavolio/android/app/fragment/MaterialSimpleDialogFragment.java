/*
 * Shows an AlertDialog with a message and one button, all taken from newInstance arguments, and
 * forwards the button tap to the hosting activity. The integer custom tag travels in the arguments
 * and is handed back in onSimpleDialogOKClick, so one activity can tell several of these dialogs
 * apart. Nothing is reported when the dialog is cancelled or the host does not implement the
 * listener.
 */
package com.quavolio.android.app.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A message with a single OK button. OK is passed on, with the dialog's custom tag, to the
 * activity when it is a {@link SimpleOkDialogClickListener}.
 */
public class MaterialSimpleDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE_BUTTON = "positive_button";
    private static final String ARG_CUSTOM_TAG = "custom_tag";

    /**
     * Must be implemented by the activity; the click handler checks only getActivity, never a
     * parent fragment.
     */
    public interface SimpleOkDialogClickListener {
        void onSimpleDialogOKClick(int dialogId);
    }

    public static MaterialSimpleDialogFragment newInstance(String message, boolean cancelable, int customTag) {
        // Passing a null label makes onCreateDialog fall back to the system OK string.
        return newInstance(message, null, cancelable, customTag);
    }

    public static MaterialSimpleDialogFragment newInstance(String message, String positiveButton, boolean cancelable, int customTag) {
        final Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_POSITIVE_BUTTON, positiveButton);
        args.putInt(ARG_CUSTOM_TAG, customTag);
        final MaterialSimpleDialogFragment fragment = new MaterialSimpleDialogFragment();
        fragment.setArguments(args);
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = requireArguments();
        final String positiveButton = args.getString(ARG_POSITIVE_BUTTON);
        final int customTag = args.getInt(ARG_CUSTOM_TAG);
        // getTheme returns the theme chosen with setStyle on this fragment, so such a style
        // carries into the AlertDialog.
        return new AlertDialog.Builder(requireActivity(), getTheme())
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(positiveButton != null ? positiveButton : getString(android.R.string.ok),
                        (dialog, which) -> {
                            // The activity is looked up at click time, so the check still reaches
                            // the current activity after recreation.
                            if (getActivity() instanceof SimpleOkDialogClickListener) {
                                ((SimpleOkDialogClickListener) getActivity()).onSimpleDialogOKClick(customTag);
                            }
                        })
                .create();
    }
}
