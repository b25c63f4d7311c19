/*
 * Wraps the training result-card layout, a ScrollView root holding a RichTextButton, an ImageView,
 * three LinearLayouts, eight RichTextViews and a LeoTrainingBSCard. Both inflate overloads end in
 * bind, which resolves the fourteen children one after another and either builds the binding from
 * all of them or throws a NullPointerException naming the first absent ID. The binding only keeps
 * references; it sets no text and adds no listeners.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoTrainingBSCard;
import com.quavolio.android.widget.RichTextButton;
import com.quavolio.android.widget.RichTextView;

public final class FmtTrainingBsResultCardBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ScrollView type, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RichTextButton buttonTrainAgain;

  @NonNull
  public final ImageView imageExperience;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTrainingsCount;

  @NonNull
  public final LinearLayout layoutWrong;

  @NonNull
  public final RichTextView textExperience;

  @NonNull
  public final RichTextView textExperienceBonus;

  @NonNull
  public final RichTextView textLearned;

  @NonNull
  public final RichTextView textRepeat;

  @NonNull
  public final RichTextView textResult;

  @NonNull
  public final RichTextView textRightCount;

  @NonNull
  public final RichTextView textTrainAgain;

  @NonNull
  public final RichTextView textWrongCount;

  @NonNull
  public final LeoTrainingBSCard trainingCard;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument.
   */
  private FmtTrainingBsResultCardBinding(@NonNull ScrollView rootView,
      @NonNull RichTextButton buttonTrainAgain, @NonNull ImageView imageExperience,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutTrainingsCount,
      @NonNull LinearLayout layoutWrong, @NonNull RichTextView textExperience,
      @NonNull RichTextView textExperienceBonus, @NonNull RichTextView textLearned,
      @NonNull RichTextView textRepeat, @NonNull RichTextView textResult,
      @NonNull RichTextView textRightCount, @NonNull RichTextView textTrainAgain,
      @NonNull RichTextView textWrongCount, @NonNull LeoTrainingBSCard trainingCard) {
    this.rootView = rootView;
    this.buttonTrainAgain = buttonTrainAgain;
    this.imageExperience = imageExperience;
    this.layoutRight = layoutRight;
    this.layoutTrainingsCount = layoutTrainingsCount;
    this.layoutWrong = layoutWrong;
    this.textExperience = textExperience;
    this.textExperienceBonus = textExperienceBonus;
    this.textLearned = textLearned;
    this.textRepeat = textRepeat;
    this.textResult = textResult;
    this.textRightCount = textRightCount;
    this.textTrainAgain = textTrainAgain;
    this.textWrongCount = textWrongCount;
    this.trainingCard = trainingCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtTrainingBsResultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtTrainingBsResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so a non-null parent only supplies layout parameters;
    // with attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fmt_training_bs_result_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtTrainingBsResultCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives bind one error path: any break skips the return and lands on the
    // throw, with id still holding the failing lookup's ID.
    missingId: {
      id = R.id.button_train_again;
      // The assignment casts the found view; one with this ID but not a RichTextButton throws
      // ClassCastException instead of reaching the null check.
      RichTextButton buttonTrainAgain = rootView.findViewById(id);
      if (buttonTrainAgain == null) {
        break missingId;
      }

      id = R.id.image_experience;
      ImageView imageExperience = rootView.findViewById(id);
      if (imageExperience == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      // For example, if layout_trainings_count is absent but the three views above exist, this
      // lookup returns null, the break runs with id set to its ID, the message names that ID, and
      // the ten later lookups are skipped.
      id = R.id.layout_trainings_count;
      LinearLayout layoutTrainingsCount = rootView.findViewById(id);
      if (layoutTrainingsCount == null) {
        break missingId;
      }

      id = R.id.layout_wrong;
      LinearLayout layoutWrong = rootView.findViewById(id);
      if (layoutWrong == null) {
        break missingId;
      }

      id = R.id.text_experience;
      RichTextView textExperience = rootView.findViewById(id);
      if (textExperience == null) {
        break missingId;
      }

      id = R.id.text_experience_bonus;
      RichTextView textExperienceBonus = rootView.findViewById(id);
      if (textExperienceBonus == null) {
        break missingId;
      }

      id = R.id.text_learned;
      RichTextView textLearned = rootView.findViewById(id);
      if (textLearned == null) {
        break missingId;
      }

      id = R.id.text_repeat;
      RichTextView textRepeat = rootView.findViewById(id);
      if (textRepeat == null) {
        break missingId;
      }

      id = R.id.text_result;
      RichTextView textResult = rootView.findViewById(id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.text_right_count;
      RichTextView textRightCount = rootView.findViewById(id);
      if (textRightCount == null) {
        break missingId;
      }

      id = R.id.text_train_again;
      RichTextView textTrainAgain = rootView.findViewById(id);
      if (textTrainAgain == null) {
        break missingId;
      }

      id = R.id.text_wrong_count;
      RichTextView textWrongCount = rootView.findViewById(id);
      if (textWrongCount == null) {
        break missingId;
      }

      // This is the last check; passing it means all fourteen views were found.
      id = R.id.training_card;
      LeoTrainingBSCard trainingCard = rootView.findViewById(id);
      if (trainingCard == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; a ClassCastException arises here if
      // the passed root is not a ScrollView.
      return new FmtTrainingBsResultCardBinding((ScrollView) rootView, buttonTrainAgain,
          imageExperience, layoutRight, layoutTrainingsCount, layoutWrong, textExperience,
          textExperienceBonus, textLearned, textRepeat, textResult, textRightCount, textTrainAgain,
          textWrongCount, trainingCard);
    }
    // getResourceName turns the numeric ID into a package:type/entry name so the message reads as
    // a view name; an ID unknown to the resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
