/*
 * Binds the fragment_no_internet_leo_guide_dialog layout, whose root is a CoordinatorLayout, to a
 * close button, a container and a rich text view. bind looks up those three by id. The field
 * dialogLeoGuide is set to the root itself rather than found by lookup, so it is the same object
 * getRoot returns.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class FragmentNoInternetLeoGuideDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final LinearLayoutCompat containerLeoGuide;

  /**
   * Holds the same object as rootView, assigned in bind without any id check.
   */
  @NonNull
  public final CoordinatorLayout dialogLeoGuide;

  @NonNull
  public final RichTextView textContent;

  private FragmentNoInternetLeoGuideDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull LinearLayoutCompat containerLeoGuide,
      @NonNull CoordinatorLayout dialogLeoGuide, @NonNull RichTextView textContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.containerLeoGuide = containerLeoGuide;
    this.dialogLeoGuide = dialogLeoGuide;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoInternetLeoGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoInternetLeoGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root, as bind
    // expects; the parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_no_internet_leo_guide_dialog, parent, false);
    // A true flag requires parent to be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoInternetLeoGuideDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id names the lookup in progress, so a break reports the first missing child. If btnClose is
    // found and containerLeoGuide is not, the message names containerLeoGuide and textContent is
    // never searched.
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.containerLeoGuide;
      LinearLayoutCompat containerLeoGuide = ViewBindings.findChildViewById(rootView, id);
      if (containerLeoGuide == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is cast directly. A missing textContent after this
      // step still reports R.id.textContent, and a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout dialogLeoGuide = (CoordinatorLayout) rootView;

      id = R.id.textContent;
      RichTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new FragmentNoInternetLeoGuideDialogBinding((CoordinatorLayout) rootView, btnClose,
          containerLeoGuide, dialogLeoGuide, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
