/*
 * Binds the fragment_delayed_registration layout, a ConstraintLayout root whose single required
 * child, R.id.splashCreateAccount, is itself bound through ViewSplashCreateAccountBinding. inflate
 * inflates the layout and passes its root to bind. bind finds that child and hands it to the
 * nested binding's bind, keeping the result as splashCreateAccount.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

@SuppressWarnings("MissingFieldId")
public final class FragmentDelayedRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewSplashCreateAccountBinding splashCreateAccount;

  private FragmentDelayedRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSplashCreateAccountBinding splashCreateAccount) {
    this.rootView = rootView;
    this.splashCreateAccount = splashCreateAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelayedRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDelayedRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delayed_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelayedRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splashCreateAccount;
      // Fetched as a plain View because this binding only checks that the ID exists; typing the
      // child is left to the nested binding.
      View splashCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (splashCreateAccount == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged. The missing-ID message below
      // covers only the splashCreateAccount lookup itself.
      ViewSplashCreateAccountBinding binding_splashCreateAccount = ViewSplashCreateAccountBinding.bind(splashCreateAccount);

      return new FragmentDelayedRegistrationBinding((ConstraintLayout) rootView,
          binding_splashCreateAccount);
    }
    // Reached only when R.id.splashCreateAccount is absent, since that is the only ID this method
    // searches for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
