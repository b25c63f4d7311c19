/*
 * Wraps the FrameLayout root of the fmt_login layout with no child references and returns it from
 * getRoot. Both inflate overloads inflate that layout and pass the root to bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class FmtLoginBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FmtLoginBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmtLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmtLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here; when attachToParent is true, parent must be
        // non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.fmt_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmtLoginBinding bind(@NonNull View rootView) {
        // Casting null succeeds silently, so this check is what keeps a null root out of the
        // binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FmtLoginBinding((FrameLayout) rootView);
    }
}
