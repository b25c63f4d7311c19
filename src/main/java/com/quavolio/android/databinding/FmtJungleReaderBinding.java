/*
 * Holds typed references to the fmt_jungle_reader layout: a ViewPager, a bottom bar, a progress
 * loader, an image, a rich edit text and two ViewStubs, all inside a FrameLayout root. inflate
 * builds the layout and hands it to bind, which requires every child to be present and otherwise
 * throws with the name of the first one missing. The root is also exposed as layFrame.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.widget.ReaderBottomBar;
import com.quavolio.android.widget.RichEditText;

public final class FmtJungleReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final FrameLayout layFrame;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView plusOne;

  @NonNull
  public final LeoPreLoader progress;

  @NonNull
  public final ReaderBottomBar readerBottomBar;

  /**
   * Both stubs have to still be in the tree when bind runs, because a ViewStub takes itself out of
   * its parent once it is inflated; the stub reference here stays valid only for that first
   * inflate.
   */
  @NonNull
  public final ViewStub uiHelpItemStub;

  @NonNull
  public final ViewStub uiHelpItemStubChooseTranslation;

  @NonNull
  public final RichEditText webviewProcessingStub;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FmtJungleReaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layFrame,
      @NonNull ViewPager pager, @NonNull ImageView plusOne, @NonNull LeoPreLoader progress,
      @NonNull ReaderBottomBar readerBottomBar, @NonNull ViewStub uiHelpItemStub,
      @NonNull ViewStub uiHelpItemStubChooseTranslation,
      @NonNull RichEditText webviewProcessingStub) {
    this.rootView = rootView;
    this.layFrame = layFrame;
    this.pager = pager;
    this.plusOne = plusOne;
    this.progress = progress;
    this.readerBottomBar = readerBottomBar;
    this.uiHelpItemStub = uiHelpItemStub;
    this.uiHelpItemStubChooseTranslation = uiHelpItemStubChooseTranslation;
    this.webviewProcessingStub = webviewProcessingStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtJungleReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtJungleReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fmt_jungle_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtJungleReaderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, and a null result breaks out of this labeled
    // block so the error path below can report that id.
    missingId: {
      // This cast comes before any id is assigned, which is allowed because it never breaks; a
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout layFrame = (FrameLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.plus_one;
      ImageView plusOne = ViewBindings.findChildViewById(rootView, id);
      if (plusOne == null) {
        break missingId;
      }

      id = R.id.progress;
      LeoPreLoader progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reader_bottom_bar;
      ReaderBottomBar readerBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (readerBottomBar == null) {
        break missingId;
      }

      // If ui_help_item_stub has already been inflated and has left the tree, this lookup returns
      // null and bind reports it as missing.
      id = R.id.ui_help_item_stub;
      ViewStub uiHelpItemStub = ViewBindings.findChildViewById(rootView, id);
      if (uiHelpItemStub == null) {
        break missingId;
      }

      id = R.id.ui_help_item_stub_choose_translation;
      ViewStub uiHelpItemStubChooseTranslation = ViewBindings.findChildViewById(rootView, id);
      if (uiHelpItemStubChooseTranslation == null) {
        break missingId;
      }

      id = R.id.webview_processing_stub;
      RichEditText webviewProcessingStub = ViewBindings.findChildViewById(rootView, id);
      if (webviewProcessingStub == null) {
        break missingId;
      }

      // Runs only after all seven lookups have succeeded; rootView and layFrame are the same view.
      return new FmtJungleReaderBinding((FrameLayout) rootView, layFrame, pager, plusOne, progress,
          readerBottomBar, uiHelpItemStub, uiHelpItemStubChooseTranslation, webviewProcessingStub);
    }
    // getResourceName gives the full name, for example com.quavolio.android:id/reader_bottom_bar,
    // so the exception names the view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
