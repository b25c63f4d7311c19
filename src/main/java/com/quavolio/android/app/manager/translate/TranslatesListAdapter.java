/*
 * Fills a list with TranslateModel rows, reusing row views, and draws each translation's votes as
 * a percentage of a total that is fixed when the adapter is built.
 */
package com.quavolio.android.app.manager.translate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.quavolio.android.content.model.TranslateModel;
import com.quavolio.android.databinding.VJungleVideoTranslateItemBinding;

import java.util.List;

/**
 * The translations of a tapped word: each row shows the translation and, as a bar, its share of
 * all the votes.
 */
public class TranslatesListAdapter extends ArrayAdapter<TranslateModel> {

    private final int generalVotes;

    public TranslatesListAdapter(Context context, int resource, int generalVotes) {
        super(context, resource);
        this.generalVotes = generalVotes;
    }

    /**
     * Replaces the whole list; generalVotes is not recomputed, so the bars stay relative to the
     * constructor's total.
     */
    public void setTranslateModelList(List<TranslateModel> translates) {
        clear();
        addAll(translates);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is bound to the binding instead of being inflated again.
        final VJungleVideoTranslateItemBinding binding = convertView == null
                ? VJungleVideoTranslateItemBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : VJungleVideoTranslateItemBinding.bind(convertView);
        final TranslateModel translate = getItem(position);
        binding.acAddWordListItemTranslateValue.setText(translate.getValue());
        binding.votesPortion.setMax(100);
        // Integer percent, rounded down: 3 votes of 8 gives 300 / 8 = 37; a zero total gives an
        // empty bar instead of dividing by zero.
        binding.votesPortion.setProgress(generalVotes > 0 ? translate.getVotes() * 100 / generalVotes : 0);
        return binding.getRoot();
    }
}
