/*
 * Binds the fragment_mechanic_make_bubble_sentence_v2 layout to typed fields under a ScrollView
 * root. The fields cover two RecyclerViews, a content layout, a continue button, a hint block and
 * the translation views. Both inflate overloads finish in bind, which resolves all eight children
 * by id and wraps the hint view in its own binding. A holder is returned only when every lookup
 * succeeds; otherwise bind throws with the first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.quavolio.android.R;

public final class FragmentMechanicMakeBubbleSentenceV2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found by the choose_bubble_layout id. bind does not set an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView chooseBubbleLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ViewSuggestTrainingNewBinding hint;

  /**
   * Found by the sentence_bubble_layout id. Like chooseBubbleLayout, it is not configured here.
   */
  @NonNull
  public final RecyclerView sentenceBubbleLayout;

  @NonNull
  public final TextView translate;

  @NonNull
  public final Barrier translateBarrier;

  @NonNull
  public final FlexboxLayout translateLayout;

  private FragmentMechanicMakeBubbleSentenceV2Binding(@NonNull ScrollView rootView,
      @NonNull RecyclerView chooseBubbleLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatButton continueButton, @NonNull ViewSuggestTrainingNewBinding hint,
      @NonNull RecyclerView sentenceBubbleLayout, @NonNull TextView translate,
      @NonNull Barrier translateBarrier, @NonNull FlexboxLayout translateLayout) {
    this.rootView = rootView;
    this.chooseBubbleLayout = chooseBubbleLayout;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.hint = hint;
    this.sentenceBubbleLayout = sentenceBubbleLayout;
    this.translate = translate;
    this.translateBarrier = translateBarrier;
    this.translateLayout = translateLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMechanicMakeBubbleSentenceV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechanicMakeBubbleSentenceV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind. parent only shapes
    // the root's LayoutParams, and adding the root to parent happens next.
    View root = inflater.inflate(R.layout.fragment_mechanic_make_bubble_sentence_v2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechanicMakeBubbleSentenceV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the listed order. Each one writes its id first, so a break exits with the id
    // of the first view not found.
    missingId: {
      id = R.id.choose_bubble_layout;
      RecyclerView chooseBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseBubbleLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.hint;
      // Taken as a plain View for ViewSuggestTrainingNewBinding.bind. An exception from that call
      // is not turned into the missing-id message.
      View hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }
      ViewSuggestTrainingNewBinding binding_hint = ViewSuggestTrainingNewBinding.bind(hint);

      id = R.id.sentence_bubble_layout;
      RecyclerView sentenceBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentenceBubbleLayout == null) {
        break missingId;
      }

      id = R.id.translate;
      TextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.translate_barrier;
      Barrier translateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (translateBarrier == null) {
        break missingId;
      }

      id = R.id.translate_layout;
      FlexboxLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a ScrollView.
      return new FragmentMechanicMakeBubbleSentenceV2Binding((ScrollView) rootView,
          chooseBubbleLayout, contentLayout, continueButton, binding_hint, sentenceBubbleLayout,
          translate, translateBarrier, translateLayout);
    }
    // Example: if the views up to and including translate are found but translate_barrier is not,
    // id holds R.id.translate_barrier, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
