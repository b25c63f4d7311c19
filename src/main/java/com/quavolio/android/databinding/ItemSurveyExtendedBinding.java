/*
 * Binds the item_survey_extended layout to typed view references: inflate builds the tree from the
 * layout resource and passes its root to bind, which finds four required children by id and stores
 * them, with the root, in final fields. bind can also be called on an already inflated view, and a
 * missing child makes it throw rather than return a partial holder.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemSurveyExtendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkStatusImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  private ItemSurveyExtendedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkStatusImage, @NonNull TextView description, @NonNull TextView title,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.checkStatusImage = checkStatusImage;
    this.description = description;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the view is added below instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_survey_extended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyExtendedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_status_image;
      ImageView checkStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (checkStatusImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type ends in a
      // ClassCastException.
      return new ItemSurveyExtendedBinding((LinearLayout) rootView, checkStatusImage, description,
          title, titleLayout);
    }
    // Example: with check_status_image and description found but title absent, id still holds
    // R.id.title, so the message names that entry in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
