/*
 * Binds the fmt_profile_select_language layout: a button, a loader, a RecyclerView, a title text
 * and an included card that is held through its own nested binding. inflate builds the tree and
 * passes it to bind, which looks up each id in order and throws a NullPointerException naming the
 * first one missing. The root is kept as a plain View, so bind makes no cast of it and accepts a
 * root of any type.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtProfileSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnProfileLearnMoreLanguage;

  /**
   * Holds a binding object for the included card rather than the card view itself; the card's
   * inner views are reached through this object.
   */
  @NonNull
  public final VLanguageCardSelectedLanguageBinding cardProfileSelectLanguageIsSelected;

  @NonNull
  public final LeoPreLoader loadingBarSetTargetLanguage;

  @NonNull
  public final RecyclerView recyclerProfileSelectLanguageActiveLanguage;

  @NonNull
  public final AppCompatTextView txtProfileSelectLanguageActiveLanguageTitle;

  private FmtProfileSelectLanguageBinding(@NonNull View rootView,
      @NonNull AppCompatButton btnProfileLearnMoreLanguage,
      @NonNull VLanguageCardSelectedLanguageBinding cardProfileSelectLanguageIsSelected,
      @NonNull LeoPreLoader loadingBarSetTargetLanguage,
      @NonNull RecyclerView recyclerProfileSelectLanguageActiveLanguage,
      @NonNull AppCompatTextView txtProfileSelectLanguageActiveLanguageTitle) {
    this.rootView = rootView;
    this.btnProfileLearnMoreLanguage = btnProfileLearnMoreLanguage;
    this.cardProfileSelectLanguageIsSelected = cardProfileSelectLanguageIsSelected;
    this.loadingBarSetTargetLanguage = loadingBarSetTargetLanguage;
    this.recyclerProfileSelectLanguageActiveLanguage = recyclerProfileSelectLanguageActiveLanguage;
    this.txtProfileSelectLanguageActiveLanguageTitle = txtProfileSelectLanguageActiveLanguageTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root as a plain View, since that is the type stored and no narrower type is
    // assumed.
    return rootView;
  }

  @NonNull
  public static FmtProfileSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtProfileSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that bind receives the layout root; when the caller
    // passes true, parent has to be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fmt_profile_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtProfileSelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnProfileLearnMoreLanguage;
      AppCompatButton btnProfileLearnMoreLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileLearnMoreLanguage == null) {
        break missingId;
      }

      id = R.id.cardProfileSelectLanguageIsSelected;
      // Looked up as a plain View because it is only handed on to the nested binding's bind on the
      // next step, never stored directly.
      View cardProfileSelectLanguageIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (cardProfileSelectLanguageIsSelected == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever the card's own bind does with an incomplete
      // card happens before loadingBarSetTargetLanguage and the later ids are checked.
      VLanguageCardSelectedLanguageBinding binding_cardProfileSelectLanguageIsSelected = VLanguageCardSelectedLanguageBinding.bind(cardProfileSelectLanguageIsSelected);

      id = R.id.loadingBarSetTargetLanguage;
      LeoPreLoader loadingBarSetTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (loadingBarSetTargetLanguage == null) {
        break missingId;
      }

      id = R.id.recyclerProfileSelectLanguageActiveLanguage;
      RecyclerView recyclerProfileSelectLanguageActiveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProfileSelectLanguageActiveLanguage == null) {
        break missingId;
      }

      id = R.id.txtProfileSelectLanguageActiveLanguageTitle;
      AppCompatTextView txtProfileSelectLanguageActiveLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileSelectLanguageActiveLanguageTitle == null) {
        break missingId;
      }

      // rootView is passed without a cast, matching the View-typed field, and the nested binding
      // is stored in place of the card view.
      return new FmtProfileSelectLanguageBinding(rootView, btnProfileLearnMoreLanguage,
          binding_cardProfileSelectLanguageIsSelected, loadingBarSetTargetLanguage,
          recyclerProfileSelectLanguageActiveLanguage, txtProfileSelectLanguageActiveLanguageTitle);
    }
    // id still holds the id of the first failed lookup; getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
