/*
 * Builds and shows the app's dialogs in two ways. Some are DialogFragments that the activity's
 * support fragment manager adds under a class-name tag. The others are AlertDialogs built straight
 * on a context with a style resource. The no-network helpers share showClosingDialog, whose Close
 * button cancels the dialog so the caller's cancel listener runs.
 */
package com.quavolio.android.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quavolio.android.R;
import com.quavolio.android.app.fragment.MaterialConfirmationDialogFragment;
import com.quavolio.android.app.fragment.MaterialSimpleDialogFragment;
import com.quavolio.android.app.fragment.NoMeatballsDialogFragment;
import com.quavolio.modules.utils.StatisticsUtils;

public class DialogUtils {

    /** Side in pixels of a glossary cover in the training glossary spinner. */
    public static int getImageSize(FragmentActivity activity) {
        return activity.getResources().getDimensionPixelSize(R.dimen.glossary_spinner_image_size);
    }

    public static void showNoMeatballsDialog(FragmentActivity activity) {
        // The fragment is added through a plain transaction under its full class name, not through
        // DialogFragment.show. commit() runs asynchronously, so the statistics event below is
        // logged before the dialog is attached.
        Fragment dialog = Fragment.instantiate(activity, NoMeatballsDialogFragment.class.getName());
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(dialog, NoMeatballsDialogFragment.class.getName())
                .commit();
        StatisticsUtils.logEvent(activity, "User: Meatballs Limit Reached");
    }

    /**
     * All three arguments are string resource ids and are resolved here. The dialog is tagged with
     * the fragment's simple class name.
     */
    public static void showConfirmationDialog(@NonNull FragmentActivity activity, @StringRes int message, @StringRes int positiveBtnText, @StringRes int negativeBtnText) {
        String messageText = activity.getString(message);
        String positiveButtonText = activity.getString(positiveBtnText);
        String negativeButtonText = activity.getString(negativeBtnText);

        MaterialConfirmationDialogFragment dialogFrag = MaterialConfirmationDialogFragment.newInstance(messageText,
                positiveButtonText, negativeButtonText, false);
        dialogFrag.show(activity.getSupportFragmentManager(), MaterialConfirmationDialogFragment.class.getSimpleName());
    }

    public static void showSimpleOkAlertDialog(@NonNull FragmentActivity activity, @StringRes int message, boolean cancelable) {
        // Uses customTag 0 when the caller has none.
        showSimpleOkAlertDialog(activity, message, cancelable, 0);
    }

    public static void showSimpleOkAlertDialog(@NonNull FragmentActivity activity, @StringRes int message, boolean cancelable, int customTag) {
        // The message is resolved from its resource id. customTag is passed to the fragment
        // unchanged.
        MaterialSimpleDialogFragment dialogFrag = MaterialSimpleDialogFragment.newInstance(activity.getString(message), cancelable, customTag);
        dialogFrag.show(activity.getSupportFragmentManager(), MaterialSimpleDialogFragment.class.getSimpleName());
    }

    public static void showSimpleOkAlertDialog(@NonNull FragmentActivity activity, @StringRes int message, boolean cancelable, int customTag, @StyleRes int theme) {
        MaterialSimpleDialogFragment dialogFrag = MaterialSimpleDialogFragment.newInstance(activity.getString(message), cancelable, customTag);
        // The style must be set before show(), because the fragment reads it when it creates its
        // dialog.
        dialogFrag.setStyle(DialogFragment.STYLE_NORMAL, theme);
        dialogFrag.show(activity.getSupportFragmentManager(), MaterialSimpleDialogFragment.class.getSimpleName());
    }

    public static void showSimpleAlertDialog(@NonNull FragmentActivity activity, @StringRes int message, @StringRes int positiveButton, boolean cancelable, int customTag) {
        // Unlike the OK variants, this one sets the text of the single button.
        MaterialSimpleDialogFragment dialogFrag = MaterialSimpleDialogFragment.newInstance(activity.getString(message), activity.getString(positiveButton), cancelable, customTag);
        dialogFrag.show(activity.getSupportFragmentManager(), MaterialSimpleDialogFragment.class.getSimpleName());
    }

    public static void showAlertDialogWithOneButton(@NonNull Context context, @StyleRes int theme, String message,
                                                    String button, DialogInterface.OnClickListener listener) {
        // The same listener gets the positive button press, after which AlertDialog dismisses
        // itself.
        new AlertDialog.Builder(context, theme)
                .setMessage(message)
                .setPositiveButton(button, listener)
                .show();
    }

    /** The listener gets the button pressed: BUTTON_POSITIVE or BUTTON_NEGATIVE. */
    public static void showAlertDialogWithPositiveAndCancelButton(@NonNull Context context, @StyleRes int theme, String message,
                                                                  String positiveButton, String cancelButton,
                                                                  DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context, theme)
                .setMessage(message)
                .setPositiveButton(positiveButton, listener)
                .setNegativeButton(cancelButton, listener)
                .show();
    }

    /** A training can't go on without the network; closing the dialog ends it through onClose. */
    public static void showTrainingNoNetworkDialog(@NonNull Context context, DialogInterface.OnCancelListener onClose) {
        // Theme 0 makes AlertDialog.Builder use the context's default alert dialog theme.
        showTrainingNoNetworkDialog(context, 0, onClose);
    }

    public static void showTrainingNoNetworkDialog(@NonNull Context context, @StyleRes int theme, DialogInterface.OnCancelListener onClose) {
        // Delegates to showClosingDialog with the training no-network message.
        showClosingDialog(context, theme, R.string.training_no_network_message, onClose);
    }

    public static void showJungleTranslateNoNetworkDialog(@NonNull Context context, @StyleRes int theme, DialogInterface.OnCancelListener onClose) {
        // Same closing behaviour as the training variant, but with the general no-network message.
        showClosingDialog(context, theme, R.string.no_network_access, onClose);
    }

    public static void showNoInternetTrainingResultsNotSavedError(@NonNull Context context, @StyleRes int theme) {
        // The OK button has a null listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(context, theme)
                .setMessage(R.string.training_results_not_saved)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The Close button calls cancel() rather than dismiss(), so both the button and a back press
     * or outside touch reach onClose.
     */
    private static void showClosingDialog(Context context, @StyleRes int theme, @StringRes int message, DialogInterface.OnCancelListener onClose) {
        new AlertDialog.Builder(context, theme)
                .setMessage(message)
                .setPositiveButton(R.string.close, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(onClose)
                .show();
    }
}
