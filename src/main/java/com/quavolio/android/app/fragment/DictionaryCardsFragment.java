/*
 * Shows the user's dictionary words as a gallery of cards filled from a CursorLoader over the
 * user-dictionary content URI, and reacts when a card is selected. Each finished load goes to the
 * adapter, which builds a WordModel per row. onLoadFinished then either keeps the previously shown
 * card in view or scrolls to a word passed in the intent extras, and tells the host activity or
 * parent fragment that content is ready. Selecting a card notifies the host and highlights the
 * card; with autoplay on, it loads the word's sound through the injected repository and plays it.
 * The sound subscription is disposed before each new load and on pause.
 */
package com.quavolio.android.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.DictionaryWordsActivity;
import com.quavolio.android.app.manager.SoundPlayer;
import com.quavolio.android.clean.di.AppComponentHolder;
import com.quavolio.android.clean.repositories.SoundRepository;
import com.quavolio.android.content.merge.MergeWordsModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.neo.app.fragment.dashboard.NeoDictionaryFragment;
import com.quavolio.android.utils.NetworkUtils;
import com.quavolio.android.view.CardGallery;
import com.quavolio.android.view.DictionaryCard;
import com.quavolio.android.view.WordCard;
import com.quavolio.android.view.WordItemView;
import com.quavolio.android.widget.adapter.CardCursorAdapter;

import java.io.File;
import java.util.Arrays;

import javax.inject.Inject;

public class DictionaryCardsFragment extends CardGalleryFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Inflates one fixed layout per row and binds the cursor's current row into each
     * DictionaryCard, wiring the enclosing fragment's listeners, player, image loader and media
     * cache.
     */
    private class DictionaryCardAdapter extends CardCursorAdapter {
        private final int layoutId;

        private DictionaryCardAdapter(int layoutId) {
            this.layoutId = layoutId;
        }

        @Override
        public View newView(final Context context, Cursor cursor, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(layoutId, null);
        }

        @Override
        public void bindView(View container, Context context, Cursor cursor) {
            // The view id is set to the cursor row index; highlightCard compares these ids with
            // the selected position, so they must stay equal to row positions.
            container.setId(cursor.getPosition());

            if (container instanceof DictionaryCard) {
                DictionaryCard card = ((DictionaryCard) container);
                // The autoplay setting is read on every bind, so a changed setting reaches cards
                // bound afterwards.
                card.setAutoplayOnSoundReady(getSettingsManager().isAutoPlayEnabled());

                WordModel model = getDAOManager().newWordModel(cursor);

                card.setWordModel(model);
                card.setTrainingStateClickListener(trainingStateClickListener);
                card.setOnWordChangedListener(wordChangedListener);
                card.setSoundPlayer(DictionaryCardsFragment.this.getSoundPlayer());
                card.setImageLoader(DictionaryCardsFragment.this.getImageLoader());
                card.setMediaCache(DictionaryCardsFragment.this.getImagePreloader());

                // The picture and sound URLs of the bound word go to the preloader so they are
                // fetched before the card needs them.
                DictionaryCardsFragment.this.getImagePreloader().preload(Arrays.asList(new String[]{model.getPicUrl(), model.getSoundUrl()}));
            }
        }

        @Override
        public boolean unbindView(View view, Context context, Cursor cursor) {
            // Clearing the listener on unbind keeps a removed card from reporting edits for a word
            // it no longer shows.
            if (view instanceof DictionaryCard)
                ((DictionaryCard) view).setOnWordChangedListener(null);
            return super.unbindView(view, context, cursor);
        }
    }

    /**
     * Set only by createAdapter; onResume, reloadCards and the loader callbacks dereference it, so
     * createAdapter must have run before them.
     */
    private CardCursorAdapter adapter;
    private CardGallery gallery;
    /**
     * -1 until a card is selected; reset to 0 when the row count changes.
     */
    private int selectedPosition = -1;
    /**
     * Row count from before the latest reload; 0 means no earlier count, which skips the
     * keep-current-card logic in onLoadFinished.
     */
    private int cardCount = 0;
    /**
     * Written before the scroll runnable is posted and read when it runs, so a later match
     * overwrites it.
     */
    private int scrollPosition = 0;
    /**
     * Word to scroll to after the next load; cleared at the end of onLoadFinished unless the
     * empty-result branch returns first.
     */
    private String searchWord;
    /**
     * Updated only by loads that had a search word; setUserVisibleHint uses it to decide whether
     * to start the loader again.
     */
    private boolean hasWords;

    @Inject
    SoundRepository soundRepository;

    private io.reactivex.disposables.Disposable soundDisposable;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a fresh creation reads the launching intent; after recreation the field stays null
        // and no search scroll happens.
        if (savedInstanceState == null) {
            Bundle args = getActivity().getIntent().getExtras();
            searchWord = args != null ? args.getString("DictionaryCardsActivity_WORD", null) : null;
        }
    }

    /**
     * The new word takes effect only when a later load finishes, such as one started by
     * reloadCards or onResume.
     */
    public void readWordFromIntent(Intent i) {
        Bundle args = i.getExtras();
        searchWord = args != null ? args.getString("DictionaryCardsActivity_WORD", null) : null;
    }

    private final DictionaryCard.WordChangedListener wordChangedListener = new DictionaryCard.WordChangedListener() {
        @Override
        public void onWordChanged(WordModel model) {
            // Queues a merge record for the edited word and runs pending operations right away
            // instead of waiting for a later sync.
            getSyncManager().addMerge(new MergeWordsModel()
                    .setWordId(model.getWordId())
                    .setOperation(1)
                    .setKnown(-1)
            ).executePendingOperations();
        }
    };

    private final View.OnClickListener trainingStateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            WordModel tag = (WordModel)view.getTag();
            // The reset dialog opens only when the clicked view carries a word whose training is
            // not already fully reset.
            if (tag != null && !tag.isFullUntrained())
                showResetTrainingDialog(tag);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // Injection runs before the view exists, so soundRepository is set before any card can be
        // selected.
        AppComponentHolder.getInstance().getDictionaryComponent().inject(this);
        View view = inflater.inflate(R.layout.fmt_dictionary_cards, null);

        gallery = view.findViewById(R.id.view_gallery);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The old count is saved before reloading so onLoadFinished can tell whether rows were
        // added or removed.
        cardCount = adapter.getCount();
        // restartLoader drops earlier results, so every resume queries the dictionary again.
        getLoaderManager().restartLoader(R.id.loader_dictionary_cards, null, this);
    }

    public void reloadCards() {
        cardCount = adapter.getCount();
        getLoaderManager().restartLoader(R.id.loader_dictionary_cards, null, this);
    }

    @Override
    protected CardGallery getGallery() {
        return gallery;
    }

    @Override
    protected PagerAdapter createAdapter() {
        adapter = new DictionaryCardAdapter(R.layout.ui_dictionary_card);
        return adapter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // initLoader reuses an existing loader, so this only starts a load when none is running
        // and the last search load found no words.
        if (isVisibleToUser && isResumed() && !hasWords)
            getLoaderManager().initLoader(R.id.loader_dictionary_cards, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        // Every row of the dictionary, with no projection, selection or sort order.
        return new CursorLoader(getAppContext(), WordModel.USERDICT, null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        adapter.changeCursor(data);

        // An empty result while online hands over to the parent's empty state and returns early,
        // leaving searchWord set and the progress indicator untouched.
        if (data.getCount() == 0 && NetworkUtils.isNetworkAvailable(getAppContext())) {
            Fragment parent = getParentFragment();
            if (parent instanceof NeoDictionaryFragment) {
                ((NeoDictionaryFragment) parent).showNoWords();
                return;
            }
        }

        // Example: 10 cards before and 9 now, so cardCount becomes 9 and the loop looks for the
        // row of the card shown before.
        if (data.getCount() != cardCount && cardCount != 0) {
            cardCount = data.getCount();
            selectedPosition = 0;
            if (currentCard != null) {
                data.moveToFirst();

                // keep the card that was shown before the word list changed
                int index = 0;
                while (!data.isAfterLast()) {
                    if (getDAOManager().newWordModel(data) == currentCard.getWordModel()) {
                        scrollPosition = index;
                        // Posted so the scroll runs after the gallery has taken the new cursor.
                        gallery.post(new Runnable() {
                            @Override
                            public void run() {
                                gallery.scrollToCard(scrollPosition, false);
                            }
                        });
                        break;
                    }
                    index++;
                    data.moveToNext();
                }
            } else
                gallery.scrollToCard(0, false);
        }

        // Without a search word, the current card is refreshed after the gallery's next layout
        // pass.
        if (TextUtils.isEmpty(searchWord))
            gallery.post(new Runnable() {
                @Override
                public void run() {
                    refreshCurrentCard();
                }
            });
        else {
            hasWords = data.getCount() > 0;
            if (hasWords && data.moveToFirst()) {
                // The first row whose word_value matches, ignoring case, wins; with no match the
                // gallery stays where it is.
                int wordColumn = data.getColumnIndex("word_value");
                do {
                    if (searchWord.equalsIgnoreCase(data.getString(wordColumn))) {
                        final int foundPosition = data.getPosition();
                        gallery.post(new Runnable() {
                            @Override
                            public void run() {
                                // The position is read when the match is found, not when the
                                // posted runnable runs.
                                gallery.scrollToCard(foundPosition, false);
                            }
                        });
                        break;
                    }
                } while (data.moveToNext());
            }
        }

        // Once data has been handled, the activity hides its progress indicator; inside the
        // dashboard the parent switches to content instead.
        FragmentActivity activity = getActivity();
        if (activity instanceof DictionaryWordsActivity)
            ((DictionaryWordsActivity) activity).setProgressVisibility(View.INVISIBLE);
        else {
            Fragment parent = getParentFragment();
            if (parent instanceof NeoDictionaryFragment) {
                ((NeoDictionaryFragment) parent).showContent(4);
            }
        }
        // Cleared so later reloads do not jump back to the searched word.
        searchWord = null;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Releases the cursor when the loader resets, so the adapter no longer reads rows from it.
        adapter.changeCursor(null);
    }

    /**
     * Last selected card; the playback listener reads it whenever a callback fires.
     */
    private WordItemView currentCard;

    @Override
    protected void onCardSelected(int position) {
        super.onCardSelected(position);
        View view = getCardView(position);

        FragmentActivity activity = getActivity();
        if (activity instanceof DictionaryWordsActivity) {
            ((DictionaryWordsActivity) activity).onCardSelected(view, position);
        } else {
            Fragment parent = getParentFragment();
            if (parent instanceof NeoDictionaryFragment) {
                ((NeoDictionaryFragment) parent).onCardSelected(view, position);
            }
        }

        currentCard = (WordItemView) view;
        if (getUserVisibleHint()) {
            if (getSettingsManager().isAutoPlayEnabled() && view instanceof WordItemView) {
                // Disposes the previous load so a fast switch cannot play an earlier word's sound.
                cancelSoundLoading();
                soundDisposable = soundRepository.loadSound(currentCard.getWordModel().getSoundUrl())
                        .subscribe(file -> playSound(file), e -> onSoundError(e) );
            } else
                setCardsTranscriptionForAutoPlay(getSettingsManager().isAutoPlayEnabled());
        }
        // Highlighting only reaches views the gallery holds now; cards bound later get their state
        // when next selected.
        highlightCard(position);
        selectedPosition = position;
    }

    private void playSound(File file) throws Exception {
        // The callbacks read currentCard when they fire, so a selection made during playback moves
        // the playing indicator to the new card.
        getSoundPlayer().setPlaybackListener(new SoundPlayer.SoundPlaybackListener() {
            @Override
            public void onPlaybackProgress(int progress) {
                currentCard.showSoundPlaying();
            }

            @Override
            public void onPlaybackComplete() {
                currentCard.showSoundIdle();
            }
        });
        getSoundPlayer().play(file.getAbsolutePath());
        // The single file has been delivered, so the subscription is released.
        cancelSoundLoading();
    }

    private void onSoundError(Throwable e) throws Exception {
        // Any failure while loading the sound shows the no-network message, whatever the cause.
        Toast.makeText(getActivity(), R.string.no_network_access, Toast.LENGTH_SHORT).show();
        cancelSoundLoading();
    }

    private void cancelSoundLoading() {
        if (soundDisposable != null)
            soundDisposable.dispose();
    }

    private void highlightCard(int position) {
        // Each WordCard gets a true hint only if its id, the row index set in bindView, equals the
        // position.
        int count = gallery.getViewCount();
        for (int i = 0; i < count; i++) {
            View view = gallery.getViewAt(i);

            if (view instanceof WordCard) {
                ((WordCard) view).setUserVisibleHint(view.getId() == position);
            }
        }
    }

    private void setCardsTranscriptionForAutoPlay(boolean autoPlayEnabled) {
        int count = gallery.getViewCount();
        for (int i = 0; i < count; i++) {
            View view = gallery.getViewAt(i);
            if (view instanceof WordCard)
                ((WordCard) view).setTranscriptionEnabled(!autoPlayEnabled);
        }
    }

    private void showResetTrainingDialog(WordModel word) {
        if (word != null) {
            Bundle args = new Bundle();

            args.putInt(ResetTrainingStatePopup.ARG_WORD_ID, word.getWordId());
            ResetTrainingStatePopup resetTrainingStateDialog = new ResetTrainingStatePopup();
            resetTrainingStateDialog.setArguments(args);
            // Uses the class name as the fragment tag.
            resetTrainingStateDialog.show(getFragmentManager(), ResetTrainingStatePopup.class.getName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a pending sound load so nothing plays after the fragment leaves the foreground.
        cancelSoundLoading();
    }
}
