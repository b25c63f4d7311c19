/*
 * Gives typed access to the seven required views of the fragment_create_account layout, whose root
 * is a ConstraintLayout. The static inflate overloads inflate that layout and pass its root to
 * bind. bind can also be called on its own with a root that was inflated elsewhere. It fetches
 * each view by ID in the order content, description text, email input, submit button, title text,
 * image, loader. The first missing view ends the search with a NullPointerException naming its ID.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.widget.RichEditText;
import com.quavolio.android.widget.RichTextView;

@SuppressWarnings("MissingFieldId")
public final class FragmentCreateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group references other views of the same ConstraintLayout by ID instead of
   * holding them as children. Visibility set on it therefore applies to the views it references.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final RichTextView createAccountDescriptionText;

  @NonNull
  public final RichEditText createAccountEmailInput;

  @NonNull
  public final LinearLayoutCompat createAccountSubmitButton;

  @NonNull
  public final RichTextView createAccountTitleText;

  @NonNull
  public final AppCompatImageView leoImage;

  @NonNull
  public final LeoPreLoader loader;

  private FragmentCreateAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Group content,
      @NonNull RichTextView createAccountDescriptionText,
      @NonNull RichEditText createAccountEmailInput,
      @NonNull LinearLayoutCompat createAccountSubmitButton,
      @NonNull RichTextView createAccountTitleText, @NonNull AppCompatImageView leoImage,
      @NonNull LeoPreLoader loader) {
    this.rootView = rootView;
    this.content = content;
    this.createAccountDescriptionText = createAccountDescriptionText;
    this.createAccountEmailInput = createAccountEmailInput;
    this.createAccountSubmitButton = createAccountSubmitButton;
    this.createAccountTitleText = createAccountTitleText;
    this.leoImage = leoImage;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind casts to
    // ConstraintLayout. Attaching waits for addView, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so whichever lookup breaks out leaves its own ID for
    // the message. For example, a layout missing both leo_image and loader reports only leo_image,
    // because the search stops at the first failure.
    missingId: {
      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.create_account_description_text;
      RichTextView createAccountDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountDescriptionText == null) {
        break missingId;
      }

      id = R.id.create_account_email_input;
      RichEditText createAccountEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEmailInput == null) {
        break missingId;
      }

      id = R.id.create_account_submit_button;
      LinearLayoutCompat createAccountSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountSubmitButton == null) {
        break missingId;
      }

      id = R.id.create_account_title_text;
      RichTextView createAccountTitleText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountTitleText == null) {
        break missingId;
      }

      id = R.id.leo_image;
      AppCompatImageView leoImage = ViewBindings.findChildViewById(rootView, id);
      if (leoImage == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Runs only after all seven lookups have found a view. The root cast throws
      // ClassCastException if the top element is not a ConstraintLayout.
      return new FragmentCreateAccountBinding((ConstraintLayout) rootView, content,
          createAccountDescriptionText, createAccountEmailInput, createAccountSubmitButton,
          createAccountTitleText, leoImage, loader);
    }
    // getResourceName expands the failed ID to its package:id/entry name before it is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
