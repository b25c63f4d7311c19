package com.quavolio.android.app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.JungleActivity;
import com.quavolio.android.databinding.FmtShowcaseJungleBinding;
import com.quavolio.android.utils.ShowCaseUtils;

/**
 * A showcase popup introducing a section of the app. The jungle showcase's start button records
 * the jungle showcase as shown and opens the jungle.
 */
public class ShowcaseCompositePopupFragment extends DialogFragment {

    public ShowcaseCompositePopupFragment() {
    }

    /** Shows the jungle showcase over the activity; nothing is shown over a closing screen. */
    public static void showJungleShowcase(Activity activity) {
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            new ShowcaseCompositePopupFragment().show(((FragmentActivity) activity).getSupportFragmentManager(),
                    ShowcaseCompositePopupFragment.class.getName());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(requireActivity(), R.style.Theme_QuavoLio_AlertDialog);
        final FmtShowcaseJungleBinding binding = FmtShowcaseJungleBinding.inflate(getLayoutInflater());
        binding.btnStart.setOnClickListener(v -> {
            final Activity activity = requireActivity();
            ShowCaseUtils.saveJungleHelpCaseHappened(activity);
            activity.startActivity(new Intent(activity, JungleActivity.class));
            dismissAllowingStateLoss();
        });
        dialog.setContentView(binding.getRoot());
        return dialog;
    }
}
