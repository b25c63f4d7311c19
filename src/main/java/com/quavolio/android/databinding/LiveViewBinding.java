/*
 * Binds the live view layout, a LinearLayout root holding three ImageViews named heart1 to heart3.
 * inflate creates the tree and passes it to bind, which finds the three images by id in numeric
 * order. It returns an instance with all fields set or throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LiveViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView heart1;

  @NonNull
  public final ImageView heart2;

  @NonNull
  public final ImageView heart3;

  private LiveViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView heart1,
      @NonNull ImageView heart2, @NonNull ImageView heart3) {
    this.rootView = rootView;
    this.heart1 = heart1;
    this.heart2 = heart2;
    this.heart3 = heart3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the parent only supplies layout params. A true flag
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.live_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is updated before each lookup, so breaking out leaves it at the view that
    // was not found.
    missingId: {
      id = R.id.heart1;
      ImageView heart1 = ViewBindings.findChildViewById(rootView, id);
      if (heart1 == null) {
        break missingId;
      }

      id = R.id.heart2;
      ImageView heart2 = ViewBindings.findChildViewById(rootView, id);
      if (heart2 == null) {
        break missingId;
      }

      id = R.id.heart3;
      ImageView heart3 = ViewBindings.findChildViewById(rootView, id);
      if (heart3 == null) {
        break missingId;
      }

      // All three lookups succeeded by this point. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LiveViewBinding((LinearLayout) rootView, heart1, heart2, heart3);
    }
    // The lookups run in numeric order, so with heart2 and heart3 both absent the message names
    // heart2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
