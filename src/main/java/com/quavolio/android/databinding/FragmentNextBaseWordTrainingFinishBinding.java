/*
 * Wraps the fragment_next_base_word_training_finish layout and holds its twelve required children
 * as final fields under a FrameLayout root. The inflate overloads parse the layout and delegate to
 * bind. bind checks each id in turn and aborts on the first one that is absent. The included coins
 * layout is wrapped in its own binding during that walk, and the object is built only after every
 * lookup has succeeded.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.common.ui.view.FinishTrainingView;
import com.quavolio.next.common.ui.view.RateView;
import com.quavolio.next.core.ui.view.ErrorView;

public final class FragmentNextBaseWordTrainingFinishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * A ConstraintLayout Barrier is a helper with no drawing of its own, yet bind still requires it
   * to be present.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  /**
   * Nested binding for the included coins layout, not a View; its children are reached through it.
   */
  @NonNull
  public final CoinsCountViewBinding coinsView;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppCompatButton exitButton;

  @NonNull
  public final FinishTrainingView finishTrainingView;

  @NonNull
  public final ImageView leoImage;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final RateView rateView;

  @NonNull
  public final View separator;

  private FragmentNextBaseWordTrainingFinishBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backButton, @NonNull Barrier buttonsBarrier,
      @NonNull CoinsCountViewBinding coinsView, @NonNull NestedScrollView contentLayout,
      @NonNull AppCompatButton continueButton, @NonNull ErrorView errorView,
      @NonNull AppCompatButton exitButton, @NonNull FinishTrainingView finishTrainingView,
      @NonNull ImageView leoImage, @NonNull LeoPreLoader loader, @NonNull RateView rateView,
      @NonNull View separator) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonsBarrier = buttonsBarrier;
    this.coinsView = coinsView;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.errorView = errorView;
    this.exitButton = exitButton;
    this.finishTrainingView = finishTrainingView;
    this.leoImage = leoImage;
    this.loader = loader;
    this.rateView = rateView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextBaseWordTrainingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextBaseWordTrainingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows layout params from parent; adding to
    // parent happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_next_base_word_training_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextBaseWordTrainingFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      // Lookups run in the order listed, so when several views are missing only the first one
      // checked is named in the exception.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.coins_view;
      // Found as a plain View because it is the root of an included layout.
      View coinsView = ViewBindings.findChildViewById(rootView, id);
      if (coinsView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the coins view is found, before content_layout and the
      // later views are checked, so it runs even if one of those later views turns out to be
      // missing.
      CoinsCountViewBinding binding_coinsView = CoinsCountViewBinding.bind(coinsView);

      id = R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.exit_button;
      AppCompatButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.finish_training_view;
      FinishTrainingView finishTrainingView = ViewBindings.findChildViewById(rootView, id);
      if (finishTrainingView == null) {
        break missingId;
      }

      id = R.id.leo_image;
      ImageView leoImage = ViewBindings.findChildViewById(rootView, id);
      if (leoImage == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rate_view;
      RateView rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View because only its presence and id are used here.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; a different root type throws
      // ClassCastException.
      return new FragmentNextBaseWordTrainingFinishBinding((FrameLayout) rootView, backButton,
          buttonsBarrier, binding_coinsView, contentLayout, continueButton, errorView, exitButton,
          finishTrainingView, leoImage, loader, rateView, separator);
    }
    // Only a break reaches this line, so id holds the failed lookup. For example, if every view
    // through exit_button is found but finish_training_view is not, the message names
    // finish_training_view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
