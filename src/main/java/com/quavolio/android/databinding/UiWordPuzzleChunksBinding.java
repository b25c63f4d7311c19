/*
 * Binds a scrolling layout whose ScrollView root must contain a WordChunkContainer with id
 * variants, exposed as the single public field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.view.WordChunkContainer;

public final class UiWordPuzzleChunksBinding implements ViewBinding {

    private final ScrollView rootView;
    public final WordChunkContainer variants;

    private UiWordPuzzleChunksBinding(ScrollView rootView, WordChunkContainer variants) {
        this.rootView = rootView;
        this.variants = variants;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static UiWordPuzzleChunksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only informs the root's layout params; attaching is done by addView, which needs
     * a non-null parent when attachToParent is true.
     */
    public static UiWordPuzzleChunksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ui_word_puzzle_chunks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one required child there is no labeled block: the single lookup either finds variants
     * or throws at once naming that id, and the ScrollView cast runs only after it is found.
     */
    public static UiWordPuzzleChunksBinding bind(View rootView) {
        int id = R.id.variants;
        WordChunkContainer variants = rootView.findViewById(id);
        if (variants == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new UiWordPuzzleChunksBinding((ScrollView) rootView, variants);
    }
}
