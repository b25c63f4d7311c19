/*
 * Holds typed references to the fmt_trainig_recreate_sentence_result_detail layout. Its
 * FrameLayout root contains ConstraintLayout helpers (a Barrier, a Group and a Guideline), a play
 * view, a loading indicator, text views, a FlexboxLayout and a Toolbar. The inflate overloads
 * inflate the layout and hand it to bind, which takes the root as dialogTranslate and requires
 * nine other ids in a fixed order. The first missing id ends bind with a NullPointerException
 * naming it; otherwise every field is set.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.quavolio.android.R;
import com.quavolio.android.clean.ui.SoundImageWithCirclesView;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtTrainigRecreateSentenceResultDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Barrier, Group and Guideline take part in constraint layout rather than drawing content, yet
   * bind still treats each as required.
   */
  @NonNull
  public final Barrier barrierImageviewPlayAndGuidelineImageviewPlayTop;

  @NonNull
  public final FrameLayout dialogTranslate;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final Guideline guidelineImageviewPlayTop;

  @NonNull
  public final SoundImageWithCirclesView imageviewPlay;

  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final TextView textviewFootnote;

  /**
   * This field is typed as a FlexboxLayout, not a TextView, so TextView methods are not available
   * on it.
   */
  @NonNull
  public final FlexboxLayout textviewTranslate;

  @NonNull
  public final Toolbar toolbarRecreateTrainig;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes the root and dialogTranslate separately, although bind passes the same view for both.
   */
  private FmtTrainigRecreateSentenceResultDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierImageviewPlayAndGuidelineImageviewPlayTop,
      @NonNull FrameLayout dialogTranslate, @NonNull Group groupContent,
      @NonNull Guideline guidelineImageviewPlayTop, @NonNull SoundImageWithCirclesView imageviewPlay,
      @NonNull LeoPreLoader loadingBar, @NonNull TextView textviewFootnote,
      @NonNull FlexboxLayout textviewTranslate, @NonNull Toolbar toolbarRecreateTrainig,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.barrierImageviewPlayAndGuidelineImageviewPlayTop = barrierImageviewPlayAndGuidelineImageviewPlayTop;
    this.dialogTranslate = dialogTranslate;
    this.groupContent = groupContent;
    this.guidelineImageviewPlayTop = guidelineImageviewPlayTop;
    this.imageviewPlay = imageviewPlay;
    this.loadingBar = loadingBar;
    this.textviewFootnote = textviewFootnote;
    this.textviewTranslate = textviewTranslate;
    this.toolbarRecreateTrainig = toolbarRecreateTrainig;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtTrainigRecreateSentenceResultDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtTrainigRecreateSentenceResultDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while attachToParent false leaves attaching to the
    // explicit addView call below.
    View root = inflater.inflate(R.layout.fmt_trainig_recreate_sentence_result_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtTrainigRecreateSentenceResultDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The barrier is looked up before the root cast below, so a missing barrier is reported even
      // when the root type is also wrong.
      id = R.id.barrier_imageview_play_and_guideline_imageview_play_top;
      Barrier barrierImageviewPlayAndGuidelineImageviewPlayTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageviewPlayAndGuidelineImageviewPlayTop == null) {
        break missingId;
      }

      // dialogTranslate is the root view itself. It is cast rather than searched for because
      // findChildViewById looks only below the root.
      FrameLayout dialogTranslate = (FrameLayout) rootView;

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.guideline_imageview_play_top;
      Guideline guidelineImageviewPlayTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineImageviewPlayTop == null) {
        break missingId;
      }

      id = R.id.imageview_play;
      SoundImageWithCirclesView imageviewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPlay == null) {
        break missingId;
      }

      // loading_bar must resolve to a LeoPreLoader; a view of another class throws
      // ClassCastException on assignment instead of producing the missing-id error.
      id = R.id.loading_bar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.textview_footnote;
      TextView textviewFootnote = ViewBindings.findChildViewById(rootView, id);
      if (textviewFootnote == null) {
        break missingId;
      }

      id = R.id.textview_translate;
      FlexboxLayout textviewTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textviewTranslate == null) {
        break missingId;
      }

      id = R.id.toolbarRecreateTrainig;
      Toolbar toolbarRecreateTrainig = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRecreateTrainig == null) {
        break missingId;
      }

      // txtTitle is the last required id, so reaching this check means every earlier view exists,
      // and a break here leaves id at R.id.txtTitle.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FmtTrainigRecreateSentenceResultDetailBinding((FrameLayout) rootView,
          barrierImageviewPlayAndGuidelineImageviewPlayTop, dialogTranslate, groupContent,
          guidelineImageviewPlayTop, imageviewPlay, loadingBar, textviewFootnote, textviewTranslate,
          toolbarRecreateTrainig, txtTitle);
    }
    // id holds whichever resource id was assigned just before the null result. getResourceName
    // expands it, for example to package:id/group_content when the group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
