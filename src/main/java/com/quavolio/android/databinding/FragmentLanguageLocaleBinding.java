/*
 * Binds the six named views of the fragment_language_locale layout under a ConstraintLayout root.
 * The inflate overloads build that tree and delegate to bind. bind looks up each child in
 * declaration order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first absent id. getRoot returns the root that was passed to
 * bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.ErrorView;

public final class FragmentLanguageLocaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chooseLocaleLangButton;

  /**
   * A ConstraintLayout Group; toggling its visibility shows or hides every view it references in
   * one call.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LeoPreLoader leoPreLoader;

  @NonNull
  public final AppCompatButton sendLocaleLangButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Reachable only through bind, which guarantees that each argument is a non-null view found
   * under the root.
   */
  private FragmentLanguageLocaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chooseLocaleLangButton, @NonNull Group content,
      @NonNull ErrorView errorView, @NonNull LeoPreLoader leoPreLoader,
      @NonNull AppCompatButton sendLocaleLangButton, @NonNull AppCompatTextView titleText) {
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
  public static FragmentLanguageLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true it is added to
    // parent through addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_language_locale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageLocaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup leaves this labeled block with id naming the absent view; the constructor
    // runs only when all six lookups succeed.
    missingId: {
      id = R.id.chooseLocaleLangButton;
      // The returned view is cast to AppCompatTextView, so a view with this id whose class does
      // not extend it causes a ClassCastException rather than a null result.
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
      AppCompatButton sendLocaleLangButton = ViewBindings.findChildViewById(rootView, id);
      if (sendLocaleLangButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type is detected last.
      return new FragmentLanguageLocaleBinding((ConstraintLayout) rootView, chooseLocaleLangButton,
          content, errorView, leoPreLoader, sendLocaleLangButton, titleText);
    }
    // Example: if chooseLocaleLangButton and content are found but errorView is not, id equals
    // R.id.errorView, and that name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
