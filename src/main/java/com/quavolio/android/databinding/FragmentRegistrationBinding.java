/*
 * Gives typed access to the registration layout, the largest binding here, with fifteen required
 * views. They are email and password fields, six login buttons of two widget types, a
 * forgot-password button, a continue button, a loader, a container, a barrier and two text views.
 * inflate builds the tree and passes the root to bind. Bind looks up each id in declaration order
 * and passes every non-null view to the private constructor. A layout that omits any one of these
 * ids, in any configuration, cannot be bound; it throws a NullPointerException naming the first id
 * missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.clean.ui.IconMaterialButton;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.ui.components.LeoButton;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the snake_case id button_forgot_password; the field name is its camelCase form, the
   * same rule that maps continue_button, license_agreement_text and the other underscored ids.
   */
  @NonNull
  public final Button buttonForgotPassword;

  /**
   * Three login buttons are ImageButtons and three are IconMaterialButtons. Each must match the
   * view class in the layout, since the lookup's result is cast to the local's type and a mismatch
   * throws ClassCastException.
   */
  @NonNull
  public final ImageButton buttonLoginFacebook;

  @NonNull
  public final IconMaterialButton buttonLoginFacebookLocale;

  @NonNull
  public final ImageButton buttonLoginGoogle;

  @NonNull
  public final IconMaterialButton buttonLoginGoogleLocale;

  @NonNull
  public final IconMaterialButton buttonLoginHuaweiWorld;

  @NonNull
  public final ImageButton buttonLoginVk;

  @NonNull
  public final LinearLayout containerNonSocialNetworks;

  @NonNull
  public final LeoButton continueButton;

  /**
   * The two EditTexts are only held here; this class reads and validates no input from them.
   */
  @NonNull
  public final EditText inputedittxtCreateAccountEmail;

  @NonNull
  public final EditText inputedittxtCreateAccountPassword;

  @NonNull
  public final LeoPreLoader leoPreLoader;

  @NonNull
  public final TextView licenseAgreementText;

  /**
   * A Barrier has no content of its own but is still required, so deleting it from the layout
   * makes bind fail.
   */
  @NonNull
  public final Barrier oauthButtonsBottomBarrier;

  /**
   * Found by the short id title; the search covers only views beneath rootView, so a view with the
   * same id elsewhere in the window is not picked up.
   */
  @NonNull
  public final TextView title;

  /**
   * Takes fifteen views plus the root, in the same order bind passes them. Adding a view means
   * keeping this parameter list, the assignments and the call in bind aligned.
   */
  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonForgotPassword, @NonNull ImageButton buttonLoginFacebook,
      @NonNull IconMaterialButton buttonLoginFacebookLocale,
      @NonNull ImageButton buttonLoginGoogle,
      @NonNull IconMaterialButton buttonLoginGoogleLocale,
      @NonNull IconMaterialButton buttonLoginHuaweiWorld,
      @NonNull ImageButton buttonLoginVk,
      @NonNull LinearLayout containerNonSocialNetworks,
      @NonNull LeoButton continueButton,
      @NonNull EditText inputedittxtCreateAccountEmail,
      @NonNull EditText inputedittxtCreateAccountPassword,
      @NonNull LeoPreLoader leoPreLoader,
      @NonNull TextView licenseAgreementText,
      @NonNull Barrier oauthButtonsBottomBarrier,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonLoginFacebook = buttonLoginFacebook;
    this.buttonLoginFacebookLocale = buttonLoginFacebookLocale;
    this.buttonLoginGoogle = buttonLoginGoogle;
    this.buttonLoginGoogleLocale = buttonLoginGoogleLocale;
    this.buttonLoginHuaweiWorld = buttonLoginHuaweiWorld;
    this.buttonLoginVk = buttonLoginVk;
    this.containerNonSocialNetworks = containerNonSocialNetworks;
    this.continueButton = continueButton;
    this.inputedittxtCreateAccountEmail = inputedittxtCreateAccountEmail;
    this.inputedittxtCreateAccountPassword = inputedittxtCreateAccountPassword;
    this.leoPreLoader = leoPreLoader;
    this.licenseAgreementText = licenseAgreementText;
    this.oauthButtonsBottomBarrier = oauthButtonsBottomBarrier;
    this.title = title;
  }

  /**
   * Returns ConstraintLayout rather than the View declared by ViewBinding, so callers get the
   * layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; if attachToParent is true, the next step adds
    // it, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fifteen lookups stop at the first null. For example, if both title and leoPreLoader were
    // absent, leoPreLoader is reported, because it is checked earlier.
    missingId: {
      id = R.id.button_forgot_password;
      Button buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.buttonLoginFacebook;
      ImageButton buttonLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginFacebook == null) {
        break missingId;
      }

      id = R.id.buttonLoginFacebookLocale;
      IconMaterialButton buttonLoginFacebookLocale = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginFacebookLocale == null) {
        break missingId;
      }

      id = R.id.buttonLoginGoogle;
      ImageButton buttonLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginGoogle == null) {
        break missingId;
      }

      id = R.id.buttonLoginGoogleLocale;
      IconMaterialButton buttonLoginGoogleLocale = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginGoogleLocale == null) {
        break missingId;
      }

      id = R.id.buttonLoginHuaweiWorld;
      IconMaterialButton buttonLoginHuaweiWorld = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginHuaweiWorld == null) {
        break missingId;
      }

      id = R.id.buttonLoginVk;
      ImageButton buttonLoginVk = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginVk == null) {
        break missingId;
      }

      id = R.id.container_non_social_networks;
      LinearLayout containerNonSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (containerNonSocialNetworks == null) {
        break missingId;
      }

      id = R.id.continue_button;
      LeoButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The id inputedittxt_create_account_email becomes the field inputedittxtCreateAccountEmail;
      // only underscores are dropped, and the following letters are capitalised.
      id = R.id.inputedittxt_create_account_email;
      EditText inputedittxtCreateAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputedittxtCreateAccountEmail == null) {
        break missingId;
      }

      id = R.id.inputedittxt_create_account_password;
      EditText inputedittxtCreateAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputedittxtCreateAccountPassword == null) {
        break missingId;
      }

      id = R.id.leoPreLoader;
      LeoPreLoader leoPreLoader = ViewBindings.findChildViewById(rootView, id);
      if (leoPreLoader == null) {
        break missingId;
      }

      id = R.id.license_agreement_text;
      TextView licenseAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (licenseAgreementText == null) {
        break missingId;
      }

      id = R.id.oauth_buttons_bottom_barrier;
      Barrier oauthButtonsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (oauthButtonsBottomBarrier == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast then requires the layout root to
      // be a ConstraintLayout.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView, buttonForgotPassword,
          buttonLoginFacebook, buttonLoginFacebookLocale, buttonLoginGoogle, buttonLoginGoogleLocale,
          buttonLoginHuaweiWorld, buttonLoginVk, containerNonSocialNetworks, continueButton,
          inputedittxtCreateAccountEmail, inputedittxtCreateAccountPassword, leoPreLoader,
          licenseAgreementText, oauthButtonsBottomBarrier, title);
    }
    // getResourceName turns the stored int id back into a name; for example, a missing
    // license_agreement_text produces a message ending in id/license_agreement_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
