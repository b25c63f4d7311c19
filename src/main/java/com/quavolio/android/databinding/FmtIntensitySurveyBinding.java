/*
 * Gives typed access to the views of R.layout.fmt_intensity_survey. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up each required child by ID in a fixed
 * order. It either returns an instance whose fields all point into that tree or throws naming the
 * first ID it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.survey.TimeCard;
import com.quavolio.android.widget.RichTextView;

public final class FmtIntensitySurveyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TimeCard timeCard1;

  @NonNull
  public final TimeCard timeCard2;

  @NonNull
  public final TimeCard timeCard3;

  @NonNull
  public final RichTextView title;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup succeeded; no
   * field is ever null.
   */
  private FmtIntensitySurveyBinding(@NonNull ScrollView rootView, @NonNull LinearLayout cardContent,
      @NonNull View divider, @NonNull View divider2, @NonNull TimeCard timeCard1,
      @NonNull TimeCard timeCard2, @NonNull TimeCard timeCard3, @NonNull RichTextView title) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.divider = divider;
    this.divider2 = divider2;
    this.timeCard1 = timeCard1;
    this.timeCard2 = timeCard2;
    this.timeCard3 = timeCard3;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtIntensitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtIntensitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params for the root;
    // when attaching is asked for, the addView call below does it.
    View root = inflater.inflate(R.layout.fmt_intensity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtIntensitySurveyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // Example: if time_card_2 is absent, the first four lookups succeed, id equals
    // R.id.time_card_2, and that is the name put in the exception.
    missingId: {
      id = R.id.card_content;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.time_card_1;
      TimeCard timeCard1 = ViewBindings.findChildViewById(rootView, id);
      if (timeCard1 == null) {
        break missingId;
      }

      id = R.id.time_card_2;
      TimeCard timeCard2 = ViewBindings.findChildViewById(rootView, id);
      if (timeCard2 == null) {
        break missingId;
      }

      id = R.id.time_card_3;
      TimeCard timeCard3 = ViewBindings.findChildViewById(rootView, id);
      if (timeCard3 == null) {
        break missingId;
      }

      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root passed in to be a ScrollView; another root type throws
      // ClassCastException here.
      return new FmtIntensitySurveyBinding((ScrollView) rootView, cardContent, divider, divider2,
          timeCard1, timeCard2, timeCard3, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
