/*
 * Binds the view_onboarding_interest_item layout, a FrameLayout root holding an ImageView and a
 * MaterialTextView header. The inflate overloads build the tree and pass it to bind; bind checks
 * image first, then textHeader, and throws on the first absent id. A returned instance therefore
 * always refers to both children.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;

public final class ViewOnboardingInterestItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView textHeader;

  private ViewOnboardingInterestItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull MaterialTextView textHeader) {
    this.rootView = rootView;
    this.image = image;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the branch below adds the root, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_onboarding_interest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingInterestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textHeader;
      // Only reached once image was found, so a failure at this point reports textHeader.
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The FrameLayout cast happens after both lookups and throws ClassCastException for any
      // other root type.
      return new ViewOnboardingInterestItemBinding((FrameLayout) rootView, image, textHeader);
    }
    // id was updated before each search, so the reported resource name is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
