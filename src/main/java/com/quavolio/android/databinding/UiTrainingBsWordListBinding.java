/*
 * Binds a word-list item tree whose root is a TrainingWordListItem and exposes three children: a
 * state image and two rich text views. Inflating goes through bind, which looks up image_state,
 * translate_value and word_value in that order and throws at the first one absent, so a binding
 * exists only with all three in place.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.view.TrainingWordListItem;
import com.quavolio.android.widget.RichTextView;

public final class UiTrainingBsWordListBinding implements ViewBinding {

    private final TrainingWordListItem rootView;
    public final ImageView imageState;
    public final RichTextView translateValue;
    public final RichTextView wordValue;

    private UiTrainingBsWordListBinding(TrainingWordListItem rootView, ImageView imageState,
                                        RichTextView translateValue, RichTextView wordValue) {
        this.rootView = rootView;
        this.imageState = imageState;
        this.translateValue = translateValue;
        this.wordValue = wordValue;
    }

    @Override
    public TrainingWordListItem getRoot() {
        return rootView;
    }

    public static UiTrainingBsWordListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiTrainingBsWordListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Attachment is never left to the inflater; the parent only shapes the root's layout
        // params, and a true attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.ui_training_bs_word_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UiTrainingBsWordListBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.image_state;
            ImageView imageState = rootView.findViewById(id);
            if (imageState == null) {
                break missingId;
            }

            id = R.id.translate_value;
            RichTextView translateValue = rootView.findViewById(id);
            if (translateValue == null) {
                break missingId;
            }

            id = R.id.word_value;
            RichTextView wordValue = rootView.findViewById(id);
            if (wordValue == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a wrong root type shows up
            // as a ClassCastException, not as a missing-view error.
            return new UiTrainingBsWordListBinding((TrainingWordListItem) rootView, imageState, translateValue,
                    wordValue);
        }
        // Holds the id that failed; for a tree missing only word_value, the two earlier lookups
        // pass and this names word_value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
