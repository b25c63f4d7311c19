package com.quavolio.android.app.fragment;

import androidx.fragment.app.DialogFragment;

/**
 * Base type of the legacy dialogs (popup, sale promo, sprint hint); each builds its own dialog.
 */
public class LeoDialogFragment extends DialogFragment {
}
