/*
 * Wraps item_word_translate_answer, whose root is itself an AppCompatButton. The root and the one
 * public field are the same view, so bind needs no child lookups.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class ItemWordTranslateAnswerBinding implements ViewBinding {
    private final AppCompatButton rootView;

    public final AppCompatButton buttonAnswer;

    private ItemWordTranslateAnswerBinding(AppCompatButton rootView,
            AppCompatButton buttonAnswer) {
        this.rootView = rootView;
        this.buttonAnswer = buttonAnswer;
    }

    @Override
    public AppCompatButton getRoot() {
        return rootView;
    }

    public static ItemWordTranslateAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWordTranslateAnswerBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent,
                                                         boolean attachToParent) {
        // Passing false lets parent supply only layout params; the addView call below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_word_translate_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWordTranslateAnswerBinding bind(View rootView) {
        // With no findViewById call that could fail, this check is the only guard, turning a null
        // argument into a NullPointerException named rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same object as the root; a root that is not an AppCompatButton throws
        // ClassCastException here.
        AppCompatButton buttonAnswer = (AppCompatButton) rootView;

        return new ItemWordTranslateAnswerBinding((AppCompatButton) rootView, buttonAnswer);
    }
}
