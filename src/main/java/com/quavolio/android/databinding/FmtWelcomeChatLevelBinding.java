/*
 * Inflates or wraps the fmt_welcome_chat_level layout and holds its LinearLayout root and the five
 * level buttons: advanced, beginner, intermediate, unknown and zero. Callers go through inflate,
 * which hands the inflated root to bind, or call bind on an existing view; bind checks the buttons
 * in that listed order and throws a NullPointerException naming the first id it cannot find, so
 * fields are never null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

/**
 * Binding for R.layout.fmt_welcome_chat_level: a LinearLayout root and the views the screen reads.
 */
public final class FmtWelcomeChatLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonWelcomeChatLevelAdvanced;

  @NonNull
  public final AppCompatButton buttonWelcomeChatLevelBeginner;

  @NonNull
  public final AppCompatButton buttonWelcomeChatLevelIntermediate;

  @NonNull
  public final AppCompatButton buttonWelcomeChatLevelUnknown;

  @NonNull
  public final AppCompatButton buttonWelcomeChatLevelZero;

  /**
   * Private: instances come only from bind, after every lookup has returned a view.
   */
  private FmtWelcomeChatLevelBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton buttonWelcomeChatLevelAdvanced, @NonNull AppCompatButton buttonWelcomeChatLevelBeginner, @NonNull AppCompatButton buttonWelcomeChatLevelIntermediate, @NonNull AppCompatButton buttonWelcomeChatLevelUnknown, @NonNull AppCompatButton buttonWelcomeChatLevelZero) {
    this.rootView = rootView;
    this.buttonWelcomeChatLevelAdvanced = buttonWelcomeChatLevelAdvanced;
    this.buttonWelcomeChatLevelBeginner = buttonWelcomeChatLevelBeginner;
    this.buttonWelcomeChatLevelIntermediate = buttonWelcomeChatLevelIntermediate;
    this.buttonWelcomeChatLevelUnknown = buttonWelcomeChatLevelUnknown;
    this.buttonWelcomeChatLevelZero = buttonWelcomeChatLevelZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtWelcomeChatLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtWelcomeChatLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the root; addView attaches it only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.fmt_welcome_chat_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtWelcomeChatLevelBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, when a lookup returns null, the break leaves it
    // holding that view's id for the message below.
    missingId: {
      id = R.id.buttonWelcomeChatLevelAdvanced;
      AppCompatButton buttonWelcomeChatLevelAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (buttonWelcomeChatLevelAdvanced == null) {
        break missingId;
      }

      id = R.id.buttonWelcomeChatLevelBeginner;
      AppCompatButton buttonWelcomeChatLevelBeginner = ViewBindings.findChildViewById(rootView, id);
      if (buttonWelcomeChatLevelBeginner == null) {
        break missingId;
      }

      id = R.id.buttonWelcomeChatLevelIntermediate;
      AppCompatButton buttonWelcomeChatLevelIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (buttonWelcomeChatLevelIntermediate == null) {
        break missingId;
      }

      id = R.id.buttonWelcomeChatLevelUnknown;
      AppCompatButton buttonWelcomeChatLevelUnknown = ViewBindings.findChildViewById(rootView, id);
      if (buttonWelcomeChatLevelUnknown == null) {
        break missingId;
      }

      // Last lookup; e.g. if only the zero button is missing, the four earlier buttons are found
      // and the exception names the buttonWelcomeChatLevelZero id.
      id = R.id.buttonWelcomeChatLevelZero;
      AppCompatButton buttonWelcomeChatLevelZero = ViewBindings.findChildViewById(rootView, id);
      if (buttonWelcomeChatLevelZero == null) {
        break missingId;
      }

      // Assumes the inflated root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FmtWelcomeChatLevelBinding((LinearLayout) rootView, buttonWelcomeChatLevelAdvanced, buttonWelcomeChatLevelBeginner, buttonWelcomeChatLevelIntermediate, buttonWelcomeChatLevelUnknown, buttonWelcomeChatLevelZero);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
