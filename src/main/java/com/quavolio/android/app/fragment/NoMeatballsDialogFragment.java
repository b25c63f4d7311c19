package com.quavolio.android.app.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.quavolio.android.R;

/** Tells the user that today's meatballs are used up; closing it counts as cancelling. */
public class NoMeatballsDialogFragment extends LeoDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.no_meatballs_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.cancel())
                .create();
    }
}
