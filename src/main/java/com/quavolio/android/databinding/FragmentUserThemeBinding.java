/*
 * Binds the fragment_user_theme layout into a typed holder for a card, three theme buttons and a
 * loader. inflate builds the tree and then calls bind. bind requires all five children, stopping
 * at the first one it cannot find, before the private constructor sets the fields.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FragmentUserThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final AppCompatButton dark;

  @NonNull
  public final AppCompatButton light;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final AppCompatButton system;

  private FragmentUserThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView content, @NonNull AppCompatButton dark,
      @NonNull AppCompatButton light, @NonNull LeoPreLoader loader,
      @NonNull AppCompatButton system) {
    this.rootView = rootView;
    this.content = content;
    this.dark = dark;
    this.light = light;
    this.loader = loader;
    this.system = system;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; if attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_user_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a failed lookup leaves id on the missing view.
    // Lookups go content, dark, light, loader, system, so the first absent one in that order is
    // reported.
    missingId: {
      id = R.id.content;
      MaterialCardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dark;
      AppCompatButton dark = ViewBindings.findChildViewById(rootView, id);
      if (dark == null) {
        break missingId;
      }

      id = R.id.light;
      AppCompatButton light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.loader;
      // R.id.loader is one value shared by every layout in the module that uses that name. Because
      // the search runs only under this rootView, copies of the id in other layouts do not clash.
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.system;
      AppCompatButton system = ViewBindings.findChildViewById(rootView, id);
      if (system == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentUserThemeBinding((ConstraintLayout) rootView, content, dark, light, loader,
          system);
    }
    // Reached only via break; the message carries a name such as package:id/dark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
