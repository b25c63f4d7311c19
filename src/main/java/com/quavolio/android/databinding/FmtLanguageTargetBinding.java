/*
 * Gives typed access to the views of the inflated fmt_language_target layout under its
 * ConstraintLayout root: a title, a select button, an error view, a content group, a loader and a
 * RecyclerView. Both inflate overloads inflate the layout without attaching, add it to the parent
 * only when asked, and then call bind. bind resolves the six children in a fixed order and builds
 * the instance through the private constructor. The first child it cannot find ends the call with
 * a NullPointerException that names that id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.ErrorView;
import com.quavolio.next.ui.components.LeoButton;

/**
 * Binds fmt_language_target under a ConstraintLayout root. Unlike the locale screen, its ErrorView
 * comes from com.quavolio.next.core.ui.view, under the same id name errorView.
 */
public final class FmtLanguageTargetBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the view it receives to ConstraintLayout to fill
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allLanguageTitle;

  @NonNull
  public final LeoButton btnProfileFirstLanguageSelect;

  @NonNull
  public final ErrorView errorView;

  /**
   * Looked up by R.id.groupContent, where the level and locale screens use content for their
   * Group.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final LeoPreLoader loadingBarSetTargetLanguage;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerProfileAllLanguage;

  private FmtLanguageTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allLanguageTitle,
      @NonNull LeoButton btnProfileFirstLanguageSelect, @NonNull ErrorView errorView,
      @NonNull Group groupContent, @NonNull LeoPreLoader loadingBarSetTargetLanguage,
      @NonNull RecyclerView recyclerProfileAllLanguage) {
    this.rootView = rootView;
    this.allLanguageTitle = allLanguageTitle;
    this.btnProfileFirstLanguageSelect = btnProfileFirstLanguageSelect;
    this.errorView = errorView;
    this.groupContent = groupContent;
    this.loadingBarSetTargetLanguage = loadingBarSetTargetLanguage;
    this.recyclerProfileAllLanguage = recyclerProfileAllLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtLanguageTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns the root detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtLanguageTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fmt_language_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtLanguageTargetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked from allLanguageTitle to recyclerProfileAllLanguage; if both the
      // button and the RecyclerView are missing, the message names btnProfileFirstLanguageSelect.
      id = R.id.allLanguageTitle;
      AppCompatTextView allLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (allLanguageTitle == null) {
        break missingId;
      }

      id = R.id.btnProfileFirstLanguageSelect;
      LeoButton btnProfileFirstLanguageSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileFirstLanguageSelect == null) {
        break missingId;
      }

      id = R.id.errorView;
      // The id name errorView resolves to the same R.id field that the locale screen uses, but
      // here the found view is assigned to the next.core ErrorView type.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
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

      // The cast requires a ConstraintLayout root and runs only once every child was found.
      return new FmtLanguageTargetBinding((ConstraintLayout) rootView, allLanguageTitle,
          btnProfileFirstLanguageSelect, errorView, groupContent, loadingBarSetTargetLanguage,
          recyclerProfileAllLanguage);
    }
    // id still holds the lookup that failed, and getResourceName gives its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
