package com.quavolio.android.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.PaymentActivity;
import com.quavolio.android.databinding.FmtDialogBuyGoldBinding;

/**
 * Tells the user that a feature needs Gold status. The message is the string resource passed
 * under "com.quavolio.android.intent.MESSAGE", or a general one; the buy button opens the
 * payment screen and the close button dismisses the dialog.
 */
public class BuyGoldDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "com.quavolio.android.intent.MESSAGE";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FmtDialogBuyGoldBinding binding = FmtDialogBuyGoldBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        int messageId = args != null ? args.getInt(ARG_MESSAGE, R.string.buy_gold_message) : R.string.buy_gold_message;
        binding.txtMessage.setText(messageId);
        binding.buttonDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireContext(), PaymentActivity.class));
                dismiss();
            }
        });
        binding.buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
