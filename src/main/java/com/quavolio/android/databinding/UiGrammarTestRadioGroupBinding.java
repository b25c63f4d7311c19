/*
 * Binds the ui_grammar_test_radio_group layout, whose content is inflated straight into a parent
 * supplied by the caller instead of producing a root of its own. inflate adds that content to
 * parent and then runs bind on parent. As a result the binding's root is parent, and the four
 * answer buttons and their RadioGroup are found among its descendants. Only the two-argument
 * inflate is offered, and it always attaches.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextRadioButton;

public final class UiGrammarTestRadioGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RichTextRadioButton buttonAnswer0;

  @NonNull
  public final RichTextRadioButton buttonAnswer1;

  @NonNull
  public final RichTextRadioButton buttonAnswer2;

  @NonNull
  public final RichTextRadioButton buttonAnswer3;

  @NonNull
  public final RadioGroup groupAnswers;

  private UiGrammarTestRadioGroupBinding(@NonNull View rootView,
      @NonNull RichTextRadioButton buttonAnswer0, @NonNull RichTextRadioButton buttonAnswer1,
      @NonNull RichTextRadioButton buttonAnswer2, @NonNull RichTextRadioButton buttonAnswer3,
      @NonNull RadioGroup groupAnswers) {
    this.rootView = rootView;
    this.buttonAnswer0 = buttonAnswer0;
    this.buttonAnswer1 = buttonAnswer1;
    this.buttonAnswer2 = buttonAnswer2;
    this.buttonAnswer3 = buttonAnswer3;
    this.groupAnswers = groupAnswers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiGrammarTestRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the content goes into it and it becomes the binding's root. A
    // null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so no addView call follows. Its
    // return value is ignored, and bind searches from parent instead.
    inflater.inflate(R.layout.ui_grammar_test_radio_group, parent);
    return bind(parent);
  }

  @NonNull
  public static UiGrammarTestRadioGroupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in "id".
    int id;
    // IDs are checked from button_answer0 through button_answer3 and then group_answers. The first
    // absent one stops the search, and its resource name goes into the exception; for example, a
    // missing third button reports button_answer2.
    missingId: {
      id = R.id.button_answer0;
      RichTextRadioButton buttonAnswer0 = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnswer0 == null) {
        break missingId;
      }

      id = R.id.button_answer1;
      RichTextRadioButton buttonAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnswer1 == null) {
        break missingId;
      }

      id = R.id.button_answer2;
      RichTextRadioButton buttonAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnswer2 == null) {
        break missingId;
      }

      id = R.id.button_answer3;
      RichTextRadioButton buttonAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnswer3 == null) {
        break missingId;
      }

      id = R.id.group_answers;
      RadioGroup groupAnswers = ViewBindings.findChildViewById(rootView, id);
      if (groupAnswers == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast, so bind accepts any container that holds all
      // five IDs beneath it.
      return new UiGrammarTestRadioGroupBinding(rootView, buttonAnswer0, buttonAnswer1,
          buttonAnswer2, buttonAnswer3, groupAnswers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
