/*
 * Binds the fragment_training_content_grammar_rule layout under a FrameLayout root, giving typed
 * access to its scroll container, continue button, example and rule texts, two images and the rule
 * card. bind checks seven views in a fixed order and throws on the first one missing, while
 * contentLayout is looked up without any check and may be null. Both inflate overloads build the
 * tree and hand its root to bind, so every entry point applies the same checks.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;

public final class FragmentTrainingContentGrammarRuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the other fields this one is nullable, because bind stores whatever the lookup returns.
   * Code using it must test for null first.
   */
  @Nullable
  public final ScrollView contentLayout;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView example;

  @NonNull
  public final TextView exampleTranslation;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView leoImage;

  @NonNull
  public final TextView rule;

  @NonNull
  public final CardView ruleCard;

  /**
   * Only bind calls this, after it has verified every argument marked non-null.
   */
  private FragmentTrainingContentGrammarRuleBinding(@NonNull FrameLayout rootView,
      @Nullable ScrollView contentLayout, @NonNull AppCompatButton continueButton,
      @NonNull TextView example, @NonNull TextView exampleTranslation,
      @NonNull ShapeableImageView image, @NonNull ImageView leoImage, @NonNull TextView rule,
      @NonNull CardView ruleCard) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.example = example;
    this.exampleTranslation = exampleTranslation;
    this.image = image;
    this.leoImage = leoImage;
    this.rule = rule;
    this.ruleCard = ruleCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingContentGrammarRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingContentGrammarRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without adding the view. The
    // manual addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_training_content_grammar_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingContentGrammarRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This lookup sets no id and has no null check. A missing content_layout neither stops
      // binding nor can ever appear in the error message.
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      // From here on, id holds the lookup in progress, so a break leaves it on the id that failed.
      // For example, if example_translation is absent, continue_button and example are found and
      // the exception names example_translation.
      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.example;
      TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.example_translation;
      TextView exampleTranslation = ViewBindings.findChildViewById(rootView, id);
      if (exampleTranslation == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.leo_image;
      ImageView leoImage = ViewBindings.findChildViewById(rootView, id);
      if (leoImage == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.rule_card;
      CardView ruleCard = ViewBindings.findChildViewById(rootView, id);
      if (ruleCard == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root, which matches the type returned by getRoot.
      // contentLayout is passed through as found, possibly null.
      return new FragmentTrainingContentGrammarRuleBinding((FrameLayout) rootView, contentLayout,
          continueButton, example, exampleTranslation, image, leoImage, rule, ruleCard);
    }
    // Runs only after a break, turning the failed numeric id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
