/*
 * Wraps the inflated profile screen layout, whose root is a ScrollView, and exposes each required
 * child view as a typed final field so callers read fields instead of searching by id. Control
 * enters through inflate, which builds the tree from R.layout.fmt_profile_redesign and hands it to
 * bind, or through bind directly for a tree that already exists. bind looks every id up in a fixed
 * order and calls the private constructor only after all of them are found, so a constructed
 * binding never holds a null view. The first id that cannot be found becomes a
 * NullPointerException whose message names that resource.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.widget.RichTextView;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once in the constructor, so the references never change after binding.
 */
public final class FmtProfileRedesignBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ScrollView, so the layout's top
   * element has to be one or binding fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonPayment;

  @NonNull
  public final Button buttonStartLangLevelTest;

  @NonNull
  public final RelativeLayout containerProfileNameAndStatus;

  @NonNull
  public final ProgressBar expBar;

  @NonNull
  public final TextView expBarLeftText;

  @NonNull
  public final TextView expBarRightText;

  @NonNull
  public final ImageView imageAvator;

  @NonNull
  public final ImageView imageMeatballs;

  @NonNull
  public final ImageView imagePremiumOffer;

  @NonNull
  public final ImageView imageProfileNameEdit;

  @NonNull
  public final ImageView imageWordsKnown;

  @NonNull
  public final ImageView imgUserLevel;

  @NonNull
  public final LinearLayout layoutLangLevelDescription;

  @NonNull
  public final LinearLayout layoutMeatballs;

  @NonNull
  public final LinearLayout layoutWords;

  /**
   * Despite its name this field is typed LeoPreLoader, not android.widget.ProgressBar; expBar and
   * satietyBar are the fields that hold plain ProgressBar views.
   */
  @NonNull
  public final LeoPreLoader progressBar;

  @NonNull
  public final LinearLayout rlayoutFrame;

  @NonNull
  public final RelativeLayout rlayoutLevelSatiationInfo;

  @NonNull
  public final RelativeLayout rlayoutUserLangLevelInfo;

  @NonNull
  public final RelativeLayout rlayoutUserLevel;

  @NonNull
  public final ProgressBar satietyBar;

  @NonNull
  public final TextView satietyBarLeftText;

  @NonNull
  public final RichTextView textviewChangeInterests;

  @NonNull
  public final TextView textviewHungryLevel;

  @NonNull
  public final TextView textviewIcoLevel;

  @NonNull
  public final TextView textviewLabelBasic;

  @NonNull
  public final TextView textviewLangLevelLabel;

  @NonNull
  public final TextView textviewLevelDescription;

  @NonNull
  public final RichTextView textviewMeatballsCount;

  @NonNull
  public final RichTextView textviewMeatballsText;

  @NonNull
  public final TextView textviewProfileName;

  @NonNull
  public final TextView textviewProfileStatus;

  @NonNull
  public final RichTextView textviewWordsKnow;

  @NonNull
  public final RichTextView textviewWordsKnowText;

  /**
   * Stores the views exactly as bind found them and checks nothing itself; the non-null guarantee
   * comes from bind, which leaves before this call on any null lookup.
   */
  private FmtProfileRedesignBinding(@NonNull ScrollView rootView, @NonNull Button buttonPayment,
      @NonNull Button buttonStartLangLevelTest, @NonNull RelativeLayout containerProfileNameAndStatus,
      @NonNull ProgressBar expBar, @NonNull TextView expBarLeftText, @NonNull TextView expBarRightText,
      @NonNull ImageView imageAvator, @NonNull ImageView imageMeatballs,
      @NonNull ImageView imagePremiumOffer, @NonNull ImageView imageProfileNameEdit,
      @NonNull ImageView imageWordsKnown, @NonNull ImageView imgUserLevel,
      @NonNull LinearLayout layoutLangLevelDescription, @NonNull LinearLayout layoutMeatballs,
      @NonNull LinearLayout layoutWords, @NonNull LeoPreLoader progressBar,
      @NonNull LinearLayout rlayoutFrame, @NonNull RelativeLayout rlayoutLevelSatiationInfo,
      @NonNull RelativeLayout rlayoutUserLangLevelInfo, @NonNull RelativeLayout rlayoutUserLevel,
      @NonNull ProgressBar satietyBar, @NonNull TextView satietyBarLeftText,
      @NonNull RichTextView textviewChangeInterests, @NonNull TextView textviewHungryLevel,
      @NonNull TextView textviewIcoLevel, @NonNull TextView textviewLabelBasic,
      @NonNull TextView textviewLangLevelLabel, @NonNull TextView textviewLevelDescription,
      @NonNull RichTextView textviewMeatballsCount, @NonNull RichTextView textviewMeatballsText,
      @NonNull TextView textviewProfileName, @NonNull TextView textviewProfileStatus,
      @NonNull RichTextView textviewWordsKnow, @NonNull RichTextView textviewWordsKnowText) {
    this.rootView = rootView;
    this.buttonPayment = buttonPayment;
    this.buttonStartLangLevelTest = buttonStartLangLevelTest;
    this.containerProfileNameAndStatus = containerProfileNameAndStatus;
    this.expBar = expBar;
    this.expBarLeftText = expBarLeftText;
    this.expBarRightText = expBarRightText;
    this.imageAvator = imageAvator;
    this.imageMeatballs = imageMeatballs;
    this.imagePremiumOffer = imagePremiumOffer;
    this.imageProfileNameEdit = imageProfileNameEdit;
    this.imageWordsKnown = imageWordsKnown;
    this.imgUserLevel = imgUserLevel;
    this.layoutLangLevelDescription = layoutLangLevelDescription;
    this.layoutMeatballs = layoutMeatballs;
    this.layoutWords = layoutWords;
    this.progressBar = progressBar;
    this.rlayoutFrame = rlayoutFrame;
    this.rlayoutLevelSatiationInfo = rlayoutLevelSatiationInfo;
    this.rlayoutUserLangLevelInfo = rlayoutUserLangLevelInfo;
    this.rlayoutUserLevel = rlayoutUserLevel;
    this.satietyBar = satietyBar;
    this.satietyBarLeftText = satietyBarLeftText;
    this.textviewChangeInterests = textviewChangeInterests;
    this.textviewHungryLevel = textviewHungryLevel;
    this.textviewIcoLevel = textviewIcoLevel;
    this.textviewLabelBasic = textviewLabelBasic;
    this.textviewLangLevelLabel = textviewLangLevelLabel;
    this.textviewLevelDescription = textviewLevelDescription;
    this.textviewMeatballsCount = textviewMeatballsCount;
    this.textviewMeatballsText = textviewMeatballsText;
    this.textviewProfileName = textviewProfileName;
    this.textviewProfileStatus = textviewProfileStatus;
    this.textviewWordsKnow = textviewWordsKnow;
    this.textviewWordsKnowText = textviewWordsKnowText;
  }

  /**
   * Returns the same ScrollView that bind received, typed narrower than the View the ViewBinding
   * interface declares, so callers can use scrolling methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params generated from a parent and is attached to
   * nothing; the caller adds it to a hierarchy itself.
   */
  @NonNull
  public static FmtProfileRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, since addView is called on it; when
   * false, parent only serves to produce the root's layout params.
   */
  @NonNull
  public static FmtProfileRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, whatever the caller asked, matters because LayoutInflater.inflate with
    // true returns the parent rather than the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fmt_profile_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is absent, bind throws here; in the attach case the root has by then
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, for example one inflated elsewhere. Each step stores
   * the id in id before searching, so when a view is missing id still holds the one that failed.
   * Lookups run in the order written and stop at the first miss, so only one missing id is
   * reported even if several are absent.
   */
  @NonNull
  public static FmtProfileRedesignBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be named in
    // the exception after the block.
    int id;
    // A break out of this block skips the return at its end and falls through to the throw; the
    // only way to finish the block normally is that return, so the throw runs only after a failed
    // lookup.
    missingId: {
      id = R.id.button_payment;
      // findChildViewById searches the views beneath rootView for this id; its generic result is
      // cast to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException here.
      Button buttonPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayment == null) {
        break missingId;
      }

      id = R.id.button_start_lang_level_test;
      Button buttonStartLangLevelTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartLangLevelTest == null) {
        break missingId;
      }

      id = R.id.container_profile_name_and_status;
      RelativeLayout containerProfileNameAndStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerProfileNameAndStatus == null) {
        break missingId;
      }

      id = R.id.exp_bar;
      // Example: if the layout had no exp_bar view, the first three lookups succeed, this one
      // returns null, the break leaves id equal to R.id.exp_bar, and the throw below reports that
      // name.
      ProgressBar expBar = ViewBindings.findChildViewById(rootView, id);
      if (expBar == null) {
        break missingId;
      }

      id = R.id.exp_bar_left_text;
      TextView expBarLeftText = ViewBindings.findChildViewById(rootView, id);
      if (expBarLeftText == null) {
        break missingId;
      }

      id = R.id.exp_bar_right_text;
      TextView expBarRightText = ViewBindings.findChildViewById(rootView, id);
      if (expBarRightText == null) {
        break missingId;
      }

      id = R.id.image_avator;
      ImageView imageAvator = ViewBindings.findChildViewById(rootView, id);
      if (imageAvator == null) {
        break missingId;
      }

      id = R.id.image_meatballs;
      ImageView imageMeatballs = ViewBindings.findChildViewById(rootView, id);
      if (imageMeatballs == null) {
        break missingId;
      }

      id = R.id.image_premium_offer;
      ImageView imagePremiumOffer = ViewBindings.findChildViewById(rootView, id);
      if (imagePremiumOffer == null) {
        break missingId;
      }

      id = R.id.image_profile_name_edit;
      ImageView imageProfileNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageProfileNameEdit == null) {
        break missingId;
      }

      id = R.id.image_words_known;
      ImageView imageWordsKnown = ViewBindings.findChildViewById(rootView, id);
      if (imageWordsKnown == null) {
        break missingId;
      }

      // This id is written in camel case unlike its neighbours, so the lookup uses
      // R.id.imgUserLevel exactly as declared in the layout.
      id = R.id.imgUserLevel;
      ImageView imgUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLevel == null) {
        break missingId;
      }

      id = R.id.layout_lang_level_description;
      LinearLayout layoutLangLevelDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutLangLevelDescription == null) {
        break missingId;
      }

      id = R.id.layout_meatballs;
      LinearLayout layoutMeatballs = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeatballs == null) {
        break missingId;
      }

      id = R.id.layout_words;
      LinearLayout layoutWords = ViewBindings.findChildViewById(rootView, id);
      if (layoutWords == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The view under progress_bar has to be a LeoPreLoader; a plain ProgressBar with this id
      // would fail the cast on this assignment.
      LeoPreLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlayout_frame;
      LinearLayout rlayoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutFrame == null) {
        break missingId;
      }

      id = R.id.rlayout_level_satiation_info;
      RelativeLayout rlayoutLevelSatiationInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutLevelSatiationInfo == null) {
        break missingId;
      }

      id = R.id.rlayout_user_lang_level_info;
      RelativeLayout rlayoutUserLangLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutUserLangLevelInfo == null) {
        break missingId;
      }

      id = R.id.rlayout_user_level;
      RelativeLayout rlayoutUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutUserLevel == null) {
        break missingId;
      }

      id = R.id.satiety_bar;
      ProgressBar satietyBar = ViewBindings.findChildViewById(rootView, id);
      if (satietyBar == null) {
        break missingId;
      }

      id = R.id.satiety_bar_left_text;
      TextView satietyBarLeftText = ViewBindings.findChildViewById(rootView, id);
      if (satietyBarLeftText == null) {
        break missingId;
      }

      id = R.id.textview_change_interests;
      RichTextView textviewChangeInterests = ViewBindings.findChildViewById(rootView, id);
      if (textviewChangeInterests == null) {
        break missingId;
      }

      id = R.id.textview_hungry_level;
      TextView textviewHungryLevel = ViewBindings.findChildViewById(rootView, id);
      if (textviewHungryLevel == null) {
        break missingId;
      }

      id = R.id.textview_ico_level;
      TextView textviewIcoLevel = ViewBindings.findChildViewById(rootView, id);
      if (textviewIcoLevel == null) {
        break missingId;
      }

      id = R.id.textview_label_basic;
      TextView textviewLabelBasic = ViewBindings.findChildViewById(rootView, id);
      if (textviewLabelBasic == null) {
        break missingId;
      }

      id = R.id.textview_lang_level_label;
      TextView textviewLangLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewLangLevelLabel == null) {
        break missingId;
      }

      id = R.id.textview_level_description;
      TextView textviewLevelDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewLevelDescription == null) {
        break missingId;
      }

      id = R.id.textview_meatballs_count;
      RichTextView textviewMeatballsCount = ViewBindings.findChildViewById(rootView, id);
      if (textviewMeatballsCount == null) {
        break missingId;
      }

      id = R.id.textview_meatballs_text;
      RichTextView textviewMeatballsText = ViewBindings.findChildViewById(rootView, id);
      if (textviewMeatballsText == null) {
        break missingId;
      }

      id = R.id.textview_profile_name;
      TextView textviewProfileName = ViewBindings.findChildViewById(rootView, id);
      if (textviewProfileName == null) {
        break missingId;
      }

      id = R.id.textview_profile_status;
      TextView textviewProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewProfileStatus == null) {
        break missingId;
      }

      id = R.id.textview_words_know;
      RichTextView textviewWordsKnow = ViewBindings.findChildViewById(rootView, id);
      if (textviewWordsKnow == null) {
        break missingId;
      }

      id = R.id.textview_words_know_text;
      RichTextView textviewWordsKnowText = ViewBindings.findChildViewById(rootView, id);
      if (textviewWordsKnowText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast of rootView to ScrollView
      // is the last check, and it throws ClassCastException if the layout root is another type.
      return new FmtProfileRedesignBinding((ScrollView) rootView, buttonPayment,
          buttonStartLangLevelTest, containerProfileNameAndStatus, expBar, expBarLeftText,
          expBarRightText, imageAvator, imageMeatballs, imagePremiumOffer, imageProfileNameEdit,
          imageWordsKnown, imgUserLevel, layoutLangLevelDescription, layoutMeatballs, layoutWords,
          progressBar, rlayoutFrame, rlayoutLevelSatiationInfo, rlayoutUserLangLevelInfo,
          rlayoutUserLevel, satietyBar, satietyBarLeftText, textviewChangeInterests,
          textviewHungryLevel, textviewIcoLevel, textviewLabelBasic, textviewLangLevelLabel,
          textviewLevelDescription, textviewMeatballsCount, textviewMeatballsText,
          textviewProfileName, textviewProfileStatus, textviewWordsKnow, textviewWordsKnowText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/exp_bar, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise; a layout missing an id
    // fails here at bind time rather than later on a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
