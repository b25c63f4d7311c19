package com.quavolio.android.utils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavolio.android.app.fragment.MaterialConfirmationDialogFragment;
import com.quavolio.android.app.fragment.MaterialSimpleDialogFragment;
import com.quavolio.android.app.fragment.NoMeatballsDialogFragment;
import com.quavolio.modules.utils.StatisticsUtils;

public class DialogUtils {

    public static void showNoMeatballsDialog(FragmentActivity activity) {
        Fragment dialog = Fragment.instantiate(activity, NoMeatballsDialogFragment.class.getName());
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(dialog, NoMeatballsDialogFragment.class.getName())
                .commit();
        StatisticsUtils.logEvent(activity, "User: Meatballs Limit Reached");
    }

    public static void showConfirmationDialog(@NonNull FragmentActivity activity, @StringRes int message, @StringRes int positiveBtnText, @StringRes int negativeBtnText) {
        String messageText = activity.getString(message);
        String positiveButtonText = activity.getString(positiveBtnText);
        String negativeButtonText = activity.getString(negativeBtnText);

        MaterialConfirmationDialogFragment dialogFrag = MaterialConfirmationDialogFragment.newInstance(messageText,
                positiveButtonText, negativeButtonText, false);
        dialogFrag.show(activity.getSupportFragmentManager(), MaterialConfirmationDialogFragment.class.getSimpleName());
    }

    public static void showSimpleOkAlertDialog(@NonNull FragmentActivity activity, @StringRes int message, boolean cancelable) {
        showSimpleOkAlertDialog(activity, message, cancelable, 0);
    }

    public static void showSimpleOkAlertDialog(@NonNull FragmentActivity activity, @StringRes int message, boolean cancelable, int customTag) {
        MaterialSimpleDialogFragment dialogFrag = MaterialSimpleDialogFragment.newInstance(activity.getString(message), cancelable, customTag);
        dialogFrag.show(activity.getSupportFragmentManager(), MaterialSimpleDialogFragment.class.getSimpleName());
    }

    public static void showSimpleAlertDialog(@NonNull FragmentActivity activity, @StringRes int message, @StringRes int positiveButton, boolean cancelable, int customTag) {
        MaterialSimpleDialogFragment dialogFrag = MaterialSimpleDialogFragment.newInstance(activity.getString(message), activity.getString(positiveButton), cancelable, customTag);
        dialogFrag.show(activity.getSupportFragmentManager(), MaterialSimpleDialogFragment.class.getSimpleName());
    }
}
