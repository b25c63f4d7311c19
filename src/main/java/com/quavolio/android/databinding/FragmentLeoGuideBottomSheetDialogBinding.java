/*
 * Binds the bottom-sheet guide layout, whose root is a CoordinatorLayout, and exposes its
 * animation view, continue button, content container and rich text view, plus the root a second
 * time as dialogLeoGuide. Instances come from inflate, which builds
 * R.layout.fragment_leo_guide_bottom_sheet_dialog and hands the tree to bind, or from bind
 * directly. bind either returns a binding with every field set or throws, naming the first missing
 * view.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class FragmentLeoGuideBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationLeoGuide;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final LinearLayoutCompat containerLeoGuide;

  /**
   * Refers to the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final CoordinatorLayout dialogLeoGuide;

  @NonNull
  public final RichTextView textContent;

  private FragmentLeoGuideBottomSheetDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationLeoGuide, @NonNull AppCompatButton btnContinue,
      @NonNull LinearLayoutCompat containerLeoGuide,
      @NonNull CoordinatorLayout dialogLeoGuide, @NonNull RichTextView textContent) {
    this.rootView = rootView;
    this.animationLeoGuide = animationLeoGuide;
    this.btnContinue = btnContinue;
    this.containerLeoGuide = containerLeoGuide;
    this.dialogLeoGuide = dialogLeoGuide;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeoGuideBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. Inflation
   * itself never attaches, so bind receives the layout root rather than parent.
   */
  @NonNull
  public static FragmentLeoGuideBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leo_guide_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeoGuideBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and stop at the first missing view, leaving its ID in id
    // for the error message.
    missingId: {
      id = R.id.animationLeoGuide;
      LottieAnimationView animationLeoGuide = ViewBindings.findChildViewById(rootView, id);
      if (animationLeoGuide == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.containerLeoGuide;
      LinearLayoutCompat containerLeoGuide = ViewBindings.findChildViewById(rootView, id);
      if (containerLeoGuide == null) {
        break missingId;
      }

      // The dialog container is the root view itself
      CoordinatorLayout dialogLeoGuide = (CoordinatorLayout) rootView;

      // dialogLeoGuide needs no lookup because it is the root, which a search among the root's
      // children would not return. textContent is checked last, so its absence is reported only
      // when the three earlier views were found.
      id = R.id.textContent;
      RichTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // If the tree's root is not a CoordinatorLayout, the cast that sets dialogLeoGuide has
      // already thrown ClassCastException before this point.
      return new FragmentLeoGuideBottomSheetDialogBinding((CoordinatorLayout) rootView,
          animationLeoGuide, btnContinue, containerLeoGuide, dialogLeoGuide, textContent);
    }
    // id holds whichever of animationLeoGuide, btnContinue, containerLeoGuide or textContent
    // failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
