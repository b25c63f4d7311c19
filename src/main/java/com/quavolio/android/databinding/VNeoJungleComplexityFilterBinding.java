/*
 * Binds the v_neo_jungle_complexity_filter layout to typed fields: a LinearLayout root holding
 * four FrameLayout filter buttons, one text button and four level images. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up the nine children in declaration
 * order, then assigns the root itself to wordsetFilterComplexity. The first absent child stops the
 * lookups and causes a NullPointerException naming its id, so a returned binding has every field
 * set. The private constructor stores the views once, and nothing reassigns them.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VNeoJungleComplexityFilterBinding implements ViewBinding {
  /**
   * Same object as wordsetFilterComplexity; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnJungleFilterAdvanced;

  @NonNull
  public final FrameLayout btnJungleFilterIntermediate;

  @NonNull
  public final FrameLayout btnJungleFilterStart;

  @NonNull
  public final AppCompatTextView btnJungleFilterStatusAll;

  @NonNull
  public final FrameLayout btnJungleFilterZero;

  @NonNull
  public final AppCompatImageView imgJungleLevelAdvanced;

  @NonNull
  public final AppCompatImageView imgJungleLevelBeginner;

  @NonNull
  public final AppCompatImageView imgJungleLevelIntermediate;

  @NonNull
  public final AppCompatImageView imgJungleLevelZero;

  /**
   * Not a child: bind casts the root into this field, so it and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout wordsetFilterComplexity;

  /**
   * Parameters follow the field order. bind passes the root twice, once as rootView and once as
   * wordsetFilterComplexity.
   */
  private VNeoJungleComplexityFilterBinding(@NonNull LinearLayout rootView,
                                            @NonNull FrameLayout btnJungleFilterAdvanced,
                                            @NonNull FrameLayout btnJungleFilterIntermediate,
                                            @NonNull FrameLayout btnJungleFilterStart,
                                            @NonNull AppCompatTextView btnJungleFilterStatusAll,
                                            @NonNull FrameLayout btnJungleFilterZero,
                                            @NonNull AppCompatImageView imgJungleLevelAdvanced,
                                            @NonNull AppCompatImageView imgJungleLevelBeginner,
                                            @NonNull AppCompatImageView imgJungleLevelIntermediate,
                                            @NonNull AppCompatImageView imgJungleLevelZero,
                                            @NonNull LinearLayout wordsetFilterComplexity) {
    this.rootView = rootView;
    this.btnJungleFilterAdvanced = btnJungleFilterAdvanced;
    this.btnJungleFilterIntermediate = btnJungleFilterIntermediate;
    this.btnJungleFilterStart = btnJungleFilterStart;
    this.btnJungleFilterStatusAll = btnJungleFilterStatusAll;
    this.btnJungleFilterZero = btnJungleFilterZero;
    this.imgJungleLevelAdvanced = imgJungleLevelAdvanced;
    this.imgJungleLevelBeginner = imgJungleLevelBeginner;
    this.imgJungleLevelIntermediate = imgJungleLevelIntermediate;
    this.imgJungleLevelZero = imgJungleLevelZero;
    this.wordsetFilterComplexity = wordsetFilterComplexity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VNeoJungleComplexityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VNeoJungleComplexityFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. With attachToParent true, parent supplies layout params and
    // then receives the root through addView, so it must not be null.
    View root = inflater.inflate(R.layout.v_neo_jungle_complexity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VNeoJungleComplexityFilterBinding bind(@NonNull View rootView) {
    // id keeps the last id tried. For example, if the three filter buttons before
    // btnJungleFilterStatusAll are found but it is not, the message names btnJungleFilterStatusAll
    // and the remaining five lookups never run.
    int id;
    missingId: {
      id = R.id.btnJungleFilterAdvanced;
      FrameLayout btnJungleFilterAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (btnJungleFilterAdvanced == null) {
        break missingId;
      }

      id = R.id.btnJungleFilterIntermediate;
      FrameLayout btnJungleFilterIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (btnJungleFilterIntermediate == null) {
        break missingId;
      }

      id = R.id.btnJungleFilterStart;
      FrameLayout btnJungleFilterStart = ViewBindings.findChildViewById(rootView, id);
      if (btnJungleFilterStart == null) {
        break missingId;
      }

      id = R.id.btnJungleFilterStatusAll;
      AppCompatTextView btnJungleFilterStatusAll = ViewBindings.findChildViewById(rootView, id);
      if (btnJungleFilterStatusAll == null) {
        break missingId;
      }

      id = R.id.btnJungleFilterZero;
      FrameLayout btnJungleFilterZero = ViewBindings.findChildViewById(rootView, id);
      if (btnJungleFilterZero == null) {
        break missingId;
      }

      id = R.id.imgJungleLevelAdvanced;
      AppCompatImageView imgJungleLevelAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (imgJungleLevelAdvanced == null) {
        break missingId;
      }

      id = R.id.imgJungleLevelBeginner;
      AppCompatImageView imgJungleLevelBeginner = ViewBindings.findChildViewById(rootView, id);
      if (imgJungleLevelBeginner == null) {
        break missingId;
      }

      id = R.id.imgJungleLevelIntermediate;
      AppCompatImageView imgJungleLevelIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (imgJungleLevelIntermediate == null) {
        break missingId;
      }

      id = R.id.imgJungleLevelZero;
      AppCompatImageView imgJungleLevelZero = ViewBindings.findChildViewById(rootView, id);
      if (imgJungleLevelZero == null) {
        break missingId;
      }

      // This cast comes after all nine lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException only when the layout's children are otherwise complete.
      LinearLayout wordsetFilterComplexity = (LinearLayout) rootView;

      // The root is cast again for the rootView parameter, giving two references to one view.
      return new VNeoJungleComplexityFilterBinding((LinearLayout) rootView,
          btnJungleFilterAdvanced, btnJungleFilterIntermediate, btnJungleFilterStart,
          btnJungleFilterStatusAll, btnJungleFilterZero, imgJungleLevelAdvanced,
          imgJungleLevelBeginner, imgJungleLevelIntermediate, imgJungleLevelZero,
          wordsetFilterComplexity);
    }
    // Names the first missing child, e.g. "com.quavolio.android:id/btnJungleFilterZero".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
