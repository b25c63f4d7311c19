/*
 * Binds the v_jungle_state_item layout: a RelativeLayout root holding an ErrorView and a
 * LeoPreLoader. bind finds error, then progress, and builds the binding only when both exist.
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
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

public final class VJungleStateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final LeoPreLoader progress;

  private VJungleStateItemBinding(@NonNull RelativeLayout rootView, @NonNull ErrorView error,
      @NonNull LeoPreLoader progress) {
    this.rootView = rootView;
    this.error = error;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; the inflater never attaches, so
    // the view added below is the inflated root.
    View root = inflater.inflate(R.layout.v_jungle_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleStateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error;
      // Assigning to ErrorView casts whatever view carries this id, so a view of another type
      // under R.id.error throws ClassCastException rather than breaking out.
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.progress;
      LeoPreLoader progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Both children were found; the root must also be a RelativeLayout or this cast throws.
      return new VJungleStateItemBinding((RelativeLayout) rootView, error, progress);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
