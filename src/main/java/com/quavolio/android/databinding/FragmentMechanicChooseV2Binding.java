/*
 * Wraps the fragment_mechanic_choose_v2 layout in a typed holder whose public final fields reach
 * its answer buttons, enter view, image, translation views and hint block, with a NestedScrollView
 * as root. Both inflate overloads end in bind, and bind also accepts a view the caller has already
 * inflated. bind builds the holder only after all eight child lookups succeed and throws
 * otherwise, so a returned instance has no null fields.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswerOptionButtonsView;
import com.quavolio.next.ui.training.v2.presentation.components.TrainingEnterAnswerView;

public final class FragmentMechanicChooseV2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NextAnswerOptionButtonsView buttons;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TrainingEnterAnswerView enterView;

  @NonNull
  public final ViewSuggestTrainingNewBinding hint;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView translate;

  @NonNull
  public final Barrier translateBarrier;

  @NonNull
  public final FlexboxLayout translateLayout;

  private FragmentMechanicChooseV2Binding(@NonNull NestedScrollView rootView,
      @NonNull NextAnswerOptionButtonsView buttons, @NonNull ConstraintLayout contentLayout,
      @NonNull TrainingEnterAnswerView enterView, @NonNull ViewSuggestTrainingNewBinding hint,
      @NonNull ShapeableImageView image, @NonNull TextView translate,
      @NonNull Barrier translateBarrier, @NonNull FlexboxLayout translateLayout) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.contentLayout = contentLayout;
    this.enterView = enterView;
    this.hint = hint;
    this.image = image;
    this.translate = translate;
    this.translateBarrier = translateBarrier;
    this.translateLayout = translateLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMechanicChooseV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechanicChooseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies LayoutParams for the
    // root. Inflating with true would return the parent rather than the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.fragment_mechanic_choose_v2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechanicChooseV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first view that
    // was not found. Lookups stop at that first failure.
    missingId: {
      id = R.id.buttons;
      NextAnswerOptionButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.enter_view;
      TrainingEnterAnswerView enterView = ViewBindings.findChildViewById(rootView, id);
      if (enterView == null) {
        break missingId;
      }

      id = R.id.hint;
      // Fetched as a plain View because ViewSuggestTrainingNewBinding.bind wraps it. Any exception
      // from that call propagates unchanged instead of producing the missing-id message.
      View hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }
      ViewSuggestTrainingNewBinding binding_hint = ViewSuggestTrainingNewBinding.bind(hint);

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The cast throws ClassCastException unless rootView is a NestedScrollView, so bind must be
      // given the layout's root.
      return new FragmentMechanicChooseV2Binding((NestedScrollView) rootView, buttons,
          contentLayout, enterView, binding_hint, image, translate, translateBarrier,
          translateLayout);
    }
    // Reached only by a break. Example: if buttons through translate are found but
    // translate_barrier is absent, id still holds R.id.translate_barrier, and the message ends
    // with that id's full resource name in package:id/translate_barrier form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
