/*
 * Turns the neo_fmt_login layout into a holder of typed views, so callers reach the login screen's
 * buttons, text inputs, containers and LeoTalk view through fields instead of repeated id lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind finds all nineteen
 * required views under that root and passes them to the private constructor, and it can also be
 * called on a tree inflated elsewhere. An instance holds only final references into one view tree,
 * so a different tree needs its own bind call.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavolio.android.R;
import com.quavolio.android.clean.ui.IconMaterialButton;
import com.quavolio.android.neo.app.view.LeoTalk;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the root through getRoot,
 * while screen code uses the public final fields.
 */
public final class NeoFmtLoginBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the root it receives to this type, so a layout whose root is
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is set once by the constructor from bind's lookups and is never null
   * afterwards, because bind throws rather than build a binding with a view missing.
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
  public final Button buttonLoginPassword;

  @NonNull
  public final Button buttonLoginRegistration;

  @NonNull
  public final IconMaterialButton buttonLoginVk;

  @NonNull
  public final IconMaterialButton buttonLoginWechat;

  @NonNull
  public final LinearLayout containerNonSocialNetworks;

  @NonNull
  public final ConstraintLayout containerRuSocialNetworks;

  @NonNull
  public final LinearLayout containerZhSocialNetworks;

  @NonNull
  public final TextInputEditText inputedittxtLoginEmail;

  @NonNull
  public final TextInputEditText inputedittxtLoginPassword;

  @NonNull
  public final TextInputLayout inputlayoutLoginEmail;

  @NonNull
  public final TextInputLayout inputlayoutLoginPassword;

  @NonNull
  public final LeoTalk leoheadLogin;

  /**
   * Private, so bind is the only way in, and bind has already null-checked every argument; the
   * parameter order must match the argument list bind passes.
   */
  private NeoFmtLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconMaterialButton buttonLoginFacebook,
      @NonNull IconMaterialButton buttonLoginFacebookLocale,
      @NonNull IconMaterialButton buttonLoginGoogle,
      @NonNull IconMaterialButton buttonLoginGoogleLocale,
      @NonNull IconMaterialButton buttonLoginHuawei,
      @NonNull IconMaterialButton buttonLoginHuaweiRu,
      @NonNull IconMaterialButton buttonLoginHuaweiWorld, @NonNull Button buttonLoginPassword,
      @NonNull Button buttonLoginRegistration, @NonNull IconMaterialButton buttonLoginVk,
      @NonNull IconMaterialButton buttonLoginWechat,
      @NonNull LinearLayout containerNonSocialNetworks,
      @NonNull ConstraintLayout containerRuSocialNetworks,
      @NonNull LinearLayout containerZhSocialNetworks,
      @NonNull TextInputEditText inputedittxtLoginEmail,
      @NonNull TextInputEditText inputedittxtLoginPassword,
      @NonNull TextInputLayout inputlayoutLoginEmail,
      @NonNull TextInputLayout inputlayoutLoginPassword, @NonNull LeoTalk leoheadLogin) {
    this.rootView = rootView;
    this.buttonLoginFacebook = buttonLoginFacebook;
    this.buttonLoginFacebookLocale = buttonLoginFacebookLocale;
    this.buttonLoginGoogle = buttonLoginGoogle;
    this.buttonLoginGoogleLocale = buttonLoginGoogleLocale;
    this.buttonLoginHuawei = buttonLoginHuawei;
    this.buttonLoginHuaweiRu = buttonLoginHuaweiRu;
    this.buttonLoginHuaweiWorld = buttonLoginHuaweiWorld;
    this.buttonLoginPassword = buttonLoginPassword;
    this.buttonLoginRegistration = buttonLoginRegistration;
    this.buttonLoginVk = buttonLoginVk;
    this.buttonLoginWechat = buttonLoginWechat;
    this.containerNonSocialNetworks = containerNonSocialNetworks;
    this.containerRuSocialNetworks = containerRuSocialNetworks;
    this.containerZhSocialNetworks = containerZhSocialNetworks;
    this.inputedittxtLoginEmail = inputedittxtLoginEmail;
    this.inputedittxtLoginPassword = inputedittxtLoginPassword;
    this.inputlayoutLoginEmail = inputlayoutLoginEmail;
    this.inputlayoutLoginPassword = inputlayoutLoginPassword;
    this.leoheadLogin = leoheadLogin;
  }

  /**
   * Returns the same object on every call: the root bind received, not any parent it may have been
   * added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a view hierarchy.
   */
  @NonNull
  public static NeoFmtLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is then used
   * directly.
   */
  @NonNull
  public static NeoFmtLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout parameters that suit it, but
    // attaching stays false here: with true, inflate would return the parent instead of the layout
    // root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.neo_fmt_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout missing any required id fails at
    // inflate time.
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first absent one. For example, if
   * button_login_password is missing, the eleven later ids are never looked up and the exception
   * names that id. A view found with the wrong class fails with a ClassCastException at its
   * assignment, not with this method's message.
   */
  @NonNull
  public static NeoFmtLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every path out of this block either returns a binding or breaks with id already set, which
    // is what lets the code after it read id without an initial value.
    missingId: {
      id = R.id.buttonLoginFacebook;
      // findChildViewById gives null rather than throwing when no view under rootView has this id,
      // which is why each lookup is followed by a null test.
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

      id = R.id.button_login_password;
      Button buttonLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginPassword == null) {
        break missingId;
      }

      id = R.id.button_login_registration;
      Button buttonLoginRegistration = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginRegistration == null) {
        break missingId;
      }

      id = R.id.buttonLoginVk;
      IconMaterialButton buttonLoginVk = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginVk == null) {
        break missingId;
      }

      id = R.id.button_login_wechat;
      IconMaterialButton buttonLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginWechat == null) {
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

      id = R.id.inputedittxt_login_email;
      TextInputEditText inputedittxtLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputedittxtLoginEmail == null) {
        break missingId;
      }

      id = R.id.inputedittxt_login_password;
      TextInputEditText inputedittxtLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputedittxtLoginPassword == null) {
        break missingId;
      }

      id = R.id.inputlayout_login_email;
      TextInputLayout inputlayoutLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutLoginEmail == null) {
        break missingId;
      }

      id = R.id.inputlayout_login_password;
      TextInputLayout inputlayoutLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutLoginPassword == null) {
        break missingId;
      }

      id = R.id.leohead_login;
      LeoTalk leoheadLogin = ViewBindings.findChildViewById(rootView, id);
      if (leoheadLogin == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast of rootView is the one check
      // here not tied to an id.
      return new NeoFmtLoginBinding((ConstraintLayout) rootView, buttonLoginFacebook,
          buttonLoginFacebookLocale, buttonLoginGoogle, buttonLoginGoogleLocale, buttonLoginHuawei,
          buttonLoginHuaweiRu, buttonLoginHuaweiWorld, buttonLoginPassword, buttonLoginRegistration,
          buttonLoginVk, buttonLoginWechat, containerNonSocialNetworks, containerRuSocialNetworks,
          containerZhSocialNetworks, inputedittxtLoginEmail, inputedittxtLoginPassword,
          inputlayoutLoginEmail, inputlayoutLoginPassword, leoheadLogin);
    }
    // A String named like the label is legal because labels have their own namespace.
    // getResourceName gives "package:type/entry", e.g. "com.quavolio.android:id/leohead_login".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a missing id show up at bind time rather
    // than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
