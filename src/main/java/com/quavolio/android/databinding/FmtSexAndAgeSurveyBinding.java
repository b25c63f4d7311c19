/*
 * Binds the fmt_sex_and_age_survey layout, a ScrollView holding age and sex cards, a content
 * container, a title and an optional divider, to typed fields. Inflation flows from inflate into
 * bind, which resolves four required children by ID and throws NullPointerException naming the
 * first missing one. The divider is the only optional reference, so the layout may omit it and
 * callers must check it for null.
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
import com.quavolio.android.view.survey.AgeCard;
import com.quavolio.android.view.survey.SexCard;
import com.quavolio.android.widget.RichTextView;

public final class FmtSexAndAgeSurveyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AgeCard ageCard;

  @NonNull
  public final LinearLayout cardContent;

  /**
   * The only nullable field; it stays null whenever the inflated tree has no view with the divider
   * ID.
   */
  @Nullable
  public final View divider;

  @NonNull
  public final SexCard sexCard;

  @NonNull
  public final RichTextView title;

  private FmtSexAndAgeSurveyBinding(@NonNull ScrollView rootView, @NonNull AgeCard ageCard,
      @NonNull LinearLayout cardContent, @Nullable View divider, @NonNull SexCard sexCard,
      @NonNull RichTextView title) {
    this.rootView = rootView;
    this.ageCard = ageCard;
    this.cardContent = cardContent;
    this.divider = divider;
    this.sexCard = sexCard;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtSexAndAgeSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtSexAndAgeSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_sex_and_age_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtSexAndAgeSurveyBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Required lookups assign id before searching; the divider lookup does not, so its absence
    // never reaches the error path, and id keeps card_content's value until sex_card is tried.
    missingId: {
      id = R.id.age_card;
      AgeCard ageCard = ViewBindings.findChildViewById(rootView, id);
      if (ageCard == null) {
        break missingId;
      }

      id = R.id.card_content;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      // The divider is optional and may be absent.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);

      id = R.id.sex_card;
      SexCard sexCard = ViewBindings.findChildViewById(rootView, id);
      if (sexCard == null) {
        break missingId;
      }

      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A null divider is passed straight through; the other four arguments are non-null by the
      // checks above, and the root must be a ScrollView for the cast.
      return new FmtSexAndAgeSurveyBinding((ScrollView) rootView, ageCard, cardContent, divider,
          sexCard, title);
    }
    // id names the first missing required view, e.g. "com.quavolio.android:id/sex_card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
