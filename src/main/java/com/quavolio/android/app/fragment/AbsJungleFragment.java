package com.quavolio.android.app.fragment;

import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.quavolio.android.R;
import com.quavolio.android.utils.ActivityUtils;

/**
 * Base type of the jungle screens (the learning list and the video player): a BaseFragment that
 * can report errors and a lost connection.
 */
public abstract class AbsJungleFragment extends BaseFragment {

    /** Shows the message in a dialog; onDismiss runs when the dialog closes, however it closes. */
    protected void showError(@StringRes int message, DialogInterface.OnDismissListener onDismiss) {
        if (getActivity() == null) {
            return;
        }
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    protected void showNoConnectionPopup() {
        ActivityUtils.showPopup(getActivity(), R.string.no_connection);
    }
}
