/*
 * Binds the fragment_user_profile layout into a typed holder: a title, a constraint barrier, a
 * premium banner, six profile buttons and a nested binding for the included user-information
 * block. inflate builds the tree and defers to bind. bind looks up each required child in a fixed
 * order, binds the include through that include's own bind, and only then calls the private
 * constructor. The constructor sets every public field once. If any lookup finds nothing, it
 * throws a NullPointerException naming that view's resource id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.UserPremiumBannerView;
import com.quavolio.next.core.ui.view.UserProfileButton;

public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView aboutUsTitle;

  @NonNull
  public final Barrier bannerBarrier;

  @NonNull
  public final UserPremiumBannerView bannerPremium;

  @NonNull
  public final UserProfileButton buttonDailyTarget;

  @NonNull
  public final UserProfileButton buttonFaq;

  @NonNull
  public final UserProfileButton buttonInterests;

  @NonNull
  public final UserProfileButton buttonLanguageLevel;

  @NonNull
  public final UserProfileButton buttonTheme;

  @NonNull
  public final UserProfileButton buttonWriteToUs;

  @NonNull
  public final ViewUserProfileUserInformationBinding userInformation;

  private FragmentUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView aboutUsTitle, @NonNull Barrier bannerBarrier,
      @NonNull UserPremiumBannerView bannerPremium, @NonNull UserProfileButton buttonDailyTarget,
      @NonNull UserProfileButton buttonFaq, @NonNull UserProfileButton buttonInterests,
      @NonNull UserProfileButton buttonLanguageLevel, @NonNull UserProfileButton buttonTheme,
      @NonNull UserProfileButton buttonWriteToUs,
      @NonNull ViewUserProfileUserInformationBinding userInformation) {
    this.rootView = rootView;
    this.aboutUsTitle = aboutUsTitle;
    this.bannerBarrier = bannerBarrier;
    this.bannerPremium = bannerPremium;
    this.buttonDailyTarget = buttonDailyTarget;
    this.buttonFaq = buttonFaq;
    this.buttonInterests = buttonInterests;
    this.buttonLanguageLevel = buttonLanguageLevel;
    this.buttonTheme = buttonTheme;
    this.buttonWriteToUs = buttonWriteToUs;
    this.userInformation = userInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent decides whether the root is then
    // added to it. That add needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup so that, after a break, it still holds the id that was
    // not found. With about_us_title and banner_barrier present but banner_premium missing, the
    // message names banner_premium.
    missingId: {
      id = R.id.about_us_title;
      MaterialTextView aboutUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTitle == null) {
        break missingId;
      }

      id = R.id.banner_barrier;
      // A Barrier is a View inside ConstraintLayout, so it has an id and is found and required
      // like any visible child.
      Barrier bannerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bannerBarrier == null) {
        break missingId;
      }

      id = R.id.banner_premium;
      UserPremiumBannerView bannerPremium = ViewBindings.findChildViewById(rootView, id);
      if (bannerPremium == null) {
        break missingId;
      }

      id = R.id.button_daily_target;
      UserProfileButton buttonDailyTarget = ViewBindings.findChildViewById(rootView, id);
      if (buttonDailyTarget == null) {
        break missingId;
      }

      id = R.id.button_faq;
      UserProfileButton buttonFaq = ViewBindings.findChildViewById(rootView, id);
      if (buttonFaq == null) {
        break missingId;
      }

      id = R.id.button_interests;
      UserProfileButton buttonInterests = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterests == null) {
        break missingId;
      }

      id = R.id.button_language_level;
      UserProfileButton buttonLanguageLevel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguageLevel == null) {
        break missingId;
      }

      id = R.id.button_theme;
      UserProfileButton buttonTheme = ViewBindings.findChildViewById(rootView, id);
      if (buttonTheme == null) {
        break missingId;
      }

      id = R.id.button_write_to_us;
      UserProfileButton buttonWriteToUs = ViewBindings.findChildViewById(rootView, id);
      if (buttonWriteToUs == null) {
        break missingId;
      }

      id = R.id.user_information;
      // Typed as plain View because this id marks an included layout; it is unwrapped into its own
      // binding below.
      View userInformation = ViewBindings.findChildViewById(rootView, id);
      if (userInformation == null) {
        break missingId;
      }
      // The field keeps the nested binding, not the view, so callers reach the include's children
      // as userInformation fields. Any exception thrown by the nested bind passes straight out of
      // this method.
      ViewUserProfileUserInformationBinding binding_userInformation = ViewUserProfileUserInformationBinding.bind(userInformation);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentUserProfileBinding((ConstraintLayout) rootView, aboutUsTitle, bannerBarrier,
          bannerPremium, buttonDailyTarget, buttonFaq, buttonInterests, buttonLanguageLevel,
          buttonTheme, buttonWriteToUs, binding_userInformation);
    }
    // Runs only after a break. The int id becomes a readable resource name such as
    // package:id/button_faq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
