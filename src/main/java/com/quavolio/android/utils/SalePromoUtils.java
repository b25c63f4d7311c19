package com.quavolio.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.LoginModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Class contains a few methods for New Year Sale Promo.
 * <p>
 * The promo period is taken from R.string.sale_promo_start_date and R.string.sale_promo_end_date.
 */
public class SalePromoUtils {

    /**
     * Say whether new year promo dialog can be shown
     *
     * @param context context for preferences
     * @return true if dialog can be shown
     */
    public static boolean canShowDialog(Context context) {
        // Only the key's presence matters: any stored value, even false, hides the dialog.
        return context != null
                && !PreferenceManager.getDefaultSharedPreferences(context)
                .contains("com.quavolio.android.preferences.SalePromoDialog.alreadyShowedNewYear2017")
                && isPromoActive(context);
    }

    /**
     * Say whether promo notification can be shown
     *
     * @param context context to get preferences
     * @return true if notification can be shown
     */
    public static boolean canShowNotification(Context context) {
        // The notification also stops once the dialog is marked as shown. This check already
        // includes isPromoActive.
        return context != null
                && !PreferenceManager.getDefaultSharedPreferences(context)
                .contains("com.quavolio.android.preferences.SalePromoDialogNotification.alreadyShowedNewYear2017")
                && isPromoActive(context)
                && canShowDialog(context);
    }

    /**
     * Tell that we should never show notification again
     *
     * @param context context to get preferences
     */
    public static void neverShowNotificationAgain(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        preferences.edit()
                .putBoolean("com.quavolio.android.preferences.SalePromoDialogNotification.alreadyShowedNewYear2017", true)
                .apply();
    }

    /**
     * Tell that we should never show dialog again
     *
     * @param context context to get preferences
     */
    public static void neverShowDialogAgain(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit()
                .putBoolean("com.quavolio.android.preferences.SalePromoDialog.alreadyShowedNewYear2017", true)
                .apply();
    }

    /**
     * Is user not gold? Check if current date of current time zone is in the range where the promo works
     *
     * @param context context of the activity
     * @return true if promo active
     */
    private static boolean isPromoActive(Context context) {
        LoginModel loginModel = LoginManager.getInstance().getLoginModel();
        // Gold users never see the promo. This relies on getLoginModel() returning a non-null
        // model.
        if (loginModel.isGold()) {
            return false;
        }

        String dateStart = context.getString(R.string.sale_promo_start_date);
        String dateEnd = context.getString(R.string.sale_promo_end_date);

        // Both resource strings must match this pattern. They are read in the device's default
        // time zone, so the promo window follows local time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
        Date start, end, now;
        try {
            start = simpleDateFormat.parse(dateStart);
            end = simpleDateFormat.parse(dateEnd);
            now = new Date();
        } catch (ParseException e) {
            // An unparseable date string turns the promo off rather than failing.
            return false;
        }

        // Both bounds are strict, so a current time exactly equal to the start or end instant
        // counts as outside the promo.
        return now.after(start) && now.before(end);
    }
}
