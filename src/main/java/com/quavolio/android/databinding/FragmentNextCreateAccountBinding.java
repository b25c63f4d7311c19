/*
 * Wraps the fragment_next_create_account layout. Its child views are held as final fields, and all
 * of them are required except one guideline. inflate parses the layout and calls bind. bind
 * resolves the children by id, throws for the first required child it cannot find, and stores null
 * for the guideline if that is absent. Callers read the fields directly after construction.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;
import com.quavolio.android.widget.RichEditText;

public final class FragmentNextCreateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView createAccountDescriptionText;

  @NonNull
  public final RichEditText createAccountEmailInput;

  @NonNull
  public final AppCompatButton createAccountSubmitButton;

  /**
   * The only field that may be null: it stays null when the layout has no guideline_animation_end,
   * so callers must check it before use.
   */
  @Nullable
  public final Guideline guidelineAnimationEnd;

  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final MaterialTextView title;

  private FragmentNextCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView createAccountDescriptionText,
      @NonNull RichEditText createAccountEmailInput,
      @NonNull AppCompatButton createAccountSubmitButton,
      @Nullable Guideline guidelineAnimationEnd, @NonNull LottieAnimationView image,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.createAccountDescriptionText = createAccountDescriptionText;
    this.createAccountEmailInput = createAccountEmailInput;
    this.createAccountSubmitButton = createAccountSubmitButton;
    this.guidelineAnimationEnd = guidelineAnimationEnd;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_next_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextCreateAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.create_account_description_text;
      // A null result from any required lookup ends the block with id naming that view.
      MaterialTextView createAccountDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountDescriptionText == null) {
        break missingId;
      }

      id = R.id.create_account_email_input;
      RichEditText createAccountEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEmailInput == null) {
        break missingId;
      }

      id = R.id.create_account_submit_button;
      AppCompatButton createAccountSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountSubmitButton == null) {
        break missingId;
      }

      // The guideline is optional and may be absent.
      Guideline guidelineAnimationEnd = ViewBindings.findChildViewById(rootView, R.id.guideline_animation_end);

      // id is set again before the check, so a missing image is reported as image and not as the
      // earlier submit button.
      id = R.id.image;
      LottieAnimationView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentNextCreateAccountBinding((ConstraintLayout) rootView,
          createAccountDescriptionText, createAccountEmailInput, createAccountSubmitButton,
          guidelineAnimationEnd, image, title);
    }
    // Only a break reaches this line. For example, if title is the first missing view, the message
    // ends with title's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
