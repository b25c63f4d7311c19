/*
 * Binds the fragment_mechanic_enter_word_v2 layout to typed fields: content layout, continue
 * button, enter view, hint block and translation text, with a ScrollView root. The inflate
 * overloads create the hierarchy and pass it to bind. bind finds every child by id, wraps the hint
 * view in its own binding, and constructs the holder only when all five are present; otherwise it
 * throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.next.ui.training.v2.presentation.components.TrainingEnterAnswerView;

public final class FragmentMechanicEnterWordV2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TrainingEnterAnswerView enterView;

  @NonNull
  public final ViewSuggestTrainingNewBinding hint;

  @NonNull
  public final TextView translate;

  private FragmentMechanicEnterWordV2Binding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatButton continueButton,
      @NonNull TrainingEnterAnswerView enterView, @NonNull ViewSuggestTrainingNewBinding hint,
      @NonNull TextView translate) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.enterView = enterView;
    this.hint = hint;
    this.translate = translate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMechanicEnterWordV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechanicEnterWordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, comes back. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mechanic_enter_word_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechanicEnterWordV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup currently running, so a break leaves the missing view's
    // id behind for the error message.
    missingId: {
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

      id = R.id.enter_view;
      TrainingEnterAnswerView enterView = ViewBindings.findChildViewById(rootView, id);
      if (enterView == null) {
        break missingId;
      }

      id = R.id.hint;
      // Kept as a plain View and then wrapped by ViewSuggestTrainingNewBinding.bind. An exception
      // thrown by that call leaves this method directly, without the missing-id message.
      View hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }
      ViewSuggestTrainingNewBinding binding_hint = ViewSuggestTrainingNewBinding.bind(hint);

      id = R.id.translate;
      TextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView, or this cast throws ClassCastException.
      return new FragmentMechanicEnterWordV2Binding((ScrollView) rootView, contentLayout,
          continueButton, enterView, binding_hint, translate);
    }
    // Example: when content_layout and continue_button are found but enter_view is not, id is
    // R.id.enter_view and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
