/*
 * Binds the v_li_jungle_content_item layout, a LinearLayout root holding an image view, a text
 * view and four ViewStub placeholders. The stub fields keep the ViewStub objects themselves, so a
 * caller reaches the views they inflate through the return value of ViewStub.inflate, not through
 * this binding. bind resolves six ids in order, fills layJungleCard with the root, and throws
 * naming the first missing id; inflate always ends in bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class VLiJungleContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProgressInfo;

  /**
   * Same object as rootView; bind assigns the root here instead of looking up an id.
   */
  @NonNull
  public final LinearLayout layJungleCard;

  @NonNull
  public final RichTextView textBookTitle;

  /**
   * A ViewStub replaces itself in the hierarchy when inflated, so afterwards this field points at
   * a view no longer in the layout, and calling inflate on it again throws.
   */
  @NonNull
  public final ViewStub uiHelpItemStub;

  @NonNull
  public final ViewStub vJungleItemImage;

  @NonNull
  public final ViewStub vJungleItemText;

  @NonNull
  public final ViewStub vJungleItemVideo;

  private VLiJungleContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProgressInfo, @NonNull LinearLayout layJungleCard,
      @NonNull RichTextView textBookTitle, @NonNull ViewStub uiHelpItemStub,
      @NonNull ViewStub vJungleItemImage, @NonNull ViewStub vJungleItemText,
      @NonNull ViewStub vJungleItemVideo) {
    this.rootView = rootView;
    this.imgProgressInfo = imgProgressInfo;
    this.layJungleCard = layJungleCard;
    this.textBookTitle = textBookTitle;
    this.uiHelpItemStub = uiHelpItemStub;
    this.vJungleItemImage = vJungleItemImage;
    this.vJungleItemText = vJungleItemText;
    this.vJungleItemVideo = vJungleItemVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VLiJungleContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VLiJungleContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.v_li_jungle_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VLiJungleContentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // id is set just before each lookup so that on break it names the missing view; e.g. with
    // img_progress_info found but text_book_title absent, the message names text_book_title.
    missingId: {
      id = R.id.img_progress_info;
      ImageView imgProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressInfo == null) {
        break missingId;
      }

      // The root stands in for this field, so no id is checked and this step cannot break out; it
      // throws ClassCastException instead if the root is not a LinearLayout.
      LinearLayout layJungleCard = (LinearLayout) rootView;

      id = R.id.text_book_title;
      RichTextView textBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBookTitle == null) {
        break missingId;
      }

      id = R.id.ui_help_item_stub;
      ViewStub uiHelpItemStub = ViewBindings.findChildViewById(rootView, id);
      if (uiHelpItemStub == null) {
        break missingId;
      }

      id = R.id.v_jungle_item_image;
      ViewStub vJungleItemImage = ViewBindings.findChildViewById(rootView, id);
      if (vJungleItemImage == null) {
        break missingId;
      }

      id = R.id.v_jungle_item_text;
      ViewStub vJungleItemText = ViewBindings.findChildViewById(rootView, id);
      if (vJungleItemText == null) {
        break missingId;
      }

      id = R.id.v_jungle_item_video;
      ViewStub vJungleItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (vJungleItemVideo == null) {
        break missingId;
      }

      return new VLiJungleContentItemBinding((LinearLayout) rootView, imgProgressInfo,
          layJungleCard, textBookTitle, uiHelpItemStub, vJungleItemImage, vJungleItemText,
          vJungleItemVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
