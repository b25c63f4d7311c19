/*
 * Holds typed references to the views in the fragment_jungle_text_settings_dialog layout so that
 * callers do not repeat id lookups. Both inflate overloads build the view tree from that layout
 * and hand it to bind. bind finds each required child by id and calls the private constructor only
 * when every lookup succeeds, so every instance has all ten view fields set. getRoot returns the
 * ConstraintLayout at the top of that same tree, the view that callers attach or display.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FragmentJungleTextSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public final fields are fixed when bind runs and stay tied to this one view tree, so
   * inflating the layout again needs a new binding.
   */
  @NonNull
  public final View dividerBetweenFontsAndFontsStyle;

  @NonNull
  public final TextView fontsStyleTittle;

  @NonNull
  public final ImageView imgFontsStart;

  @NonNull
  public final ImageView imgHighlightMax;

  @NonNull
  public final ImageView imgHighlightMin;

  @NonNull
  public final LinearLayout linearBackgroundsAndColors;

  @NonNull
  public final LinearLayout linearFonts;

  @NonNull
  public final LinearLayoutCompat linearFontsStyle;

  @NonNull
  public final HorizontalScrollView scrollViewFontsStyle;

  @NonNull
  public final SeekBar seekBarHighlight;

  /**
   * Private, so bind is the only way to create an instance; bind passes each argument only after
   * its lookup returned non-null, which is what makes the NonNull annotations hold.
   */
  private FragmentJungleTextSettingsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBetweenFontsAndFontsStyle, @NonNull TextView fontsStyleTittle,
      @NonNull ImageView imgFontsStart, @NonNull ImageView imgHighlightMax,
      @NonNull ImageView imgHighlightMin, @NonNull LinearLayout linearBackgroundsAndColors,
      @NonNull LinearLayout linearFonts, @NonNull LinearLayoutCompat linearFontsStyle,
      @NonNull HorizontalScrollView scrollViewFontsStyle, @NonNull SeekBar seekBarHighlight) {
    this.rootView = rootView;
    this.dividerBetweenFontsAndFontsStyle = dividerBetweenFontsAndFontsStyle;
    this.fontsStyleTittle = fontsStyleTittle;
    this.imgFontsStart = imgFontsStart;
    this.imgHighlightMax = imgHighlightMax;
    this.imgHighlightMin = imgHighlightMin;
    this.linearBackgroundsAndColors = linearBackgroundsAndColors;
    this.linearFonts = linearFonts;
    this.linearFontsStyle = linearFontsStyle;
    this.scrollViewFontsStyle = scrollViewFontsStyle;
    this.seekBarHighlight = seekBarHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJungleTextSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJungleTextSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is left to the caller's flag through
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jungle_text_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJungleTextSettingsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding that view's id,
    // which skips the constructor; success returns from inside the block.
    missingId: {
      id = R.id.dividerBetweenFontsAndFontsStyle;
      // Returns null when no view below rootView has this id; the result is cast to the declared
      // type, so a view of an unrelated class under the same id fails with ClassCastException
      // instead.
      View dividerBetweenFontsAndFontsStyle = ViewBindings.findChildViewById(rootView, id);
      if (dividerBetweenFontsAndFontsStyle == null) {
        break missingId;
      }

      id = R.id.fontsStyleTittle;
      TextView fontsStyleTittle = ViewBindings.findChildViewById(rootView, id);
      if (fontsStyleTittle == null) {
        break missingId;
      }

      id = R.id.imgFontsStart;
      ImageView imgFontsStart = ViewBindings.findChildViewById(rootView, id);
      if (imgFontsStart == null) {
        break missingId;
      }

      id = R.id.imgHighlightMax;
      ImageView imgHighlightMax = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlightMax == null) {
        break missingId;
      }

      id = R.id.imgHighlightMin;
      ImageView imgHighlightMin = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlightMin == null) {
        break missingId;
      }

      id = R.id.linearBackgroundsAndColors;
      LinearLayout linearBackgroundsAndColors = ViewBindings.findChildViewById(rootView, id);
      if (linearBackgroundsAndColors == null) {
        break missingId;
      }

      id = R.id.linearFonts;
      LinearLayout linearFonts = ViewBindings.findChildViewById(rootView, id);
      if (linearFonts == null) {
        break missingId;
      }

      id = R.id.linearFontsStyle;
      LinearLayoutCompat linearFontsStyle = ViewBindings.findChildViewById(rootView, id);
      if (linearFontsStyle == null) {
        break missingId;
      }

      id = R.id.scrollViewFontsStyle;
      HorizontalScrollView scrollViewFontsStyle = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewFontsStyle == null) {
        break missingId;
      }

      id = R.id.seekBarHighlight;
      SeekBar seekBarHighlight = ViewBindings.findChildViewById(rootView, id);
      if (seekBarHighlight == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a layout whose top view is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      return new FragmentJungleTextSettingsDialogBinding((ConstraintLayout) rootView,
          dividerBetweenFontsAndFontsStyle, fontsStyleTittle, imgFontsStart, imgHighlightMax,
          imgHighlightMin, linearBackgroundsAndColors, linearFonts, linearFontsStyle,
          scrollViewFontsStyle, seekBarHighlight);
    }
    // Example: if the first nine lookups succeed and seekBarHighlight is absent, id still equals
    // R.id.seekBarHighlight and the message names that resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
