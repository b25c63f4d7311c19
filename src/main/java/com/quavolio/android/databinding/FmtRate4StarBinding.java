/*
 * Binds the fmt_rate_4_star layout to four typed views under a LinearLayout root. Callers either
 * inflate the layout through one of the inflate overloads or bind an existing view tree. Both
 * paths end in bind, which verifies every required id before constructing the binding, so no
 * returned instance holds a null view.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.StarView;

public final class FmtRate4StarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final RelativeLayout layoutRateContent;

  @NonNull
  public final StarView stars;

  private FmtRate4StarBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue,
      @NonNull TextView feedback, @NonNull RelativeLayout layoutRateContent,
      @NonNull StarView stars) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.feedback = feedback;
    this.layoutRateContent = layoutRateContent;
    this.stars = stars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtRate4StarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent-derived layout params; the caller is responsible for
    // adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtRate4StarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_rate_4_star, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtRate4StarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is btn_continue, feedback, layout_rate_content, stars. The first null ends the
    // block and skips construction, so a partly found set of views is never returned.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.layout_rate_content;
      RelativeLayout layoutRateContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateContent == null) {
        break missingId;
      }

      id = R.id.stars;
      StarView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      return new FmtRate4StarBinding((LinearLayout) rootView, btnContinue, feedback,
          layoutRateContent, stars);
    }
    // Builds the error text from the resource name of the id that failed, then throws. Nothing is
    // detached on failure, so a root already added to its parent by inflate stays there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
