/*
 * Controls a time-limited offer on the trainings list and a one-time animation there. It keeps a
 * shown flag per feature in the default preferences and reads start and end dates from string
 * resources. isPromoActive is true only strictly between the two parsed dates, and both features
 * depend on it. The offer is also hidden for gold accounts, while the animation is not.
 */
package com.quavolio.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.LoginManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SalePromoNewTrainingsManager {
    private final Context context;
    private final SharedPreferences prefs;

    /**
     * The context is kept so every check rereads the date resources; the default preferences are
     * fetched once here.
     */
    public SalePromoNewTrainingsManager(@NonNull final Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Both strings use dd.MM.yyyy HH:mm:ss in the default locale and time zone. If either fails to
     * parse, the promo counts as inactive.
     */
    private boolean isPromoActive() {
        boolean result = false;
        final String dateStartStr = context.getString(R.string.sale_promo_new_trainings_april_start_date);
        final String dateFinishStr = context.getString(R.string.sale_promo_new_trainings_april_end_date);
        final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
        Date dateStart;
        Date dateFinish;
        try {
            dateStart = format.parse(dateStartStr);
            dateFinish = format.parse(dateFinishStr);
            final Date now  = new Date();
            result = (now.after(dateStart) && now.before(dateFinish));
        } catch (ParseException e) {
            result = false;
        }
        return result;
    }

    /**
     * Checks run as flag, then gold status, then dates, so a stored flag returns before
     * LoginManager is consulted.
     */
    public boolean canShowTrainingsListOffer() {
        boolean result;
        if (prefs.contains("com.quavolio.android.preferences.SalePromoNewTrainingsDialog.alreadyShowedNewTrainingsListPromo12APR2018")) {
            result = false;
        } else if (LoginManager.getInstance().getLoginModel().isGold()) {
            result = false;
        } else {
            result = isPromoActive();
        }
        return result;
    }

    public void neverShowTrainingsListOfferAgain() {
        prefs.edit()
                .putBoolean("com.quavolio.android.preferences.SalePromoNewTrainingsDialog.alreadyShowedNewTrainingsListPromo12APR2018", true)
                .apply();
    }

    public boolean canShowNewTrainingsAnimation() {
        boolean result = false;
        if (isPromoActive()) {
            // Unlike the offer key, this key has no package prefix, and it must match
            // neverShowTrainingsAnimation exactly.
            result = !prefs.contains("alreadyShowedNewTrainingsListAnimation12APR2018");
        }
        return result;
    }

    public void neverShowTrainingsAnimation() {
        prefs.edit()
                .putBoolean("alreadyShowedNewTrainingsListAnimation12APR2018", true)
                .apply();
    }
}
