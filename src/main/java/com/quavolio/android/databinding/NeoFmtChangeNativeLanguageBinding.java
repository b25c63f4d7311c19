/*
 * Binds a native-language change screen, a ConstraintLayout root with a button, an ErrorView, a
 * LeoPreLoader and two text views, to typed fields. Both inflate methods inflate the layout
 * detached and hand the root to bind, which looks up the five children by id in order and throws
 * naming the first one that is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

public final class NeoFmtChangeNativeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChangeNativeLanguageDropData;

  @NonNull
  public final ErrorView errorView;

  /**
   * The field name follows the layout id loadingBarTargetLanguage exactly, as every field in this
   * binding does.
   */
  @NonNull
  public final LeoPreLoader loadingBarTargetLanguage;

  @NonNull
  public final AppCompatTextView textviewChangeNativeLang;

  @NonNull
  public final AppCompatTextView txtChooseNativeLanguage;

  /**
   * Private, so only bind constructs instances, after each of the five lookups has returned a
   * non-null view.
   */
  private NeoFmtChangeNativeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChangeNativeLanguageDropData, @NonNull ErrorView errorView,
      @NonNull LeoPreLoader loadingBarTargetLanguage,
      @NonNull AppCompatTextView textviewChangeNativeLang,
      @NonNull AppCompatTextView txtChooseNativeLanguage) {
    this.rootView = rootView;
    this.btnChangeNativeLanguageDropData = btnChangeNativeLanguageDropData;
    this.errorView = errorView;
    this.loadingBarTargetLanguage = loadingBarTargetLanguage;
    this.textviewChangeNativeLang = textviewChangeNativeLang;
    this.txtChooseNativeLanguage = txtChooseNativeLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoFmtChangeNativeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoFmtChangeNativeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachToParent true requires a non-null parent,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.neo_fmt_change_native_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoFmtChangeNativeLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so on a break it names the view that could not be found.
    missingId: {
      id = R.id.btnChangeNativeLanguageDropData;
      AppCompatButton btnChangeNativeLanguageDropData = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeNativeLanguageDropData == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingBarTargetLanguage;
      LeoPreLoader loadingBarTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (loadingBarTargetLanguage == null) {
        break missingId;
      }

      id = R.id.textviewChangeNativeLang;
      AppCompatTextView textviewChangeNativeLang = ViewBindings.findChildViewById(rootView, id);
      if (textviewChangeNativeLang == null) {
        break missingId;
      }

      id = R.id.txtChooseNativeLanguage;
      AppCompatTextView txtChooseNativeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseNativeLanguage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new NeoFmtChangeNativeLanguageBinding((ConstraintLayout) rootView,
          btnChangeNativeLanguageDropData, errorView, loadingBarTargetLanguage,
          textviewChangeNativeLang, txtChooseNativeLanguage);
    }
    // For example, with the button and errorView present but loadingBarTargetLanguage absent, id
    // still holds R.id.loadingBarTargetLanguage, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
