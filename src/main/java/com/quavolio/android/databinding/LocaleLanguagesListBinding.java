/*
 * Binds the locale language list layout, a ConstraintLayout root holding a Group, a RecyclerView,
 * a button and a title text. The inflate overloads build the tree and call bind. bind checks four
 * ids in a fixed order and builds the object only when all are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LocaleLanguagesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
   * together.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final RecyclerView languageRecycler;

  @NonNull
  public final AppCompatButton selectLanguageButton;

  @NonNull
  public final AppCompatTextView titleText;

  private LocaleLanguagesListBinding(@NonNull ConstraintLayout rootView, @NonNull Group content,
      @NonNull RecyclerView languageRecycler, @NonNull AppCompatButton selectLanguageButton,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.content = content;
    this.languageRecycler = languageRecycler;
    this.selectLanguageButton = selectLanguageButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocaleLanguagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocaleLanguagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent contributes only layout params. When the flag
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.locale_languages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocaleLanguagesListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first id that was not found.
    missingId: {
      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // These ids use camelCase resource names, unlike the snake_case ids elsewhere, so the R.id
      // fields match them as written.
      id = R.id.languageRecycler;
      RecyclerView languageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (languageRecycler == null) {
        break missingId;
      }

      id = R.id.selectLanguageButton;
      AppCompatButton selectLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LocaleLanguagesListBinding((ConstraintLayout) rootView, content, languageRecycler,
          selectLanguageButton, titleText);
    }
    // With languageRecycler and titleText both absent, the languageRecycler check breaks first, so
    // only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
