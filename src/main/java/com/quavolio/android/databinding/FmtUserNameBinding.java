/*
 * Binds the name-entry layout fmt_user_name: six required children under a ConstraintLayout root,
 * found by bind and kept in final fields. Both inflate overloads delegate to bind, so every route
 * ends in the same checks and the same missing-view error.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtUserNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class under bottom_background passes the lookup, and
   * only View methods are available without a cast.
   */
  @NonNull
  public final View bottomBackground;

  @NonNull
  public final Button buttonSaveName;

  @NonNull
  public final EditText edittextWelcomeChatName;

  @NonNull
  public final AppCompatImageView imageviewLeoHead;

  /**
   * The lookup result is cast to LeoPreLoader at this assignment, so a view of another class under
   * loading_bar throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final TextView textDescription;

  private FmtUserNameBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBackground,
      @NonNull Button buttonSaveName, @NonNull EditText edittextWelcomeChatName,
      @NonNull AppCompatImageView imageviewLeoHead, @NonNull LeoPreLoader loadingBar,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.bottomBackground = bottomBackground;
    this.buttonSaveName = buttonSaveName;
    this.edittextWelcomeChatName = edittextWelcomeChatName;
    this.imageviewLeoHead = imageviewLeoHead;
    this.loadingBar = loadingBar;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and leaves the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters and the root is attached afterwards. That keeps
    // root as the inflated ConstraintLayout, which bind casts. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fmt_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtUserNameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_background;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.button_save_name;
      Button buttonSaveName = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveName == null) {
        break missingId;
      }

      id = R.id.edittext_welcome_chat_name;
      EditText edittextWelcomeChatName = ViewBindings.findChildViewById(rootView, id);
      if (edittextWelcomeChatName == null) {
        break missingId;
      }

      id = R.id.imageview_leo_head;
      AppCompatImageView imageviewLeoHead = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLeoHead == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      return new FmtUserNameBinding((ConstraintLayout) rootView, bottomBackground, buttonSaveName,
          edittextWelcomeChatName, imageviewLeoHead, loadingBar, textDescription);
    }
    // Example: a layout lacking edittext_welcome_chat_name passes the first two lookups and breaks
    // at the third with id set to that id. The message names it, not any later view that is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
