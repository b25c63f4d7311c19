/*
 * Binds a grammar training-topic card: a MaterialCardView root containing a language image, a
 * header text and a secondary text. inflate produces the card and calls bind, which looks up the
 * three children by id one after another. If all are found it returns a binding exposing them;
 * otherwise it throws a NullPointerException with the resource name of the first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;

public final class ItemViewGrammarTrainingTopicsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageLanguage;

  @NonNull
  public final MaterialTextView textHeader;

  @NonNull
  public final MaterialTextView textSecondary;

  private ItemViewGrammarTrainingTopicsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageLanguage, @NonNull MaterialTextView textHeader,
      @NonNull MaterialTextView textSecondary) {
    this.rootView = rootView;
    this.imageLanguage = imageLanguage;
    this.textHeader = textHeader;
    this.textSecondary = textSecondary;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewGrammarTrainingTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewGrammarTrainingTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_grammar_training_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewGrammarTrainingTopicsBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    // Lookups run image, header, secondary, and a break leaves id at the failing one. For example,
    // a layout lacking textSecondary produces a message naming that id after the first two lookups
    // succeed.
    missingId: {
      id = R.id.imageLanguage;
      AppCompatImageView imageLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imageLanguage == null) {
        break missingId;
      }

      id = R.id.textHeader;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.textSecondary;
      MaterialTextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      // Construction happens only after every lookup succeeded. The root must be a
      // MaterialCardView or the cast throws ClassCastException.
      return new ItemViewGrammarTrainingTopicsBinding((MaterialCardView) rootView, imageLanguage,
          textHeader, textSecondary);
    }
    // Resolves the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
