/*
 * Connects the word card layout, whose root is a NestedScrollView, to typed references for its
 * nine named child views: four text views (one a FlowUpTextView), three AppCompatImageViews, a
 * SoundImageWithCirclesView and a LinearLayout. Either inflate call builds the layout and hands
 * the root to bind. Bind resolves every child by id and throws a NullPointerException naming the
 * first id it cannot find. Callers then read the public fields and display or attach getRoot().
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.clean.ui.SoundImageWithCirclesView;
import com.quavolio.android.view.FlowUpTextView;

public final class VNeoWordCardBinding implements ViewBinding {
  /**
   * The inflated layout root. It is the same object bind received, cast to NestedScrollView, and
   * the value getRoot returns.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout containerTranscription;

  @NonNull
  public final SoundImageWithCirclesView imgPlayPronunciation;

  @NonNull
  public final AppCompatImageView imgShowAssociations;

  @NonNull
  public final AppCompatImageView imgWordImage;

  @NonNull
  public final AppCompatImageView imgWordState;

  @NonNull
  public final FlowUpTextView txtTranscriptionContainer;

  @NonNull
  public final TextView txtWordCardContext;

  @NonNull
  public final TextView txtWordCardTranslate;

  @NonNull
  public final TextView txtWordCardValue;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private VNeoWordCardBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout containerTranscription,
      @NonNull SoundImageWithCirclesView imgPlayPronunciation,
      @NonNull AppCompatImageView imgShowAssociations, @NonNull AppCompatImageView imgWordImage,
      @NonNull AppCompatImageView imgWordState,
      @NonNull FlowUpTextView txtTranscriptionContainer, @NonNull TextView txtWordCardContext,
      @NonNull TextView txtWordCardTranslate, @NonNull TextView txtWordCardValue) {
    this.rootView = rootView;
    this.containerTranscription = containerTranscription;
    this.imgPlayPronunciation = imgPlayPronunciation;
    this.imgShowAssociations = imgShowAssociations;
    this.imgWordImage = imgWordImage;
    this.imgWordState = imgWordState;
    this.txtTranscriptionContainer = txtTranscriptionContainer;
    this.txtWordCardContext = txtWordCardContext;
    this.txtWordCardTranslate = txtWordCardTranslate;
    this.txtWordCardValue = txtWordCardValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VNeoWordCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's own layout_ attributes into layout
    // params, so whoever adds the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VNeoWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params suited to parent while still
    // returning the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.v_neo_word_card, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stores its id in id before the lookup, so when a
   * lookup returns null the break leaves id holding exactly the missing one. For example, if the
   * first four views are found but imgWordState is absent, the block exits with id equal to
   * R.id.imgWordState, and the message ends with that id's resource name. All nine views are
   * required; none is optional.
   */
  @NonNull
  public static VNeoWordCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerTranscription;
      LinearLayout containerTranscription = ViewBindings.findChildViewById(rootView, id);
      if (containerTranscription == null) {
        break missingId;
      }

      id = R.id.imgPlayPronunciation;
      SoundImageWithCirclesView imgPlayPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPronunciation == null) {
        break missingId;
      }

      id = R.id.imgShowAssociations;
      AppCompatImageView imgShowAssociations = ViewBindings.findChildViewById(rootView, id);
      if (imgShowAssociations == null) {
        break missingId;
      }

      id = R.id.imgWordImage;
      AppCompatImageView imgWordImage = ViewBindings.findChildViewById(rootView, id);
      if (imgWordImage == null) {
        break missingId;
      }

      id = R.id.imgWordState;
      AppCompatImageView imgWordState = ViewBindings.findChildViewById(rootView, id);
      if (imgWordState == null) {
        break missingId;
      }

      id = R.id.txtTranscriptionContainer;
      FlowUpTextView txtTranscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtTranscriptionContainer == null) {
        break missingId;
      }

      id = R.id.txtWordCardContext;
      TextView txtWordCardContext = ViewBindings.findChildViewById(rootView, id);
      if (txtWordCardContext == null) {
        break missingId;
      }

      id = R.id.txtWordCardTranslate;
      TextView txtWordCardTranslate = ViewBindings.findChildViewById(rootView, id);
      if (txtWordCardTranslate == null) {
        break missingId;
      }

      id = R.id.txtWordCardValue;
      TextView txtWordCardValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWordCardValue == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // NestedScrollView throws ClassCastException instead of the missing-id error.
      return new VNeoWordCardBinding((NestedScrollView) rootView, containerTranscription,
          imgPlayPronunciation, imgShowAssociations, imgWordImage, imgWordState,
          txtTranscriptionContainer, txtWordCardContext, txtWordCardTranslate, txtWordCardValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
