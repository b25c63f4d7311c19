/*
 * Wraps the root of the v_dictionary_word_item layout, a SwipeRevealLayout, together with thirteen
 * named views: a checkbox, six image views, a FrameLayout, an inner ConstraintLayout, three text
 * views and the root itself under the name swipeRevealRoot. Both inflate overloads inflate the
 * layout and call bind, which also serves views that were inflated elsewhere. bind looks up each
 * child by identifier in a fixed order and stops at the first one that is missing. The returned
 * object only holds references and changes nothing in the views.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.modules.core.core_ui.components.view.SwipeRevealLayout;

/**
 * The constructor is private, so every instance comes from bind and each field refers to a view
 * under one root.
 */
public final class VDictionaryWordItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its SwipeRevealLayout type intact. It is the same object that
   * swipeRevealRoot exposes.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxWordsetDictionarySelectedItemWords;

  @NonNull
  public final ImageView imageviewWordDelete;

  @NonNull
  public final AppCompatImageView imageviewWordsetImage;

  @NonNull
  public final ImageView imageviewWordsetStatusWordPaw;

  @NonNull
  public final ImageView imageviewWordsetStatusWordPawBackground;

  @NonNull
  public final AppCompatImageView imgDeleteWordsetLine;

  @NonNull
  public final AppCompatImageView imgWordsetLine;

  @NonNull
  public final FrameLayout layoutWordDelete;

  @NonNull
  public final ConstraintLayout layoutWordItemMain;

  /**
   * Not looked up by identifier. bind assigns the root itself, so this field and getRoot always
   * return the same view.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealRoot;

  @NonNull
  public final AppCompatTextView textviewWordsetContext;

  @NonNull
  public final AppCompatTextView textviewWordsetSubtitle;

  @NonNull
  public final AppCompatTextView textviewWordsetTitle;

  private VDictionaryWordItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull AppCompatCheckBox checkboxWordsetDictionarySelectedItemWords,
      @NonNull ImageView imageviewWordDelete, @NonNull AppCompatImageView imageviewWordsetImage,
      @NonNull ImageView imageviewWordsetStatusWordPaw,
      @NonNull ImageView imageviewWordsetStatusWordPawBackground,
      @NonNull AppCompatImageView imgDeleteWordsetLine, @NonNull AppCompatImageView imgWordsetLine,
      @NonNull FrameLayout layoutWordDelete, @NonNull ConstraintLayout layoutWordItemMain,
      @NonNull SwipeRevealLayout swipeRevealRoot,
      @NonNull AppCompatTextView textviewWordsetContext,
      @NonNull AppCompatTextView textviewWordsetSubtitle,
      @NonNull AppCompatTextView textviewWordsetTitle) {
    this.rootView = rootView;
    this.checkboxWordsetDictionarySelectedItemWords = checkboxWordsetDictionarySelectedItemWords;
    this.imageviewWordDelete = imageviewWordDelete;
    this.imageviewWordsetImage = imageviewWordsetImage;
    this.imageviewWordsetStatusWordPaw = imageviewWordsetStatusWordPaw;
    this.imageviewWordsetStatusWordPawBackground = imageviewWordsetStatusWordPawBackground;
    this.imgDeleteWordsetLine = imgDeleteWordsetLine;
    this.imgWordsetLine = imgWordsetLine;
    this.layoutWordDelete = layoutWordDelete;
    this.layoutWordItemMain = layoutWordItemMain;
    this.swipeRevealRoot = swipeRevealRoot;
    this.textviewWordsetContext = textviewWordsetContext;
    this.textviewWordsetSubtitle = textviewWordsetSubtitle;
    this.textviewWordsetTitle = textviewWordsetTitle;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDictionaryWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDictionaryWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here, and the manual addView below does the
    // attaching. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v_dictionary_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even on a fresh inflation, so a layout without one of the required children fails
    // at once.
    return bind(root);
  }

  @NonNull
  public static VDictionaryWordItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups follow the order below, and the first missing child is the one reported. For
    // example, if both layoutWordDelete and textviewWordsetTitle are absent, only layoutWordDelete
    // appears in the message.
    missingId: {
      id = R.id.checkboxWordsetDictionarySelectedItemWords;
      AppCompatCheckBox checkboxWordsetDictionarySelectedItemWords = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWordsetDictionarySelectedItemWords == null) {
        break missingId;
      }

      id = R.id.imageviewWordDelete;
      ImageView imageviewWordDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWordDelete == null) {
        break missingId;
      }

      id = R.id.imageviewWordsetImage;
      AppCompatImageView imageviewWordsetImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWordsetImage == null) {
        break missingId;
      }

      id = R.id.imageviewWordsetStatusWordPaw;
      ImageView imageviewWordsetStatusWordPaw = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWordsetStatusWordPaw == null) {
        break missingId;
      }

      id = R.id.imageviewWordsetStatusWordPawBackground;
      ImageView imageviewWordsetStatusWordPawBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWordsetStatusWordPawBackground == null) {
        break missingId;
      }

      id = R.id.imgDeleteWordsetLine;
      AppCompatImageView imgDeleteWordsetLine = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteWordsetLine == null) {
        break missingId;
      }

      id = R.id.imgWordsetLine;
      AppCompatImageView imgWordsetLine = ViewBindings.findChildViewById(rootView, id);
      if (imgWordsetLine == null) {
        break missingId;
      }

      id = R.id.layoutWordDelete;
      FrameLayout layoutWordDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordDelete == null) {
        break missingId;
      }

      id = R.id.layoutWordItemMain;
      ConstraintLayout layoutWordItemMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordItemMain == null) {
        break missingId;
      }

      // The cast sits between the lookups. If the root is not a SwipeRevealLayout,
      // ClassCastException is thrown here, before the three text views are checked.
      SwipeRevealLayout swipeRevealRoot = (SwipeRevealLayout) rootView;

      id = R.id.textviewWordsetContext;
      AppCompatTextView textviewWordsetContext = ViewBindings.findChildViewById(rootView, id);
      if (textviewWordsetContext == null) {
        break missingId;
      }

      id = R.id.textviewWordsetSubtitle;
      AppCompatTextView textviewWordsetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewWordsetSubtitle == null) {
        break missingId;
      }

      id = R.id.textviewWordsetTitle;
      AppCompatTextView textviewWordsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewWordsetTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and as swipeRevealRoot, so both fields refer to the
      // one view. The repeated cast cannot fail once the one above has succeeded.
      return new VDictionaryWordItemBinding((SwipeRevealLayout) rootView,
          checkboxWordsetDictionarySelectedItemWords, imageviewWordDelete, imageviewWordsetImage,
          imageviewWordsetStatusWordPaw, imageviewWordsetStatusWordPawBackground, imgDeleteWordsetLine,
          imgWordsetLine, layoutWordDelete, layoutWordItemMain, swipeRevealRoot,
          textviewWordsetContext, textviewWordsetSubtitle, textviewWordsetTitle);
    }
    // id keeps the identifier from the lookup that broke out. The resources of the root turn it
    // into a name so the exception shows which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
