/*
 * Binds the fmt_neo_jungle_main_navigation layout: a ConstraintLayout root, six required views (a
 * SetsCardContainer, ErrorView, LeoPreLoader, scroll view, button and recycler view) and one
 * nested ViewNeoJungleCardBinding for the viewUserCollection view. bind resolves them in field
 * order, wraps the last found view with ViewNeoJungleCardBinding.bind, and only then constructs
 * the object. A missing view ends in a NullPointerException naming its ID.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.modules.core.core_ui.components.view.LockableScrollingNestedScrollView;
import com.quavolio.modules.core.core_ui.components.view.LockableScrollingRecyclerView;
import com.quavolio.modules.features.wordset.presentation.view.SetsCardContainer;

public final class FmtNeoJungleMainNavigationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SetsCardContainer collectionsCardContainer;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final LeoPreLoader loadingBar;

    @NonNull
    public final LockableScrollingNestedScrollView nestedScrollRoot;

    @NonNull
    public final AppCompatButton openStudiedMaterial;

    @NonNull
    public final LockableScrollingRecyclerView recyclerJungleTypeMaterial;

    /**
     * Holds a binding, not a view; bind builds it from the view with ID viewUserCollection.
     */
    @NonNull
    public final ViewNeoJungleCardBinding viewUserCollection;

    private FmtNeoJungleMainNavigationBinding(@NonNull ConstraintLayout rootView,
            @NonNull SetsCardContainer collectionsCardContainer, @NonNull ErrorView errorView,
            @NonNull LeoPreLoader loadingBar,
            @NonNull LockableScrollingNestedScrollView nestedScrollRoot,
            @NonNull AppCompatButton openStudiedMaterial,
            @NonNull LockableScrollingRecyclerView recyclerJungleTypeMaterial,
            @NonNull ViewNeoJungleCardBinding viewUserCollection) {
        this.rootView = rootView;
        this.collectionsCardContainer = collectionsCardContainer;
        this.errorView = errorView;
        this.loadingBar = loadingBar;
        this.nestedScrollRoot = nestedScrollRoot;
        this.openStudiedMaterial = openStudiedMaterial;
        this.recyclerJungleTypeMaterial = recyclerJungleTypeMaterial;
        this.viewUserCollection = viewUserCollection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmtNeoJungleMainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmtNeoJungleMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it after
        // inflating.
        View root = inflater.inflate(R.layout.fmt_neo_jungle_main_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmtNeoJungleMainNavigationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The first failed lookup stops the block. With every view present except
        // openStudiedMaterial, four lookups succeed, id is R.id.openStudiedMaterial, and the
        // recycler and viewUserCollection are never looked up.
        missingId: {
            id = R.id.collectionsCardContainer;
            SetsCardContainer collectionsCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (collectionsCardContainer == null) {
                break missingId;
            }

            // The ID here is error_view while the field is errorView, and the same split holds for
            // loading_bar and loadingBar, so the layout must use these snake-case IDs for the
            // lookups to succeed.
            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.loading_bar;
            LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.nestedScrollRoot;
            LockableScrollingNestedScrollView nestedScrollRoot = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollRoot == null) {
                break missingId;
            }

            id = R.id.openStudiedMaterial;
            AppCompatButton openStudiedMaterial = ViewBindings.findChildViewById(rootView, id);
            if (openStudiedMaterial == null) {
                break missingId;
            }

            id = R.id.recyclerJungleTypeMaterial;
            LockableScrollingRecyclerView recyclerJungleTypeMaterial = ViewBindings.findChildViewById(rootView, id);
            if (recyclerJungleTypeMaterial == null) {
                break missingId;
            }

            id = R.id.viewUserCollection;
            // Looked up as a plain View because only the nested bind needs its type; this null
            // check covers its absence before that call.
            View viewUserCollection = ViewBindings.findChildViewById(rootView, id);
            if (viewUserCollection == null) {
                break missingId;
            }
            // Runs only after viewUserCollection was found; any exception thrown by the nested
            // bind leaves this method directly, bypassing the missing-ID message below.
            ViewNeoJungleCardBinding binding_viewUserCollection = ViewNeoJungleCardBinding.bind(viewUserCollection);

            // The root cast comes last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after every lookup succeeded.
            return new FmtNeoJungleMainNavigationBinding((ConstraintLayout) rootView,
                    collectionsCardContainer, errorView, loadingBar, nestedScrollRoot,
                    openStudiedMaterial, recyclerJungleTypeMaterial, binding_viewUserCollection);
        }
        // Reached only via break; id is the ID of the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
