/*
 * Binds the view_card_brainstorm layout, whose CardView root holds two RichTextView texts and an
 * ImageView, to typed fields. inflate builds the tree and delegates to bind. bind resolves the
 * three children in order and only then calls the private constructor, so every public field is
 * set on any instance it returns. getRoot returns the CardView root.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class ViewCardBrainstormBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RichTextView descriptionBrainstorm;

  @NonNull
  public final ImageView imageWordTrainingPremium;

  /**
   * Matched to R.id.title_brainshtorm; bind searches by that id, not by this field name.
   */
  @NonNull
  public final RichTextView titleBrainshtorm;

  private ViewCardBrainstormBinding(@NonNull CardView rootView,
      @NonNull RichTextView descriptionBrainstorm,
      @NonNull ImageView imageWordTrainingPremium,
      @NonNull RichTextView titleBrainshtorm) {
    this.rootView = rootView;
    this.descriptionBrainstorm = descriptionBrainstorm;
    this.imageWordTrainingPremium = imageWordTrainingPremium;
    this.titleBrainshtorm = titleBrainshtorm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardBrainstormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardBrainstormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with attachToRoot false, so the returned view is the CardView itself. It
    // is attached through addView only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_card_brainstorm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardBrainstormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups and the error message use the underscored resource ids, while the fields use
      // camel-cased names.
      id = R.id.description_brainstorm;
      RichTextView descriptionBrainstorm = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBrainstorm == null) {
        break missingId;
      }

      id = R.id.image_word_training_premium;
      ImageView imageWordTrainingPremium = ViewBindings.findChildViewById(rootView, id);
      if (imageWordTrainingPremium == null) {
        break missingId;
      }

      id = R.id.title_brainshtorm;
      RichTextView titleBrainshtorm = ViewBindings.findChildViewById(rootView, id);
      if (titleBrainshtorm == null) {
        break missingId;
      }

      // The cast expects a CardView root; any other root type throws ClassCastException here.
      return new ViewCardBrainstormBinding((CardView) rootView, descriptionBrainstorm,
          imageWordTrainingPremium, titleBrainshtorm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
