/*
 * Wraps the view_insert_words_text_with_blanks_text_item layout, which has a LinearLayout root and
 * one TextView field, textTestItem. inflate creates the tree and hands it to bind. bind verifies
 * the child exists and packages both views into an immutable binding. A missing child ends in an
 * exception, not a partial object.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewInsertWordsTextWithBlanksTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTestItem;

  private ViewInsertWordsTextWithBlanksTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTestItem) {
    this.rootView = rootView;
    this.textTestItem = textTestItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsertWordsTextWithBlanksTextItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsertWordsTextWithBlanksTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the inflated root even when a parent
    // is given, while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.view_insert_words_text_with_blanks_text_item, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsertWordsTextWithBlanksTextItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      TextView textTestItem = ViewBindings.findChildViewById(rootView, R.id.textTestItem);
      if (textTestItem == null) {
        id = R.id.textTestItem;
        break missingId;
      }
      // Reached only when the lookup succeeded; the label block skips this return on the failure
      // path.
      return new ViewInsertWordsTextWithBlanksTextItemBinding((LinearLayout) rootView, textTestItem);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
