/*
 * Binds a profile header view to typed fields in one pass: two LinearLayout containers, three
 * images and eight text views. The inflate overloads create the view and pass it to bind. bind
 * looks up all thirteen children by ID in a fixed order and builds the holder only when every one
 * is present. If any lookup fails, no partial holder is returned; an exception naming the first
 * absent ID is thrown instead.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class NeoViewProfileUserDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerProfileMeatballs;

  @NonNull
  public final LinearLayout containerVocabularyWordsCount;

  @NonNull
  public final AppCompatImageView imgProfileMeatballs;

  @NonNull
  public final AppCompatImageView imgProfileUserPhoto;

  @NonNull
  public final AppCompatImageView imgProfileVocabulary;

  @NonNull
  public final AppCompatTextView txtLabelBasic;

  @NonNull
  public final AppCompatTextView txtLabelLite;

  @NonNull
  public final AppCompatTextView txtProfileMeatballsCount;

  @NonNull
  public final AppCompatTextView txtProfileMeatballsLabel;

  @NonNull
  public final AppCompatTextView txtProfileStatus;

  @NonNull
  public final AppCompatTextView txtProfileUserNameSurname;

  @NonNull
  public final AppCompatTextView txtProfileWordsKnow;

  @NonNull
  public final AppCompatTextView txtProfileWordsKnowText;

  /**
   * Private, so instances come only from bind, which has already checked that none of the thirteen
   * child arguments is null.
   */
  private NeoViewProfileUserDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerProfileMeatballs,
      @NonNull LinearLayout containerVocabularyWordsCount,
      @NonNull AppCompatImageView imgProfileMeatballs,
      @NonNull AppCompatImageView imgProfileUserPhoto,
      @NonNull AppCompatImageView imgProfileVocabulary, @NonNull AppCompatTextView txtLabelBasic,
      @NonNull AppCompatTextView txtLabelLite,
      @NonNull AppCompatTextView txtProfileMeatballsCount,
      @NonNull AppCompatTextView txtProfileMeatballsLabel,
      @NonNull AppCompatTextView txtProfileStatus,
      @NonNull AppCompatTextView txtProfileUserNameSurname,
      @NonNull AppCompatTextView txtProfileWordsKnow,
      @NonNull AppCompatTextView txtProfileWordsKnowText) {
    this.rootView = rootView;
    this.containerProfileMeatballs = containerProfileMeatballs;
    this.containerVocabularyWordsCount = containerVocabularyWordsCount;
    this.imgProfileMeatballs = imgProfileMeatballs;
    this.imgProfileUserPhoto = imgProfileUserPhoto;
    this.imgProfileVocabulary = imgProfileVocabulary;
    this.txtLabelBasic = txtLabelBasic;
    this.txtLabelLite = txtLabelLite;
    this.txtProfileMeatballsCount = txtProfileMeatballsCount;
    this.txtProfileMeatballsLabel = txtProfileMeatballsLabel;
    this.txtProfileStatus = txtProfileStatus;
    this.txtProfileUserNameSurname = txtProfileUserNameSurname;
    this.txtProfileWordsKnow = txtProfileWordsKnow;
    this.txtProfileWordsKnowText = txtProfileWordsKnowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoViewProfileUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The row's root layout params from the XML are
    // therefore dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoViewProfileUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here. Attaching happens in the step below, not
    // inside the inflater.
    View root = inflater.inflate(R.layout.neo_view_profile_user_data, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoViewProfileUserDataBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and identifies
    // which lookup failed.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when several are absent. For example, if
      // both txtLabelBasic and txtProfileStatus are missing, the loop stops at txtLabelBasic, so
      // that is the one named.
      id = R.id.containerProfileMeatballs;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. The result is cast to the variable's type, so a view of the wrong
      // class fails here with ClassCastException.
      LinearLayout containerProfileMeatballs = ViewBindings.findChildViewById(rootView, id);
      if (containerProfileMeatballs == null) {
        break missingId;
      }

      id = R.id.containerVocabularyWordsCount;
      LinearLayout containerVocabularyWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (containerVocabularyWordsCount == null) {
        break missingId;
      }

      id = R.id.imgProfileMeatballs;
      AppCompatImageView imgProfileMeatballs = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileMeatballs == null) {
        break missingId;
      }

      id = R.id.imgProfileUserPhoto;
      AppCompatImageView imgProfileUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileUserPhoto == null) {
        break missingId;
      }

      id = R.id.imgProfileVocabulary;
      AppCompatImageView imgProfileVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileVocabulary == null) {
        break missingId;
      }

      id = R.id.txtLabelBasic;
      AppCompatTextView txtLabelBasic = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelBasic == null) {
        break missingId;
      }

      id = R.id.txtLabelLite;
      AppCompatTextView txtLabelLite = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelLite == null) {
        break missingId;
      }

      id = R.id.txtProfileMeatballsCount;
      AppCompatTextView txtProfileMeatballsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileMeatballsCount == null) {
        break missingId;
      }

      id = R.id.txtProfileMeatballsLabel;
      AppCompatTextView txtProfileMeatballsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileMeatballsLabel == null) {
        break missingId;
      }

      id = R.id.txtProfileStatus;
      AppCompatTextView txtProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileStatus == null) {
        break missingId;
      }

      id = R.id.txtProfileUserNameSurname;
      AppCompatTextView txtProfileUserNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileUserNameSurname == null) {
        break missingId;
      }

      id = R.id.txtProfileWordsKnow;
      AppCompatTextView txtProfileWordsKnow = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileWordsKnow == null) {
        break missingId;
      }

      id = R.id.txtProfileWordsKnowText;
      AppCompatTextView txtProfileWordsKnowText = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileWordsKnowText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new NeoViewProfileUserDataBinding((ConstraintLayout) rootView,
          containerProfileMeatballs, containerVocabularyWordsCount, imgProfileMeatballs,
          imgProfileUserPhoto, imgProfileVocabulary, txtLabelBasic, txtLabelLite,
          txtProfileMeatballsCount, txtProfileMeatballsLabel, txtProfileStatus,
          txtProfileUserNameSurname, txtProfileWordsKnow, txtProfileWordsKnowText);
    }
    // Reached only via a break, with id still holding the failed ID. getResourceName turns it into
    // a readable name, and the absence is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
