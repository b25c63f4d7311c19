/*
 * Tracks one-time help overlays in the default shared preferences and inflates them on demand.
 * tryInflateHelpView asks isHelpCaseShown about a key and inflates a ViewStub when the key is
 * absent. It then attaches a click handler that hides the help and calls saveHelpCaseHappened, so
 * the overlay stays hidden on later visits. The jungle methods wrap the same check-and-save pair
 * with one fixed key.
 */
package com.quavolio.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.quavolio.android.R;
import com.quavolio.android.droidkit.log.Logger;

public class ShowCaseUtils {

    /**
     * Only the key's presence counts, not its stored value. A null context or an empty key logs an
     * error and reports false, so an empty key never counts as shown.
     */
    public static boolean isHelpCaseShown(Context context, String caseKey) {
        boolean isShown = false;
        if (context != null && !TextUtils.isEmpty(caseKey)) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            isShown = sp.contains(caseKey);
        } else {
            Logger.error("null parameters");
        }
        return isShown;
    }

    public static void saveHelpCaseHappened(Context context, String caseKey) {
        if (context != null && !TextUtils.isEmpty(caseKey)) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            // apply() writes to disk asynchronously, but the in-memory preferences hold the key at
            // once, so an immediate isHelpCaseShown already returns true.
            sp.edit().putBoolean(caseKey, true).apply();
        } else {
            Logger.error("null parameters");
        }
    }

    public static boolean isJungleHelpCaseShown(Context context) {
        return isHelpCaseShown(context, "com.quavolio.android.preferences.HELP_JUNGLE_SHOWCASE");
    }

    public static void saveJungleHelpCaseHappened(Context context) {
        saveHelpCaseHappened(context, "com.quavolio.android.preferences.HELP_JUNGLE_SHOWCASE");
    }

    public static View tryInflateHelpView(View parentView, String caseKey) {
        return tryInflateHelpView(parentView, caseKey, R.id.ui_help_item_stub, R.id.help_item_view);
    }

    /**
     * Inflates the help stub if the case was not shown yet; a click on the help view hides it
     * and marks the case as shown.
     *
     * @return the inflated help view, null otherwise
     */
    public static View tryInflateHelpView(final View parentView, final String caseKey, int stubId, int helpItemViewId) {
        // parentView must be non-null, since its context is read before anything else.
        if (!isHelpCaseShown(parentView.getContext(), caseKey)) {
            ViewStub viewStub = (ViewStub) parentView.findViewById(stubId);
            if (viewStub != null) {
                // Making a ViewStub visible inflates its layout in place of the stub, and the stub
                // leaves the hierarchy. A repeat call on the same parent then finds no stub and
                // returns null.
                viewStub.setVisibility(View.VISIBLE);
                // The inflated root is looked up by its own id. If that id does not match
                // helpItemViewId, no click handler is attached and null is returned.
                View inflatedHelpView = parentView.findViewById(helpItemViewId);
                if (inflatedHelpView != null) {
                    inflatedHelpView.setClickable(true);
                    inflatedHelpView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            view.setVisibility(View.GONE);
                            saveHelpCaseHappened(parentView.getContext(), caseKey);
                        }
                    });
                    return inflatedHelpView;
                }
            }
        }
        return null;
    }
}
