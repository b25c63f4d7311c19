/*
 * Derives status and display values from a LoginModel: whether premium is active right now, and
 * localized plural strings for the meatball count and the days of premium left. Both date-based
 * methods parse premiumUntil with a timestamp pattern ending in a numeric zone offset. The methods
 * return false or an empty string instead of failing when the model is missing, and the date-based
 * ones do the same when the date does not parse.
 */
package com.quavolio.modules.utils;

import android.content.Context;
import android.content.res.Resources;

import com.quavolio.android.R;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.res.Plurals;
import com.quavolio.android.droidkit.log.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StatusUtils {

    public static boolean isGold(LoginModel loginModel) {
        if (loginModel == null) {
            return false;
        }

        // The gold flag alone is not enough: premium counts only while now is not after
        // premiumUntil, and equal times still count as active. A parse failure returns false even
        // when the flag is set.
        boolean isGold = loginModel.isGold();
        String stringDate = loginModel.getPremiumUntil();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

        if (isGold) {
            Date assetDate;
            Date currDate = new Date();

            int cmp;
            try {
                assetDate = dateFormat.parse(stringDate);
                cmp = currDate.compareTo(assetDate);
            } catch (ParseException e) {
                Logger.warn(e);
                return false;
            }

            // compareTo is positive once the premium end date has passed
            isGold = cmp <= 0;
        }

        return isGold;
    }

    public static String getMeatballsString(Context context, LoginModel loginModel) {
        if (context == null || loginModel == null) return "";
        // The plural pattern is picked by the count, and the chosen pattern is then formatted with
        // that same count.
        return String.format(
                Plurals.getQuantityString(
                        context.getResources(),
                        R.plurals.meatballs_count,
                        loginModel.getMeatballs()),
                loginModel.getMeatballs());
    }

    public static String getPremiumRemainingString(Context context, LoginModel loginModel) {

        if (loginModel == null) {
            return "";
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        String stringDate = loginModel.getPremiumUntil();

        try {
            Date expirationDate = dateFormat.parse(stringDate);
            // Integer division truncates toward zero: 36 hours left gives 1 day, 12 hours left
            // gives 0, and an expiry 36 hours past gives -1.
            long daysRemaining = (expirationDate.getTime() - System.currentTimeMillis()) / (24 * 60 * 60 * 1000);
            Resources resources = context.getResources();
            return Plurals.getQuantityString(resources, R.plurals.gold_status_remaining_days, (int) daysRemaining, Long.toString(daysRemaining));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }
}
