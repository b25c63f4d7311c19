/*
 * Wraps the course-description dialog layout, holding its root and the three child views it needs
 * so callers reach them through final fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which checks each required child and either returns a
 * filled binding or throws. bind can also be called on a tree inflated elsewhere. The root itself
 * doubles as the container field, so the layout's top element must be a LinearLayout.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class NeoFmtCoursesDescriptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton closeDescription;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView txtContentDescription;

  @NonNull
  public final TextView txtTitleDescription;

  /**
   * Private, so bind is the only way in, and bind passes only views it has found.
   */
  private NeoFmtCoursesDescriptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton closeDescription, @NonNull LinearLayout container,
      @NonNull TextView txtContentDescription, @NonNull TextView txtTitleDescription) {
    this.rootView = rootView;
    this.closeDescription = closeDescription;
    this.container = container;
    this.txtContentDescription = txtContentDescription;
    this.txtTitleDescription = txtTitleDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoFmtCoursesDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoFmtCoursesDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout parameters; attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.neo_fmt_courses_description_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoFmtCoursesDescriptionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.closeDescription;
      AppCompatButton closeDescription = ViewBindings.findChildViewById(rootView, id);
      if (closeDescription == null) {
        break missingId;
      }

      // The container is the root itself rather than a found child, so container and getRoot() are
      // the same object; a root of any other type fails here with ClassCastException before the
      // remaining lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.txtContentDescription;
      TextView txtContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtContentDescription == null) {
        break missingId;
      }

      id = R.id.txtTitleDescription;
      TextView txtTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDescription == null) {
        break missingId;
      }

      return new NeoFmtCoursesDescriptionDialogBinding((LinearLayout) rootView, closeDescription,
          container, txtContentDescription, txtTitleDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
