/*
 * Binds the fmt_leo_sprint_count_down_timer layout: a ConstraintLayout root with a
 * CircleCountDownTimerView and a text label, both required and exposed as public final fields.
 * Inflation always funnels into bind, which resolves each child by ID and constructs the binding
 * only after every lookup succeeds. Otherwise it throws a NullPointerException naming the missing
 * resource.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.modules.core.core_ui.components.view.CircleCountDownTimerView;

public final class FmtLeoSprintCountDownTimerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set only from a successful lookup in bind, the sole caller of the private constructor, so it
     * is never null on a constructed binding.
     */
    @NonNull
    public final CircleCountDownTimerView circleCountDownTimerView;

    @NonNull
    public final AppCompatTextView txtLeoSprintLabel;

    private FmtLeoSprintCountDownTimerBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleCountDownTimerView circleCountDownTimerView,
            @NonNull AppCompatTextView txtLeoSprintLabel) {
        this.rootView = rootView;
        this.circleCountDownTimerView = circleCountDownTimerView;
        this.txtLeoSprintLabel = txtLeoSprintLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmtLeoSprintCountDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmtLeoSprintCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null if attachToParent is true, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.fmt_leo_sprint_count_down_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmtLeoSprintCountDownTimerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break leaves the block before the return, and id then still holds the ID whose lookup
        // failed. If the timer view is absent, the message names R.id.circleCountDownTimerView and
        // the label is never checked.
        missingId: {
            id = R.id.circleCountDownTimerView;
            CircleCountDownTimerView circleCountDownTimerView = ViewBindings.findChildViewById(rootView, id);
            if (circleCountDownTimerView == null) {
                break missingId;
            }

            id = R.id.txtLeoSprintLabel;
            AppCompatTextView txtLeoSprintLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLeoSprintLabel == null) {
                break missingId;
            }

            // rootView is cast only here, after both lookups; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new FmtLeoSprintCountDownTimerBinding((ConstraintLayout) rootView, circleCountDownTimerView, txtLeoSprintLabel);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
