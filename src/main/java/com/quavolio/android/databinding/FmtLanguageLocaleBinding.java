/*
 * Turns the inflated fmt_language_locale layout into an object with one final field per required
 * child view, plus the root. The inflate overloads inflate without attaching, optionally add the
 * root to a parent, and then call bind. bind finds each of the six children by id and passes them
 * all to the private constructor. It stops at the first absent child with a NullPointerException
 * that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.ui.components.LeoButton;

/**
 * Binds fmt_language_locale under a ConstraintLayout root. Its ErrorView is the
 * com.quavolio.android.view type.
 */
public final class FmtLanguageLocaleBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts its argument to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chooseLocaleLangButton;

  /**
   * A ConstraintLayout Group; toggling its visibility affects the views it references in the
   * layout.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LeoPreLoader leoPreLoader;

  /**
   * LeoButton comes from com.quavolio.next.ui.components, while the loader is the
   * com.quavolio.android.view type.
   */
  @NonNull
  public final LeoButton sendLocaleLangButton;

  @NonNull
  public final AppCompatTextView titleText;

  private FmtLanguageLocaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chooseLocaleLangButton, @NonNull Group content,
      @NonNull ErrorView errorView, @NonNull LeoPreLoader leoPreLoader,
      @NonNull LeoButton sendLocaleLangButton, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.chooseLocaleLangButton = chooseLocaleLangButton;
    this.content = content;
    this.errorView = errorView;
    this.leoPreLoader = leoPreLoader;
    this.sendLocaleLangButton = sendLocaleLangButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtLanguageLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns the root detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtLanguageLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fmt_language_locale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtLanguageLocaleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go from chooseLocaleLangButton to titleText in parameter order; with errorView and
      // titleText both absent, id still names errorView when the throw is reached.
      id = R.id.chooseLocaleLangButton;
      AppCompatTextView chooseLocaleLangButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseLocaleLangButton == null) {
        break missingId;
      }

      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.leoPreLoader;
      LeoPreLoader leoPreLoader = ViewBindings.findChildViewById(rootView, id);
      if (leoPreLoader == null) {
        break missingId;
      }

      id = R.id.sendLocaleLangButton;
      LeoButton sendLocaleLangButton = ViewBindings.findChildViewById(rootView, id);
      if (sendLocaleLangButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six children were found.
      return new FmtLanguageLocaleBinding((ConstraintLayout) rootView, chooseLocaleLangButton,
          content, errorView, leoPreLoader, sendLocaleLangButton, titleText);
    }
    // Maps the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
