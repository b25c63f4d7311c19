/*
 * Binds a grammar-rule item layout consisting of a ConstraintLayout root and one
 * ShapeableImageView with id rule_image. Both inflate overloads inflate the layout and call bind.
 * bind finds the image among the root's children and returns the binding, or throws a
 * NullPointerException naming rule_image if it is missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;

public final class ItemViewGrammarRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ruleImage;

  private ItemViewGrammarRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ruleImage) {
    this.rootView = rootView;
    this.ruleImage = ruleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewGrammarRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewGrammarRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout parameters.
    // Attachment happens through the explicit addView below.
    View root = inflater.inflate(R.layout.item_view_grammar_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewGrammarRuleBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rule_image;
      ShapeableImageView ruleImage = ViewBindings.findChildViewById(rootView, id);
      if (ruleImage == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind throws ClassCastException when handed a view
      // of another type.
      return new ItemViewGrammarRuleBinding((ConstraintLayout) rootView, ruleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
