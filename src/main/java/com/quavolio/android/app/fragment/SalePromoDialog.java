/*
 * Shows a one-time sale promo dialog whose message starts with a discount label drawn on a rounded
 * gold background. tryShow checks SalePromoUtils before showing the dialog, and both the buy and
 * skip buttons mark the promo as never to be shown again. Buying also opens PaymentActivity. Each
 * step, including the dialog being seen, is logged to StatisticsUtils.
 */
package com.quavolio.android.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.PaymentActivity;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.utils.SalePromoUtils;
import com.quavolio.modules.utils.StatisticsUtils;

public class SalePromoDialog extends LeoDialogFragment {

    private View.OnClickListener mBuyListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final FragmentActivity activity = getActivity();

            // The promo is marked as never to be shown before dismissing, so it will not appear
            // again even though the user leaves for payment.
            SalePromoUtils.neverShowDialogAgain(activity);
            dismiss();

            activity.startActivity(new Intent(activity, PaymentActivity.class));
            StatisticsUtils.logEvent(activity, "Sale promo: Go to promo");
        }
    };

    /**
     * Skipping also suppresses the promo permanently.
     */
    private View.OnClickListener mSkipListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            StatisticsUtils.logEvent(getActivity(), "Sale promo: Skip");
            SalePromoUtils.neverShowDialogAgain(getActivity());
            dismiss();
        }
    };

    /**
     * Returns true only when the dialog was actually shown, and returns false when SalePromoUtils
     * forbids it or the fragment manager rejects the show.
     */
    public static boolean tryShow(@NonNull final FragmentActivity context) {
        if (SalePromoUtils.canShowDialog(context)) {
            final SalePromoDialog promoDialog = new SalePromoDialog();
            try {
                promoDialog.show(
                        context.getSupportFragmentManager(),
                        SalePromoDialog.class.getName());
                return true;
            } catch (IllegalStateException e) {
                Logger.error(e.getMessage());
            }
        }

        return false;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(),
                R.style.Theme_QuavoLio_AlertDialog_Common);
        dialog.setContentView(R.layout.fmt_dialog_sale_promo);

        final View buyButton = dialog.findViewById(R.id.button_go_to_promo);
        buyButton.setOnClickListener(mBuyListener);

        final View skipButton = dialog.findViewById(R.id.button_skip_promo);
        skipButton.setOnClickListener(mSkipListener);

        final TextView promoMessageTextView = (TextView) dialog
                .findViewById(R.id.promo_message);
        // The "User saw it" event is logged each time the dialog is created, which includes
        // re-creation after a configuration change.
        preparePromoMessage(promoMessageTextView);

        StatisticsUtils.logEvent(getActivity(), "Sale promo: User saw it");

        return dialog;
    }

    private void preparePromoMessage(@NonNull TextView promoMessageTextView) {
        final String discount = getString(R.string.promo_back_to_school_title_1);
        final String message = getString(R.string.promo_back_to_school_title_2);
        final SpannableStringBuilder messageBuilder = new SpannableStringBuilder();

        // The builder is still empty, so the discount span starts at 0 and covers exactly the
        // discount text.
        final int discountStartPosition = messageBuilder.length();
        messageBuilder.append(discount);
        messageBuilder.setSpan(new RoundedBackgroundSpan(
                getContext()), discountStartPosition, messageBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The space is appended after setSpan, so it lies outside the exclusive span and gets no
        // gold background.
        messageBuilder.append(" ").append(message);
        promoMessageTextView.setText(messageBuilder);
    }

    /**
     * Draws its text range as a label inside a rounded rectangle, widening the range by one
     * padding amount. For example, at density 2 the padding is 16px, so 100px of text reserves
     * 116px, the rectangle spans x to x+116, and the text starts at x+8.
     */
    private static class RoundedBackgroundSpan extends ReplacementSpan {
        private static final float CORNER_RADIUS_DP = 2.f;
        private static final float PADDING_DP = 8.f;

        private final float cornerRadiusPx;
        private final float paddingPx;
        private final int backgroundColor;
        private final int textColor;

        public RoundedBackgroundSpan(Context context) {
            DisplayMetrics metrics = context.getResources()
                    .getDisplayMetrics();
            // Corner radius and padding are converted from dp to pixels once, using the display
            // density at construction.
            cornerRadiusPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS_DP, metrics);
            paddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    PADDING_DP, metrics);
            backgroundColor = ContextCompat.getColor(context,
                    R.color.bg_span_gold);
            textColor = ContextCompat.getColor(context,
                    R.color.text_dark_black);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                float x, int top, int y, int bottom, Paint paint) {
            // The rectangle fills the line's full top-to-bottom height and the same width that
            // getSize reserved.
            final RectF rect = new RectF(x, top, measureText(paint, text, start,
                    end) + x, bottom);
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, paint);

            paint.setColor(textColor);
            // Half the padding is applied as a left offset, which centres the text within the
            // padded width.
            final int xPos = Math.round(paddingPx / 2.f + x);
            canvas.drawText(text, start, end, xPos, y, paint);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end,
                Paint.FontMetricsInt fm) {
            // The reported width must match the width of the rectangle drawn in draw, or the label
            // would overlap the text that follows.
            return Math.round(paint.measureText(text, start, end) + paddingPx);
        }

        private float measureText(Paint paint, CharSequence text, int start,
                int end) {
            return paint.measureText(text, start, end) + paddingPx;
        }
    }
}
