/*
 * Binds the custom view used for a house tab: a ConstraintLayout root with a completion icon, a
 * tab icon and a tab label. inflate creates the layout and bind resolves the three children by id
 * in the order completion icon, icon, text. It stops at the first one absent and reports it, so a
 * constructed binding always holds all three.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class HouseTabCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView houseCompleteIc;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  private HouseTabCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView houseCompleteIc, @NonNull ImageView tabIcon, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.houseCompleteIc = houseCompleteIc;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseTabCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseTabCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the tab's own root rather than the parent; it is
    // attached only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.house_tab_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseTabCustomViewBinding bind(@NonNull View rootView) {
    int id;
    // If house_complete_ic and tab_icon are found but tab_text is not, id is left at tab_text when
    // the block breaks, so the exception below names tab_text.
    missingId: {
      id = R.id.house_complete_ic;
      ImageView houseCompleteIc = ViewBindings.findChildViewById(rootView, id);
      if (houseCompleteIc == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found; a root of
      // another type throws ClassCastException here.
      return new HouseTabCustomViewBinding((ConstraintLayout) rootView, houseCompleteIc, tabIcon,
          tabText);
    }
    // getResourceName turns the numeric id into its full resource name so the failure message
    // identifies the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
