/*
 * Wraps the fragment_close_leo_guide_dialog layout in an object whose fields point at its required
 * views. Both inflate overloads end in bind, and bind can also take a root that was inflated
 * elsewhere. bind resolves each view by ID and fails with a NullPointerException naming the first
 * ID it cannot find. The root must be a CoordinatorLayout, and it serves both as getRoot() and as
 * dialogLeoGuide.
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

@SuppressWarnings("MissingFieldId")
public final class FragmentCloseLeoGuideDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnToSettings;

  @NonNull
  public final LinearLayoutCompat containerLeoGuide;

  @NonNull
  public final CoordinatorLayout dialogLeoGuide;

  @NonNull
  public final RichTextView textContent;

  private FragmentCloseLeoGuideDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnToSettings,
      @NonNull LinearLayoutCompat containerLeoGuide, @NonNull CoordinatorLayout dialogLeoGuide,
      @NonNull RichTextView textContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnToSettings = btnToSettings;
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
  public static FragmentCloseLeoGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseLeoGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent, which
    // gives bind the new layout to search. Attaching is done afterwards by addView, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_close_leo_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseLeoGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so at a break it names the view that failed. For example, if
    // containerLeoGuide is absent, the break leaves id at R.id.containerLeoGuide and textContent
    // is never searched.
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnToSettings;
      AppCompatButton btnToSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnToSettings == null) {
        break missingId;
      }

      id = R.id.containerLeoGuide;
      LinearLayoutCompat containerLeoGuide = ViewBindings.findChildViewById(rootView, id);
      if (containerLeoGuide == null) {
        break missingId;
      }

      // There is no lookup for dialogLeoGuide because it is the root itself, cast just as rootView
      // is below. The two fields therefore hold the same object, and a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout dialogLeoGuide = (CoordinatorLayout) rootView;

      id = R.id.textContent;
      RichTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new FragmentCloseLeoGuideDialogBinding((CoordinatorLayout) rootView, btnClose,
          btnToSettings, containerLeoGuide, dialogLeoGuide, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
