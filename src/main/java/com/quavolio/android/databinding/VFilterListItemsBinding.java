/*
 * Binds the v_filter_list_items layout, a LinearLayout root with a header title and an inner list
 * container. Both inflate overloads go through bind, which resolves the title and the list
 * container by id. The root is exposed twice, as getRoot and as containerWordserFilter, so both
 * fields point to the same view. bind throws a NullPointerException naming the first absent child.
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

public final class VFilterListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView containerFilterHeaderTitle;

  /**
   * This is the same object as rootView, because bind assigns the cast root to this field.
   */
  @NonNull
  public final LinearLayout containerWordserFilter;

  @NonNull
  public final LinearLayout containerWordserFilterListItems;

  private VFilterListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView containerFilterHeaderTitle,
      @NonNull LinearLayout containerWordserFilter,
      @NonNull LinearLayout containerWordserFilterListItems) {
    this.rootView = rootView;
    this.containerFilterHeaderTitle = containerFilterHeaderTitle;
    this.containerWordserFilter = containerWordserFilter;
    this.containerWordserFilterListItems = containerWordserFilterListItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VFilterListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VFilterListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params without the inflater adding the
    // view. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.v_filter_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VFilterListItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.containerFilterHeaderTitle;
      AppCompatTextView containerFilterHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerFilterHeaderTitle == null) {
        break missingId;
      }

      // The cast root is taken after the title lookup. A root of the wrong type therefore throws a
      // ClassCastException only when the title exists.
      LinearLayout containerWordserFilter = (LinearLayout) rootView;

      id = R.id.containerWordserFilterListItems;
      LinearLayout containerWordserFilterListItems = ViewBindings.findChildViewById(rootView, id);
      if (containerWordserFilterListItems == null) {
        break missingId;
      }

      // rootView and containerWordserFilter are the same LinearLayout here. Only
      // containerWordserFilterListItems is a separate view found below the root.
      return new VFilterListItemsBinding((LinearLayout) rootView, containerFilterHeaderTitle,
          containerWordserFilter, containerWordserFilterListItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
