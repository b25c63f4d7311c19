/*
 * Binds the fragment_no_internet_error layout, whose root is a RelativeLayout, to five final view
 * fields: two images, an OK button, a close container and a text view. inflate creates the view
 * tree and passes its root to bind. bind finds each child by id and constructs the binding only
 * when none is missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.TrainingButton;

public final class FragmentNoInternetErrorBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and the cast in bind needs the inflated
   * root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButtonCloseView;

  @NonNull
  public final TrainingButton btnOk;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private FragmentNoInternetErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButtonCloseView, @NonNull TrainingButton btnOk,
      @NonNull FrameLayout close, @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.backButtonCloseView = backButtonCloseView;
    this.btnOk = btnOk;
    this.close = close;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoInternetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoInternetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root, not the parent;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.fragment_no_internet_error, parent, false);
    // With attachToParent true, a null parent is not allowed, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoInternetErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id is updated before each one, so a break names the first
    // absent view. For example, if close is missing, id is R.id.close and image and text are not
    // searched.
    missingId: {
      id = R.id.backButtonCloseView;
      ImageView backButtonCloseView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonCloseView == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TrainingButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FragmentNoInternetErrorBinding((RelativeLayout) rootView, backButtonCloseView,
          btnOk, close, image, text);
    }
    // Only reached after a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
