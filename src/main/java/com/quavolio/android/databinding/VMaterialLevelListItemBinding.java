/*
 * Binds the v_material_level_list_item layout, whose LinearLayout root is exposed both through
 * getRoot and as layoutItem, plus one required TextView child. inflate hands the inflated root to
 * bind, and bind either returns the binding or throws, naming the missing child.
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

public final class VMaterialLevelListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textviewItem;

  private VMaterialLevelListItemBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout layoutItem,
                                        @NonNull TextView textviewItem) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.textviewItem = textviewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VMaterialLevelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VMaterialLevelListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_material_level_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the inflater call above never
      // attaches, so this is the only place the root joins parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VMaterialLevelListItemBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // before textview_item is checked.
    LinearLayout layoutItem = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.textview_item;
      TextView textviewItem = ViewBindings.findChildViewById(rootView, id);
      if (textviewItem == null) {
        break missingId;
      }

      // layoutItem and rootView hold the same object, so changes through either affect the root
      // view.
      return new VMaterialLevelListItemBinding((LinearLayout) rootView, layoutItem, textviewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
