/*
 * Binds the views of the fragment_jungle_translate_dialog layout, whose top view is a
 * NestedScrollView. inflate builds the tree and passes it to bind. bind looks up twelve children
 * by id in a fixed order and builds the binding only if all of them are found; otherwise it
 * reports the first id that is absent. One field, jungleTranslateDialogContainer, is not looked
 * up: it is the root itself, so it and getRoot return the same object.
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

public final class FragmentJungleTranslateDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnSaveTranslate;

  @NonNull
  public final Button buttonShowSentenceTranslate;

  @NonNull
  public final CardView cardTranslates;

  /**
   * A ConstraintLayout helper Group, which has no drawing of its own; setting its visibility
   * changes the views it references inside jungleTranslateRoot.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView imgArrowToTranslateHint;

  @NonNull
  public final NestedScrollView jungleTranslateDialogContainer;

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
   * Every argument is a result of bind's lookups except jungleTranslateDialogContainer, which bind
   * passes as the cast root.
   */
  private FragmentJungleTranslateDialogBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentJungleTranslateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params come only from
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJungleTranslateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jungle_translate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJungleTranslateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in declaration order, and the first null leaves this block with id pointing at
    // that view; reordering them changes which id is reported when several are absent.
    missingId: {
      id = R.id.btnSaveTranslate;
      // findChildViewById searches the descendants of rootView only, never rootView itself, and
      // returns null when no match exists.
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
      // A Group is found by id like any child view, so removing it from the layout also makes bind
      // fail.
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.imgArrowToTranslateHint;
      ImageView imgArrowToTranslateHint = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowToTranslateHint == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, because that search starts below
      // rootView, so the root view is cast directly; a top view that is not a NestedScrollView
      // fails here with ClassCastException, before the remaining lookups run.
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

      // The same root reference is passed twice, once as rootView and once as
      // jungleTranslateDialogContainer.
      return new FragmentJungleTranslateDialogBinding((NestedScrollView) rootView,
          btnSaveTranslate, buttonShowSentenceTranslate, cardTranslates, groupContent,
          imgArrowToTranslateHint, jungleTranslateDialogContainer, jungleTranslateRoot,
          layoutManual, progress, recyclerTranslateList, textNetworkError, textTranslateHint,
          translateContainer);
    }
    // Example: if btnSaveTranslate through textNetworkError are all found but textTranslateHint is
    // not, id holds R.id.textTranslateHint and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
