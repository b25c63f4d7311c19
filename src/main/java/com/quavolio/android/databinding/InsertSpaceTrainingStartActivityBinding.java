/*
 * Binds the insert_space_training_start_activity layout, a ConstraintLayout root holding thirteen
 * required views: a training button, four images, an item box, a loader, a circular progress bar
 * and five text views. Both inflate overloads funnel into bind, which fetches each child by id in
 * a fixed order. The instance is built only when every child is found. All fields are final and
 * set once in the private constructor, so a binding keeps pointing at the views it was built from.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.view.TrainingButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InsertSpaceTrainingStartActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrainingButton buttonSuccess;

  @NonNull
  public final ImageView imageviewArrow;

  @NonNull
  public final ImageView imageviewBack;

  /**
   * Typed as the library's CircleImageView, so a view of another class under imageview_circle
   * fails the cast in bind.
   */
  @NonNull
  public final CircleImageView imageviewCircle;

  @NonNull
  public final ImageView imageviewSpirit;

  @NonNull
  public final RelativeLayout layoutItembox;

  @NonNull
  public final LeoPreLoader progressLoader;

  @NonNull
  public final CircularProgressBar progressbarItem;

  @NonNull
  public final TextView textviewComplete;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewSpirit;

  @NonNull
  public final TextView textviewSubTitle;

  @NonNull
  public final TextView textviewTitle;

  private InsertSpaceTrainingStartActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrainingButton buttonSuccess, @NonNull ImageView imageviewArrow,
      @NonNull ImageView imageviewBack, @NonNull CircleImageView imageviewCircle,
      @NonNull ImageView imageviewSpirit, @NonNull RelativeLayout layoutItembox,
      @NonNull LeoPreLoader progressLoader, @NonNull CircularProgressBar progressbarItem,
      @NonNull TextView textviewComplete, @NonNull TextView textviewName,
      @NonNull TextView textviewSpirit, @NonNull TextView textviewSubTitle,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.buttonSuccess = buttonSuccess;
    this.imageviewArrow = imageviewArrow;
    this.imageviewBack = imageviewBack;
    this.imageviewCircle = imageviewCircle;
    this.imageviewSpirit = imageviewSpirit;
    this.layoutItembox = layoutItembox;
    this.progressLoader = progressLoader;
    this.progressbarItem = progressbarItem;
    this.textviewComplete = textviewComplete;
    this.textviewName = textviewName;
    this.textviewSpirit = textviewSpirit;
    this.textviewSubTitle = textviewSubTitle;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertSpaceTrainingStartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertSpaceTrainingStartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. false keeps the
    // root detached until the explicit addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.insert_space_training_start_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertSpaceTrainingStartActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; after a break it names the first missing one,
    // which the message below reports.
    int id;
    // Labeled block used as a single exit for all thirteen checks. Any null lookup breaks out to
    // the shared error path, while success returns from inside, so the code after the block runs
    // only on failure.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported. Example: if button_success is found but imageview_arrow is not, id is
      // R.id.imageview_arrow at the break and the message names that resource.
      id = R.id.button_success;
      // The generic result is cast to TrainingButton on assignment, so a view of another class
      // with this id throws ClassCastException rather than being treated as missing.
      TrainingButton buttonSuccess = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuccess == null) {
        break missingId;
      }

      id = R.id.imageview_arrow;
      ImageView imageviewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewArrow == null) {
        break missingId;
      }

      id = R.id.imageview_back;
      ImageView imageviewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBack == null) {
        break missingId;
      }

      id = R.id.imageview_circle;
      CircleImageView imageviewCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCircle == null) {
        break missingId;
      }

      id = R.id.imageview_spirit;
      ImageView imageviewSpirit = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSpirit == null) {
        break missingId;
      }

      id = R.id.layout_itembox;
      RelativeLayout layoutItembox = ViewBindings.findChildViewById(rootView, id);
      if (layoutItembox == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      LeoPreLoader progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.progressbar_item;
      CircularProgressBar progressbarItem = ViewBindings.findChildViewById(rootView, id);
      if (progressbarItem == null) {
        break missingId;
      }

      id = R.id.textview_complete;
      TextView textviewComplete = ViewBindings.findChildViewById(rootView, id);
      if (textviewComplete == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      id = R.id.textview_spirit;
      TextView textviewSpirit = ViewBindings.findChildViewById(rootView, id);
      if (textviewSpirit == null) {
        break missingId;
      }

      id = R.id.textview_sub_title;
      TextView textviewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubTitle == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new InsertSpaceTrainingStartActivityBinding((ConstraintLayout) rootView, buttonSuccess,
          imageviewArrow, imageviewBack, imageviewCircle, imageviewSpirit, layoutItembox,
          progressLoader, progressbarItem, textviewComplete, textviewName, textviewSpirit,
          textviewSubTitle, textviewTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
