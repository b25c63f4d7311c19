/*
 * Binds the v_jungle_item_text layout: a LinearLayout root, exposed again as layTextClickable,
 * around one MultilineRichTextView. bind checks the root type first and then the single text
 * child.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.MultilineRichTextView;

public final class VJungleItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the binding has no separate clickable child.
   */
  @NonNull
  public final LinearLayout layTextClickable;

  @NonNull
  public final MultilineRichTextView textDescription;

  private VJungleItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layTextClickable, @NonNull MultilineRichTextView textDescription) {
    this.rootView = rootView;
    this.layTextClickable = layTextClickable;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the view detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_jungle_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleItemTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a LinearLayout fails with
      // ClassCastException and never reaches the missing-view message.
      LinearLayout layTextClickable = (LinearLayout) rootView;

      id = R.id.text_description;
      MultilineRichTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      // This is the only break in the block, so id is R.id.text_description whenever the exception
      // below is reached.
      if (textDescription == null) {
        break missingId;
      }

      return new VJungleItemTextBinding((LinearLayout) rootView, layTextClickable, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
