/*
 * Builds a yes/no AlertDialog from strings kept in its argument Bundle and reports the tapped
 * button through the parent fragment manager. newInstance packs the message and both labels into
 * arguments, so they are restored with the fragment after recreation, and it sets whether the
 * dialog can be cancelled. onCreateDialog reads the arguments back and wires each button to
 * sendResult.
 */
package com.quavolio.android.app.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A question with a confirm and a decline button. The answer goes out as the fragment result
 * REQUEST_KEY, with RESULT_CONFIRMED true for the confirm button.
 */
public class MaterialConfirmationDialogFragment extends DialogFragment {

    public static final String REQUEST_KEY = "MaterialConfirmationDialogFragment";
    public static final String RESULT_CONFIRMED = "confirmed";

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";

    public static MaterialConfirmationDialogFragment newInstance(String message, String positiveButton,
                                                                 String negativeButton, boolean cancelable) {
        final Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_POSITIVE, positiveButton);
        args.putString(ARG_NEGATIVE, negativeButton);
        final MaterialConfirmationDialogFragment fragment = new MaterialConfirmationDialogFragment();
        fragment.setArguments(args);
        // When the dialog is cancelable and the user backs out or taps outside, neither button
        // listener runs, so no result is sent.
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws IllegalStateException if the fragment was created without newInstance and has no
        // arguments.
        final Bundle args = requireArguments();
        return new AlertDialog.Builder(requireActivity())
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(args.getString(ARG_POSITIVE), (dialog, which) -> sendResult(true))
                .setNegativeButton(args.getString(ARG_NEGATIVE), (dialog, which) -> sendResult(false))
                .create();
    }

    private void sendResult(boolean confirmed) {
        final Bundle result = new Bundle();
        result.putBoolean(RESULT_CONFIRMED, confirmed);
        // The listener must be registered on the same FragmentManager the dialog was shown with,
        // under REQUEST_KEY. A result that arrives before a listener exists is held, and a newer
        // result for the key replaces it.
        getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
    }
}
