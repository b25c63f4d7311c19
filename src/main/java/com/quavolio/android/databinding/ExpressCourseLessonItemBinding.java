/*
 * Wraps the express_course_lesson_item layout, whose root is a RelativeLayout, in an object that
 * holds nine required child views, among them a CardView, a CircleImageView and a LinearLayout.
 * Callers get an instance from inflate, which inflates the layout and then calls bind, or by
 * calling bind on a view tree they already have. bind finds the children one at a time in
 * declaration order and stops at the first one it cannot find. An instance is therefore never
 * built with a missing child, and its fields do not change after the constructor.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ExpressCourseLessonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final CardView card;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView themeTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private ExpressCourseLessonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView background, @NonNull CardView card,
      @NonNull CircleImageView image, @NonNull AppCompatImageView status, @NonNull TextView theme,
      @NonNull TextView themeTitle, @NonNull TextView time, @NonNull LinearLayout timeLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.card = card;
    this.image = image;
    this.status = status;
    this.theme = theme;
    this.themeTitle = themeTitle;
    this.time = time;
    this.timeLayout = timeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressCourseLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the result is a detached root whose layout
    // params are not tied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressCourseLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.express_course_lesson_item, parent, false);
    // A true flag with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressCourseLessonItemBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order from background to title; the first null jumps past the return
    // to the throw, so later children are never searched.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.theme_title;
      TextView themeTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_layout;
      // The id resource here is time_layout, while the field is camel-cased as timeLayout; the
      // same holds for theme_title and themeTitle.
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ExpressCourseLessonItemBinding((RelativeLayout) rootView, background, card, image,
          status, theme, themeTitle, time, timeLayout, title);
    }
    // id still holds the value set just before the failed lookup; if, for example, card is
    // missing, the message names R.id.card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
