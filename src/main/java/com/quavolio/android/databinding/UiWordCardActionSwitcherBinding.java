/*
 * Wraps a layout whose root ViewSwitcher holds a ViewStub and a FrameLayout, and gives callers
 * both children plus the switcher itself. bind resolves the two children by id after casting the
 * root; inflate builds the tree and then delegates to bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class UiWordCardActionSwitcherBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  /**
   * The same object as the root, exposed a second time under its layout id.
   */
  @NonNull
  public final ViewSwitcher cardActionSwitcher;

  /**
   * Holds the stub object found at bind time. Once the stub is inflated it is removed from the
   * tree, so this field no longer points at a view in the hierarchy, and binding that tree again
   * fails at leo_actions unless the inflated view carries that id.
   */
  @NonNull
  public final ViewStub leoActions;

  @NonNull
  public final FrameLayout wordActions;

  private UiWordCardActionSwitcherBinding(@NonNull ViewSwitcher rootView,
      @NonNull ViewSwitcher cardActionSwitcher, @NonNull ViewStub leoActions,
      @NonNull FrameLayout wordActions) {
    this.rootView = rootView;
    this.cardActionSwitcher = cardActionSwitcher;
    this.leoActions = leoActions;
    this.wordActions = wordActions;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static UiWordCardActionSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiWordCardActionSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_word_card_action_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiWordCardActionSwitcherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of reporting a missing id.
      ViewSwitcher cardActionSwitcher = (ViewSwitcher) rootView;

      id = R.id.leo_actions;
      ViewStub leoActions = ViewBindings.findChildViewById(rootView, id);
      if (leoActions == null) {
        break missingId;
      }

      id = R.id.word_actions;
      FrameLayout wordActions = ViewBindings.findChildViewById(rootView, id);
      if (wordActions == null) {
        break missingId;
      }

      return new UiWordCardActionSwitcherBinding((ViewSwitcher) rootView, cardActionSwitcher,
          leoActions, wordActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
