/*
 * Shows a premium confirmation screen with a close button that finishes the host activity, and a
 * line that counts the whole days left until the login model's premium expiry. The view is
 * inflated and the counter text set in onCreateView. In onActivityCreated, a PaymentActivity host
 * gets a premium status bar colour, a disabled drawer and a hidden toolbar.
 */
package com.quavolio.android.clean.presentation.payments.view;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.PaymentActivity;
import com.quavolio.android.app.fragment.AbsLeoFragment;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.res.Plurals;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.widget.RichTextView;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class PremiumTYPFragment extends AbsLeoFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fmt_premium_typ, container, false);
        View closeView = rootView.findViewById(R.id.button_close);
        // getActivity can be null once the fragment is detached, so the click does nothing in that
        // case.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity hostActivity = getActivity();
                if (hostActivity != null) {
                    hostActivity.finish();
                }
            }
        });
        initDaysLeftCounter(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity hostActivity = getActivity();
        // Any other kind of host is left unstyled; the cast is only reached after the isInstance
        // check.
        if (hostActivity != null && PaymentActivity.class.isInstance(hostActivity)) {
            ((PaymentActivity) hostActivity).setStatusBarColor(R.color.status_bar_premium_color);
            ((PaymentActivity) hostActivity).setNavigationDrawerEnabled(false);
            ((PaymentActivity) hostActivity).setToolbarVisibility(false);
        }
    }

    private void initDaysLeftCounter(View parentView) {
        try {
            DateTime now = new DateTime();
            // Stays 0 when the expiry string is empty or cannot be parsed, so the text then shows
            // zero days.
            int daysAmount = 0;
            String expirationDate = LoginManager.getInstance().getLoginModel().getPremiumUntil();
            if (!TextUtils.isEmpty(expirationDate)) {
                try {
                    DateTime endTime = new DateTime(expirationDate);
                    // daysBetween counts whole days and drops the remainder; for example, an
                    // expiry 36 hours ahead gives 1.
                    daysAmount = Days.daysBetween(now, endTime).getDays();
                    // An expiry already in the past gives a negative count, which is clamped so
                    // the screen never shows negative days.
                    if (daysAmount < 0) {
                        daysAmount = 0;
                    }
                } catch (IllegalArgumentException e) {
                    // An unparsable expiry string is only logged; the counter keeps its value of
                    // 0.
                    Logger.error(e.getMessage());
                }
            }
            RichTextView mainDescriptionView = (RichTextView) parentView.findViewById(R.id.text_main_description);
            if (mainDescriptionView != null) {
                // The plural form is chosen from the same count that is then formatted into it,
                // for example the "one" form for 1.
                String descriptionFormat = Plurals.getQuantityString(getResources(), R.plurals.payment_days_left_count, daysAmount);
                // Locale.ENGLISH keeps the number in ASCII digits whatever the device locale is.
                String description = String.format(Locale.ENGLISH, descriptionFormat, daysAmount);
                mainDescriptionView.setText(description);
            }
        } catch (IllegalArgumentException e) {
            Logger.error(e.getMessage());
        }
    }
}
