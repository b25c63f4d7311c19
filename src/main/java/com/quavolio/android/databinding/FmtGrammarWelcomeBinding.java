/*
 * Binds the fmt_grammar_welcome layout, a ConstraintLayout holding a preview image, three
 * TextViews and a toolbar. inflate builds the tree and passes it to bind, which resolves the five
 * ids in order and throws at the first absent one. The references it returns are therefore never
 * null, and getRoot gives the ConstraintLayout to show.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FmtGrammarWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewPreview;

  @NonNull
  public final TextView textviewOk;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView textviewWelcomeLabel;

  /**
   * This is the AppCompat Toolbar class imported above, not the framework one, so the view with id
   * toolbar must be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private FmtGrammarWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewPreview, @NonNull TextView textviewOk,
      @NonNull TextView textviewTitle, @NonNull TextView textviewWelcomeLabel,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageviewPreview = imageviewPreview;
    this.textviewOk = textviewOk;
    this.textviewTitle = textviewTitle;
    this.textviewWelcomeLabel = textviewWelcomeLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtGrammarWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtGrammarWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of parent and still lets a non-null parent
    // supply layout params. Attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fmt_grammar_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtGrammarWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to it; for example, an absent textview_title
    // skips the remaining checks and reports textview_title.
    missingId: {
      id = R.id.imageview_preview;
      ImageView imageviewPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPreview == null) {
        break missingId;
      }

      id = R.id.textview_ok;
      TextView textviewOk = ViewBindings.findChildViewById(rootView, id);
      if (textviewOk == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.textview_welcome_label;
      TextView textviewWelcomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewWelcomeLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FmtGrammarWelcomeBinding((ConstraintLayout) rootView, imageviewPreview, textviewOk,
          textviewTitle, textviewWelcomeLabel, toolbar);
    }
    // getResourceName gives the full package:type/entry form of the saved id, so the message names
    // the missing view instead of its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
