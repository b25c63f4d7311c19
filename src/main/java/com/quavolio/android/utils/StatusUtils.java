/*
 * Derives display text and premium state from a LoginModel. Premium end dates are parsed with the
 * pattern yyyy-MM-dd'T'HH:mm:ssZ, whose Z accepts offsets such as +0300. isGold and
 * getPremiumRemainingString each build their own formatter on every call.
 */
package com.quavolio.android.utils;

import android.content.Context;

import com.quavolio.android.R;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.res.Plurals;
import com.quavolio.android.droidkit.log.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StatusUtils {

    public static boolean isGold(LoginModel lm) {
        boolean isGold = false;
        if (lm != null) {
            isGold = lm.isGold();
            String premiumEndDate = lm.getPremiumUntil();
            SimpleDateFormat sdfFrom = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            if (isGold) {
                try {
                    // Premium holds only while now is not after the end date. A true flag with an
                    // unparseable date yields false.
                    isGold = new Date().compareTo(sdfFrom.parse(premiumEndDate)) <= 0;
                } catch (ParseException e) {
                    Logger.warn(e);
                    isGold = false;
                }
            }
        }
        return isGold;
    }


    public static String getMeatballsString(Context context, LoginModel lm) {
        String meatballs = "";
        if (context != null && lm != null) {
            // The count picks the plural form and also fills the format's placeholder.
            meatballs = String.format(Plurals.getQuantityString(context.getResources(), R.plurals.our_meatballs_count, lm.getMeatballs()), lm.getMeatballs());
        }
        return meatballs;
    }

    public static String getPremiumRemainingString(Context context, LoginModel lm) {
        String premiumState = "";
        if (lm != null) {
            SimpleDateFormat sdfFrom = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            // A null date or null context throws NullPointerException here, which, like a parse
            // failure, leaves the result as the empty string.
            try {
                Date premiumEndDate = sdfFrom.parse(lm.getPremiumUntil());
                long diff = premiumEndDate.getTime() - System.currentTimeMillis();
                // Integer division truncates toward zero: 36 hours left (129600000 ms) gives 1
                // day, and an end date less than a day past gives 0.
                long days = diff / 86400000;
                premiumState = Plurals.getQuantityString(context.getResources(), R.plurals.gold_status_remaining_days, (int) days, Long.toString(days));
            } catch (ParseException | NullPointerException ignored) {
            }
        }
        return premiumState;
    }
}
