/*
 * Gives typed access to the purchase congratulations layout. inflate builds
 * R.layout.fragment_purchase_congratulations and hands the root to bind. bind finds a button, a
 * Guideline and two text views by id, checking them in a fixed order. The first one missing ends
 * binding with an exception naming its id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FragmentPurchaseCongratulationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * A Guideline is looked up and required like any visible view. Removing it from the layout makes
   * bind fail even though it draws nothing.
   */
  @NonNull
  public final Guideline screenCenter;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private FragmentPurchaseCongratulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull Guideline screenCenter,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.screenCenter = screenCenter;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching, if requested, is done by the addView
    // call below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseCongratulationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The checks run in order: continue_button, screen_center, text, then title. If both text and
    // title are missing, only text is reported, because the block is left at the first null.
    missingId: {
      // The resource ids here use underscores, while the fields use camelCase: continue_button
      // becomes continueButton and screen_center becomes screenCenter. Renaming an id in the
      // layout changes which R.id constant this line must use.
      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.screen_center;
      Guideline screenCenter = ViewBindings.findChildViewById(rootView, id);
      if (screenCenter == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups are non-null. The cast to ConstraintLayout fails with
      // ClassCastException for any other root type.
      return new FragmentPurchaseCongratulationsBinding((ConstraintLayout) rootView, continueButton,
          screenCenter, text, title);
    }
    // The reported name is taken from id as it was at the break, such as the entry for
    // screen_center when the Guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
