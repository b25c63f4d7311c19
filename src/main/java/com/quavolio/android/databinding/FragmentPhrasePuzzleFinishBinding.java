/*
 * Holds typed references to the views of the phrase puzzle finish layout, so callers reach them
 * without casting or id lookups. A caller gets an instance from one of the two inflate methods,
 * which build the view tree and hand its root to bind, or from bind directly on a tree inflated
 * elsewhere. bind looks up twenty-two required views under the root and constructs the binding
 * only when every one is present. The first absent view ends the lookup with a
 * NullPointerException naming its id. Every field is final, so an instance carries only the
 * references fixed at bind time.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

/**
 * Generated class from base binding info {@code layout/fragment_phrase_puzzle_finish} to provide
 * references by type-safe way to the views inside the layout.
 */
@SuppressWarnings("unused")
public final class FragmentPhrasePuzzleFinishBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException after all lookups
   * have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that other views are constrained against. It is still
   * found by id like any child, so the layout must give it this id or bind throws.
   */
  @NonNull
  public final Barrier barrierAddedXp;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonToTrainingsList;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references. It
   * is bound like any other view and is required in the same way.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView imageAddedHungry;

  @NonNull
  public final ImageView imageAddedXpCount;

  @NonNull
  public final ImageView imageButtonCompletedPhrases;

  @NonNull
  public final ImageView imageButtonToRepeatPhrases;

  @NonNull
  public final ImageView imageCompletedPhrases;

  @NonNull
  public final ImageView imageToRepeatPhrases;

  @NonNull
  public final FrameLayout layoutAddedHungry;

  @NonNull
  public final FrameLayout layoutAddedXpCount;

  @NonNull
  public final RelativeLayout layoutCompleted;

  @NonNull
  public final RelativeLayout layoutToRepeat;

  /**
   * Custom view type from the app's own view package. The lookup only proves a view with this id
   * exists. If that view is of another type, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final TextView textAddedHungry;

  @NonNull
  public final TextView textAddedXpCount;

  @NonNull
  public final TextView textCongratulationsHeader;

  @NonNull
  public final TextView textCountCompletedPhrases;

  @NonNull
  public final TextView textCountToRepeatPhrases;

  @NonNull
  public final TextView textDescriptionCountCompletedPhrases;

  @NonNull
  public final TextView textDescriptionCountToRepeatPhrases;

  /**
   * Private, so instances come only from bind. It stores each reference as given and checks
   * nothing, because bind has already rejected null for every argument.
   */
  private FragmentPhrasePuzzleFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAddedXp, @NonNull Button buttonContinue,
      @NonNull Button buttonToTrainingsList, @NonNull Group groupContent,
      @NonNull ImageView imageAddedHungry, @NonNull ImageView imageAddedXpCount,
      @NonNull ImageView imageButtonCompletedPhrases,
      @NonNull ImageView imageButtonToRepeatPhrases, @NonNull ImageView imageCompletedPhrases,
      @NonNull ImageView imageToRepeatPhrases, @NonNull FrameLayout layoutAddedHungry,
      @NonNull FrameLayout layoutAddedXpCount, @NonNull RelativeLayout layoutCompleted,
      @NonNull RelativeLayout layoutToRepeat, @NonNull LeoPreLoader loadingBar,
      @NonNull TextView textAddedHungry, @NonNull TextView textAddedXpCount,
      @NonNull TextView textCongratulationsHeader, @NonNull TextView textCountCompletedPhrases,
      @NonNull TextView textCountToRepeatPhrases,
      @NonNull TextView textDescriptionCountCompletedPhrases,
      @NonNull TextView textDescriptionCountToRepeatPhrases) {
    this.rootView = rootView;
    this.barrierAddedXp = barrierAddedXp;
    this.buttonContinue = buttonContinue;
    this.buttonToTrainingsList = buttonToTrainingsList;
    this.groupContent = groupContent;
    this.imageAddedHungry = imageAddedHungry;
    this.imageAddedXpCount = imageAddedXpCount;
    this.imageButtonCompletedPhrases = imageButtonCompletedPhrases;
    this.imageButtonToRepeatPhrases = imageButtonToRepeatPhrases;
    this.imageCompletedPhrases = imageCompletedPhrases;
    this.imageToRepeatPhrases = imageToRepeatPhrases;
    this.layoutAddedHungry = layoutAddedHungry;
    this.layoutAddedXpCount = layoutAddedXpCount;
    this.layoutCompleted = layoutCompleted;
    this.layoutToRepeat = layoutToRepeat;
    this.loadingBar = loadingBar;
    this.textAddedHungry = textAddedHungry;
    this.textAddedXpCount = textAddedXpCount;
    this.textCongratulationsHeader = textCongratulationsHeader;
    this.textCountCompletedPhrases = textCountCompletedPhrases;
    this.textCountToRepeatPhrases = textCountToRepeatPhrases;
    this.textDescriptionCountCompletedPhrases = textDescriptionCountCompletedPhrases;
    this.textDescriptionCountToRepeatPhrases = textDescriptionCountToRepeatPhrases;
  }

  /**
   * Returns the exact view that was passed to bind, which is the ancestor of every bound field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhrasePuzzleFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root gets no layout params from a
    // container. The caller must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhrasePuzzleFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // that parent while leaving the root detached. Attaching separately below means bind always
    // receives the inflated root, not the parent, which an attaching inflate would return instead.
    View root = inflater.inflate(R.layout.fragment_phrase_puzzle_finish, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing a view still throws even though its root
    // may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPhrasePuzzleFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup. Any break skips construction and
    // falls to the error path with id still set to the view not found. Example: if barrierAddedXp
    // and buttonContinue are found but buttonToTrainingsList is not, id holds
    // R.id.buttonToTrainingsList at the break. The remaining nineteen lookups never run, and the
    // message names that id.
    missingId: {
      id = R.id.barrierAddedXp;
      Barrier barrierAddedXp = ViewBindings.findChildViewById(rootView, id);
      if (barrierAddedXp == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonToTrainingsList;
      Button buttonToTrainingsList = ViewBindings.findChildViewById(rootView, id);
      if (buttonToTrainingsList == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.imageAddedHungry;
      ImageView imageAddedHungry = ViewBindings.findChildViewById(rootView, id);
      if (imageAddedHungry == null) {
        break missingId;
      }

      id = R.id.imageAddedXpCount;
      ImageView imageAddedXpCount = ViewBindings.findChildViewById(rootView, id);
      if (imageAddedXpCount == null) {
        break missingId;
      }

      id = R.id.imageButtonCompletedPhrases;
      ImageView imageButtonCompletedPhrases = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCompletedPhrases == null) {
        break missingId;
      }

      id = R.id.imageButtonToRepeatPhrases;
      ImageView imageButtonToRepeatPhrases = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonToRepeatPhrases == null) {
        break missingId;
      }

      id = R.id.imageCompletedPhrases;
      ImageView imageCompletedPhrases = ViewBindings.findChildViewById(rootView, id);
      if (imageCompletedPhrases == null) {
        break missingId;
      }

      id = R.id.imageToRepeatPhrases;
      ImageView imageToRepeatPhrases = ViewBindings.findChildViewById(rootView, id);
      if (imageToRepeatPhrases == null) {
        break missingId;
      }

      id = R.id.layoutAddedHungry;
      FrameLayout layoutAddedHungry = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddedHungry == null) {
        break missingId;
      }

      id = R.id.layoutAddedXpCount;
      FrameLayout layoutAddedXpCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddedXpCount == null) {
        break missingId;
      }

      id = R.id.layoutCompleted;
      RelativeLayout layoutCompleted = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompleted == null) {
        break missingId;
      }

      id = R.id.layoutToRepeat;
      RelativeLayout layoutToRepeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutToRepeat == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.textAddedHungry;
      TextView textAddedHungry = ViewBindings.findChildViewById(rootView, id);
      if (textAddedHungry == null) {
        break missingId;
      }

      id = R.id.textAddedXpCount;
      TextView textAddedXpCount = ViewBindings.findChildViewById(rootView, id);
      if (textAddedXpCount == null) {
        break missingId;
      }

      id = R.id.textCongratulationsHeader;
      TextView textCongratulationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textCongratulationsHeader == null) {
        break missingId;
      }

      id = R.id.textCountCompletedPhrases;
      TextView textCountCompletedPhrases = ViewBindings.findChildViewById(rootView, id);
      if (textCountCompletedPhrases == null) {
        break missingId;
      }

      id = R.id.textCountToRepeatPhrases;
      TextView textCountToRepeatPhrases = ViewBindings.findChildViewById(rootView, id);
      if (textCountToRepeatPhrases == null) {
        break missingId;
      }

      id = R.id.textDescriptionCountCompletedPhrases;
      TextView textDescriptionCountCompletedPhrases = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionCountCompletedPhrases == null) {
        break missingId;
      }

      id = R.id.textDescriptionCountToRepeatPhrases;
      TextView textDescriptionCountToRepeatPhrases = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionCountToRepeatPhrases == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The arguments must follow the
      // constructor's parameter order. Many parameters share a type, such as the six ImageViews or
      // seven TextViews, so a swap would compile but bind the wrong view.
      return new FragmentPhrasePuzzleFinishBinding((ConstraintLayout) rootView, barrierAddedXp,
          buttonContinue, buttonToTrainingsList, groupContent, imageAddedHungry, imageAddedXpCount,
          imageButtonCompletedPhrases, imageButtonToRepeatPhrases, imageCompletedPhrases,
          imageToRepeatPhrases, layoutAddedHungry, layoutAddedXpCount, layoutCompleted,
          layoutToRepeat, loadingBar, textAddedHungry, textAddedXpCount, textCongratulationsHeader,
          textCountCompletedPhrases, textCountToRepeatPhrases, textDescriptionCountCompletedPhrases,
          textDescriptionCountToRepeatPhrases);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The label
    // missingId and this local share a name, which Java allows because labels and variables are
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a checked exception, so code that must
    // survive a layout lacking a required view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
