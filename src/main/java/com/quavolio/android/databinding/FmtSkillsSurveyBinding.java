/*
 * Binds the fmt_skills_survey layout, a ScrollView with a SurveySeekBar, a skill image and name,
 * description and title texts, to typed fields. inflate builds the tree and bind resolves the five
 * required children by ID in order. It returns a populated binding or throws NullPointerException
 * for the first one not found. All references are final and fixed at construction.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.survey.SurveySeekBar;
import com.quavolio.android.widget.RichTextView;

public final class FmtSkillsSurveyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The custom seek bar is looked up by the camelCase ID seekBar, unlike the snake_case IDs of the
   * other views.
   */
  @NonNull
  public final SurveySeekBar seekBar;

  @NonNull
  public final RichTextView skillDescription;

  @NonNull
  public final RichTextView skillName;

  @NonNull
  public final ImageView skillsImage;

  @NonNull
  public final RichTextView title;

  private FmtSkillsSurveyBinding(@NonNull ScrollView rootView, @NonNull SurveySeekBar seekBar,
      @NonNull RichTextView skillDescription, @NonNull RichTextView skillName,
      @NonNull ImageView skillsImage, @NonNull RichTextView title) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.skillDescription = skillDescription;
    this.skillName = skillName;
    this.skillsImage = skillsImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params and no attachment.
   */
  @NonNull
  public static FmtSkillsSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtSkillsSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_skills_survey, parent, false);
    // Attaching only after inflation keeps bind working on the root rather than on the parent; a
    // null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtSkillsSurveyBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // One shared exit: a break from any of the five checks leaves id at the view that failed.
    missingId: {
      id = R.id.seekBar;
      SurveySeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.skill_description;
      RichTextView skillDescription = ViewBindings.findChildViewById(rootView, id);
      if (skillDescription == null) {
        break missingId;
      }

      id = R.id.skill_name;
      RichTextView skillName = ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.skills_image;
      ImageView skillsImage = ViewBindings.findChildViewById(rootView, id);
      if (skillsImage == null) {
        break missingId;
      }

      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five references are non-null here; the root must be a ScrollView or the cast throws
      // ClassCastException.
      return new FmtSkillsSurveyBinding((ScrollView) rootView, seekBar, skillDescription, skillName,
          skillsImage, title);
    }
    // For example, a missing skills_image yields "Missing required view with ID:
    // com.quavolio.android:id/skills_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
