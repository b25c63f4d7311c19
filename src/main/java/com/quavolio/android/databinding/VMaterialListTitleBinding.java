/*
 * Binds the v_material_list_title layout, a RelativeLayout root with a single required
 * RichTextView child held in title. inflate passes the root to bind, which returns the binding or
 * throws a NullPointerException naming title when that child is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class VMaterialListTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RichTextView title;

  private VMaterialListTitleBinding(@NonNull RelativeLayout rootView, @NonNull RichTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VMaterialListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VMaterialListTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_material_list_title, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because inflation above never
      // attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VMaterialListTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is only cast after the lookup succeeds, so a missing title is reported before a
      // wrong root type would be.
      return new VMaterialListTitleBinding((RelativeLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
