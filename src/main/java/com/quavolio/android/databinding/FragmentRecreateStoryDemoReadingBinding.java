/*
 * Gives typed access to the views of the demo reading layout. `inflate` builds the view tree from
 * the layout resource and passes its root to `bind`. `bind` looks up seven required child views by
 * id and hands them, with the ConstraintLayout root, to the private constructor. The resulting
 * object never changes, and callers reach the views through its public final fields and `getRoot`.
 * If any lookup fails, a NullPointerException names the first absent id, so the layout and this
 * class must list the same views.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.view.TrainingButton;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.modules.features.recreate_story.presentation.view.TextEraserAnimatedView;

public final class FragmentRecreateStoryDemoReadingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held privately and handed out by getRoot; every other field is a
   * view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrainingButton buttonNext;

  /**
   * Guideline is a ConstraintLayout helper rather than a visible widget, yet it is still required:
   * a layout without this id makes bind throw.
   */
  @NonNull
  public final Guideline guidelineText;

  @NonNull
  public final ImageView imageSpirit;

  @NonNull
  public final LeoPreLoader progressLoader;

  @NonNull
  public final TextEraserAnimatedView textEraserAnimated;

  @NonNull
  public final RichTextView textSpirit;

  @NonNull
  public final RichTextView textStage;

  /**
   * Private, so instances come only from bind, after each of the seven lookups has returned a
   * non-null view.
   */
  private FragmentRecreateStoryDemoReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrainingButton buttonNext, @NonNull Guideline guidelineText,
      @NonNull ImageView imageSpirit, @NonNull LeoPreLoader progressLoader,
      @NonNull TextEraserAnimatedView textEraserAnimated, @NonNull RichTextView textSpirit,
      @NonNull RichTextView textStage) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.guidelineText = guidelineText;
    this.imageSpirit = imageSpirit;
    this.progressLoader = progressLoader;
    this.textEraserAnimated = textEraserAnimated;
    this.textSpirit = textSpirit;
    this.textStage = textStage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecreateStoryDemoReadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, goes to the inflater only so the root receives layout params suited to
   * it; attaching is done separately below.
   */
  @NonNull
  public static FragmentRecreateStoryDemoReadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recreate_story_demo_reading, parent, false);
    // Calling with attachToParent true and a null parent fails here with a NullPointerException,
    // so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecreateStoryDemoReadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the view being sought, so a break leaves id naming the
    // first view that was not found; once one is missing, the later views are not checked.
    missingId: {
      id = R.id.buttonNext;
      TrainingButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.guidelineText;
      Guideline guidelineText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineText == null) {
        break missingId;
      }

      id = R.id.imageSpirit;
      ImageView imageSpirit = ViewBindings.findChildViewById(rootView, id);
      if (imageSpirit == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      LeoPreLoader progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.textEraserAnimated;
      TextEraserAnimatedView textEraserAnimated = ViewBindings.findChildViewById(rootView, id);
      if (textEraserAnimated == null) {
        break missingId;
      }

      id = R.id.textSpirit;
      RichTextView textSpirit = ViewBindings.findChildViewById(rootView, id);
      if (textSpirit == null) {
        break missingId;
      }

      id = R.id.textStage;
      RichTextView textStage = ViewBindings.findChildViewById(rootView, id);
      if (textStage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type would throw
      // ClassCastException, and only after all seven lookups pass.
      return new FragmentRecreateStoryDemoReadingBinding((ConstraintLayout) rootView, buttonNext,
          guidelineText, imageSpirit, progressLoader, textEraserAnimated, textSpirit, textStage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
