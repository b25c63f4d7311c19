/*
 * Binds the ui_glossary_word_actions layout, whose root is a RadioGroup holding two radio buttons,
 * one for a known word and one for a word to study. Inflation builds the tree, and bind resolves
 * both buttons by ID. If either button is absent, bind fails at once with the missing view's
 * resource name. The root is exposed twice, through getRoot() and wordStateGroup, and both return
 * the same RadioGroup object.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextRadioButton;

public final class UiGlossaryWordActionsBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RichTextRadioButton btnKnow;

  @NonNull
  public final RichTextRadioButton btnToStudy;

  @NonNull
  public final RadioGroup wordStateGroup;

  private UiGlossaryWordActionsBinding(@NonNull RadioGroup rootView,
      @NonNull RichTextRadioButton btnKnow, @NonNull RichTextRadioButton btnToStudy,
      @NonNull RadioGroup wordStateGroup) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.btnToStudy = btnToStudy;
    this.wordStateGroup = wordStateGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static UiGlossaryWordActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiGlossaryWordActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so its layout parameters come from parent. It is added only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_glossary_word_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiGlossaryWordActionsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in "id".
    int id;
    // Buttons are checked in a fixed order. If btn_know exists but btn_to_study does not, id still
    // holds R.id.btn_to_study when the block breaks, so that name goes into the exception.
    missingId: {
      id = R.id.btn_know;
      RichTextRadioButton btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.btn_to_study;
      RichTextRadioButton btnToStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnToStudy == null) {
        break missingId;
      }

      // The group is not looked up: it is the root itself, cast directly. A layout whose root is
      // not a RadioGroup throws ClassCastException here.
      RadioGroup wordStateGroup = (RadioGroup) rootView;

      return new UiGlossaryWordActionsBinding((RadioGroup) rootView, btnKnow, btnToStudy,
          wordStateGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
