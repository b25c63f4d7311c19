/*
 * Gathers the views of the fragment_next_user_profile layout into final fields, so profile screen
 * code can reach its toolbar, account banners, profile buttons and loader directly. The inflate
 * overloads build the view tree and pass its root to bind. bind checks all nineteen required
 * children in field order and calls the private constructor only when every lookup succeeds, so no
 * instance ever has a missing view. Callers that already have the inflated root can call bind
 * alone.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.UserPremiumBannerView;
import com.quavolio.next.core.ui.view.UserProfileButton;

public final class FragmentNextUserProfileBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot, which returns it with its
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six fields share the UserProfileButton type: this one, contactUs, email, firebasePushToken,
   * logout and userId. Mixing them up still compiles, but each is found by its own id in bind.
   */
  @NonNull
  public final UserProfileButton adjustAdvertisingId;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final UserProfileButton contactUs;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView createAccountBanner;

  @NonNull
  public final TextView createAccountBannerDescription;

  @NonNull
  public final TextView createAccountBannerTitle;

  @NonNull
  public final AppCompatButton createAccountButton;

  @NonNull
  public final UserProfileButton email;

  @NonNull
  public final UserProfileButton firebasePushToken;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final UserProfileButton logout;

  @NonNull
  public final UserPremiumBannerView subscribeBanner;

  @NonNull
  public final AppCompatButton telegramButton;

  @NonNull
  public final ImageView telegramIcon;

  /**
   * A ConstraintLayout found by id among the root's descendants, so it is a different view from
   * rootView despite sharing its type.
   */
  @NonNull
  public final ConstraintLayout telegramLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserProfileButton userId;

  /**
   * Private so every instance comes from bind, which has already checked that none of the
   * arguments is null; the constructor only stores them.
   */
  private FragmentNextUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserProfileButton adjustAdvertisingId, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageButton backButton, @NonNull UserProfileButton contactUs,
      @NonNull LinearLayout contentLayout, @NonNull CardView createAccountBanner,
      @NonNull TextView createAccountBannerDescription, @NonNull TextView createAccountBannerTitle,
      @NonNull AppCompatButton createAccountButton, @NonNull UserProfileButton email,
      @NonNull UserProfileButton firebasePushToken, @NonNull LeoPreLoader loader,
      @NonNull UserProfileButton logout, @NonNull UserPremiumBannerView subscribeBanner,
      @NonNull AppCompatButton telegramButton, @NonNull ImageView telegramIcon,
      @NonNull ConstraintLayout telegramLayout, @NonNull Toolbar toolbar,
      @NonNull UserProfileButton userId) {
    this.rootView = rootView;
    this.adjustAdvertisingId = adjustAdvertisingId;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.contactUs = contactUs;
    this.contentLayout = contentLayout;
    this.createAccountBanner = createAccountBanner;
    this.createAccountBannerDescription = createAccountBannerDescription;
    this.createAccountBannerTitle = createAccountBannerTitle;
    this.createAccountButton = createAccountButton;
    this.email = email;
    this.firebasePushToken = firebasePushToken;
    this.loader = loader;
    this.logout = logout;
    this.subscribeBanner = subscribeBanner;
    this.telegramButton = telegramButton;
    this.telegramIcon = telegramIcon;
    this.telegramLayout = telegramLayout;
    this.toolbar = toolbar;
    this.userId = userId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent lends layout params only, and attaching here would
    // make LayoutInflater return the parent instead of this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_next_user_profile, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextUserProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so breaking out leaves id set to the first
    // view that was not found. For example, if adjust_advertising_id through email are all found
    // but firebase_push_token is not, id is R.id.firebase_push_token and the remaining eight
    // lookups are skipped.
    missingId: {
      // Lookups search only below rootView, so an id such as loader, which other layouts also use,
      // resolves to this layout's view.
      id = R.id.adjust_advertising_id;
      UserProfileButton adjustAdvertisingId = ViewBindings.findChildViewById(rootView, id);
      if (adjustAdvertisingId == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contact_us;
      UserProfileButton contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.create_account_banner;
      CardView createAccountBanner = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBanner == null) {
        break missingId;
      }

      id = R.id.create_account_banner_description;
      TextView createAccountBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBannerDescription == null) {
        break missingId;
      }

      id = R.id.create_account_banner_title;
      TextView createAccountBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBannerTitle == null) {
        break missingId;
      }

      id = R.id.create_account_button;
      AppCompatButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.email;
      UserProfileButton email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.firebase_push_token;
      UserProfileButton firebasePushToken = ViewBindings.findChildViewById(rootView, id);
      if (firebasePushToken == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.logout;
      UserProfileButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.subscribe_banner;
      UserPremiumBannerView subscribeBanner = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBanner == null) {
        break missingId;
      }

      id = R.id.telegram_button;
      AppCompatButton telegramButton = ViewBindings.findChildViewById(rootView, id);
      if (telegramButton == null) {
        break missingId;
      }

      id = R.id.telegram_icon;
      ImageView telegramIcon = ViewBindings.findChildViewById(rootView, id);
      if (telegramIcon == null) {
        break missingId;
      }

      id = R.id.telegram_layout;
      ConstraintLayout telegramLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegramLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_id;
      UserProfileButton userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast requires the layout
      // root to be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new FragmentNextUserProfileBinding((ConstraintLayout) rootView, adjustAdvertisingId,
          appBarLayout, backButton, contactUs, contentLayout, createAccountBanner,
          createAccountBannerDescription, createAccountBannerTitle, createAccountButton, email,
          firebasePushToken, loader, logout, subscribeBanner, telegramButton, telegramIcon,
          telegramLayout, toolbar, userId);
    }
    // Converts the numeric id into its full package:type/entry resource name, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers can never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
