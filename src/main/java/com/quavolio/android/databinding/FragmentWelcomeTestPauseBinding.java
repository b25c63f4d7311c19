/*
 * Binds the three required child views of the fragment_welcome_test_pause layout, two buttons and
 * a text view, to final fields. inflate builds the tree and hands its root to bind, which looks up
 * each id and throws if any is missing.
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

/**
 * Built only by bind, so all three fields are non-null once an instance exists.
 */
public final class FragmentWelcomeTestPauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonExitFromTest;

  @NonNull
  public final TextView textAttentionResultsClean;

  private FragmentWelcomeTestPauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinue, @NonNull Button buttonExitFromTest,
      @NonNull TextView textAttentionResultsClean) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonExitFromTest = buttonExitFromTest;
    this.textAttentionResultsClean = textAttentionResultsClean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeTestPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeTestPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; bind must receive the inflated
    // root, which is why attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_welcome_test_pause, parent, false);
    // Adds root as the last child of parent, so parent must not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeTestPauseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with buttonExitFromTest absent, buttonContinue is found, id becomes
    // R.id.buttonExitFromTest, the lookup returns null, and the break skips
    // textAttentionResultsClean entirely.
    missingId: {
      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonExitFromTest;
      Button buttonExitFromTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonExitFromTest == null) {
        break missingId;
      }

      id = R.id.textAttentionResultsClean;
      TextView textAttentionResultsClean = ViewBindings.findChildViewById(rootView, id);
      if (textAttentionResultsClean == null) {
        break missingId;
      }

      // rootView is cast only now, after the three lookups; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentWelcomeTestPauseBinding((ConstraintLayout) rootView, buttonContinue,
          buttonExitFromTest, textAttentionResultsClean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
