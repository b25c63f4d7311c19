/*
 * Wraps the fmt_add_word_from_word_set layout, a ConstraintLayout root holding a button, a
 * LeoPreLoader and a RecyclerView, and exposes those three views as final fields. Callers either
 * inflate the layout, which goes through bind, or call bind on an existing tree. bind looks up the
 * three children in a fixed order and throws, naming the first missing id, if any of them is
 * absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtAddWordFromWordSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDictionaryAddWords;

  @NonNull
  public final LeoPreLoader progressBar;

  @NonNull
  public final RecyclerView recyclerAddWordFromWordSet;

  private FmtAddWordFromWordSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDictionaryAddWords, @NonNull LeoPreLoader progressBar,
      @NonNull RecyclerView recyclerAddWordFromWordSet) {
    this.rootView = rootView;
    this.btnDictionaryAddWords = btnDictionaryAddWords;
    this.progressBar = progressBar;
    this.recyclerAddWordFromWordSet = recyclerAddWordFromWordSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtAddWordFromWordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtAddWordFromWordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fmt_add_word_from_word_set, parent, false);
    // Attaching calls addView on parent directly, so parent must not be null when this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtAddWordFromWordSetBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the error.
    int id;
    // A break from anywhere in this block skips the return and goes to the throw below; the return
    // is the block's only normal exit.
    missingId: {
      id = R.id.btnDictionaryAddWords;
      AppCompatButton btnDictionaryAddWords = ViewBindings.findChildViewById(rootView, id);
      if (btnDictionaryAddWords == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LeoPreLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This lookup runs only after the button and the preloader were both found; if both the
      // preloader and the recycler are missing, the error reports only progressBar.
      id = R.id.recyclerAddWordFromWordSet;
      RecyclerView recyclerAddWordFromWordSet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddWordFromWordSet == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // some other type.
      return new FmtAddWordFromWordSetBinding((ConstraintLayout) rootView, btnDictionaryAddWords,
          progressBar, recyclerAddWordFromWordSet);
    }
    // The message is built from the resource name of the id that failed, not from the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
