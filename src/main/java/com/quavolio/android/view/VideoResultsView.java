package com.quavolio.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.SyncManager;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.databinding.VJungleVideoResultsBinding;

/**
 * Shown when a jungle video ends: how many words were added to the dictionary with a way to train
 * them, or, when none were added, advice to tap words in the subtitles.
 */
public class VideoResultsView extends FrameLayout {

    private final VJungleVideoResultsBinding binding;

    public VideoResultsView(Context context) {
        super(context);
        binding = VJungleVideoResultsBinding.inflate(LayoutInflater.from(context), this, true);
        binding.buttonTrainings.setText(R.string.jungle_video_results_trainings);
        binding.buttonBackToJungle.setText(R.string.jungle_video_results_back);
        binding.buttonUnderstand.setText(R.string.jungle_video_results_understand);
        binding.adviceText.setText(R.string.jungle_video_results_advice);
    }

    /** Sends the words added while watching to the server and shows the outcome. */
    public void showResults(SyncManager syncManager, int addedWordsCount, ContentModel contentModel) {
        syncManager.sync();
        final boolean wordsAdded = addedWordsCount > 0;
        binding.addedWordsView.setVisibility(wordsAdded ? VISIBLE : GONE);
        binding.buttonTrainings.setVisibility(wordsAdded ? VISIBLE : GONE);
        binding.adviceView.setVisibility(wordsAdded ? GONE : VISIBLE);
        binding.buttonUnderstand.setVisibility(wordsAdded ? GONE : VISIBLE);
        binding.addedWordsCounter.setText(String.valueOf(addedWordsCount));
        binding.newWords.setText(getResources().getQuantityString(
                R.plurals.neo_jungle_words_added_to_dictionary, addedWordsCount));
        binding.buttonTrainings.setOnClickListener(v -> getContext().startActivity(trainingsIntent(getContext())));
        binding.buttonBackToJungle.setOnClickListener(v -> finishActivity());
        binding.buttonUnderstand.setOnClickListener(v -> binding.adviceView.setVisibility(View.GONE));
    }

    /**
     * Opens the word trainings list. Named by class name so the jungle video screen does not pull
     * the whole trainings feature into its compile path.
     */
    public static Intent trainingsIntent(Context context) {
        return new Intent().setClassName(context, "com.quavolio.android.neo.app.activity.WordTrainingsActivity");
    }

    private void finishActivity() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }
}
