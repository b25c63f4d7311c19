/*
 * Binds the profile screen, whose root is a NestedScrollView. It holds four nested bindings for
 * included sections and one direct LeoPreLoader view. bind finds each section's top view by id and
 * passes it at once to that section's own bind. The fields therefore hold bindings, not views, and
 * callers reach inner widgets through them, for example premiumBanner.title.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtUserMultilinguaProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the binding built from the view found under R.id.containerChangeLevel, not the view
   * itself.
   */
  @NonNull
  public final NeoViewProfileLanguageLevelBinding containerChangeLevel;

  @NonNull
  public final NeoViewProfileSelectedLanguageBinding containerNeoProfileSelectLanguage;

  @NonNull
  public final NeoViewProfileLevelSatietyBinding levelSatietyView;

  /**
   * premiumBanner.getRoot() is the ConstraintLayout found here under R.id.premium_banner.
   */
  @NonNull
  public final FmtUserProfilePremiumBannerBinding premiumBanner;

  /**
   * The only field that holds a widget directly; the others wrap included sections.
   */
  @NonNull
  public final LeoPreLoader progressBarProfile;

  @NonNull
  public final NeoViewProfileUserDataBinding userDataView;

  private FmtUserMultilinguaProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull NeoViewProfileLanguageLevelBinding containerChangeLevel,
      @NonNull NeoViewProfileSelectedLanguageBinding containerNeoProfileSelectLanguage,
      @NonNull NeoViewProfileLevelSatietyBinding levelSatietyView,
      @NonNull FmtUserProfilePremiumBannerBinding premiumBanner,
      @NonNull LeoPreLoader progressBarProfile,
      @NonNull NeoViewProfileUserDataBinding userDataView) {
    this.rootView = rootView;
    this.containerChangeLevel = containerChangeLevel;
    this.containerNeoProfileSelectLanguage = containerNeoProfileSelectLanguage;
    this.levelSatietyView = levelSatietyView;
    this.premiumBanner = premiumBanner;
    this.progressBarProfile = progressBarProfile;
    this.userDataView = userDataView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtUserMultilinguaProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtUserMultilinguaProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_user_multilingua_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtUserMultilinguaProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.containerChangeLevel;
      // Looked up as a plain View because only its nested binding is kept. A missing id still
      // breaks to the error below.
      View containerChangeLevel = ViewBindings.findChildViewById(rootView, id);
      if (containerChangeLevel == null) {
        break missingId;
      }
      NeoViewProfileLanguageLevelBinding binding_containerChangeLevel = NeoViewProfileLanguageLevelBinding.bind(containerChangeLevel);

      id = R.id.containerNeoProfileSelectLanguage;
      View containerNeoProfileSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (containerNeoProfileSelectLanguage == null) {
        break missingId;
      }
      NeoViewProfileSelectedLanguageBinding binding_containerNeoProfileSelectLanguage = NeoViewProfileSelectedLanguageBinding.bind(containerNeoProfileSelectLanguage);

      // The id is level_satiety_view while the field is levelSatietyView; if the view is missing,
      // getResourceName reports the snake_case name.
      id = R.id.level_satiety_view;
      View levelSatietyView = ViewBindings.findChildViewById(rootView, id);
      if (levelSatietyView == null) {
        break missingId;
      }
      NeoViewProfileLevelSatietyBinding binding_levelSatietyView = NeoViewProfileLevelSatietyBinding.bind(levelSatietyView);

      id = R.id.premium_banner;
      View premiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (premiumBanner == null) {
        break missingId;
      }
      // The banner's bind repeats the lookup pattern on its own subtree. If the banner lacks a
      // child, it throws its own missing-view error naming that child's id, not premium_banner,
      // and no later id here is checked. It also needs the banner root to be a ConstraintLayout.
      FmtUserProfilePremiumBannerBinding binding_premiumBanner = FmtUserProfilePremiumBannerBinding.bind(premiumBanner);

      id = R.id.progressBarProfile;
      LeoPreLoader progressBarProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProfile == null) {
        break missingId;
      }

      id = R.id.user_data_view;
      View userDataView = ViewBindings.findChildViewById(rootView, id);
      if (userDataView == null) {
        break missingId;
      }
      NeoViewProfileUserDataBinding binding_userDataView = NeoViewProfileUserDataBinding.bind(userDataView);

      // Passes the nested bindings, not the found views, except progressBarProfile. A root that is
      // not a NestedScrollView fails the cast.
      return new FmtUserMultilinguaProfileBinding((NestedScrollView) rootView,
          binding_containerChangeLevel, binding_containerNeoProfileSelectLanguage,
          binding_levelSatietyView, binding_premiumBanner, progressBarProfile, binding_userDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
