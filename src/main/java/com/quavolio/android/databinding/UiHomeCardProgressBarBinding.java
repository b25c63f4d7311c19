/*
 * Binds the ui_home_card_progress_bar layout, whose content is inflated directly into a parent the
 * caller supplies, so that parent becomes the binding's root. inflate attaches the content and
 * then calls bind on parent. bind finds an icon, a progress bar and two text views among parent's
 * descendants. Any one of them missing makes bind throw with that view's resource name.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class UiHomeCardProgressBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RichTextView textLeft;

  @NonNull
  public final RichTextView textRight;

  private UiHomeCardProgressBarBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull ProgressBar progress, @NonNull RichTextView textLeft,
      @NonNull RichTextView textRight) {
    this.rootView = rootView;
    this.icon = icon;
    this.progress = progress;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHomeCardProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the content is added to it and it serves as the root. A null
    // parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated content to parent, which is why no addView follows and
    // bind is given parent rather than the returned view.
    inflater.inflate(R.layout.ui_home_card_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static UiHomeCardProgressBarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in "id".
    int id;
    // Lookups run in the order icon, progress, text_left, text_right. id always holds the ID of
    // the lookup in progress, so a missing text_left, for example, is reported by the name of
    // R.id.text_left.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_left;
      RichTextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      RichTextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // rootView is kept as passed, uncast, so any container holding the four IDs can be bound.
      return new UiHomeCardProgressBarBinding(rootView, icon, progress, textLeft, textRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
