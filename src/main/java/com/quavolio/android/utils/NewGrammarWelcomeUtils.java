/*
 * Decides whether the new-grammar welcome dialog, grammar-list banner and notification may appear,
 * and records when each should stop. Each feature has its own key in the default preferences. The
 * checks test only whether that key exists, and the neverShow methods write true under it. Every
 * check also requires isActive, which compares the current time with an end date read from a
 * string resource. The notification additionally needs the welcome dialog to still be allowed, so
 * dismissing the dialog suppresses the notification as well.
 */
package com.quavolio.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.LoginManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NewGrammarWelcomeUtils {
    /**
     * Метод проверяет можно ли показать диалог с информационным сообщением о
     * блоке с грамматикой.
     *
     * @param context объект контекста
     * @return флаг
     */
    public static boolean canShowWelcomeDialog(final Context context) {
        // Presence alone blocks the dialog, so any stored value, even false, counts as already
        // shown.
        boolean result = false;
        if (context != null) {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (!prefs.contains("com.quavolio.android.preferences.SalePromoNewTrainingsDialog.alreadyShowedNewGrammar")) {
                result = isActive(context);
            }
        }
        return result;
    }

    /**
     * The banner is also limited to accounts whose login model is not gold; that check runs before
     * the date check.
     */
    public static boolean canShowGrammarListBanner(final Context context) {
        boolean result = false;
        if (context != null) {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (!prefs.contains("com.quavolio.android.preferences.SalePromoNewTrainingsDialog.alreadyShowedNewGrammarList")) {
                if (!LoginManager.getInstance().getLoginModel().isGold()) {
                    result = isActive(context);
                }
            }
        }
        return result;
    }

    /**
     * Метод сохраняет признак о том, что больше не показываем уведомление
     * на панели оповещений.
     *
     * @param context объект контекста
     */
    public static void neverShowNotificationAgain(final Context context) {
        // Sets the key read by canShowNotification; the dialog and banner keys are not affected.
        if (context != null) {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit().putBoolean("com.quavolio.android.preferences.SalePromoDialogNotification.alreadyShowedNewGrammar", true).apply();
        }
    }

    /**
     * Метод сохраняет признак о том, что информационное сообщение о новом
     * блоке с грамматикой больше не нужно показывать.
     *
     * @param context объект контекста
     */
    public static void neverShowWelcomeDialogAgain(final Context context) {
        // Writes the key canShowWelcomeDialog tests, which also turns canShowNotification false.
        if (context != null) {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit().putBoolean("com.quavolio.android.preferences.SalePromoNewTrainingsDialog.alreadyShowedNewGrammar", true).apply();
        }
    }

    public static void neverShowGrammarListBannerAgain(final Context context) {
        if (context != null) {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit().putBoolean("com.quavolio.android.preferences.SalePromoNewTrainingsDialog.alreadyShowedNewGrammarList", true).apply();
        }
    }

    /**
     * The context must be non-null, since this method has no check of its own. The end date is
     * parsed with pattern dd.MM.yyyy HH:mm:ss in the default locale and time zone. A string that
     * fails to parse yields false, and otherwise the result is true only while now is strictly
     * before the end.
     */
    public static boolean isActive(final Context context) {
        final String dateFinishStr = context.getString(R.string.new_grammar_welcome_end_date);
        final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
        Date dateFinish = null;
        try {
            dateFinish = format.parse(dateFinishStr);
            final Date now = new Date();
            return now.before(dateFinish);
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean canShowNotification(final Context context) {
        boolean result = false;
        if(context != null) {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // All three conditions must hold. isActive runs again inside canShowWelcomeDialog, and
            // && skips the later calls once the notification key is present.
            result = !prefs.contains("com.quavolio.android.preferences.SalePromoDialogNotification.alreadyShowedNewGrammar")
                    && isActive(context) && canShowWelcomeDialog(context);
        }
        return result;
    }
}
