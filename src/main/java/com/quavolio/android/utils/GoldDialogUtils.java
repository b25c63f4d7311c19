package com.quavolio.android.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavolio.android.app.fragment.BuyGoldDialogFragment;

/**
 * Offers Gold to a user who lacks it, as the dashboard does: the BuyGoldDialogFragment is added
 * under its class name.
 */
public final class GoldDialogUtils {

    private GoldDialogUtils() {
    }

    public static void show(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Fragment fragment = Fragment.instantiate(activity, BuyGoldDialogFragment.class.getName());
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, BuyGoldDialogFragment.class.getName()).commit();
    }
}
