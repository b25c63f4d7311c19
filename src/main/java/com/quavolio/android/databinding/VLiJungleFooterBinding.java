/*
 * Binds the v_li_jungle_footer layout to typed fields, so callers reach its eleven looked-up
 * children and its root without repeated lookups. Either inflate overload inflates the layout and
 * passes the new root to bind, and bind can also be called directly on a view inflated elsewhere.
 * bind looks up each required child in a fixed order and uses the root itself as layFooter. It
 * then either returns a binding holding every view or throws, naming the first id it could not
 * find. All fields are final and set once in the private constructor, so a binding does not change
 * after bind returns.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class VLiJungleFooterBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as layFooter, because bind casts the root for
   * both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnAction;

  /**
   * Not looked up: bind assigns the root view here, so this field equals getRoot() rather than a
   * child.
   */
  @NonNull
  public final FrameLayout layFooter;

  @NonNull
  public final RelativeLayout layInfo;

  @NonNull
  public final LinearLayout layProgress;

  @NonNull
  public final LinearLayout layRating;

  @NonNull
  public final ImageView subLabel;

  @NonNull
  public final ImageView tedLabel;

  @NonNull
  public final RichTextView textFavorites;

  @NonNull
  public final RichTextView textInfo;

  @NonNull
  public final ImageView textInfoBitmap;

  @NonNull
  public final RichTextView textProgress;

  @NonNull
  public final ImageView textProgressBitmap;

  /**
   * Private, so a binding is only made by bind after every view has been found; the arguments
   * arrive in the same order as the fields.
   */
  private VLiJungleFooterBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnAction,
                                 @NonNull FrameLayout layFooter, @NonNull RelativeLayout layInfo,
                                 @NonNull LinearLayout layProgress, @NonNull LinearLayout layRating,
                                 @NonNull ImageView subLabel, @NonNull ImageView tedLabel,
                                 @NonNull RichTextView textFavorites, @NonNull RichTextView textInfo,
                                 @NonNull ImageView textInfoBitmap, @NonNull RichTextView textProgress,
                                 @NonNull ImageView textProgressBitmap) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.layFooter = layFooter;
    this.layInfo = layInfo;
    this.layProgress = layProgress;
    this.layRating = layRating;
    this.subLabel = subLabel;
    this.tedLabel = tedLabel;
    this.textFavorites = textFavorites;
    this.textInfo = textInfo;
    this.textInfoBitmap = textInfoBitmap;
    this.textProgress = textProgress;
    this.textProgressBitmap = textProgressBitmap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VLiJungleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VLiJungleFooterBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so here parent only supplies
    // layout params and attaching happens in the next step. If attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.v_li_jungle_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VLiJungleFooterBinding bind(@NonNull View rootView) {
    // id holds the id of the most recent lookup, so after a break it names the view that was
    // missing. The lookup order below therefore decides which id is reported when several are
    // absent; for example, with both lay_info and text_info missing, lay_info is named.
    int id;
    missingId: {
      id = R.id.btn_action;
      ImageButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and only after btn_action is found. A root that is
      // not a FrameLayout fails here with ClassCastException instead of the missing-view message.
      FrameLayout layFooter = (FrameLayout) rootView;

      id = R.id.lay_info;
      RelativeLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.lay_progress;
      LinearLayout layProgress = ViewBindings.findChildViewById(rootView, id);
      if (layProgress == null) {
        break missingId;
      }

      id = R.id.lay_rating;
      LinearLayout layRating = ViewBindings.findChildViewById(rootView, id);
      if (layRating == null) {
        break missingId;
      }

      id = R.id.sub_label;
      ImageView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
        break missingId;
      }

      id = R.id.ted_label;
      ImageView tedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tedLabel == null) {
        break missingId;
      }

      id = R.id.text_favorites;
      RichTextView textFavorites = ViewBindings.findChildViewById(rootView, id);
      if (textFavorites == null) {
        break missingId;
      }

      id = R.id.text_info;
      RichTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_info_bitmap;
      ImageView textInfoBitmap = ViewBindings.findChildViewById(rootView, id);
      if (textInfoBitmap == null) {
        break missingId;
      }

      id = R.id.text_progress;
      RichTextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_progress_bitmap;
      ImageView textProgressBitmap = ViewBindings.findChildViewById(rootView, id);
      if (textProgressBitmap == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root is cast a second time for
      // the rootView field.
      return new VLiJungleFooterBinding((FrameLayout) rootView, btnAction, layFooter, layInfo,
          layProgress, layRating, subLabel, tedLabel, textFavorites, textInfo, textInfoBitmap,
          textProgress, textProgressBitmap);
    }
    // The failure path reports the first missing view by resource name, e.g.
    // "com.quavolio.android:id/lay_info".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers get either a complete binding or no
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
