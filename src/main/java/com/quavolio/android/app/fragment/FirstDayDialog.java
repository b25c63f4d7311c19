/*
 * Fills the offer dialog from its argument bundle and strikes through the old price. Each button
 * logs a "firstDayPopup" click event before it acts. Buy opens the payment screen tagged as
 * reached from a popup, then closes the dialog.
 */
package com.quavolio.android.app.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolio.android.app.activity.PaymentActivity;
import com.quavolio.android.databinding.FmtDialogFirstDayBinding;
import com.quavolio.android.neo.constants.NeoAnalyticsConst;
import com.quavolio.modules.utils.StatisticsUtils;

/**
 * The first-day offer: the discounted price beside the crossed-out old price (arguments
 * BUNDLE_DISCOUNT_PRICE, BUNDLE_OLD_PRICE, BUNDLE_TXT_CURRENCY). Buy opens the store; skip closes.
 */
public class FirstDayDialog extends LeoDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FmtDialogFirstDayBinding binding = FmtDialogFirstDayBinding.inflate(inflater, container, false);
        // Throws IllegalStateException when the dialog was created without arguments. A missing
        // key gives a null string, which the TextView shows as empty.
        final Bundle arguments = requireArguments();
        binding.price.setText(arguments.getString("BUNDLE_DISCOUNT_PRICE"));
        binding.oldPrice.setText(arguments.getString("BUNDLE_OLD_PRICE"));
        // Bitwise OR adds strike-through and keeps the paint flags already set on the view.
        binding.oldPrice.setPaintFlags(binding.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.currency.setText(arguments.getString("BUNDLE_TXT_CURRENCY"));
        binding.buttonBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged before the payment screen starts, so the click is recorded even if that
                // screen fails to open.
                StatisticsUtils.logEvent(requireContext(), "firstDayPopup", "click", "buy");
                // The popup source type is passed to PaymentActivity, so the purchase screen knows
                // it was opened from a popup.
                startActivity(PaymentActivity.createIntentWithSourcePaywallAndPremiumType(requireContext(),
                        NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium.NAVIGATE_BY_POPUP.getType()));
                // Dismissed after startActivity, while requireContext is still valid.
                dismiss();
            }
        });
        binding.buttonSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsUtils.logEvent(requireContext(), "firstDayPopup", "click", "skip");
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
