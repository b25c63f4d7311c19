package com.quavolio.android.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

/**
 * Holds the rate-the-app prompt state in the default preferences.
 */
public class RatePromptUtils {
	/**
	 * Метод вызывает приложение Google Market и переходит на страницу
	 * с приложением с указанием id приложения
	 *
	 * @param context объект контекста
	 */
	public static void goToMarket(Context context) {
        if (context != null) {
            final Uri marketUri = Uri.parse("market://details?id=" + context.getPackageName());
            final Intent goToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
            // This flag is required when the context is not an Activity.
            goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goToMarket);
        }
    }

	/**
	 * Метод проверяет можно ли показывать диалоговое окно. Так же поле количества
	 * попыток появления диалога.
	 *
	 * @param context объект контекста
	 * @return флаг
	 */
	public static boolean canShowDialog(final Context context) {
		boolean result = false;
        if (context != null) {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            final String promptPrefs = "com.quavolio.android.preferences.RatePromptDialog.alreadyPrompted";
            final String counterPrefs = "com.quavolio.android.preferences.RatePromptDialog.tryCounter";

            if (!prefs.contains(promptPrefs)) {
                int counter = prefs.getInt(counterPrefs, 0);
                // Every call counts as a try until the prompt is dismissed, even when nothing is
                // shown. commit writes synchronously.
                prefs.edit().putInt(counterPrefs, ++counter).commit();

                // Because of the pre-increment, the third call is the first that can return true,
                // and then only if SHOW_RATE_POPUP is set.
                if (counter >= 3) {
                    if (prefs.getBoolean("com.quavolio.android.preferences.SHOW_RATE_POPUP", false)) {
                        result = true;
                    }
                }
            }
        }

		return result;
	}

	/**
	 * Метод сохраняет информацию о том, что диалоговое окно, предлагающее
	 * оценить приложение больше не нужно показывать.
	 *
	 * @param context объект контекста
	 */
	public static void neverShowDialogAgain(final Context context) {
        if(context != null) {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit().putBoolean("com.quavolio.android.preferences.RatePromptDialog.alreadyPrompted", true).commit();
        }
	}

}
