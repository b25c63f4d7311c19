/*
 * Wraps the ConstraintLayout root of the v_dictionary_square layout and eighteen named views
 * within it. These are three rows that each have a count, an image, a text and a RelativeLayout,
 * plus an all-words count, text and container, an empty view and a progress view. Both inflate
 * overloads inflate the layout and hand it to bind, and callers with an existing view use bind
 * directly. bind looks the children up one after another and stops at the first one that is
 * absent. The object it returns is immutable, so callers re-bind only when they have a new root
 * view.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

/**
 * The private constructor means bind is the only way in, so no field can point at a view outside
 * the root.
 */
public final class VDictionarySquareBinding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same object as dictionarySquareViewMyDictionary, since
   * bind takes both from the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allCount;

  @NonNull
  public final TextView allText;

  /**
   * Unlike the other public fields, this one is not looked up by identifier. It is the root
   * itself, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout dictionarySquareViewMyDictionary;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView firstCount;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final TextView secondCount;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdCount;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView thirdText;

  /**
   * The three numbered row layouts line up with the first, second and third count, image and text
   * fields by name. The code only fetches them and does not relate them.
   */
  @NonNull
  public final RelativeLayout wordsLayout1;

  @NonNull
  public final RelativeLayout wordsLayout2;

  @NonNull
  public final RelativeLayout wordsLayout3;

  @NonNull
  public final LinearLayout wordsLayoutAll;

  private VDictionarySquareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allCount,
      @NonNull TextView allText, @NonNull ConstraintLayout dictionarySquareViewMyDictionary,
      @NonNull LinearLayout emptyView, @NonNull TextView firstCount,
      @NonNull ImageView firstImage, @NonNull TextView firstText,
      @NonNull RelativeLayout progress, @NonNull TextView secondCount,
      @NonNull ImageView secondImage, @NonNull TextView secondText, @NonNull TextView thirdCount,
      @NonNull ImageView thirdImage, @NonNull TextView thirdText,
      @NonNull RelativeLayout wordsLayout1, @NonNull RelativeLayout wordsLayout2,
      @NonNull RelativeLayout wordsLayout3, @NonNull LinearLayout wordsLayoutAll) {
    this.rootView = rootView;
    this.allCount = allCount;
    this.allText = allText;
    this.dictionarySquareViewMyDictionary = dictionarySquareViewMyDictionary;
    this.emptyView = emptyView;
    this.firstCount = firstCount;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.progress = progress;
    this.secondCount = secondCount;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.thirdCount = thirdCount;
    this.thirdImage = thirdImage;
    this.thirdText = thirdText;
    this.wordsLayout1 = wordsLayout1;
    this.wordsLayout2 = wordsLayout2;
    this.wordsLayout3 = wordsLayout3;
    this.wordsLayoutAll = wordsLayoutAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDictionarySquareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDictionarySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. If attachToParent is true, the root is added manually, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.v_dictionary_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout is checked right away, so a missing child surfaces at inflation time.
    return bind(root);
  }

  @NonNull
  public static VDictionarySquareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the fixed order below. When several children are missing, only the first in
    // this order is reported. For example, if both progress and third_text are absent, the message
    // names progress.
    missingId: {
      id = R.id.all_count;
      TextView allCount = ViewBindings.findChildViewById(rootView, id);
      if (allCount == null) {
        break missingId;
      }

      id = R.id.all_text;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      // The cast happens partway through the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before empty_view and the later children are checked.
      ConstraintLayout dictionarySquareViewMyDictionary = (ConstraintLayout) rootView;

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.first_count;
      TextView firstCount = ViewBindings.findChildViewById(rootView, id);
      if (firstCount == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.second_count;
      TextView secondCount = ViewBindings.findChildViewById(rootView, id);
      if (secondCount == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_count;
      TextView thirdCount = ViewBindings.findChildViewById(rootView, id);
      if (thirdCount == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.words_layout_1;
      RelativeLayout wordsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (wordsLayout1 == null) {
        break missingId;
      }

      id = R.id.words_layout_2;
      RelativeLayout wordsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (wordsLayout2 == null) {
        break missingId;
      }

      id = R.id.words_layout_3;
      RelativeLayout wordsLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (wordsLayout3 == null) {
        break missingId;
      }

      id = R.id.words_layout_all;
      LinearLayout wordsLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (wordsLayoutAll == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as dictionarySquareViewMyDictionary,
      // so both fields refer to one view.
      return new VDictionarySquareBinding((ConstraintLayout) rootView, allCount, allText,
          dictionarySquareViewMyDictionary, emptyView, firstCount, firstImage, firstText, progress,
          secondCount, secondImage, secondText, thirdCount, thirdImage, thirdText, wordsLayout1,
          wordsLayout2, wordsLayout3, wordsLayoutAll);
    }
    // id still holds the identifier that failed last, and the resources of the root turn it back
    // into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
