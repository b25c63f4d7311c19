/*
 * Presents two payment choices in a custom view and runs the listener for the tapped one. The
 * listeners live only in fields, not in arguments, so after recreation they are null until the
 * host sets them again. A tap before then still closes the popup, with no action taken.
 */
package com.quavolio.android.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolio.android.databinding.FmtPopupDialogPaymentProviderBinding;

/**
 * Asks how to pay: through Google Play or the alternate provider. The listeners are set by the
 * store screen (again after recreation); a tap runs the chosen one and closes the popup.
 */
public class PaymentProviderPopup extends LeoDialogFragment {

    /**
     * Either listener may be null; both click handlers check before calling.
     */
    private View.OnClickListener onGooglePlayClickListener;
    private View.OnClickListener onAlternateClickListener;

    public void setOnGooglePlayClickListener(View.OnClickListener listener) {
        onGooglePlayClickListener = listener;
    }

    public void setOnAlternateClickListener(View.OnClickListener listener) {
        onAlternateClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FmtPopupDialogPaymentProviderBinding binding = FmtPopupDialogPaymentProviderBinding.inflate(inflater, container, false);
        binding.btnGooglePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGooglePlayClickListener != null) {
                    onGooglePlayClickListener.onClick(v);
                }
                // Dismiss follows the listener, so the listener runs while the fragment is still
                // attached.
                dismiss();
            }
        });
        binding.btnAlternate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAlternateClickListener != null) {
                    onAlternateClickListener.onClick(v);
                }
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
