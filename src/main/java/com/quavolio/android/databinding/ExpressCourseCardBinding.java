/*
 * Binds the express_course_card layout, a ConstraintLayout root with six children. Three are
 * AppCompatImageViews (background, level image, rank image) and three are held only as View
 * (description, level text, title). inflate builds the tree and hands it to bind. bind resolves
 * all six ids in declaration order and either returns a complete binding or throws for the first
 * id not found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ExpressCourseCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  /**
   * Declared as View, so callers must cast to the concrete type before using type-specific
   * methods; the same holds for levelText and title.
   */
  @NonNull
  public final View description;

  @NonNull
  public final AppCompatImageView levelImage;

  @NonNull
  public final View levelText;

  @NonNull
  public final AppCompatImageView rankImage;

  @NonNull
  public final View title;

  private ExpressCourseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull View description,
      @NonNull AppCompatImageView levelImage, @NonNull View levelText,
      @NonNull AppCompatImageView rankImage, @NonNull View title) {
    this.rootView = rootView;
    this.background = background;
    this.description = description;
    this.levelImage = levelImage;
    this.levelText = levelText;
    this.rankImage = rankImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that a null parent is accepted whenever
    // attachToParent is false.
    View root = inflater.inflate(R.layout.express_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressCourseCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        id = R.id.background;
        break missingId;
      }

      // Because the target type is View, this lookup accepts whatever widget the layout uses for
      // description and cannot throw ClassCastException here.
      View description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      AppCompatImageView levelImage = ViewBindings.findChildViewById(rootView, R.id.level_image);
      if (levelImage == null) {
        id = R.id.level_image;
        break missingId;
      }

      View levelText = ViewBindings.findChildViewById(rootView, R.id.level_text);
      if (levelText == null) {
        id = R.id.level_text;
        break missingId;
      }

      AppCompatImageView rankImage = ViewBindings.findChildViewById(rootView, R.id.rank_image);
      if (rankImage == null) {
        id = R.id.rank_image;
        break missingId;
      }

      View title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Reached only after all six lookups returned non-null, so every constructor argument is
      // set.
      return new ExpressCourseCardBinding((ConstraintLayout) rootView, background, description,
          levelImage, levelText, rankImage, title);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in the resources, which
    // would replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
