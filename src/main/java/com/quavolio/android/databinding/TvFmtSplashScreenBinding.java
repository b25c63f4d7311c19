/*
 * Binds the tv_fmt_splash_screen layout to two images and two text views under a ConstraintLayout
 * root. inflate creates the tree detached and adds it to a parent only when attachToParent is
 * true. bind then looks up imgLogo, imgTrainingLogo, txtAppName and txtTraininName in that order.
 * A lookup that returns null ends the labeled block, and the code after it throws a
 * NullPointerException with the id that failed. The holder sets no content; it just keeps the four
 * views and the root.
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

public final class TvFmtSplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgTrainingLogo;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtTraininName;

  /**
   * Private, so the only path to an instance is bind, which has checked all four views first.
   */
  private TvFmtSplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgTrainingLogo, @NonNull TextView txtAppName,
      @NonNull TextView txtTraininName) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgTrainingLogo = imgTrainingLogo;
    this.txtAppName = txtAppName;
    this.txtTraininName = txtTraininName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvFmtSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFmtSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_fmt_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFmtSplashScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgTrainingLogo;
      ImageView imgTrainingLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTrainingLogo == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txtTraininName;
      TextView txtTraininName = ViewBindings.findChildViewById(rootView, id);
      if (txtTraininName == null) {
        break missingId;
      }

      return new TvFmtSplashScreenBinding((ConstraintLayout) rootView, imgLogo, imgTrainingLogo,
          txtAppName, txtTraininName);
    }
    // id still holds the failed lookup: if txtAppName is absent, imgLogo and imgTrainingLogo were
    // found, txtTraininName is never tried, and the message names txtAppName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
