/*
 * Wraps the view_insert_words_text_with_blanks_blank_item layout, which has a ConstraintLayout
 * root and one required TextView. The inflate overloads funnel into bind, so a freshly inflated
 * tree and a view inflated elsewhere are checked the same way. bind returns a binding only when
 * textBlankItem is found among the root's children. Otherwise it throws a NullPointerException
 * that names the missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewInsertWordsTextWithBlanksBlankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textBlankItem;

  private ViewInsertWordsTextWithBlanksBlankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textBlankItem) {
    this.rootView = rootView;
    this.textBlankItem = textBlankItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsertWordsTextWithBlanksBlankItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsertWordsTextWithBlanksBlankItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Inflating with attach set to false means the
    // returned view is always the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.view_insert_words_text_with_blanks_blank_item, parent, false);
    // Attaching after inflation adds the root to the end of parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsertWordsTextWithBlanksBlankItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // findChildViewById searches the root's children, so an id placed on the root itself would
      // not be found.
      TextView textBlankItem = ViewBindings.findChildViewById(rootView, R.id.textBlankItem);
      if (textBlankItem == null) {
        id = R.id.textBlankItem;
        break missingId;
      }
      // The root is cast to ConstraintLayout only after the child check passes.
      return new ViewInsertWordsTextWithBlanksBlankItemBinding((ConstraintLayout) rootView,
          textBlankItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
