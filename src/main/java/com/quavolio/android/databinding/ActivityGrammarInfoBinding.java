/*
 * Binds the grammar info activity layout, giving typed access to its toolbar, title, footnote,
 * translation flexbox, play button, loading bar and the constraint helpers that position them. The
 * inflate overloads create the tree and pass it to bind, and bind can also take a tree inflated
 * elsewhere. bind resolves each child by id in a fixed order, stops at the first one absent and
 * throws a NullPointerException naming it, so every field of a returned binding is non-null.
 * dialogTranslate is not looked up: it is the root itself.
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

public final class ActivityGrammarInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Barrier, Guideline and Group are ConstraintLayout helpers rather than drawn views, yet bind
   * treats them as required like any other child.
   */
  @NonNull
  public final Barrier barrierImageviewPlayAndGuidelineImageviewPlayTop;

  /**
   * Same object as rootView and getRoot(); it comes from the root cast in bind, not from a child
   * lookup.
   */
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

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final FlexboxLayout textviewTranslate;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGrammarInfoBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierImageviewPlayAndGuidelineImageviewPlayTop,
      @NonNull FrameLayout dialogTranslate, @NonNull Group groupContent,
      @NonNull Guideline guidelineImageviewPlayTop,
      @NonNull SoundImageWithCirclesView imageviewPlay, @NonNull LeoPreLoader loadingBar,
      @NonNull TextView textviewFootnote, @NonNull TextView textviewTitle,
      @NonNull FlexboxLayout textviewTranslate, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barrierImageviewPlayAndGuidelineImageviewPlayTop = barrierImageviewPlayAndGuidelineImageviewPlayTop;
    this.dialogTranslate = dialogTranslate;
    this.groupContent = groupContent;
    this.guidelineImageviewPlayTop = guidelineImageviewPlayTop;
    this.imageviewPlay = imageviewPlay;
    this.loadingBar = loadingBar;
    this.textviewFootnote = textviewFootnote;
    this.textviewTitle = textviewTitle;
    this.textviewTranslate = textviewTranslate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrammarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrammarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater so the call returns the layout root; a true
    // flag then adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_grammar_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrammarInfoBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; after a break it identifies the missing view for the
    // error message.
    int id;
    missingId: {
      id = R.id.barrier_imageview_play_and_guideline_imageview_play_top;
      Barrier barrierImageviewPlayAndGuidelineImageviewPlayTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageviewPlayAndGuidelineImageviewPlayTop == null) {
        break missingId;
      }

      // Taken from the root rather than by id, since findChildViewById searches only below the
      // root; the cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout dialogTranslate = (FrameLayout) rootView;

      // Each later lookup follows the same pattern: a null result breaks out with id already set
      // to that view's id.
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

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.textview_translate;
      FlexboxLayout textviewTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textviewTranslate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast again for the root field,
      // which is the same object as dialogTranslate.
      return new ActivityGrammarInfoBinding((FrameLayout) rootView,
          barrierImageviewPlayAndGuidelineImageviewPlayTop, dialogTranslate, groupContent,
          guidelineImageviewPlayTop, imageviewPlay, loadingBar, textviewFootnote, textviewTitle,
          textviewTranslate, toolbar);
    }
    // Example: if every view up to textview_footnote resolves but textview_title does not, id
    // equals R.id.textview_title here and the message names that resource, in the form
    // package:id/textview_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
