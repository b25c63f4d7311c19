/*
 * Holds typed references to the twelve views of the view_profile_settings_button layout: ten
 * settings buttons, a sync-status text view and the viewSettingsVoice row. inflate adds the
 * layout's content straight into a caller-supplied parent and then binds against that parent, so
 * the parent, not a view made from the layout, becomes the binding's root. bind looks up each
 * child id in a fixed order. It either builds the binding with all twelve views or throws on the
 * first id it cannot find. The private constructor is reached only through bind, so callers always
 * get a fully populated instance.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewProfileSettingsButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnPrivacyPolicy;

  @NonNull
  public final AppCompatButton btnPromoCodeActivation;

  @NonNull
  public final AppCompatButton btnSettingsChangeInterests;

  @NonNull
  public final AppCompatButton btnSettingsChangeNativeLanguage;

  @NonNull
  public final AppCompatButton btnSettingsFAQ;

  @NonNull
  public final AppCompatButton btnSettingsFeedback;

  @NonNull
  public final AppCompatButton btnSettingsLeoGuide;

  @NonNull
  public final AppCompatButton btnSettingsLeoShop;

  @NonNull
  public final AppCompatButton btnSettingsVoice;

  @NonNull
  public final AppCompatButton btnTermsOfUse;

  @NonNull
  public final AppCompatTextView txtSettingsSyncStatus;

  @NonNull
  public final LinearLayout viewSettingsVoice;

  /**
   * Private and called only from bind after every lookup has succeeded, so none of the assigned
   * fields can be null in an instance a caller sees.
   */
  private ViewProfileSettingsButtonBinding(@NonNull View rootView,
      @NonNull AppCompatButton btnPrivacyPolicy, @NonNull AppCompatButton btnPromoCodeActivation,
      @NonNull AppCompatButton btnSettingsChangeInterests,
      @NonNull AppCompatButton btnSettingsChangeNativeLanguage,
      @NonNull AppCompatButton btnSettingsFAQ, @NonNull AppCompatButton btnSettingsFeedback,
      @NonNull AppCompatButton btnSettingsLeoGuide, @NonNull AppCompatButton btnSettingsLeoShop,
      @NonNull AppCompatButton btnSettingsVoice, @NonNull AppCompatButton btnTermsOfUse,
      @NonNull AppCompatTextView txtSettingsSyncStatus, @NonNull LinearLayout viewSettingsVoice) {
    this.rootView = rootView;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnPromoCodeActivation = btnPromoCodeActivation;
    this.btnSettingsChangeInterests = btnSettingsChangeInterests;
    this.btnSettingsChangeNativeLanguage = btnSettingsChangeNativeLanguage;
    this.btnSettingsFAQ = btnSettingsFAQ;
    this.btnSettingsFeedback = btnSettingsFeedback;
    this.btnSettingsLeoGuide = btnSettingsLeoGuide;
    this.btnSettingsLeoShop = btnSettingsLeoShop;
    this.btnSettingsVoice = btnSettingsVoice;
    this.btnTermsOfUse = btnTermsOfUse;
    this.txtSettingsSyncStatus = txtSettingsSyncStatus;
    this.viewSettingsVoice = viewSettingsVoice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings here, this one has no attachToParent flag and no parent-less
   * overload, so the layout is always added to parent.
   */
  @NonNull
  public static ViewProfileSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check matters because bind searches parent itself; without this check a null
    // parent would fail later inside inflate or bind with a less telling error than "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and its return value is
    // dropped because bind works from parent rather than from a separate layout root.
    inflater.inflate(R.layout.view_profile_settings_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileSettingsButtonBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Labelled block: success returns from inside it, and every failed lookup breaks out of it, so
    // the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first gap; for example, if
      // btnPrivacyPolicy is found but btnPromoCodeActivation is absent, id still holds
      // R.id.btnPromoCodeActivation when the break fires, and that is the name reported.
      id = R.id.btnPrivacyPolicy;
      AppCompatButton btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnPromoCodeActivation;
      AppCompatButton btnPromoCodeActivation = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoCodeActivation == null) {
        break missingId;
      }

      id = R.id.btnSettingsChangeInterests;
      AppCompatButton btnSettingsChangeInterests = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsChangeInterests == null) {
        break missingId;
      }

      id = R.id.btnSettingsChangeNativeLanguage;
      AppCompatButton btnSettingsChangeNativeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsChangeNativeLanguage == null) {
        break missingId;
      }

      id = R.id.btnSettingsFAQ;
      AppCompatButton btnSettingsFAQ = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsFAQ == null) {
        break missingId;
      }

      id = R.id.btnSettingsFeedback;
      AppCompatButton btnSettingsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsFeedback == null) {
        break missingId;
      }

      id = R.id.btnSettingsLeoGuide;
      AppCompatButton btnSettingsLeoGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsLeoGuide == null) {
        break missingId;
      }

      id = R.id.btnSettingsLeoShop;
      AppCompatButton btnSettingsLeoShop = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsLeoShop == null) {
        break missingId;
      }

      id = R.id.btnSettingsVoice;
      AppCompatButton btnSettingsVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsVoice == null) {
        break missingId;
      }

      id = R.id.btnTermsOfUse;
      AppCompatButton btnTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfUse == null) {
        break missingId;
      }

      id = R.id.txtSettingsSyncStatus;
      AppCompatTextView txtSettingsSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsSyncStatus == null) {
        break missingId;
      }

      id = R.id.viewSettingsVoice;
      // Looked up independently of btnSettingsVoice, so both ids must be present under the root
      // for bind to succeed.
      LinearLayout viewSettingsVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsVoice == null) {
        break missingId;
      }

      // No cast on rootView here, so any View type is accepted as the root, which is what allows
      // an arbitrary parent from inflate.
      return new ViewProfileSettingsButtonBinding(rootView, btnPrivacyPolicy,
          btnPromoCodeActivation, btnSettingsChangeInterests, btnSettingsChangeNativeLanguage,
          btnSettingsFAQ, btnSettingsFeedback, btnSettingsLeoGuide, btnSettingsLeoShop,
          btnSettingsVoice, btnTermsOfUse, txtSettingsSyncStatus, viewSettingsVoice);
    }
    // Turns the failing numeric id into its resource name, so the message names the view instead
    // of showing a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so code that guards against a layout without one of
    // these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
