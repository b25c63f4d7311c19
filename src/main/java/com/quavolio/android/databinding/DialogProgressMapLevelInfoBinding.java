/*
 * Binds the dialog_progress_map_level_info layout, a ConstraintLayout holding ten required
 * children: an image view, a button, a RoundCornerProgressBar, six text views and a plain divider
 * View. Every instance is created by bind, either on a view tree the caller already has or through
 * inflate, which builds the tree from the layout first. bind resolves the ten ids one after
 * another and throws at the first one the tree lacks, so any binding that exists has every field
 * set. The fields are final and public, so callers reach the views directly through them.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.quavolio.android.R;

public final class DialogProgressMapLevelInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Though named as a button, this child is held as an AppCompatImageView, so only image-view
   * methods are available on it without a cast.
   */
  @NonNull
  public final AppCompatImageView buttonCloseDialog;

  @NonNull
  public final Button buttonSettings;

  /**
   * Typed as the library's RoundCornerProgressBar; the view in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundCornerProgressBar progressStepsBeforeNextLevel;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textChangeSchedule;

  @NonNull
  public final TextView textCurrentLangLevel;

  @NonNull
  public final TextView textNextLangLevel;

  @NonNull
  public final TextView textStepsBeforeNextLevel;

  @NonNull
  public final TextView textStepsPercent;

  /**
   * Held only as View, so the lookup in bind accepts any widget under this id, and callers get
   * only View methods.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Parameters follow the same order as the lookups in bind; swapping two TextView arguments would
   * compile but wire the wrong view to a field.
   */
  private DialogProgressMapLevelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonCloseDialog, @NonNull Button buttonSettings,
      @NonNull RoundCornerProgressBar progressStepsBeforeNextLevel, @NonNull TextView textAbout,
      @NonNull TextView textChangeSchedule, @NonNull TextView textCurrentLangLevel,
      @NonNull TextView textNextLangLevel, @NonNull TextView textStepsBeforeNextLevel,
      @NonNull TextView textStepsPercent, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonCloseDialog = buttonCloseDialog;
    this.buttonSettings = buttonSettings;
    this.progressStepsBeforeNextLevel = progressStepsBeforeNextLevel;
    this.textAbout = textAbout;
    this.textChangeSchedule = textChangeSchedule;
    this.textCurrentLangLevel = textCurrentLangLevel;
    this.textNextLangLevel = textNextLangLevel;
    this.textStepsBeforeNextLevel = textStepsBeforeNextLevel;
    this.textStepsPercent = textStepsPercent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressMapLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root carries no parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressMapLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress_map_level_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressMapLevelInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // With ten lookups in sequence, a layout missing both textAbout and viewDivider reports only
      // textAbout, because the block exits at the first null.
      AppCompatImageView buttonCloseDialog = ViewBindings.findChildViewById(rootView, R.id.buttonCloseDialog);
      if (buttonCloseDialog == null) {
        id = R.id.buttonCloseDialog;
        break missingId;
      }

      Button buttonSettings = ViewBindings.findChildViewById(rootView, R.id.buttonSettings);
      if (buttonSettings == null) {
        id = R.id.buttonSettings;
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to the declared variable type at this
      // assignment, and a view of the wrong class fails here.
      RoundCornerProgressBar progressStepsBeforeNextLevel = ViewBindings.findChildViewById(rootView, R.id.progressStepsBeforeNextLevel);
      if (progressStepsBeforeNextLevel == null) {
        id = R.id.progressStepsBeforeNextLevel;
        break missingId;
      }

      TextView textAbout = ViewBindings.findChildViewById(rootView, R.id.textAbout);
      if (textAbout == null) {
        id = R.id.textAbout;
        break missingId;
      }

      TextView textChangeSchedule = ViewBindings.findChildViewById(rootView, R.id.textChangeSchedule);
      if (textChangeSchedule == null) {
        id = R.id.textChangeSchedule;
        break missingId;
      }

      TextView textCurrentLangLevel = ViewBindings.findChildViewById(rootView, R.id.textCurrentLangLevel);
      if (textCurrentLangLevel == null) {
        id = R.id.textCurrentLangLevel;
        break missingId;
      }

      TextView textNextLangLevel = ViewBindings.findChildViewById(rootView, R.id.textNextLangLevel);
      if (textNextLangLevel == null) {
        id = R.id.textNextLangLevel;
        break missingId;
      }

      TextView textStepsBeforeNextLevel = ViewBindings.findChildViewById(rootView, R.id.textStepsBeforeNextLevel);
      if (textStepsBeforeNextLevel == null) {
        id = R.id.textStepsBeforeNextLevel;
        break missingId;
      }

      TextView textStepsPercent = ViewBindings.findChildViewById(rootView, R.id.textStepsPercent);
      if (textStepsPercent == null) {
        id = R.id.textStepsPercent;
        break missingId;
      }

      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.viewDivider);
      if (viewDivider == null) {
        id = R.id.viewDivider;
        break missingId;
      }

      return new DialogProgressMapLevelInfoBinding((ConstraintLayout) rootView, buttonCloseDialog,
          buttonSettings, progressStepsBeforeNextLevel, textAbout, textChangeSchedule,
          textCurrentLangLevel, textNextLangLevel, textStepsBeforeNextLevel, textStepsPercent,
          viewDivider);
    }
    // Reached only through a break, and each break sets id first, so id is definitely assigned
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
