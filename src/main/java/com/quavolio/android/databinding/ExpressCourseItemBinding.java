/*
 * Wraps the express_course_item layout, whose root is a CardView, in an object that exposes six of
 * its child views as final fields. Both inflate methods build the view tree and pass it to bind,
 * and bind can also be called directly on a tree that is already inflated. bind looks up each
 * child by id in a fixed order and creates the object only when all six are found; otherwise it
 * throws, naming the first id it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.quavolio.android.R;

public final class ExpressCourseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView module;

  @NonNull
  public final RoundCornerProgressBar progress;

  @NonNull
  public final AppCompatImageView status;

  private ExpressCourseItemBinding(@NonNull CardView rootView, @NonNull ImageView background,
      @NonNull TextView description, @NonNull AppCompatImageView image, @NonNull TextView module,
      @NonNull RoundCornerProgressBar progress, @NonNull AppCompatImageView status) {
    this.rootView = rootView;
    this.background = background;
    this.description = description;
    this.image = image;
    this.module = module;
    this.progress = progress;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // done separately below, so the inflater never adds the root itself.
    View root = inflater.inflate(R.layout.express_course_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressCourseItemBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this block to the throw below, so the return inside the
    // block is reached only when all six children were found.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.module;
      TextView module = ViewBindings.findChildViewById(rootView, id);
      if (module == null) {
        break missingId;
      }

      id = R.id.progress;
      RoundCornerProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here with a
      // ClassCastException.
      return new ExpressCourseItemBinding((CardView) rootView, background, description, image,
          module, progress, status);
    }
    // For example, if image is absent, id still holds R.id.image at the break, so the message
    // names that resource and not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
