/*
 * Binds the words-promise screen: a ConstraintLayout root holding a Toolbar, title and subtitle
 * texts, a RecyclerView, a LeoPreLoader and a plain View. Both inflate overloads end in bind,
 * which returns only when all six children are present.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtUserWordsPromiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeoPreLoader progressBar;

  /**
   * Nothing here sets an adapter or layout manager on the RecyclerView; it shows no items until
   * the caller supplies both.
   */
  @NonNull
  public final RecyclerView promiseList;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; a platform Toolbar under
   * this id fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as View, so any view class under viewDisableLayout passes the lookup, and only View
   * methods are exposed.
   */
  @NonNull
  public final View viewDisableLayout;

  private FmtUserWordsPromiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeoPreLoader progressBar, @NonNull RecyclerView promiseList,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull Toolbar toolbar, @NonNull View viewDisableLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.promiseList = promiseList;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.viewDisableLayout = viewDisableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtUserWordsPromiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtUserWordsPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached separately, so bind gets the inflated ConstraintLayout; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fmt_user_words_promise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtUserWordsPromiseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progressBar;
      LeoPreLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promiseList;
      RecyclerView promiseList = ViewBindings.findChildViewById(rootView, id);
      if (promiseList == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      // R.id.title is also used in the premium banner layout, where it is a TextView; here the
      // result must be an AppCompatTextView.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewDisableLayout;
      View viewDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableLayout == null) {
        break missingId;
      }

      return new FmtUserWordsPromiseBinding((ConstraintLayout) rootView, progressBar, promiseList,
          subtitle, title, toolbar, viewDisableLayout);
    }
    // If the tree lacks toolbar, the four earlier lookups succeed and the message names toolbar,
    // even if viewDisableLayout is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
