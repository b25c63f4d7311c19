/*
 * Wraps the LinearLayout root of fmt_login_email_sw600dp and keeps no child views. The short
 * inflate calls the full one with a null parent and no attaching, and both hand the inflated root
 * to bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class FmtLoginEmailSw600dpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FmtLoginEmailSw600dpBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmtLoginEmailSw600dpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmtLoginEmailSw600dpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, shapes the root's layout params; attaching is a separate addView call
        // that needs a non-null parent.
        View root = inflater.inflate(R.layout.fmt_login_email_sw600dp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmtLoginEmailSw600dpBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this is the only guard against a null root; a
        // non-LinearLayout view fails at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FmtLoginEmailSw600dpBinding((LinearLayout) rootView);
    }
}
