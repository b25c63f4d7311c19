/*
 * Binds the fmt_rate_2_star layout, rooted in a LinearLayout, to three typed view fields. inflate
 * builds the tree and hands it to bind. bind looks up each child by id in order and throws a
 * NullPointerException naming the first missing one, so a returned binding has all three fields
 * set.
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
import com.quavolio.android.view.StarView;

public final class FmtRate2StarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView changeRate;

  @NonNull
  public final StarView stars;

  private FmtRate2StarBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue,
      @NonNull TextView changeRate, @NonNull StarView stars) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.changeRate = changeRate;
    this.stars = stars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtRate2StarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtRate2StarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when requested, happens on the next
    // lines, so the view passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.fmt_rate_2_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtRate2StarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches below rootView rather than matching rootView itself, and finds
    // nothing if rootView is not a ViewGroup; in that case btn_continue is reported as missing.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.change_rate;
      TextView changeRate = ViewBindings.findChildViewById(rootView, id);
      if (changeRate == null) {
        break missingId;
      }

      id = R.id.stars;
      StarView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. A root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new FmtRate2StarBinding((LinearLayout) rootView, btnContinue, changeRate, stars);
    }
    // id still holds the lookup that failed, for example stars if only the star view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
