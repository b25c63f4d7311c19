/*
 * Turns the neo_fmt_registration layout into a holder of typed views for the account-creation
 * screen: its action buttons, the icon buttons and their three containers, the email and password
 * inputs, a LeoTalk view and a ConstraintLayout Barrier. Both inflate overloads create the view
 * tree and pass its root to bind. bind resolves all twenty-one required views under that root and
 * only then calls the private constructor, so a half-filled binding never exists. The instance
 * keeps final references into that one tree and no other state, so a newly inflated tree needs a
 * new bind call.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavolio.android.R;
import com.quavolio.android.clean.ui.IconMaterialButton;
import com.quavolio.android.neo.app.view.LeoTalk;

/**
 * Implements ViewBinding so generic code can get the root view through getRoot; the specific views
 * are public final fields.
 */
public final class NeoFmtRegistrationBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout before storing it here, so a layout whose top view
   * is another class fails with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field here, set once by the constructor and non-null afterwards, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final Button buttonContinueAccountRegistration;

  @NonNull
  public final Button buttonCreateAccountRegistration;

  @NonNull
  public final IconMaterialButton buttonCreateAccountWechat;

  @NonNull
  public final Button buttonForgotPassword;

  /**
   * These eight icon buttons and the three containers below use the same ids that
   * NeoFmtLoginBinding looks up, and each binding finds its own instances within its own tree.
   */
  @NonNull
  public final IconMaterialButton buttonLoginFacebook;

  @NonNull
  public final IconMaterialButton buttonLoginFacebookLocale;

  @NonNull
  public final IconMaterialButton buttonLoginGoogle;

  @NonNull
  public final IconMaterialButton buttonLoginGoogleLocale;

  @NonNull
  public final IconMaterialButton buttonLoginHuawei;

  @NonNull
  public final IconMaterialButton buttonLoginHuaweiRu;

  @NonNull
  public final IconMaterialButton buttonLoginHuaweiWorld;

  @NonNull
  public final IconMaterialButton buttonLoginVk;

  @NonNull
  public final LinearLayout containerNonSocialNetworks;

  @NonNull
  public final ConstraintLayout containerRuSocialNetworks;

  @NonNull
  public final LinearLayout containerZhSocialNetworks;

  @NonNull
  public final TextInputEditText inputedittxtCreateAccountEmail;

  @NonNull
  public final TextInputEditText inputedittxtCreateAccountPassword;

  @NonNull
  public final TextInputLayout inputlayoutCreateAccountEmail;

  @NonNull
  public final TextInputLayout inputlayoutCreateAccountPassword;

  @NonNull
  public final LeoTalk leoheadCreateAccount;

  /**
   * A Barrier is a View, so it has an id in the tree and is found by the same lookup as the other
   * views; its position follows the views it references within the root ConstraintLayout.
   */
  @NonNull
  public final Barrier registrationButtonsBarrier;

  /**
   * Private, so instances come only from bind; the arguments arrive already null-checked and must
   * stay in the same order as bind's call.
   */
  private NeoFmtRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinueAccountRegistration,
      @NonNull Button buttonCreateAccountRegistration,
      @NonNull IconMaterialButton buttonCreateAccountWechat, @NonNull Button buttonForgotPassword,
      @NonNull IconMaterialButton buttonLoginFacebook,
      @NonNull IconMaterialButton buttonLoginFacebookLocale,
      @NonNull IconMaterialButton buttonLoginGoogle,
      @NonNull IconMaterialButton buttonLoginGoogleLocale,
      @NonNull IconMaterialButton buttonLoginHuawei,
      @NonNull IconMaterialButton buttonLoginHuaweiRu,
      @NonNull IconMaterialButton buttonLoginHuaweiWorld,
      @NonNull IconMaterialButton buttonLoginVk,
      @NonNull LinearLayout containerNonSocialNetworks,
      @NonNull ConstraintLayout containerRuSocialNetworks,
      @NonNull LinearLayout containerZhSocialNetworks,
      @NonNull TextInputEditText inputedittxtCreateAccountEmail,
      @NonNull TextInputEditText inputedittxtCreateAccountPassword,
      @NonNull TextInputLayout inputlayoutCreateAccountEmail,
      @NonNull TextInputLayout inputlayoutCreateAccountPassword,
      @NonNull LeoTalk leoheadCreateAccount, @NonNull Barrier registrationButtonsBarrier) {
    this.rootView = rootView;
    this.buttonContinueAccountRegistration = buttonContinueAccountRegistration;
    this.buttonCreateAccountRegistration = buttonCreateAccountRegistration;
    this.buttonCreateAccountWechat = buttonCreateAccountWechat;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonLoginFacebook = buttonLoginFacebook;
    this.buttonLoginFacebookLocale = buttonLoginFacebookLocale;
    this.buttonLoginGoogle = buttonLoginGoogle;
    this.buttonLoginGoogleLocale = buttonLoginGoogleLocale;
    this.buttonLoginHuawei = buttonLoginHuawei;
    this.buttonLoginHuaweiRu = buttonLoginHuaweiRu;
    this.buttonLoginHuaweiWorld = buttonLoginHuaweiWorld;
    this.buttonLoginVk = buttonLoginVk;
    this.containerNonSocialNetworks = containerNonSocialNetworks;
    this.containerRuSocialNetworks = containerRuSocialNetworks;
    this.containerZhSocialNetworks = containerZhSocialNetworks;
    this.inputedittxtCreateAccountEmail = inputedittxtCreateAccountEmail;
    this.inputedittxtCreateAccountPassword = inputedittxtCreateAccountPassword;
    this.inputlayoutCreateAccountEmail = inputlayoutCreateAccountEmail;
    this.inputlayoutCreateAccountPassword = inputlayoutCreateAccountPassword;
    this.leoheadCreateAccount = leoheadCreateAccount;
    this.registrationButtonsBarrier = registrationButtonsBarrier;
  }

  /**
   * Returns the stored root each time, which is the layout's own top view even when inflate also
   * added it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the returned root has no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static NeoFmtRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since the method then calls addView on it
   * directly.
   */
  @NonNull
  public static NeoFmtRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false even when a parent is given: the parent is used only for layout
    // parameters, and inflate then returns the layout root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.neo_fmt_registration, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same result as attaching during it, while root still
      // refers to the inflated layout.
      parent.addView(root);
    }
    // Any missing id in the layout surfaces from this call as bind's NullPointerException.
    return bind(root);
  }

  /**
   * Resolves ids in a fixed order and stops at the first one not found. For example, if
   * inputlayout_create_account_email is missing, the last three ids are never searched and the
   * message names inputlayout_create_account_email. A view with the right id but the wrong class
   * fails with a ClassCastException at its typed assignment.
   */
  @NonNull
  public static NeoFmtRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each exit from this block either returns or breaks with id already assigned, which satisfies
    // Java's definite-assignment rule for the read of id after the block.
    missingId: {
      id = R.id.button_continue_account_registration;
      // findChildViewById returns null when no view under rootView carries this id, so every
      // lookup is paired with a null test.
      Button buttonContinueAccountRegistration = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueAccountRegistration == null) {
        break missingId;
      }

      id = R.id.button_create_account_registration;
      Button buttonCreateAccountRegistration = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateAccountRegistration == null) {
        break missingId;
      }

      id = R.id.button_create_account_wechat;
      IconMaterialButton buttonCreateAccountWechat = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateAccountWechat == null) {
        break missingId;
      }

      id = R.id.button_forgot_password;
      Button buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.buttonLoginFacebook;
      IconMaterialButton buttonLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginFacebook == null) {
        break missingId;
      }

      id = R.id.buttonLoginFacebookLocale;
      IconMaterialButton buttonLoginFacebookLocale = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginFacebookLocale == null) {
        break missingId;
      }

      id = R.id.buttonLoginGoogle;
      IconMaterialButton buttonLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginGoogle == null) {
        break missingId;
      }

      id = R.id.buttonLoginGoogleLocale;
      IconMaterialButton buttonLoginGoogleLocale = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginGoogleLocale == null) {
        break missingId;
      }

      id = R.id.buttonLoginHuawei;
      IconMaterialButton buttonLoginHuawei = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginHuawei == null) {
        break missingId;
      }

      id = R.id.buttonLoginHuaweiRu;
      IconMaterialButton buttonLoginHuaweiRu = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginHuaweiRu == null) {
        break missingId;
      }

      id = R.id.buttonLoginHuaweiWorld;
      IconMaterialButton buttonLoginHuaweiWorld = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginHuaweiWorld == null) {
        break missingId;
      }

      id = R.id.buttonLoginVk;
      IconMaterialButton buttonLoginVk = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginVk == null) {
        break missingId;
      }

      id = R.id.container_non_social_networks;
      LinearLayout containerNonSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (containerNonSocialNetworks == null) {
        break missingId;
      }

      id = R.id.container_ru_social_networks;
      ConstraintLayout containerRuSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (containerRuSocialNetworks == null) {
        break missingId;
      }

      id = R.id.container_zh_social_networks;
      LinearLayout containerZhSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (containerZhSocialNetworks == null) {
        break missingId;
      }

      id = R.id.inputedittxt_create_account_email;
      TextInputEditText inputedittxtCreateAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputedittxtCreateAccountEmail == null) {
        break missingId;
      }

      id = R.id.inputedittxt_create_account_password;
      TextInputEditText inputedittxtCreateAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputedittxtCreateAccountPassword == null) {
        break missingId;
      }

      id = R.id.inputlayout_create_account_email;
      TextInputLayout inputlayoutCreateAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutCreateAccountEmail == null) {
        break missingId;
      }

      id = R.id.inputlayout_create_account_password;
      TextInputLayout inputlayoutCreateAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutCreateAccountPassword == null) {
        break missingId;
      }

      id = R.id.leohead_create_account;
      LeoTalk leoheadCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (leoheadCreateAccount == null) {
        break missingId;
      }

      id = R.id.registrationButtonsBarrier;
      Barrier registrationButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (registrationButtonsBarrier == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the argument list must line up with the
      // constructor's parameters one for one.
      return new NeoFmtRegistrationBinding((ConstraintLayout) rootView,
          buttonContinueAccountRegistration, buttonCreateAccountRegistration,
          buttonCreateAccountWechat, buttonForgotPassword, buttonLoginFacebook,
          buttonLoginFacebookLocale, buttonLoginGoogle, buttonLoginGoogleLocale, buttonLoginHuawei,
          buttonLoginHuaweiRu, buttonLoginHuaweiWorld, buttonLoginVk, containerNonSocialNetworks,
          containerRuSocialNetworks, containerZhSocialNetworks, inputedittxtCreateAccountEmail,
          inputedittxtCreateAccountPassword, inputlayoutCreateAccountEmail,
          inputlayoutCreateAccountPassword, leoheadCreateAccount, registrationButtonsBarrier);
    }
    // The String shares the label's name legally, since labels have a separate namespace. An
    // example result is "com.quavolio.android:id/registrationButtonsBarrier".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time means a layout that lacks a required view fails before any caller can
    // use a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
