/*
 * Binds fmt_profile_all_language, a ConstraintLayout root holding a title text, a select button,
 * an ErrorView, a LeoPreLoader and a RecyclerView. inflate creates the tree unattached, adds it to
 * the parent when requested, and passes it to bind. bind resolves the five children by id, in the
 * order the fields are declared, before constructing the binding. A missing child stops the
 * process with a NullPointerException that names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtProfileAllLanguageBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allLanguageTitle;

  @NonNull
  public final AppCompatButton btnProfileFirstLanguageSelect;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LeoPreLoader loadingBarSetTargetLanguage;

  @NonNull
  public final RecyclerView recyclerProfileAllLanguage;

  /**
   * Only bind invokes this constructor, once all five lookups have succeeded, which keeps the
   * public fields non-null.
   */
  private FmtProfileAllLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allLanguageTitle,
      @NonNull AppCompatButton btnProfileFirstLanguageSelect, @NonNull ErrorView errorView,
      @NonNull LeoPreLoader loadingBarSetTargetLanguage,
      @NonNull RecyclerView recyclerProfileAllLanguage) {
    this.rootView = rootView;
    this.allLanguageTitle = allLanguageTitle;
    this.btnProfileFirstLanguageSelect = btnProfileFirstLanguageSelect;
    this.errorView = errorView;
    this.loadingBarSetTargetLanguage = loadingBarSetTargetLanguage;
    this.recyclerProfileAllLanguage = recyclerProfileAllLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtProfileAllLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtProfileAllLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the ConstraintLayout itself. A given parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.fmt_profile_all_language, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtProfileAllLanguageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Reaching the end of this block by break is the only way to get to the throw, and it always
    // follows a null lookup.
    missingId: {
      id = R.id.allLanguageTitle;
      // Assignment to AppCompatTextView casts the generic result, so a differently typed view with
      // this id throws ClassCastException instead of counting as missing.
      AppCompatTextView allLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (allLanguageTitle == null) {
        break missingId;
      }

      id = R.id.btnProfileFirstLanguageSelect;
      AppCompatButton btnProfileFirstLanguageSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileFirstLanguageSelect == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingBarSetTargetLanguage;
      LeoPreLoader loadingBarSetTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (loadingBarSetTargetLanguage == null) {
        break missingId;
      }

      id = R.id.recyclerProfileAllLanguage;
      RecyclerView recyclerProfileAllLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProfileAllLanguage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new FmtProfileAllLanguageBinding((ConstraintLayout) rootView, allLanguageTitle,
          btnProfileFirstLanguageSelect, errorView, loadingBarSetTargetLanguage,
          recyclerProfileAllLanguage);
    }
    // The numeric id is turned back into a resource name only here, on the failure path, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
