/*
 * Binds the fmt_repetition_mechanic layout, rooted in a ConstraintLayout, to thirteen typed
 * members: five text views, two image views, a FrameLayout, a checkbox, a LeoPreLoader, an
 * ErrorView, a constraint Group and a nested binding for an included view. inflate builds the tree
 * and passes it to bind, which checks every id in a fixed order. bind throws a
 * NullPointerException naming the first missing id. The private constructor runs only when all
 * lookups succeed, so callers can use each field without null checks.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtRepetitionMechanicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerAnswerStatus;

  /**
   * Holds a ViewRepetitionWordsBinding rather than a View, so callers reach the included layout's
   * views through that binding instead of looking them up again.
   */
  @NonNull
  public final ViewRepetitionWordsBinding containerWordCount;

  @NonNull
  public final ErrorView errorViewRepetition;

  /**
   * A ConstraintLayout helper looked up like any other view; it refers to sibling views by id
   * rather than containing them.
   */
  @NonNull
  public final Group groupMainContent;

  @NonNull
  public final AppCompatImageView imgAnswerStatus;

  @NonNull
  public final AppCompatImageView imgCloseScreen;

  @NonNull
  public final LeoPreLoader progressLoader;

  @NonNull
  public final AppCompatCheckBox switchAutoPlayRepetition;

  @NonNull
  public final TextView txtAutoPronunciation;

  @NonNull
  public final TextView txtFirstVariant;

  @NonNull
  public final TextView txtQuestionValue;

  @NonNull
  public final TextView txtSecondVariant;

  @NonNull
  public final TextView txtTimeIsOver;

  /**
   * Reached only from bind, after every argument, including the nested binding, has been obtained.
   */
  private FmtRepetitionMechanicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerAnswerStatus,
      @NonNull ViewRepetitionWordsBinding containerWordCount,
      @NonNull ErrorView errorViewRepetition, @NonNull Group groupMainContent,
      @NonNull AppCompatImageView imgAnswerStatus, @NonNull AppCompatImageView imgCloseScreen,
      @NonNull LeoPreLoader progressLoader,
      @NonNull AppCompatCheckBox switchAutoPlayRepetition,
      @NonNull TextView txtAutoPronunciation, @NonNull TextView txtFirstVariant,
      @NonNull TextView txtQuestionValue, @NonNull TextView txtSecondVariant,
      @NonNull TextView txtTimeIsOver) {
    this.rootView = rootView;
    this.containerAnswerStatus = containerAnswerStatus;
    this.containerWordCount = containerWordCount;
    this.errorViewRepetition = errorViewRepetition;
    this.groupMainContent = groupMainContent;
    this.imgAnswerStatus = imgAnswerStatus;
    this.imgCloseScreen = imgCloseScreen;
    this.progressLoader = progressLoader;
    this.switchAutoPlayRepetition = switchAutoPlayRepetition;
    this.txtAutoPronunciation = txtAutoPronunciation;
    this.txtFirstVariant = txtFirstVariant;
    this.txtQuestionValue = txtQuestionValue;
    this.txtSecondVariant = txtSecondVariant;
    this.txtTimeIsOver = txtTimeIsOver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtRepetitionMechanicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtRepetitionMechanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but inflation never attaches, so bind gets
    // the ConstraintLayout root itself.
    View root = inflater.inflate(R.layout.fmt_repetition_mechanic, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtRepetitionMechanicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the failing id. For example, if
    // only txtTimeIsOver were missing, twelve lookups pass and the message names that last id.
    missingId: {
      id = R.id.containerAnswerStatus;
      FrameLayout containerAnswerStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerAnswerStatus == null) {
        break missingId;
      }

      id = R.id.containerWordCount;
      // Found as a plain View and then handed to the nested binding's bind, which receives the
      // included root rather than this screen's root.
      View containerWordCount = ViewBindings.findChildViewById(rootView, id);
      if (containerWordCount == null) {
        break missingId;
      }
      // Runs right after its lookup and before the remaining ids are checked, so anything this
      // call throws surfaces ahead of a missing id later in the list.
      ViewRepetitionWordsBinding binding_containerWordCount = ViewRepetitionWordsBinding.bind(containerWordCount);

      id = R.id.errorViewRepetition;
      ErrorView errorViewRepetition = ViewBindings.findChildViewById(rootView, id);
      if (errorViewRepetition == null) {
        break missingId;
      }

      id = R.id.groupMainContent;
      Group groupMainContent = ViewBindings.findChildViewById(rootView, id);
      if (groupMainContent == null) {
        break missingId;
      }

      id = R.id.imgAnswerStatus;
      AppCompatImageView imgAnswerStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswerStatus == null) {
        break missingId;
      }

      id = R.id.imgCloseScreen;
      AppCompatImageView imgCloseScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseScreen == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      LeoPreLoader progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.switchAutoPlayRepetition;
      // The assignment implies a cast to AppCompatCheckBox, so a view with this id of another type
      // throws ClassCastException rather than being reported missing.
      AppCompatCheckBox switchAutoPlayRepetition = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoPlayRepetition == null) {
        break missingId;
      }

      id = R.id.txtAutoPronunciation;
      TextView txtAutoPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoPronunciation == null) {
        break missingId;
      }

      id = R.id.txtFirstVariant;
      TextView txtFirstVariant = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstVariant == null) {
        break missingId;
      }

      id = R.id.txtQuestionValue;
      TextView txtQuestionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionValue == null) {
        break missingId;
      }

      id = R.id.txtSecondVariant;
      TextView txtSecondVariant = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondVariant == null) {
        break missingId;
      }

      id = R.id.txtTimeIsOver;
      TextView txtTimeIsOver = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeIsOver == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, and casts the root to
      // ConstraintLayout, which fails with ClassCastException for any other root type.
      return new FmtRepetitionMechanicBinding((ConstraintLayout) rootView, containerAnswerStatus,
          binding_containerWordCount, errorViewRepetition, groupMainContent, imgAnswerStatus,
          imgCloseScreen, progressLoader, switchAutoPlayRepetition, txtAutoPronunciation,
          txtFirstVariant, txtQuestionValue, txtSecondVariant, txtTimeIsOver);
    }
    // Reached only through a break; the numeric id is turned into its resource name at this point
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
