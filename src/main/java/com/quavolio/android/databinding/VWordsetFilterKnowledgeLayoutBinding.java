/*
 * Holds typed references into the knowledge-filter layout: one text view and three frame layouts
 * with status-button IDs, a title text view, an inner LinearLayout and the root. inflate builds
 * the view tree and passes its root to bind. bind checks each required child by ID in field order,
 * and then either builds the binding or throws naming the first ID it could not find.
 * containerWordsetFilterKnowledge is not looked up but is the root view cast to LinearLayout, so
 * it and getRoot return the same object.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VWordsetFilterKnowledgeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnWordsetFilterStatusAll;

    @NonNull
    public final FrameLayout btnWordsetFilterStatusInProgress;

    @NonNull
    public final FrameLayout btnWordsetFilterStatusLearned;

    @NonNull
    public final FrameLayout btnWordsetFilterStatusNotLearning;

    @NonNull
    public final LinearLayout containerWordsetFilterKnowledge;

    @NonNull
    public final AppCompatTextView textWordsetFilterKnowledgeTitle;

    @NonNull
    public final LinearLayout wordsetFilterKnowledge;

    /**
     * Private and reached only from bind, once all six lookups and the root cast have succeeded.
     */
    private VWordsetFilterKnowledgeLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnWordsetFilterStatusAll,
            @NonNull FrameLayout btnWordsetFilterStatusInProgress,
            @NonNull FrameLayout btnWordsetFilterStatusLearned,
            @NonNull FrameLayout btnWordsetFilterStatusNotLearning,
            @NonNull LinearLayout containerWordsetFilterKnowledge,
            @NonNull AppCompatTextView textWordsetFilterKnowledgeTitle,
            @NonNull LinearLayout wordsetFilterKnowledge) {
        this.rootView = rootView;
        this.btnWordsetFilterStatusAll = btnWordsetFilterStatusAll;
        this.btnWordsetFilterStatusInProgress = btnWordsetFilterStatusInProgress;
        this.btnWordsetFilterStatusLearned = btnWordsetFilterStatusLearned;
        this.btnWordsetFilterStatusNotLearning = btnWordsetFilterStatusNotLearning;
        this.containerWordsetFilterKnowledge = containerWordsetFilterKnowledge;
        this.textWordsetFilterKnowledgeTitle = textWordsetFilterKnowledgeTitle;
        this.wordsetFilterKnowledge = wordsetFilterKnowledge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VWordsetFilterKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach, so the root keeps no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VWordsetFilterKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater on purpose; the root is attached afterwards through
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.v_wordset_filter_knowledge_layout, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so a missing child still throws, but by then the root
            // has already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VWordsetFilterKnowledgeLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that is reported.
        int id;
        missingId: {
            // Lookups run in a fixed order and the first null breaks out. For example, if both
            // btnWordsetFilterStatusLearned and textWordsetFilterKnowledgeTitle are absent, only
            // the learned button's ID is reported.
            id = R.id.btnWordsetFilterStatusAll;
            AppCompatTextView btnWordsetFilterStatusAll = ViewBindings.findChildViewById(rootView, id);
            if (btnWordsetFilterStatusAll == null) {
                break missingId;
            }

            id = R.id.btnWordsetFilterStatusInProgress;
            // The target type is inferred from the assignment, so a view with this ID that is not
            // a FrameLayout fails here with ClassCastException rather than with the missing-view
            // exception.
            FrameLayout btnWordsetFilterStatusInProgress = ViewBindings.findChildViewById(rootView, id);
            if (btnWordsetFilterStatusInProgress == null) {
                break missingId;
            }

            id = R.id.btnWordsetFilterStatusLearned;
            FrameLayout btnWordsetFilterStatusLearned = ViewBindings.findChildViewById(rootView, id);
            if (btnWordsetFilterStatusLearned == null) {
                break missingId;
            }

            id = R.id.btnWordsetFilterStatusNotLearning;
            FrameLayout btnWordsetFilterStatusNotLearning = ViewBindings.findChildViewById(rootView, id);
            if (btnWordsetFilterStatusNotLearning == null) {
                break missingId;
            }

            // The root carries this container's ID, and findChildViewById searches only beneath
            // the root, so the root is cast instead. id is not updated here because nothing can be
            // missing at this step.
            LinearLayout containerWordsetFilterKnowledge = (LinearLayout) rootView;

            id = R.id.textWordsetFilterKnowledgeTitle;
            AppCompatTextView textWordsetFilterKnowledgeTitle = ViewBindings.findChildViewById(rootView, id);
            if (textWordsetFilterKnowledgeTitle == null) {
                break missingId;
            }

            id = R.id.wordsetFilterKnowledge;
            // Found among the root's descendants, so this LinearLayout is a different object from
            // the root-cast container above.
            LinearLayout wordsetFilterKnowledge = ViewBindings.findChildViewById(rootView, id);
            if (wordsetFilterKnowledge == null) {
                break missingId;
            }

            return new VWordsetFilterKnowledgeLayoutBinding((LinearLayout) rootView,
                    btnWordsetFilterStatusAll, btnWordsetFilterStatusInProgress, btnWordsetFilterStatusLearned, btnWordsetFilterStatusNotLearning, containerWordsetFilterKnowledge, textWordsetFilterKnowledgeTitle, wordsetFilterKnowledge);
        }
        // The resource name has the form package:id/entry, so a missing title is reported as a
        // name ending in :id/textWordsetFilterKnowledgeTitle; NullPointerException is unchecked,
        // so callers need no throws clause.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
