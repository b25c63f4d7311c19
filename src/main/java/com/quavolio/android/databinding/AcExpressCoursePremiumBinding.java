/*
 * Binds the ac_express_course_premium layout, whose root is a ScrollView, to seven typed views:
 * two buttons, two texts, and a timer row with image, layout and text. inflate builds the tree and
 * may attach it before calling bind. bind checks each child by id and constructs the binding only
 * when all seven are present; otherwise it throws with the name of the first one missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class AcExpressCoursePremiumBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as Button, while buttonWaitNextDay is a TextView; the view type in the layout must
   * match, or bind throws ClassCastException.
   */
  @NonNull
  public final Button buttonGetPremium;

  @NonNull
  public final TextView buttonWaitNextDay;

  @NonNull
  public final TextView exerciseResult;

  @NonNull
  public final TextView textviewHeader;

  @NonNull
  public final AppCompatImageView timerImage;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView timerText;

  private AcExpressCoursePremiumBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonGetPremium, @NonNull TextView buttonWaitNextDay,
      @NonNull TextView exerciseResult, @NonNull TextView textviewHeader,
      @NonNull AppCompatImageView timerImage, @NonNull LinearLayout timerLayout,
      @NonNull TextView timerText) {
    this.rootView = rootView;
    this.buttonGetPremium = buttonGetPremium;
    this.buttonWaitNextDay = buttonWaitNextDay;
    this.exerciseResult = exerciseResult;
    this.textviewHeader = textviewHeader;
    this.timerImage = timerImage;
    this.timerLayout = timerLayout;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcExpressCoursePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcExpressCoursePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is attached only by the addView call below; a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.ac_express_course_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcExpressCoursePremiumBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in field order; if button_get_premium is missing, no later id is checked and
      // it is the one reported.
      id = R.id.button_get_premium;
      Button buttonGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetPremium == null) {
        break missingId;
      }

      id = R.id.button_wait_next_day;
      TextView buttonWaitNextDay = ViewBindings.findChildViewById(rootView, id);
      if (buttonWaitNextDay == null) {
        break missingId;
      }

      id = R.id.exerciseResult;
      TextView exerciseResult = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResult == null) {
        break missingId;
      }

      id = R.id.textview_header;
      TextView textviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeader == null) {
        break missingId;
      }

      id = R.id.timer_image;
      AppCompatImageView timerImage = ViewBindings.findChildViewById(rootView, id);
      if (timerImage == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // The cast needs a ScrollView root; any other root class throws ClassCastException.
      return new AcExpressCoursePremiumBinding((ScrollView) rootView, buttonGetPremium,
          buttonWaitNextDay, exerciseResult, textviewHeader, timerImage, timerLayout, timerText);
    }
    // id is the failed lookup; for a missing timer_text, the message ends with the name of that
    // timer_text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
