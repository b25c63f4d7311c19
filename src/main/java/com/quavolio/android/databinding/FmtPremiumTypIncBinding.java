/*
 * Exposes typed views of the fmt_premium_typ_inc layout: a ScrollView root holding a LinearLayout
 * and two RichTextViews. inflate builds the layout and passes the root to bind, which looks up the
 * three children in order and throws on the first one missing, naming its resource. Callers get
 * either non-null fields or an exception, never a partial binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

import androidx.viewbinding.ViewBinding;

public final class FmtPremiumTypIncBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LinearLayout mainContent;

  public final RichTextView textMainDescription;

  public final RichTextView textTitle;

  private FmtPremiumTypIncBinding(ScrollView rootView, LinearLayout mainContent,
                                  RichTextView textMainDescription, RichTextView textTitle) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.textMainDescription = textMainDescription;
    this.textTitle = textTitle;
  }

  public static FmtPremiumTypIncBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FmtPremiumTypIncBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the layout root is returned; addView requires a non-null parent
    // whenever attachToParent is true.
    View view = inflater.inflate(R.layout.fmt_premium_typ_inc, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static FmtPremiumTypIncBinding bind(View rootView) {
    // A missing required view jumps out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.main_content;
      LinearLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.text_main_description;
      RichTextView textMainDescription = rootView.findViewById(id);
      if (textMainDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      RichTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root type is first checked here, so a root that is not a ScrollView passes every
      // lookup and then fails at this cast with ClassCastException.
      return new FmtPremiumTypIncBinding((ScrollView) rootView, mainContent, textMainDescription,
          textTitle);
    }
    // id names the lookup that broke out, e.g. text_title when the first two views exist but it
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
