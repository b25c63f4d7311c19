/*
 * Binds the single button of the ui_glossary_leo_actions_sw600dp layout, whose root must be a
 * FrameLayout. inflate builds the tree and passes the root to bind. bind returns a binding when
 * btn_to_trainings is found. With only one lookup, the missing-view NullPointerException always
 * names btn_to_trainings.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;

public final class UiGlossaryLeoActionsSw600dpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RichTextButton btnToTrainings;

  private UiGlossaryLeoActionsSw600dpBinding(@NonNull FrameLayout rootView,
      @NonNull RichTextButton btnToTrainings) {
    this.rootView = rootView;
    this.btnToTrainings = btnToTrainings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiGlossaryLeoActionsSw600dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiGlossaryLeoActionsSw600dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root itself is returned; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.ui_glossary_leo_actions_sw600dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiGlossaryLeoActionsSw600dpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btn_to_trainings;
      RichTextButton btnToTrainings = ViewBindings.findChildViewById(rootView, id);
      if (btnToTrainings == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, while UiGlossaryLeoActionsBinding casts its root to
      // LinearLayout, so getRoot results from the two bindings are not interchangeable.
      return new UiGlossaryLeoActionsSw600dpBinding((FrameLayout) rootView, btnToTrainings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
