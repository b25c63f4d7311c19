/*
 * Binds the ui_course_item layout, whose root is a CourseListItem view, to two images, a progress
 * bar and a name label found by id. inflate builds the tree from the resource and hands the root
 * to bind. bind returns a holder with all four children in final fields, or throws naming the
 * first missing one.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.CourseListItem;
import com.quavolio.android.widget.RichTextView;

public final class UiCourseItemBinding implements ViewBinding {
  /**
   * Typed as CourseListItem, so getRoot returns the custom root without a cast at the call site.
   */
  @NonNull
  private final CourseListItem rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RichTextView textName;

  private UiCourseItemBinding(@NonNull CourseListItem rootView, @NonNull ImageView imageCover,
      @NonNull ImageView imageIcon, @NonNull ProgressBar progress,
      @NonNull RichTextView textName) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imageIcon = imageIcon;
    this.progress = progress;
    this.textName = textName;
  }

  @Override
  @NonNull
  public CourseListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the CourseListItem root itself comes back. A true attachToParent
    // then calls addView on the parent, which must not be null.
    View root = inflater.inflate(R.layout.ui_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCourseItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run image_cover, image_icon, progress, text_name and stop at the first miss. For
    // example, a layout missing both progress and text_name reports only progress.
    missingId: {
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_name;
      RichTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a CourseListItem;
      // it runs only after all four children are found.
      return new UiCourseItemBinding((CourseListItem) rootView, imageCover, imageIcon, progress,
          textName);
    }
    // Reached only through a break, so id is the first missing view, named by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
