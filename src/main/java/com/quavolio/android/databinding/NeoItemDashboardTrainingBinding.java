/*
 * Binds the dashboard training card layout, holding five required child views alongside the root.
 * inflate creates the layout and hands the new root to bind. bind looks up every child by id in a
 * fixed order and either builds the binding with all of them present or throws, so a returned
 * instance never has a null field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class NeoItemDashboardTrainingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageviewBackgroundImage;

  @NonNull
  public final ImageView imageviewLockPremium;

  @NonNull
  public final RichTextView textviewIsTrained;

  @NonNull
  public final RichTextView texviewDescriptionCardTraining;

  @NonNull
  public final RichTextView texviewTitleCardTraining;

  private NeoItemDashboardTrainingBinding(@NonNull View rootView,
      @NonNull ImageView imageviewBackgroundImage, @NonNull ImageView imageviewLockPremium,
      @NonNull RichTextView textviewIsTrained, @NonNull RichTextView texviewDescriptionCardTraining,
      @NonNull RichTextView texviewTitleCardTraining) {
    this.rootView = rootView;
    this.imageviewBackgroundImage = imageviewBackgroundImage;
    this.imageviewLockPremium = imageviewLockPremium;
    this.textviewIsTrained = textviewIsTrained;
    this.texviewDescriptionCardTraining = texviewDescriptionCardTraining;
    this.texviewTitleCardTraining = texviewTitleCardTraining;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoItemDashboardTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root's own layout parameters have no parent to apply to
    // and the view is not attached anywhere; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoItemDashboardTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.neo_item_dashboard_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoItemDashboardTrainingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    // This labelled block works as an early exit. A failed lookup breaks out to the throw below,
    // while success returns from inside, so the lines after the block run only on failure and no
    // lookup after a failed one is tried.
    missingId: {
      id = R.id.imageview_background_image;
      ImageView imageviewBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBackgroundImage == null) {
        break missingId;
      }

      id = R.id.imageview_lock_premium;
      ImageView imageviewLockPremium = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLockPremium == null) {
        break missingId;
      }

      id = R.id.textview_is_trained;
      RichTextView textviewIsTrained = ViewBindings.findChildViewById(rootView, id);
      if (textviewIsTrained == null) {
        break missingId;
      }

      id = R.id.texview_description_card_training;
      RichTextView texviewDescriptionCardTraining = ViewBindings.findChildViewById(rootView, id);
      if (texviewDescriptionCardTraining == null) {
        break missingId;
      }

      id = R.id.texview_title_card_training;
      RichTextView texviewTitleCardTraining = ViewBindings.findChildViewById(rootView, id);
      if (texviewTitleCardTraining == null) {
        break missingId;
      }

      return new NeoItemDashboardTrainingBinding(rootView, imageviewBackgroundImage,
          imageviewLockPremium, textviewIsTrained, texviewDescriptionCardTraining,
          texviewTitleCardTraining);
    }
    // For example, if imageview_background_image is found but imageview_lock_premium is not, id
    // still holds R.id.imageview_lock_premium here, and the message ends with that resource's full
    // name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
