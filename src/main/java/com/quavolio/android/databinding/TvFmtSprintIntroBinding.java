/*
 * Binds the tv_fmt_sprint_intro layout to typed view references. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up nine child views by id and wraps
 * them, with the ConstraintLayout root, in a holder whose fields are all final. The constructor is
 * private, so instances come only from bind: it returns a holder with every reference filled, or
 * it throws, so callers never get a partly bound object.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.clean.ui.IconMaterialButton;

public final class TvFmtSprintIntroBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the exact view that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both Barrier fields are ConstraintLayout helpers that position other views and draw nothing,
   * but bind still requires them like any other child.
   */
  @NonNull
  public final Barrier barrierMechanicBottom;

  @NonNull
  public final Barrier barrierMechanicTop;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final TextView txtActionHint;

  @NonNull
  public final TextView txtDesription;

  @NonNull
  public final IconMaterialButton txtNoHint;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final IconMaterialButton txtYesHint;

  /**
   * Reached only from bind after every lookup has succeeded, so none of these arguments is null
   * here.
   */
  private TvFmtSprintIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierMechanicBottom, @NonNull Barrier barrierMechanicTop,
      @NonNull AppCompatButton btnStart, @NonNull ImageView imgHand,
      @NonNull TextView txtActionHint, @NonNull TextView txtDesription,
      @NonNull IconMaterialButton txtNoHint, @NonNull TextView txtTitle,
      @NonNull IconMaterialButton txtYesHint) {
    this.rootView = rootView;
    this.barrierMechanicBottom = barrierMechanicBottom;
    this.barrierMechanicTop = barrierMechanicTop;
    this.btnStart = btnStart;
    this.imgHand = imgHand;
    this.txtActionHint = txtActionHint;
    this.txtDesription = txtDesription;
    this.txtNoHint = txtNoHint;
    this.txtTitle = txtTitle;
    this.txtYesHint = txtYesHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvFmtSprintIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated on its own and left unattached, so the root's layout_
    // attributes from XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFmtSprintIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, while the parent still supplies layout params. Attaching is done separately
    // below, and a true attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.tv_fmt_sprint_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFmtSprintIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if every view up to
    // txtNoHint is found but txtTitle is absent, id still holds R.id.txtTitle when the block is
    // left, and that is the id reported.
    missingId: {
      id = R.id.barrierMechanicBottom;
      Barrier barrierMechanicBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierMechanicBottom == null) {
        break missingId;
      }

      id = R.id.barrierMechanicTop;
      Barrier barrierMechanicTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierMechanicTop == null) {
        break missingId;
      }

      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imgHand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.txtActionHint;
      TextView txtActionHint = ViewBindings.findChildViewById(rootView, id);
      if (txtActionHint == null) {
        break missingId;
      }

      id = R.id.txtDesription;
      TextView txtDesription = ViewBindings.findChildViewById(rootView, id);
      if (txtDesription == null) {
        break missingId;
      }

      id = R.id.txtNoHint;
      IconMaterialButton txtNoHint = ViewBindings.findChildViewById(rootView, id);
      if (txtNoHint == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtYesHint;
      IconMaterialButton txtYesHint = ViewBindings.findChildViewById(rootView, id);
      if (txtYesHint == null) {
        break missingId;
      }

      // The cast runs only after all nine children are found, and it throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new TvFmtSprintIntroBinding((ConstraintLayout) rootView, barrierMechanicBottom,
          barrierMechanicTop, btnStart, imgHand, txtActionHint, txtDesription, txtNoHint, txtTitle,
          txtYesHint);
    }
    // Reached only through a break, so id names the first missing view; getResourceName turns that
    // int into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
