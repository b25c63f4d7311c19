/*
 * Binds the fmt_rate_end layout to two text views and an AdjustableImageView under a LinearLayout
 * root. bind finds each by id and either returns a fully populated binding or throws a
 * NullPointerException naming the first absent view.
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

public final class FmtRateEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView content;

  @NonNull
  public final AdjustableImageView leoImage;

  private FmtRateEndBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue,
      @NonNull TextView content, @NonNull AdjustableImageView leoImage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.content = content;
    this.leoImage = leoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtRateEndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtRateEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_rate_end, parent, false);
    if (attachToParent) {
      // Adding happens before bind runs, so if a required view is missing the root stays in parent
      // even though an exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtRateEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks btn_continue, content, then leo_image. With all three present, control reaches the
    // return and never the error lines.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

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

      return new FmtRateEndBinding((LinearLayout) rootView, btnContinue, content, leoImage);
    }
    // getResourceName turns the failing id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
