/*
 * Binds the dictionary edit-mode action bar layout, a LinearLayout root holding two text buttons
 * and an image button, to typed fields. Both inflate methods inflate the layout detached and then
 * call bind, which resolves the three buttons by id in order and throws on the first one absent.
 * The root also serves as containerDictionaryForActionButton, so that field and getRoot return the
 * same view.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class NeoDictionaryActionEditModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDictionaryMoveToTraining;

  @NonNull
  public final AppCompatButton btnDictionaryMoveToWordset;

  @NonNull
  public final AppCompatImageButton btnDictionaryRemoveWords;

  /**
   * The same object as rootView; it is never looked up as a child.
   */
  @NonNull
  public final LinearLayout containerDictionaryForActionButton;

  /**
   * Private, so instances are created only by bind, once every button lookup has succeeded.
   */
  private NeoDictionaryActionEditModeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDictionaryMoveToTraining,
      @NonNull AppCompatButton btnDictionaryMoveToWordset,
      @NonNull AppCompatImageButton btnDictionaryRemoveWords,
      @NonNull LinearLayout containerDictionaryForActionButton) {
    this.rootView = rootView;
    this.btnDictionaryMoveToTraining = btnDictionaryMoveToTraining;
    this.btnDictionaryMoveToWordset = btnDictionaryMoveToWordset;
    this.btnDictionaryRemoveWords = btnDictionaryRemoveWords;
    this.containerDictionaryForActionButton = containerDictionaryForActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoDictionaryActionEditModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoDictionaryActionEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.neo_dictionary_action_edit_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoDictionaryActionEditModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so breaking out leaves the id of the missing button for
    // the error message.
    missingId: {
      id = R.id.btnDictionaryMoveToTraining;
      AppCompatButton btnDictionaryMoveToTraining = ViewBindings.findChildViewById(rootView, id);
      if (btnDictionaryMoveToTraining == null) {
        break missingId;
      }

      id = R.id.btnDictionaryMoveToWordset;
      AppCompatButton btnDictionaryMoveToWordset = ViewBindings.findChildViewById(rootView, id);
      if (btnDictionaryMoveToWordset == null) {
        break missingId;
      }

      id = R.id.btnDictionaryRemoveWords;
      AppCompatImageButton btnDictionaryRemoveWords = ViewBindings.findChildViewById(rootView, id);
      if (btnDictionaryRemoveWords == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because the container is the root, and
      // ViewBindings.findChildViewById searches only below the root; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout containerDictionaryForActionButton = (LinearLayout) rootView;

      return new NeoDictionaryActionEditModeBinding((LinearLayout) rootView,
          btnDictionaryMoveToTraining, btnDictionaryMoveToWordset, btnDictionaryRemoveWords,
          containerDictionaryForActionButton);
    }
    // For example, if both move buttons are found but btnDictionaryRemoveWords is not, id still
    // holds R.id.btnDictionaryRemoveWords, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
