/*
 * Binds the inflated fmt_learning layout, whose root is a DrawerLayout, to fields for a ListView,
 * a loader and a RichTextView. The inflate overloads inflate detached, optionally add the root to
 * a parent, and then call bind. bind takes the drawer from the root itself, looks up the three
 * children by id, and throws a NullPointerException naming the first missing one.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.widget.RichTextView;

public final class FmtLearningBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView: bind fills it from the root itself instead of a child lookup, so
   * it can never be missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView list;

  @NonNull
  public final LeoPreLoader progress;

  @NonNull
  public final RichTextView txtNoItems;

  private FmtLearningBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ListView list, @NonNull LeoPreLoader progress, @NonNull RichTextView txtNoItems) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.list = list;
    this.progress = progress;
    this.txtNoItems = txtNoItems;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns the root detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fmt_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtLearningBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a DrawerLayout fails with a
      // ClassCastException before any id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      LeoPreLoader progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The id is txt_no_items, and the field name is its camel-case form.
      id = R.id.txt_no_items;
      RichTextView txtNoItems = ViewBindings.findChildViewById(rootView, id);
      if (txtNoItems == null) {
        break missingId;
      }

      // rootView and drawerLayout receive the same view, cast twice.
      return new FmtLearningBinding((DrawerLayout) rootView, drawerLayout, list, progress,
          txtNoItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
