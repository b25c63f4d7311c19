/*
 * Binds the item_education_plan_task layout, a ConstraintLayout root with nine children that
 * include custom NextButtonView and SegmentProgressBarView views, a ShapeableImageView and two
 * plain Views. Inflate builds the tree and delegates to bind. Bind looks up the children by
 * resource ID in a fixed order and builds the binding only when every one is found, otherwise it
 * throws naming the first absent ID. Because construction is private, every instance has all nine
 * fields set to non-null views from one tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;
import com.quavolio.next.common.ui.view.NextButtonView;
import com.quavolio.next.common.ui.view.SegmentProgressBarView;

public final class ItemEducationPlanTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast. The same applies to
   * topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final NextButtonView continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout infoCard;

  @NonNull
  public final SegmentProgressBarView progress;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  /**
   * Stores the resolved views and does no checks of its own. Bind is what ensures each field is a
   * non-null child of rootView.
   */
  private ItemEducationPlanTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull NextButtonView continueButton,
      @NonNull TextView description, @NonNull ShapeableImageView image,
      @NonNull LinearLayout infoCard, @NonNull SegmentProgressBarView progress,
      @NonNull ImageView statusIcon, @NonNull TextView title, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.continueButton = continueButton;
    this.description = description;
    this.image = image;
    this.infoCard = infoCard;
    this.progress = progress;
    this.statusIcon = statusIcon;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationPlanTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's layout attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationPlanTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value is the new root, not the parent. The optional
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_education_plan_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationPlanTaskBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Lookups follow the field order, from bottom_line through top_line. If both description and
    // title are absent, id holds R.id.description at the break, because that lookup comes first.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.continue_button;
      NextButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info_card;
      LinearLayout infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.progress;
      // The found view must be a SegmentProgressBarView. The generic lookup infers that type, and
      // a view of another type there raises ClassCastException.
      SegmentProgressBarView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and throws ClassCastException if it is another type.
      return new ItemEducationPlanTaskBinding((ConstraintLayout) rootView, bottomLine, continueButton,
          description, image, infoCard, progress, statusIcon, title, topLine);
    }
    // Only a break reaches here. The message carries the resource name of the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
