/*
 * Wraps the root of the fmt_login_sw600dp layout as a plain View, so getRoot returns View and bind
 * performs no cast. The inflate overloads inflate that layout and pass the root to bind, which
 * only rejects null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class FmtLoginSw600dpBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private FmtLoginSw600dpBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FmtLoginSw600dpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmtLoginSw600dpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it after
        // inflating.
        View root = inflater.inflate(R.layout.fmt_login_sw600dp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmtLoginSw600dpBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any non-null View is accepted here because no cast or child lookup is done.
        return new FmtLoginSw600dpBinding(rootView);
    }
}
