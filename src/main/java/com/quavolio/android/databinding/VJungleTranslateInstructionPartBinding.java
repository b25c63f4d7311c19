/*
 * Binds the translate instruction part layout. The LinearLayout root is exposed twice, as getRoot
 * and as containerJungleTranslatePart, together with an AppCompatTextView found by id. The root
 * cast runs before the lookup, so a root of the wrong type fails with ClassCastException before
 * any missing-child check. A correct root that lacks the text view fails with a
 * NullPointerException naming its id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VJungleTranslateInstructionPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerJungleTranslatePart;

  @NonNull
  public final AppCompatTextView txtJungleInstructionTextWithHintExample;

  private VJungleTranslateInstructionPartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerJungleTranslatePart,
      @NonNull AppCompatTextView txtJungleInstructionTextWithHintExample) {
    this.rootView = rootView;
    this.containerJungleTranslatePart = containerJungleTranslatePart;
    this.txtJungleInstructionTextWithHintExample = txtJungleInstructionTextWithHintExample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleTranslateInstructionPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleTranslateInstructionPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a parent given with attachToParent false only shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.v_jungle_translate_instruction_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleTranslateInstructionPartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    LinearLayout containerJungleTranslatePart = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.txtJungleInstructionTextWithHintExample;
      // The lookup searches rootView's descendants. It returns null when no view with this id is
      // under the root, which sends control to the message builder after the block.
      AppCompatTextView txtJungleInstructionTextWithHintExample = ViewBindings.findChildViewById(rootView, id);
      if (txtJungleInstructionTextWithHintExample == null) {
        break missingId;
      }

      return new VJungleTranslateInstructionPartBinding((LinearLayout) rootView,
          containerJungleTranslatePart, txtJungleInstructionTextWithHintExample);
    }
    // getResourceName gives the package:type/entry form of the id, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
