/*
 * Binds a survey row whose root is a ConstraintLayout and which holds a status image and a title
 * text view. inflate passes the new root to bind. bind looks up the image and then the title by ID
 * and either returns the holder or throws, naming the first ID it could not find.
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

public final class ItemSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkStatusImage;

  @NonNull
  public final TextView title;

  private ItemSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkStatusImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkStatusImage = checkStatusImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the new root is returned. The parent, if any, still
    // provides layout params, and attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so that the throw after the block reports exactly the
      // view that was not found.
      id = R.id.check_status_image;
      ImageView checkStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (checkStatusImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both views were found. The root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ItemSurveyBinding((ConstraintLayout) rootView, checkStatusImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
