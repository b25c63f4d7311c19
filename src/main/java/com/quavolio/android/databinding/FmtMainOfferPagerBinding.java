/*
 * Binds the fmt_main_offer_pager layout: a ConstraintLayout root, four ViewStubs, an ErrorView and
 * a LeoPreLoader, all required and exposed as public final fields. bind looks them up in field
 * order and constructs the binding only when all six are found; otherwise it throws a
 * NullPointerException with the missing resource name. The stubs are captured as they are at bind
 * time, and which of them is inflated is left to the caller.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtMainOfferPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stays a ViewStub reference: by standard ViewStub behaviour, once inflated the stub is
     * replaced in the hierarchy. The inflated view must therefore be taken from inflate's return
     * value, and a second inflate call on the same stub throws IllegalStateException.
     */
    @NonNull
    public final ViewStub blackFridayOfferPagerViewStub;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final ViewStub newYearOfferPagerViewStub;

    @NonNull
    public final LeoPreLoader progressBar;

    @NonNull
    public final ViewStub standardOfferPagerViewStub;

    @NonNull
    public final ViewStub universalOfferPageViewStub;

    private FmtMainOfferPagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewStub blackFridayOfferPagerViewStub, @NonNull ErrorView errorView,
            @NonNull ViewStub newYearOfferPagerViewStub, @NonNull LeoPreLoader progressBar,
            @NonNull ViewStub standardOfferPagerViewStub,
            @NonNull ViewStub universalOfferPageViewStub) {
        this.rootView = rootView;
        this.blackFridayOfferPagerViewStub = blackFridayOfferPagerViewStub;
        this.errorView = errorView;
        this.newYearOfferPagerViewStub = newYearOfferPagerViewStub;
        this.progressBar = progressBar;
        this.standardOfferPagerViewStub = standardOfferPagerViewStub;
        this.universalOfferPageViewStub = universalOfferPageViewStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmtMainOfferPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmtMainOfferPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.fmt_main_offer_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmtMainOfferPagerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Stubs are looked up like any other view, so they must still be in the tree when bind
        // runs. The lookup order decides which ID a failure reports: if only
        // universalOfferPageViewStub is absent, all five earlier lookups succeed and the message
        // names R.id.universalOfferPageViewStub.
        missingId: {
            id = R.id.blackFridayOfferPagerViewStub;
            ViewStub blackFridayOfferPagerViewStub = ViewBindings.findChildViewById(rootView, id);
            if (blackFridayOfferPagerViewStub == null) {
                break missingId;
            }

            id = R.id.errorView;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.newYearOfferPagerViewStub;
            ViewStub newYearOfferPagerViewStub = ViewBindings.findChildViewById(rootView, id);
            if (newYearOfferPagerViewStub == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // A view with this ID that is not a LeoPreLoader throws ClassCastException here
            // instead of producing the missing-ID error.
            LeoPreLoader progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.standardOfferPagerViewStub;
            ViewStub standardOfferPagerViewStub = ViewBindings.findChildViewById(rootView, id);
            if (standardOfferPagerViewStub == null) {
                break missingId;
            }

            id = R.id.universalOfferPageViewStub;
            ViewStub universalOfferPageViewStub = ViewBindings.findChildViewById(rootView, id);
            if (universalOfferPageViewStub == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a ConstraintLayout fails only after all
            // six children were found.
            return new FmtMainOfferPagerBinding((ConstraintLayout) rootView,
                    blackFridayOfferPagerViewStub, errorView, newYearOfferPagerViewStub, progressBar,
                    standardOfferPagerViewStub, universalOfferPageViewStub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
