/*
 * Binds the v_jungle_text_list layout: a LinearLayout root with one AppCompatTextView,
 * textviewWordsetTitle. inflate creates the tree and bind looks up the text view, throwing a
 * NullPointerException that names the id when it is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VJungleTextListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textviewWordsetTitle;

  private VJungleTextListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textviewWordsetTitle) {
    this.rootView = rootView;
    this.textviewWordsetTitle = textviewWordsetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleTextListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_jungle_text_list, parent, false);
    // An attachToParent of true needs a non-null parent; the view is attached by hand so bind
    // still receives the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleTextListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textviewWordsetTitle;
      AppCompatTextView textviewWordsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewWordsetTitle == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing title is reported before a wrong root
      // type would be.
      return new VJungleTextListBinding((LinearLayout) rootView, textviewWordsetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
