/*
 * Binds the fmt_leo_sprint_instruction layout, exposing its ConstraintLayout root and nine
 * required children as public final fields: one AppCompatButton, four AppCompatImageViews and four
 * AppCompatTextViews. Callers either inflate, which passes the new root to bind, or call bind on a
 * view they already have. bind checks the children in declared field order and builds the binding
 * only when all nine are found, so a constructed binding never has a null field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FmtLeoSprintInstructionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The lookup assigns the view with this ID to an AppCompatImageView, so the layout must
     * declare an image view (or subclass) here, not a button.
     */
    @NonNull
    public final AppCompatImageView btnCrossDialog;

    @NonNull
    public final AppCompatButton btnLeoSprintStart;

    @NonNull
    public final AppCompatImageView imgLeoSpintButtle;

    @NonNull
    public final AppCompatImageView imgLeoSpintCrown;

    @NonNull
    public final AppCompatImageView imgLeoSprintTimer;

    @NonNull
    public final AppCompatTextView txtLeoInstraction;

    @NonNull
    public final AppCompatTextView txtLeoSprintInstructionHeader;

    @NonNull
    public final AppCompatTextView txtLeoSprintLabel;

    @NonNull
    public final AppCompatTextView txtSprintBonusLabel;

    /**
     * Takes the views in the same order bind finds them; only bind calls this private constructor,
     * after every lookup has succeeded.
     */
    private FmtLeoSprintInstructionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnCrossDialog, @NonNull AppCompatButton btnLeoSprintStart,
            @NonNull AppCompatImageView imgLeoSpintButtle,
            @NonNull AppCompatImageView imgLeoSpintCrown,
            @NonNull AppCompatImageView imgLeoSprintTimer,
            @NonNull AppCompatTextView txtLeoInstraction,
            @NonNull AppCompatTextView txtLeoSprintInstructionHeader,
            @NonNull AppCompatTextView txtLeoSprintLabel,
            @NonNull AppCompatTextView txtSprintBonusLabel) {
        this.rootView = rootView;
        this.btnCrossDialog = btnCrossDialog;
        this.btnLeoSprintStart = btnLeoSprintStart;
        this.imgLeoSpintButtle = imgLeoSpintButtle;
        this.imgLeoSpintCrown = imgLeoSpintCrown;
        this.imgLeoSprintTimer = imgLeoSprintTimer;
        this.txtLeoInstraction = txtLeoInstraction;
        this.txtLeoSprintInstructionHeader = txtLeoSprintInstructionHeader;
        this.txtLeoSprintLabel = txtLeoSprintLabel;
        this.txtSprintBonusLabel = txtSprintBonusLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmtLeoSprintInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmtLeoSprintInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is called on it
        // after inflating.
        View root = inflater.inflate(R.layout.fmt_leo_sprint_instruction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmtLeoSprintInstructionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The nine lookups run in field order, and the first null stops them. If both
        // imgLeoSpintCrown and txtSprintBonusLabel are absent, id holds R.id.imgLeoSpintCrown from
        // the fourth lookup, and the later five are never tried.
        missingId: {
            id = R.id.btnCrossDialog;
            AppCompatImageView btnCrossDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnCrossDialog == null) {
                break missingId;
            }

            id = R.id.btnLeoSprintStart;
            // findChildViewById returns the view typed to the assignment target, so a view with
            // this ID of another class fails with ClassCastException rather than reaching the
            // missing-ID path.
            AppCompatButton btnLeoSprintStart = ViewBindings.findChildViewById(rootView, id);
            if (btnLeoSprintStart == null) {
                break missingId;
            }

            id = R.id.imgLeoSpintButtle;
            AppCompatImageView imgLeoSpintButtle = ViewBindings.findChildViewById(rootView, id);
            if (imgLeoSpintButtle == null) {
                break missingId;
            }

            id = R.id.imgLeoSpintCrown;
            AppCompatImageView imgLeoSpintCrown = ViewBindings.findChildViewById(rootView, id);
            if (imgLeoSpintCrown == null) {
                break missingId;
            }

            id = R.id.imgLeoSprintTimer;
            AppCompatImageView imgLeoSprintTimer = ViewBindings.findChildViewById(rootView, id);
            if (imgLeoSprintTimer == null) {
                break missingId;
            }

            id = R.id.txtLeoInstraction;
            AppCompatTextView txtLeoInstraction = ViewBindings.findChildViewById(rootView, id);
            if (txtLeoInstraction == null) {
                break missingId;
            }

            id = R.id.txtLeoSprintInstructionHeader;
            AppCompatTextView txtLeoSprintInstructionHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtLeoSprintInstructionHeader == null) {
                break missingId;
            }

            id = R.id.txtLeoSprintLabel;
            AppCompatTextView txtLeoSprintLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLeoSprintLabel == null) {
                break missingId;
            }

            id = R.id.txtSprintBonusLabel;
            AppCompatTextView txtSprintBonusLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtSprintBonusLabel == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout is the last step, so a wrong root type is detected
            // only after all nine children were found.
            return new FmtLeoSprintInstructionBinding((ConstraintLayout) rootView, btnCrossDialog,
                    btnLeoSprintStart, imgLeoSpintButtle, imgLeoSpintCrown, imgLeoSprintTimer,
                    txtLeoInstraction, txtLeoSprintInstructionHeader, txtLeoSprintLabel,
                    txtSprintBonusLabel);
        }
        // Reached only through a break; id names the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
