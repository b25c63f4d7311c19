/*
 * Binds the four required views of the fragment_welcome_test_suggestion layout, one of them a
 * project LeoTalk view, to final fields. inflate hands the new tree's root to bind. bind resolves
 * each id in turn and either returns a complete instance or throws with the resource name of the
 * first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.neo.app.view.LeoTalk;

/**
 * Created only in bind, after all four views were found.
 */
public final class FragmentWelcomeTestSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPassTest;

  /**
   * Typed as the project class LeoTalk; bind casts the found view to it, so a view of another
   * class under this id throws ClassCastException.
   */
  @NonNull
  public final LeoTalk neoTalkWelcomeTestSuggestionToPassTest;

  @NonNull
  public final TextView textButtonSkipWelcomeTest;

  @NonNull
  public final TextView textPassLater;

  private FragmentWelcomeTestSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPassTest, @NonNull LeoTalk neoTalkWelcomeTestSuggestionToPassTest,
      @NonNull TextView textButtonSkipWelcomeTest, @NonNull TextView textPassLater) {
    this.rootView = rootView;
    this.buttonPassTest = buttonPassTest;
    this.neoTalkWelcomeTestSuggestionToPassTest = neoTalkWelcomeTestSuggestionToPassTest;
    this.textButtonSkipWelcomeTest = textButtonSkipWelcomeTest;
    this.textPassLater = textPassLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeTestSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails on addView, so pass a parent whenever attaching.
   */
  @NonNull
  public static FragmentWelcomeTestSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's root rather than parent; bind then
    // searches that root's descendants.
    View root = inflater.inflate(R.layout.fragment_welcome_test_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeTestSuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonPassTest;
      Button buttonPassTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonPassTest == null) {
        break missingId;
      }

      // Example: if this id is missing, buttonPassTest has already been found, the lookup returns
      // null, and the thrown message names neoTalkWelcomeTestSuggestionToPassTest.
      id = R.id.neoTalkWelcomeTestSuggestionToPassTest;
      LeoTalk neoTalkWelcomeTestSuggestionToPassTest = ViewBindings.findChildViewById(rootView, id);
      if (neoTalkWelcomeTestSuggestionToPassTest == null) {
        break missingId;
      }

      id = R.id.textButtonSkipWelcomeTest;
      TextView textButtonSkipWelcomeTest = ViewBindings.findChildViewById(rootView, id);
      if (textButtonSkipWelcomeTest == null) {
        break missingId;
      }

      id = R.id.textPassLater;
      TextView textPassLater = ViewBindings.findChildViewById(rootView, id);
      if (textPassLater == null) {
        break missingId;
      }

      return new FragmentWelcomeTestSuggestionBinding((ConstraintLayout) rootView, buttonPassTest,
          neoTalkWelcomeTestSuggestionToPassTest, textButtonSkipWelcomeTest, textPassLater);
    }
    // getResourceName turns the numeric id back into its readable package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
