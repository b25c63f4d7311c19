/*
 * Holds typed references to the fmt_jungle_translate_dialog_full_screen layout, whose root is a
 * NestedScrollView. The root contains a ConstraintLayout with a card of translations, a
 * RecyclerView list, a save button, a sentence-translate button, hint views, a network-error text,
 * a progress loader and a constraint Group. Callers inflate the layout or pass an inflated view to
 * bind. bind looks up the twelve id-bearing children in a fixed order and fails on the first one
 * that is absent, so a returned binding has all thirteen views set. The root is exposed both as
 * getRoot() and as jungleTranslateDialogContainer.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.widget.RichTextView;

public final class FmtJungleTranslateDialogFullScreenBinding implements ViewBinding {
  /**
   * The NestedScrollView passed to bind; any other root type makes bind throw ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnSaveTranslate;

  @NonNull
  public final Button buttonShowSentenceTranslate;

  @NonNull
  public final CardView cardTranslates;

  /**
   * A ConstraintLayout Group is a View subclass, so bind looks it up by id and requires it just
   * like the visible widgets.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView imgArrowToTranslateHint;

  /**
   * The same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final NestedScrollView jungleTranslateDialogContainer;

  /**
   * A child found by id under the scroll-view root, so it is a different object from getRoot().
   */
  @NonNull
  public final ConstraintLayout jungleTranslateRoot;

  @NonNull
  public final RelativeLayout layoutManual;

  @NonNull
  public final LeoPreLoader progress;

  @NonNull
  public final RecyclerView recyclerTranslateList;

  @NonNull
  public final RichTextView textNetworkError;

  @NonNull
  public final TextView textTranslateHint;

  @NonNull
  public final RelativeLayout translateContainer;

  /**
   * Private, so instances are built only by bind, which passes the root twice: once as rootView
   * and once as jungleTranslateDialogContainer.
   */
  private FmtJungleTranslateDialogFullScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnSaveTranslate, @NonNull Button buttonShowSentenceTranslate,
      @NonNull CardView cardTranslates, @NonNull Group groupContent,
      @NonNull ImageView imgArrowToTranslateHint,
      @NonNull NestedScrollView jungleTranslateDialogContainer,
      @NonNull ConstraintLayout jungleTranslateRoot, @NonNull RelativeLayout layoutManual,
      @NonNull LeoPreLoader progress, @NonNull RecyclerView recyclerTranslateList,
      @NonNull RichTextView textNetworkError, @NonNull TextView textTranslateHint,
      @NonNull RelativeLayout translateContainer) {
    this.rootView = rootView;
    this.btnSaveTranslate = btnSaveTranslate;
    this.buttonShowSentenceTranslate = buttonShowSentenceTranslate;
    this.cardTranslates = cardTranslates;
    this.groupContent = groupContent;
    this.imgArrowToTranslateHint = imgArrowToTranslateHint;
    this.jungleTranslateDialogContainer = jungleTranslateDialogContainer;
    this.jungleTranslateRoot = jungleTranslateRoot;
    this.layoutManual = layoutManual;
    this.progress = progress;
    this.recyclerTranslateList = recyclerTranslateList;
    this.textNetworkError = textNetworkError;
    this.textTranslateHint = textTranslateHint;
    this.translateContainer = translateContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtJungleTranslateDialogFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtJungleTranslateDialogFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root itself; a non-null parent only
    // supplies layout params here, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fmt_jungle_translate_dialog_full_screen, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtJungleTranslateDialogFullScreenBinding bind(@NonNull View rootView) {
    // Records which id is being searched for, so the error path can tell which view was not found.
    int id;
    // Lookups run in the order of the fields and the first null one ends the block; for example,
    // if cardTranslates and progress are both absent, only cardTranslates is reported, because its
    // lookup comes first.
    missingId: {
      id = R.id.btnSaveTranslate;
      AppCompatButton btnSaveTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTranslate == null) {
        break missingId;
      }

      id = R.id.buttonShowSentenceTranslate;
      Button buttonShowSentenceTranslate = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowSentenceTranslate == null) {
        break missingId;
      }

      id = R.id.cardTranslates;
      CardView cardTranslates = ViewBindings.findChildViewById(rootView, id);
      if (cardTranslates == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.imgArrowToTranslateHint;
      ImageView imgArrowToTranslateHint = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowToTranslateHint == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so id keeps the previous value
      // (imgArrowToTranslateHint); it can fail only with ClassCastException, never with the
      // missing-view error.
      NestedScrollView jungleTranslateDialogContainer = (NestedScrollView) rootView;

      id = R.id.jungleTranslateRoot;
      ConstraintLayout jungleTranslateRoot = ViewBindings.findChildViewById(rootView, id);
      if (jungleTranslateRoot == null) {
        break missingId;
      }

      id = R.id.layoutManual;
      RelativeLayout layoutManual = ViewBindings.findChildViewById(rootView, id);
      if (layoutManual == null) {
        break missingId;
      }

      id = R.id.progress;
      LeoPreLoader progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerTranslateList;
      RecyclerView recyclerTranslateList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTranslateList == null) {
        break missingId;
      }

      id = R.id.textNetworkError;
      RichTextView textNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (textNetworkError == null) {
        break missingId;
      }

      id = R.id.textTranslateHint;
      TextView textTranslateHint = ViewBindings.findChildViewById(rootView, id);
      if (textTranslateHint == null) {
        break missingId;
      }

      id = R.id.translateContainer;
      RelativeLayout translateContainer = ViewBindings.findChildViewById(rootView, id);
      if (translateContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded; rootView is cast again for the
      // rootView field.
      return new FmtJungleTranslateDialogFullScreenBinding((NestedScrollView) rootView,
          btnSaveTranslate, buttonShowSentenceTranslate, cardTranslates, groupContent,
          imgArrowToTranslateHint, jungleTranslateDialogContainer, jungleTranslateRoot,
          layoutManual, progress, recyclerTranslateList, textNetworkError, textTranslateHint,
          translateContainer);
    }
    // Converts the id into its full resource name, for example
    // com.quavolio.android:id/recyclerTranslateList, so the message matches the id as the layout
    // writes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
