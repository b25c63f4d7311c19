/*
 * Gives typed access to the edit field, the add and close buttons and the button container of the
 * v_dictionary_word_translate_item_user_answer layout. inflate creates the tree with the inflater
 * and hands it to bind. bind resolves every required child by id and throws if any one is absent,
 * so a returned instance always has all five fields non-null. The root ConstraintLayout is exposed
 * twice, as getRoot and as containerWordUserTranslate.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VDictionaryWordTranslateItemUserAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnAddUserTranslate;

  @NonNull
  public final AppCompatImageButton btnCloseUserTranslate;

  /**
   * This refers to the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerWordUserTranslate;

  @NonNull
  public final RelativeLayout containterEditButtons;

  @NonNull
  public final AppCompatEditText edittextDictionaryUserTranslate;

  private VDictionaryWordTranslateItemUserAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAddUserTranslate,
      @NonNull AppCompatImageButton btnCloseUserTranslate,
      @NonNull ConstraintLayout containerWordUserTranslate,
      @NonNull RelativeLayout containterEditButtons,
      @NonNull AppCompatEditText edittextDictionaryUserTranslate) {
    this.rootView = rootView;
    this.btnAddUserTranslate = btnAddUserTranslate;
    this.btnCloseUserTranslate = btnCloseUserTranslate;
    this.containerWordUserTranslate = containerWordUserTranslate;
    this.containterEditButtons = containterEditButtons;
    this.edittextDictionaryUserTranslate = edittextDictionaryUserTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDictionaryWordTranslateItemUserAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDictionaryWordTranslateItemUserAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only supplies layout params. Attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.v_dictionary_word_translate_item_user_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDictionaryWordTranslateItemUserAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup. After a break it still holds the id of the lookup
    // that failed, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.btnAddUserTranslate;
      AppCompatImageView btnAddUserTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUserTranslate == null) {
        break missingId;
      }

      id = R.id.btnCloseUserTranslate;
      AppCompatImageButton btnCloseUserTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseUserTranslate == null) {
        break missingId;
      }

      // The root cast comes after the two button lookups. A missing button is therefore reported
      // by name before a root of the wrong type can raise a ClassCastException.
      ConstraintLayout containerWordUserTranslate = (ConstraintLayout) rootView;

      id = R.id.containterEditButtons;
      RelativeLayout containterEditButtons = ViewBindings.findChildViewById(rootView, id);
      if (containterEditButtons == null) {
        break missingId;
      }

      id = R.id.edittextDictionaryUserTranslate;
      AppCompatEditText edittextDictionaryUserTranslate = ViewBindings.findChildViewById(rootView, id);
      if (edittextDictionaryUserTranslate == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both the root and containerWordUserTranslate.
      // The two fields end up as one view.
      return new VDictionaryWordTranslateItemUserAnswerBinding((ConstraintLayout) rootView,
          btnAddUserTranslate, btnCloseUserTranslate, containerWordUserTranslate,
          containterEditButtons, edittextDictionaryUserTranslate);
    }
    // This runs only after a break. getResourceName turns, for example, the id of
    // edittextDictionaryUserTranslate into its package:id/name form for the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
