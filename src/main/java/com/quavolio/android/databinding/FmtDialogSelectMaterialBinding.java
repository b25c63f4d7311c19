/*
 * Inflates the fmt_dialog_select_material layout and binds its ConstraintLayout root with four
 * children: a close image, its container, a RecyclerView and a line view. inflate creates the tree
 * and bind resolves each child by id in order. bind throws, naming the first id it cannot find, so
 * any returned binding holds all four references.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

/**
 * Immutable once built; callers obtain it through inflate or bind, as the constructor is private.
 */
@SuppressWarnings("all")
public final class FmtDialogSelectMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewClose;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as plain View, so whatever widget carries view_line in the layout satisfies it without a
   * narrower type.
   */
  @NonNull
  public final View viewLine;

  private FmtDialogSelectMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewClose, @NonNull RelativeLayout layoutClose,
      @NonNull RecyclerView recycler, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageviewClose = imageviewClose;
    this.layoutClose = layoutClose;
    this.recycler = recycler;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtDialogSelectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params, and the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtDialogSelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself is returned. addView below runs only on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.fmt_dialog_select_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtDialogSelectMaterialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go close image, close container, recycler, line. If only the recycler is missing,
      // id is R.id.recycler when the block is left.
      id = R.id.imageview_close;
      ImageView imageviewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageviewClose == null) {
        break missingId;
      }

      id = R.id.layout_close;
      RelativeLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout.
      return new FmtDialogSelectMaterialBinding((ConstraintLayout) rootView, imageviewClose,
          layoutClose, recycler, viewLine);
    }
    // The resource name of the id that failed becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
