/*
 * Shows a progress dialog with a single message that the user cannot cancel. getInstance stores
 * the message in the fragment arguments, so it is still there when the dialog is rebuilt, and
 * onCreateDialog reads it through getMessage.
 */
package com.quavolio.android.app.fragment;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.widget.TextView;

import com.quavolio.android.R;

public class ProgressPopup extends DialogFragment {

    public static ProgressPopup getInstance(String message) {
        Bundle args = new Bundle();
        args.putString("message", message);

        ProgressPopup popup = new ProgressPopup();
        popup.setArguments(args);

        return popup;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_QuavoLio_AlertDialog);
        dialog.setContentView(R.layout.fmt_progress_popup);

        TextView message = (TextView) dialog.findViewById(R.id.message);
        message.setText(getMessage());

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back presses and outside touches do not dismiss it, so callers must dismiss it
        // themselves.
        setCancelable(false);
    }

    protected String getMessage() {
        Bundle args = getArguments();
        // Falls back to an empty message when the popup was created without getInstance.
        return args != null ? args.getString("message") : "";
    }
}
