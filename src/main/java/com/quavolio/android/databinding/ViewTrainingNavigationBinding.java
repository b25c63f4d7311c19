/*
 * Holds typed references into the R.layout.view_training_navigation tree: a GridLayout root, eight
 * CardViewStudy cards and two RichTextViews. Either inflate overload, or bind on an existing view,
 * leads to bind. bind checks each required child in a fixed order and builds the holder only when
 * all are present. The root doubles as containerNavigationStudy, so that field and getRoot()
 * return the same GridLayout. A missing child stops the lookups at the first gap and throws
 * NullPointerException with that id's resource name.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.neo.app.view.CardViewStudy;
import com.quavolio.android.widget.RichTextView;

public final class ViewTrainingNavigationBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final CardViewStudy cardStudyBattleLeoSprint;

  @NonNull
  public final CardViewStudy cardStudyGrammarCourses;

  @NonNull
  public final CardViewStudy cardStudyGrammarTraining;

  @NonNull
  public final CardViewStudy cardStudyListening;

  @NonNull
  public final CardViewStudy cardStudyOtherCourses;

  @NonNull
  public final CardViewStudy cardStudyReading;

  @NonNull
  public final CardViewStudy cardStudyThematicCourses;

  @NonNull
  public final CardViewStudy cardStudyWordTraining;

  @NonNull
  public final GridLayout containerNavigationStudy;

  @NonNull
  public final RichTextView richTextView;

  @NonNull
  public final RichTextView txtCourseHeader;

  /**
   * Private so only bind creates instances, after every argument has been verified non-null.
   */
  private ViewTrainingNavigationBinding(@NonNull GridLayout rootView,
      @NonNull CardViewStudy cardStudyBattleLeoSprint,
      @NonNull CardViewStudy cardStudyGrammarCourses,
      @NonNull CardViewStudy cardStudyGrammarTraining, @NonNull CardViewStudy cardStudyListening,
      @NonNull CardViewStudy cardStudyOtherCourses, @NonNull CardViewStudy cardStudyReading,
      @NonNull CardViewStudy cardStudyThematicCourses,
      @NonNull CardViewStudy cardStudyWordTraining, @NonNull GridLayout containerNavigationStudy,
      @NonNull RichTextView richTextView, @NonNull RichTextView txtCourseHeader) {
    this.rootView = rootView;
    this.cardStudyBattleLeoSprint = cardStudyBattleLeoSprint;
    this.cardStudyGrammarCourses = cardStudyGrammarCourses;
    this.cardStudyGrammarTraining = cardStudyGrammarTraining;
    this.cardStudyListening = cardStudyListening;
    this.cardStudyOtherCourses = cardStudyOtherCourses;
    this.cardStudyReading = cardStudyReading;
    this.cardStudyThematicCourses = cardStudyThematicCourses;
    this.cardStudyWordTraining = cardStudyWordTraining;
    this.containerNavigationStudy = containerNavigationStudy;
    this.richTextView = richTextView;
    this.txtCourseHeader = txtCourseHeader;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainingNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only supplies layout params, then attaches with addView;
   * attachToParent true with a null parent throws there.
   */
  @NonNull
  public static ViewTrainingNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_training_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingNavigationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is written before each search so the code after
    // the block knows which one failed.
    int id;
    // Labeled block: each failed lookup breaks out to the throw, so the constructor runs only when
    // all ten child lookups succeed.
    missingId: {
      id = R.id.cardStudyBattleLeoSprint;
      // Searches by id below rootView; the result is cast to CardViewStudy on assignment, so a
      // different view class at this id throws ClassCastException.
      CardViewStudy cardStudyBattleLeoSprint = ViewBindings.findChildViewById(rootView, id);
      if (cardStudyBattleLeoSprint == null) {
        break missingId;
      }

      id = R.id.cardStudyGrammarCourses;
      CardViewStudy cardStudyGrammarCourses = ViewBindings.findChildViewById(rootView, id);
      if (cardStudyGrammarCourses == null) {
        break missingId;
      }

      id = R.id.cardStudyGrammarTraining;
      CardViewStudy cardStudyGrammarTraining = ViewBindings.findChildViewById(rootView, id);
      if (cardStudyGrammarTraining == null) {
        break missingId;
      }

      id = R.id.cardStudyListening;
      CardViewStudy cardStudyListening = ViewBindings.findChildViewById(rootView, id);
      if (cardStudyListening == null) {
        break missingId;
      }

      id = R.id.cardStudyOtherCourses;
      CardViewStudy cardStudyOtherCourses = ViewBindings.findChildViewById(rootView, id);
      if (cardStudyOtherCourses == null) {
        break missingId;
      }

      id = R.id.cardStudyReading;
      CardViewStudy cardStudyReading = ViewBindings.findChildViewById(rootView, id);
      if (cardStudyReading == null) {
        break missingId;
      }

      id = R.id.cardStudyThematicCourses;
      CardViewStudy cardStudyThematicCourses = ViewBindings.findChildViewById(rootView, id);
      if (cardStudyThematicCourses == null) {
        break missingId;
      }

      id = R.id.cardStudyWordTraining;
      CardViewStudy cardStudyWordTraining = ViewBindings.findChildViewById(rootView, id);
      if (cardStudyWordTraining == null) {
        break missingId;
      }

      // The root carries this id, so it is cast rather than searched; the cast runs only after all
      // eight card lookups succeed, so a missing card is reported before a wrong root type.
      GridLayout containerNavigationStudy = (GridLayout) rootView;

      id = R.id.richTextView;
      RichTextView richTextView = ViewBindings.findChildViewById(rootView, id);
      if (richTextView == null) {
        break missingId;
      }

      // Last lookup in order; if both text views were missing, only richTextView would be
      // reported, because its check comes first.
      id = R.id.txtCourseHeader;
      RichTextView txtCourseHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseHeader == null) {
        break missingId;
      }

      return new ViewTrainingNavigationBinding((GridLayout) rootView, cardStudyBattleLeoSprint,
          cardStudyGrammarCourses, cardStudyGrammarTraining, cardStudyListening,
          cardStudyOtherCourses, cardStudyReading, cardStudyThematicCourses, cardStudyWordTraining,
          containerNavigationStudy, richTextView, txtCourseHeader);
    }
    // Example: with cardStudyReading absent, the five earlier cards pass, id holds
    // R.id.cardStudyReading, and the message ends in id/cardStudyReading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
