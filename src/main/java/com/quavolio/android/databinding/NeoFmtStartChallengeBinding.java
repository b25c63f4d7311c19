/*
 * Wraps the neo_fmt_start_challenge layout in a typed holder for its fifteen public view fields.
 * The inflate overloads both end in bind, and callers can also pass bind a view tree that is
 * already inflated. bind finds each required view by id in a fixed order and builds the holder
 * only when all of them are present, so a returned instance never has a null field. If a view is
 * absent, bind throws a NullPointerException that names the first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

/**
 * The constructor is private, so instances come only from bind; every field is final, so the view
 * references cannot change once bound.
 */
public final class NeoFmtStartChallengeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in container as
   * well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBuyPremium;

  @NonNull
  public final AppCompatButton btnConfirmPromise;

  @NonNull
  public final AppCompatButton btnPromise;

  /**
   * Not looked up by id: bind fills it with the root view cast to ConstraintLayout, so container
   * and getRoot() are one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerPromiseValue;

  @NonNull
  public final Group groupConfirm;

  @NonNull
  public final Group groupPromise;

  @NonNull
  public final ImageView imgChallengePromise;

  @NonNull
  public final TextView txtChangePromise;

  @NonNull
  public final TextView txtLinkToRules;

  @NonNull
  public final TextView txtMessageChallenge;

  @NonNull
  public final TextView txtOfferInfo;

  @NonNull
  public final TextView txtPromise;

  @NonNull
  public final TextView txtPromiseGift;

  @NonNull
  public final TextView txtTitleChallenge;

  /**
   * Only stores references; all null and type checks have already run in bind.
   */
  private NeoFmtStartChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBuyPremium, @NonNull AppCompatButton btnConfirmPromise,
      @NonNull AppCompatButton btnPromise, @NonNull ConstraintLayout container,
      @NonNull LinearLayout containerPromiseValue, @NonNull Group groupConfirm,
      @NonNull Group groupPromise, @NonNull ImageView imgChallengePromise,
      @NonNull TextView txtChangePromise, @NonNull TextView txtLinkToRules,
      @NonNull TextView txtMessageChallenge, @NonNull TextView txtOfferInfo,
      @NonNull TextView txtPromise, @NonNull TextView txtPromiseGift,
      @NonNull TextView txtTitleChallenge) {
    this.rootView = rootView;
    this.btnBuyPremium = btnBuyPremium;
    this.btnConfirmPromise = btnConfirmPromise;
    this.btnPromise = btnPromise;
    this.container = container;
    this.containerPromiseValue = containerPromiseValue;
    this.groupConfirm = groupConfirm;
    this.groupPromise = groupPromise;
    this.imgChallengePromise = imgChallengePromise;
    this.txtChangePromise = txtChangePromise;
    this.txtLinkToRules = txtLinkToRules;
    this.txtMessageChallenge = txtMessageChallenge;
    this.txtOfferInfo = txtOfferInfo;
    this.txtPromise = txtPromise;
    this.txtPromiseGift = txtPromiseGift;
    this.txtTitleChallenge = txtTitleChallenge;
  }

  /**
   * Returns ConstraintLayout instead of View, a covariant return that the ViewBinding interface
   * allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container; the same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static NeoFmtStartChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static NeoFmtStartChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.neo_fmt_start_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds the required ids. A view that has the id but a different type
   * fails with ClassCastException at its assignment, and a root that is not a ConstraintLayout
   * fails at the cast to container.
   */
  @NonNull
  public static NeoFmtStartChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, and each one sets id first. If both btnPromise and
    // txtPromise are absent, the message names btnPromise only.
    missingId: {
      id = R.id.btnBuyPremium;
      AppCompatButton btnBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPremium == null) {
        break missingId;
      }

      id = R.id.btnConfirmPromise;
      AppCompatButton btnConfirmPromise = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPromise == null) {
        break missingId;
      }

      id = R.id.btnPromise;
      AppCompatButton btnPromise = ViewBindings.findChildViewById(rootView, id);
      if (btnPromise == null) {
        break missingId;
      }

      // Comes after three lookups, so a missing button is reported before a wrong root type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.containerPromiseValue;
      LinearLayout containerPromiseValue = ViewBindings.findChildViewById(rootView, id);
      if (containerPromiseValue == null) {
        break missingId;
      }

      id = R.id.groupConfirm;
      Group groupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (groupConfirm == null) {
        break missingId;
      }

      id = R.id.groupPromise;
      Group groupPromise = ViewBindings.findChildViewById(rootView, id);
      if (groupPromise == null) {
        break missingId;
      }

      id = R.id.imgChallengePromise;
      ImageView imgChallengePromise = ViewBindings.findChildViewById(rootView, id);
      if (imgChallengePromise == null) {
        break missingId;
      }

      id = R.id.txtChangePromise;
      TextView txtChangePromise = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePromise == null) {
        break missingId;
      }

      id = R.id.txtLinkToRules;
      TextView txtLinkToRules = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkToRules == null) {
        break missingId;
      }

      id = R.id.txtMessageChallenge;
      TextView txtMessageChallenge = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageChallenge == null) {
        break missingId;
      }

      id = R.id.txtOfferInfo;
      TextView txtOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferInfo == null) {
        break missingId;
      }

      id = R.id.txtPromise;
      TextView txtPromise = ViewBindings.findChildViewById(rootView, id);
      if (txtPromise == null) {
        break missingId;
      }

      id = R.id.txtPromiseGift;
      TextView txtPromiseGift = ViewBindings.findChildViewById(rootView, id);
      if (txtPromiseGift == null) {
        break missingId;
      }

      id = R.id.txtTitleChallenge;
      TextView txtTitleChallenge = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleChallenge == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root is passed twice, as rootView and
      // as container.
      return new NeoFmtStartChallengeBinding((ConstraintLayout) rootView, btnBuyPremium,
          btnConfirmPromise, btnPromise, container, containerPromiseValue, groupConfirm,
          groupPromise, imgChallengePromise, txtChangePromise, txtLinkToRules, txtMessageChallenge,
          txtOfferInfo, txtPromise, txtPromiseGift, txtTitleChallenge);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure as a NullPointerException, in line with the non-null promise of the
    // annotated fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
