/*
 * Binds the fmt_rate layout to four typed views under a LinearLayout root: two text views, an
 * AdjustableImageView and a StarView. inflate produces the tree and bind resolves each child by
 * id, throwing a NullPointerException with the resource name of the first missing one. getRoot
 * returns the root with its LinearLayout type kept.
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
import com.quavolio.android.view.AdjustableImageView;
import com.quavolio.android.view.StarView;

public final class FmtRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final AdjustableImageView leoImage;

  @NonNull
  public final TextView notNow;

  @NonNull
  public final StarView stars;

  private FmtRateBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull AdjustableImageView leoImage, @NonNull TextView notNow, @NonNull StarView stars) {
    this.rootView = rootView;
    this.content = content;
    this.leoImage = leoImage;
    this.notNow = notNow;
    this.stars = stars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach disabled even when a parent is given, so the result is the layout root
    // rather than the parent, while the parent's layout params still apply.
    View root = inflater.inflate(R.layout.fmt_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id set to the id just tried. For example, if content
    // exists but leo_image does not, the break follows the second lookup and id is R.id.leo_image.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.leo_image;
      AdjustableImageView leoImage = ViewBindings.findChildViewById(rootView, id);
      if (leoImage == null) {
        break missingId;
      }

      id = R.id.not_now;
      TextView notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.stars;
      StarView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      return new FmtRateBinding((LinearLayout) rootView, content, leoImage, notNow, stars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
