/*
 * Shows the words of one word set as swipeable cards and lets the user mark each word as known or
 * to study. The glossary comes from the local content provider, or from a server request when it
 * is not stored yet, and then a cursor loader queries its words. The adapter's changeCursor first
 * maps card indexes to cursor rows and inserts Leo cards (row -1) between them. onLoadFinished
 * then rebuilds the per-word states and the list of words that "add all" can add. Marking a word
 * updates the word, the login model and the sync queue, then moves to the next card.
 */
package com.quavolio.android.app.fragment;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.PagerAdapter;

import com.quavolio.android.R;
import com.quavolio.android.api.ApiRequestBuilder;
import com.quavolio.android.api.callback.ApiResultCallback;
import com.quavolio.android.api.callback.RequestCallback;
import com.quavolio.android.app.activity.GlossaryWordsActivity;
import com.quavolio.android.app.manager.SoundPlayer;
import com.quavolio.android.helpers.PositionUtils;
import com.quavolio.android.clean.di.AppComponentHolder;
import com.quavolio.android.clean.repositories.SoundRepository;
import com.quavolio.android.content.util.Pluralizer;
import com.quavolio.android.content.merge.MergeWordsModel;
import com.quavolio.android.content.model.GlossaryModel;
import com.quavolio.android.content.model.GlossaryWordsModel;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.neo.analytics.LearnWordsTracker;
import com.quavolio.android.neo.app.activity.WordTrainingsActivity;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.android.utils.GoldDialogUtils;
import com.quavolio.android.utils.MenuUtils;
import com.quavolio.android.view.CardGallery;
import com.quavolio.android.view.WordCard;
import com.quavolio.android.view.WordItemView;
import com.quavolio.android.widget.adapter.CardCursorAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import javax.inject.Inject;

public class GlossaryCardsFragment extends CardGalleryFragment implements LoaderManager.LoaderCallbacks<Cursor>
{
	/**
	 * Filled by the inject call in onCreateView; onCardSelected uses it to fetch the sound file of
	 * the shown card when autoplay is on.
	 */
	@Inject
	SoundRepository soundRepository;

	private CardGallery cardGallery;
	/**
	 * Holds the word actions and the Leo actions; onCardSelected shows child 1 on a Leo card and
	 * child 0 otherwise.
	 */
	private ViewSwitcher actionSwitcher;
	private RadioGroup stateGroup;
	private CompoundButton knowButton;
	private CompoundButton toStudyButton;
	private Button trainingsButton;
	private TextView trainingsText;
	private MenuItem addAllMenuItem;
	
	/**
	 * Null until loadGlossary finds the set, locally or after the server request; onCreateLoader
	 * and the analytics calls read its id.
	 */
	private GlossaryModel glossary;
    /**
     * Kept from createAdapter so onLoadFinished and onCardSelected can reach the cursor-position
     * mapping.
     */
    private GlossaryCardsAdapter adapter;

    private final Handler handler = getHandler();
    /**
     * Posted with a 250 ms delay from onResume, so the loader starts only if the fragment is still
     * resumed and the glossary is known by then.
     */
    private final Runnable loadRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Drops any other queued copy of this runnable, so repeated resumes start the loader
            // only once.
            handler.removeCallbacks(this);
            if (isResumed() && glossary != null) {
                // initLoader reuses an existing loader with this id, so a resume does not re-query
                // when the data is already loaded.
                getLoaderManager().initLoader(R.id.loader_glossary_words, null, GlossaryCardsFragment.this);
            }
        }
    };
    /**
     * The pending sound download for autoplay; disposed when another card is selected, when
     * playback starts or fails, and on pause.
     */
    private Disposable soundSubscription;

    /**
     * Mark state of one word as read from the cursor or set by the mark methods; known takes
     * precedence over createdAt wherever it is read.
     */
    private static class WordState
    {
		long createdAt;
		int known;
		
		WordState(long createdAt, int known)
		{
			this.createdAt = createdAt;
			this.known = known;
		}
	}
	
	/**
	 * Card index of the selected card; -1 before the first selection, so the first advance goes to
	 * card 0.
	 */
	private int currentPosition = -1;
	/**
	 * Word id to mark state; rebuilt in onLoadFinished and updated by markKnown and markForStudy,
	 * so bindView and restoreWordState see marks made before the next reload.
	 */
	private SparseArray<WordState> wordStates = new SparseArray<>();
	
	/**
	 * Fires when the user checks know or to study; restoreWordState and markForStudy detach it
	 * while they set the buttons, so only user taps reach the mark methods.
	 */
	private final RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener()
	{
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId)
		{
			boolean marked = false;
			switch (checkedId) {
			case R.id.btn_know:
				marked = markCurrentWord(true);
                StatisticsUtils.logEvent(getActivity(), "dictAllWordsetWord_click",
                        LearnWordsTracker.Params.build(glossary.getId(), "learned", getCurrentWordView().getWordModel().getValue()));

				break;
			case R.id.btn_to_study:
				marked = markCurrentWord(false);
				GlossaryWordsActivity activity = (GlossaryWordsActivity)getActivity();
				if (null != activity) {
				    // Turns the activity's loading state on after a to-study mark, and only if it
				    // is not already on.
				    if (!activity.isLoading()) activity.setLoading(true);
				}

                StatisticsUtils.logEvent(getActivity(), "dictAllWordsetWord_click",
                        LearnWordsTracker.Params.build(glossary.getId(), "toLearn", getCurrentWordView().getWordModel().getValue()));

                break;
			}
			
			// false only when markForStudy refused the mark; then the buttons have been reverted
			// and the gallery stays on the current card.
			if (marked) {
				getSettingsManager().setRefreshNeeded(true);
                if (getActivity() instanceof GlossaryWordsActivity) {
                    ((GlossaryWordsActivity) getActivity()).refreshHeader();
                }
                // Advances to the next card after a successful mark.
                selectCard(currentPosition + 1, true);
			}
		}
	};

	/**
	 * Finishes this screen with RESULT_OK and opens the trainings screen with the glossary id
	 * passed as a string.
	 */
	private final View.OnClickListener trainingsClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			if (v == trainingsButton) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();

                Intent intent = new Intent(getAppContext(), WordTrainingsActivity.class);
                intent.putExtra("HomePagerActivity_SOURCE", 2);
                intent.putExtra("HomePagerActivity_PARAM_1", String.valueOf(glossary.getId()));
                startActivity(intent);
			}
		}
	};

    /**
     * Ids of words with no created_at, no training state and no known mark, in cursor order; "add
     * all" takes words from its head.
     */
    private final Queue<Integer> pendingWordIds = new LinkedList<>();
    /**
     * Card index to cursor row, with -1 for a Leo card; filled by changeCursor, and its size is
     * the adapter's page count.
     */
    private final Map<Integer, Integer> cursorPositions = new HashMap<>();

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Must run before any use of soundRepository.
		AppComponentHolder.getInstance().getMainComponent().inject(this);

        View v = inflater.inflate(R.layout.fmt_word_cards, null);
		cardGallery = (CardGallery)v.findViewById(R.id.view_gallery);
		// Don't preload pages
		cardGallery.setOffscreenPageLimit(0);
		
		actionSwitcher = (ViewSwitcher)v.findViewById(R.id.card_action_switcher);
		// The word action buttons are inflated into the word_actions child, and the Leo actions
		// come from the stub below; both must exist before the findViewById calls that follow.
		inflater.inflate(R.layout.ui_glossary_word_actions, (ViewGroup)actionSwitcher.findViewById(R.id.word_actions), true);
		
		ViewStub stub = (ViewStub)actionSwitcher.findViewById(R.id.leo_actions);
		stub.setLayoutResource(R.layout.ui_glossary_leo_actions);
		stub.inflate();
		stateGroup = (RadioGroup)actionSwitcher.findViewById(R.id.word_state_group);
		knowButton = (CompoundButton)actionSwitcher.findViewById(R.id.btn_know);
		toStudyButton = (CompoundButton)actionSwitcher.findViewById(R.id.btn_to_study);
		trainingsButton = (Button)actionSwitcher.findViewById(R.id.btn_to_trainings);
		trainingsText = (TextView)actionSwitcher.findViewById(R.id.text_to_trainings);
		// Stays invisible until a load returns at least one word.
		actionSwitcher.setVisibility(View.INVISIBLE);
		
		setHasOptionsMenu(true);
		
		return v;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		Intent intent = getActivity().getIntent();
		// With no id in the intent, 0 is used as the glossary id.
		int glossaryId = intent.getIntExtra("GlossaryWordsActivity_GLOSSARY_ID", 0);

        // A locally stored glossary starts the loader at once; otherwise the server result
        // callback starts it.
        glossary = loadGlossary(glossaryId);
        if (glossary == null) {
            loadGlossaryFromServer(glossaryId);
        } else {
            getLoaderManager().initLoader(R.id.loader_glossary_words, null, this);
        }

		autoplaySound = getSettingsManager().isAutoPlayEnabled();
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		inflater.inflate(R.menu.actions_fmt_glossary_cards, menu);
		addAllMenuItem = menu.findItem(R.id.action_add_all_words);
		// Shown only while there are words left to add; onLoadFinished and addAllWords update it
		// later because the menu may be created before the first load.
		addAllMenuItem.setVisible(pendingWordIds.size() > 0);
		MenuUtils.tintIcons(menu, android.R.color.black);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() != R.id.action_add_all_words) {
			return super.onOptionsItemSelected(item);
		}

        StatisticsUtils.logEvent(getContext(), "dictAllWordsetWord:addAll_click", "wordsetId", glossary.getId());


        LoginModel login = getLoginManager().getLoginModel();
		// A user with a login who is neither Gold nor has meatballs gets the Gold offer instead of
		// the dialog; with no login the dialog still opens.
		if (login != null && !login.isGold() && !login.hasMeatballs()) {
			showGoldPurchase();
			return true;
		}
		
		showAddWordsDialog();

		return true;
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// Deferred load; see loadRunnable.
		handler.postDelayed(loadRunnable, 250);
		// Listeners are attached only while resumed and removed again in onPause.
		stateGroup.setOnCheckedChangeListener(checkedListener);
		trainingsButton.setOnClickListener(trainingsClickListener);
	}
	
	@Override
	public void onPause()
	{
		stateGroup.setOnCheckedChangeListener(null);
		trainingsButton.setOnClickListener(null);
		// Pushes the merges queued by marks while this screen was shown.
		getSyncManager().sync();
		cancelSoundLoad();
		super.onPause();
	}
	
	@Override
	protected CardGallery getGallery()
	{
		return cardGallery;
	}
	
	@Override
	protected PagerAdapter createAdapter()
	{
		// Stores the new adapter in the field as well as returning it, because other methods need
		// its cursor-position methods.
		return adapter = new GlossaryCardsAdapter();
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle bundle)
	{
		// Selects the glossary's word rows by glossary id; this needs glossary to be non-null,
		// which both initLoader callers make sure of.
		return new CursorLoader(getAppContext(),
				GlossaryWordsModel.BASE, null,
				"glossary_id=?",
				new String[]{Integer.toString(glossary.getId())}, null);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor)
	{
        // changeCursor rebuilds cursorPositions before the current card is refreshed, so the page
        // count and the row mapping match the new data.
        adapter.changeCursor(cursor);
        refreshCurrentCard();
        // The pending list is cleared on every load but rebuilt only from a non-empty cursor; with
        // no rows "add all" is hidden.
        pendingWordIds.clear();
        if (cursor != null && cursor.moveToFirst()) {
			wordStates.clear();
			// Sized for up to two URLs per row, the picture and the sound.
			List<String> files = new ArrayList<>(cursor.getCount() * 2);

			int wordIdIdx = cursor.getColumnIndex("word_id");
			int createdAtIdx = cursor.getColumnIndex("created_at");
			int trainingsIdx = cursor.getColumnIndex("training_state");
			int knownIdx = cursor.getColumnIndex("known");
			int[] fileIdx = {cursor.getColumnIndex("pic_url"), cursor.getColumnIndex("sound_url")};

			do {
				int known = cursor.getInt(knownIdx);
				int createdAt = cursor.getInt(createdAtIdx);
                int wordId = cursor.getInt(wordIdIdx);

                // A word counts as addable only when it has no creation time, no training state
                // and no known mark; for example created_at 0, training_state 0 and known 0 adds
                // it, and any one of them above 0 keeps it out.
                if (createdAt <= 0 && cursor.getInt(trainingsIdx) <= 0 && known <= 0) {
                    pendingWordIds.add(wordId);
                }

				for (int idx : fileIdx) {
					String url = cursor.getString(idx);
					if (!TextUtils.isEmpty(url)) {
						files.add(url);
					}
				}

				// created_at is read with getInt and widened into the long field.
				wordStates.put(wordId, new WordState(createdAt, known));
			} while (cursor.moveToNext());

			actionSwitcher.setVisibility(View.VISIBLE);
            if (getActivity() instanceof GlossaryWordsActivity) {
                ((GlossaryWordsActivity) getActivity()).setSelectedTab(4);
            }

			// Prefetches every picture and sound URL of the set.
			getImagePreloader().preload(files);
		}

        if (addAllMenuItem != null) {
            addAllMenuItem.setVisible(pendingWordIds.size() > 0);
        }
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader)
	{
		loader.reset();
	}

    private boolean autoplaySound;

    /**
     * Safe to call repeatedly; disposing twice has no further effect on the subscription.
     */
    private void cancelSoundLoad(){
        if (soundSubscription != null)
            soundSubscription.dispose();
    }

    /**
     * Runs on each page change: it syncs the mark buttons, tells the activity the card's place,
     * starts autoplay or shows transcriptions, and picks the action panel.
     */
    @Override
    protected void onCardSelected(final int position)
    {
        super.onCardSelected(position);

        final WordItemView wordView = getCurrentWordView();
        if (wordView != null) {
            // Leo cards have no word view, so only word cards reach the button, autoplay and
            // analytics steps.
            restoreWordState(wordView.getWordModel().getWordId());
            updateCardVisibility(position);
            (((GlossaryWordsActivity) getActivity())).showCardPosition(
                    getGlossaryPosition(position), adapter.getCursorPosition(position));
            // The setting is read again here, so a change made while the fragment is alive takes
            // effect on the next card.
            if (getSettingsManager().isAutoPlayEnabled()) {
                // Drops the download for the previous card so its sound cannot play over this one.
                cancelSoundLoad();
                soundSubscription = soundRepository.loadSound(wordView.getWordModel().getSoundUrl())
                        .subscribe(file -> {
                            getSoundPlayer().setPlaybackListener(
                                    new SoundPlayer.SoundPlaybackListener() {
                                        @Override
                                        public void onPlaybackProgress(int position) {
                                            wordView.showSoundPlaying();
                                        }

                                        @Override
                                        public void onPlaybackComplete() {
                                            wordView.showSoundIdle();
                                        }
                                    });
                            getSoundPlayer().play(file.getAbsolutePath());
                            // Releases the subscription once the file is handed to the player.
                            cancelSoundLoad();
                        }, e-> {
                                    Toast.makeText(getActivity(), R.string.no_network_access, Toast.LENGTH_SHORT).show();
                                    cancelSoundLoad();
                                }
                        );
            } else {
                // Without autoplay, every loaded card shows its transcription instead.
                setCardsTranscription(true);
            }

            // The IS_MY_SET argument only selects which of the two analytics event names is
            // logged.
            boolean isSets = getArguments() != null &&
                    getArguments().getBoolean("GlossaryWordsActivity_IS_MY_SET", false);
            String gAnalyticsEvent = isSets ? "dictMyWordsetWord_show" : "dictAllWordsetWord_show";
                StatisticsUtils.logEvent(getContext(), gAnalyticsEvent, "wordsetId", String.valueOf(glossary.getId()), "word", wordView.getWordModel().getValue());

        }

        Integer row = cursorPositions.get(position);
        // A card index missing from the map is treated as a word card; only a mapped -1 shows the
        // Leo action panel.
        int action = (row == null || row != -1) ? 0 : 1;
        actionSwitcher.setDisplayedChild(action);

        // Saved after the panel is chosen; checkedListener advances from this value.
        currentPosition = position;
    }
	
    /**
     * The place of this card among the word cards (Leo cards are not counted).
     */
    private int getGlossaryPosition(int card)
    {
        // Counts mapped word rows before the card; for example with cursorPositions {0:0, 1:1,
        // 2:-1, 3:2}, card 3 has glossary position 2 and card 2 also gives 2.
        int wordCards = 0;
        for (int i = 0; i < card; i++) {
            Integer row = cursorPositions.get(i);
            if (row != null && row != -1) {
                wordCards++;
            }
        }
        return wordCards;
    }

	/**
	 * Returns the first provider row with this glossary id as a model, or null when the query
	 * gives no cursor or no rows.
	 */
	private GlossaryModel loadGlossary(int id)
	{
		Cursor c = getContentResolver().query(GlossaryModel.BASE,
										 	  null,
										 	  "glossary_id=?", 
										 	  new String[]{Integer.toString(id)},
										 	  null);
		if (c != null) {
			try {
				if (c.moveToFirst()) {
					return getDAOManager().newGlossaryModel(c);
				}
			} finally {
				c.close();
			}
		}
		
		return null;
	}
	
	/**
	 * Sets the radio buttons to a word's recorded state without triggering marking.
	 */
	private void restoreWordState(int wordId)
	{
		WordState state = wordStates.get(wordId);
		if (null != wordStates && null != state) {
			// Detached so that the setChecked and clearCheck calls below do not count as user
			// taps.
			stateGroup.setOnCheckedChangeListener(null);
			// Known wins over a creation time; a word with neither gets no checked button.
			if (state.known > 0) {
				knowButton.setChecked(true);
			} else if (state.createdAt > 0) {
				toStudyButton.setChecked(true);
			} else {
				stateGroup.clearCheck();
			}
			stateGroup.setOnCheckedChangeListener(checkedListener);
		} else {
			// A word with no state leaves the buttons as they were.
			Logger.error("No state for word with id: " + wordId);
		}
		
	}
	
	/**
	 * Card views carry their card index as id (set in instantiateItem), so only the card at this
	 * position gets a true visibility hint.
	 */
	private void updateCardVisibility(int position)
	{
		for (int i = 0, count = cardGallery.getViewCount(); i < count; i++) {
			View view = cardGallery.getViewAt(i);
			if (view instanceof WordCard) {
				((WordCard)view).setUserVisibleHint(view.getId() == position);
			}
		}
	}
	
	/**
	 * Leo card views are skipped; only WordCard views change.
	 */
	private void setCardsTranscription(boolean enabled)
	{
		for (int i = 0, count = cardGallery.getViewCount(); i < count; i++) {
			View view = cardGallery.getViewAt(i);
			if (view instanceof WordCard) {
				((WordCard)view).setTranscriptionEnabled(enabled);
			}
		}
	}
	
	/**
	 * Applies a mark to the shown word: the mark method updates the word and decides the merge
	 * operation, then the login, the sync queue and the card are updated.
	 */
	private boolean markCurrentWord(boolean known)
	{
		boolean changed = true;
		
		WordItemView wordItem = getCurrentWordView();
		if (wordItem != null) {
			LoginModel login = getLoginManager().getLoginModel();
			WordModel word = wordItem.getWordModel();
			// The merge carries word id, set id and known flag (1 or 0); the mark method adds the
			// operation code.
			MergeWordsModel merge = new MergeWordsModel();
			if (known) {
				merge.setWordId(word.getWordId()).setWordSetId(glossary.getId()).setKnown(1);
				changed = markKnown(login, word, merge);
			} else {
				merge.setWordId(word.getWordId()).setWordSetId(glossary.getId()).setKnown(0);
				changed = markForStudy(login, word, merge);
			}
			// Login changes made by the mark methods (meatball decrement, known count) are saved
			// here.
			getLoginManager().commitChanges(login);
			word.setMarkForSync(true);
			getSyncManager().addMerge(merge);
			wordItem.setWordModel(word);
            ((GlossaryWordsActivity) getActivity()).refreshHeader();
		}

		return changed;
	}
	
	/**
	 * Marks a word for study; returns false after putting the buttons back when a non-Gold user
	 * cannot spend a meatball.
	 */
	private boolean markForStudy(LoginModel login, WordModel word, MergeWordsModel merge)
	{
		// Gold users skip the check; for others decMeatballs is called here and its false result
		// blocks the mark.
		if (!login.isGold() && !login.decMeatballs()) {
			stateGroup.setOnCheckedChangeListener(null);
			if (word.isKnown()) {
				knowButton.setChecked(true);
			} else {
				stateGroup.clearCheck();
			}
			stateGroup.setOnCheckedChangeListener(checkedListener);
			showGoldPurchase();
			return false;
		}

        // The first study mark stamps the creation time in Unix seconds; a word already created
        // keeps its time.
        if (word.getCreatedAt() == 0) {
            word.setCreatedAt(System.currentTimeMillis() / 1000);
        }

		// Operation 1 when a known mark is being undone, 0 when the word had none.
		if (word.isKnown()) {
			word.cancelKnowState();
			merge.setOperation(1);
		} else {
			merge.setOperation(0);
		}
		word.throwTrainingState();
		
		// Recorded as created but not known so restoreWordState later checks to study.
		wordStates.put(word.getWordId(), new WordState(word.getCreatedAt(), 0));

		// After spending the last meatball, the Gold offer is shown even though this mark
		// succeeded.
		if (!login.isGold() && !login.hasMeatballs()) {
			showGoldPurchase();
		}
		
		return true;
	}
	
	/**
	 * Marks a word as known; this never costs a meatball and always returns true.
	 */
	private boolean markKnown(LoginModel login, WordModel word, MergeWordsModel merge)
	{
		// Operation 1 when the word leaves study, 0 when it was not in study.
		if (word.isInStudy()) {
			word.throwTrainingState();
			merge.setOperation(1);
		} else {
			merge.setOperation(0);
		}
		word.throwKnowState();
		// createdAt is set to 0 so the known state is not read as a study state.
		word.setCreatedAt(0L);
		login.incWordsKnown();
		
		// Recorded as known with no creation time, matching the word update above.
		wordStates.put(word.getWordId(), new WordState(0, 1));
		
		return true;
	}
	
	/**
	 * Adds pending words to study in one provider batch, spends meatballs for non-Gold users,
	 * queues a merge per word, then reloads the set.
	 */
	private void addAllWords()
    {
		LoginModel user = getLoginManager().getLoginModel();
        int count = pendingWordIds.size();
        // Non-Gold users add at most as many words as they have meatballs (none without a login).
        // Words past that limit stay in pendingWordIds.
        int meatballs = user != null ? user.getMeatballs() : 0;
        // For example 10 pending words and 3 meatballs for a non-Gold user give count 3, and 7 ids
        // stay queued.
        if ((user == null || !user.isGold()) && count > meatballs) {
            count = meatballs;
        }

        ArrayList<ContentProviderOperation> ops = new ArrayList<>(count);
        // Ids are removed from the queue as they are used, so ids left over stay for the next "add
        // all".
        for (int i = 0; !pendingWordIds.isEmpty() && i < count; i++) {
            int wordId =  pendingWordIds.poll();

            ContentValues values = new ContentValues();
            // Both timestamps are Unix seconds, as elsewhere in this class.
            values.put("created_at", System.currentTimeMillis() / 1000L);
            values.put("last_updated_at", System.currentTimeMillis() / 1000L);
            values.put("training_state", 2047);
            ops.add(ContentProviderOperation.newUpdate(WordModel.BASE)
                    .withValues(values)
                    .withSelection("word_id=?", new String[]{Integer.toString(wordId)})
                    .build());

            // One merge per word, with operation 0 and known -1.
            getSyncManager().addMerge(
                    new MergeWordsModel()
                            .setWordId(wordId)
                            .setOperation(0)
                            .setWordSetId(glossary.getId())
                            .setKnown(-1));
        }

        ContentResolver r = getAppContext().getContentResolver();
        try {
            // All updates go in one batch to the provider authority named here; a failure is only
            // logged.
            r.applyBatch("com.quavolio.android", ops);

            // Notifies each affected URI so that cursors observing them, including this fragment's
            // loader, can re-query.
            r.notifyChange(WordModel.BASE, null);
            r.notifyChange(WordModel.USERDICT, null);
            r.notifyChange(GlossaryWordsModel.BASE, null);
            r.notifyChange(GlossaryWordsModel.LIGAMENT, null);

            getSettingsManager().setRefreshNeeded(true);
        } catch (RemoteException | OperationApplicationException e) {
            Logger.error(e);
        }

        // The login model is read again after the batch before meatballs are taken from it.
        user = getLoginManager().getLoginModel();
		if (user != null && !user.isGold()) {
			// Takes as many meatballs as words were put in the batch.
			user.decMeatballs(count);
            getLoginManager().commitChanges(user);
		}

		getSyncManager().sync();

        // restartLoader, unlike initLoader, forces a new query, so the states and the pending list
        // are rebuilt from the updated rows.
        getLoaderManager().restartLoader(R.id.loader_glossary_words, null, this);

		// The Gold offer appears once a non-Gold user has no meatballs left.
		if (user != null && !user.isGold() && !user.hasMeatballs()) {
			showGoldPurchase();
		}

        // Reflects the ids still queued right away, before the reload finishes.
        if (addAllMenuItem != null) {
            addAllMenuItem.setVisible(pendingWordIds.size() > 0);
        }

        GlossaryWordsActivity activity = (GlossaryWordsActivity)getActivity();
        if (activity != null) {
            if (!activity.isLoading()) activity.setLoading(true);
        }

        StatisticsUtils.logEvent(getActivity(), "Glossary: add all words pushed",
                "ID", String.valueOf(glossary.getId()));


    }
	
	private void showGoldPurchase()
	{
		GoldDialogUtils.show(getActivity());
	}

	/**
	 * Asks for confirmation before addAllWords; the message depends on whether all pending words
	 * fit in the user's allowance.
	 */
	private void showAddWordsDialog()
	{
		LoginModel user = getLoginManager().getLoginModel();
        int meatballs = user != null ? user.getMeatballs() : 0;
        int wordCount = pendingWordIds.size();
        // Parsed as (Gold user) or (pending count at most meatballs); with no login the meatball
        // count is 0, so only an empty list counts as fitting.
        boolean canAddAll = user != null && user.isGold() || wordCount <= meatballs;
		new PopupDialogFragment.Builder()
			.setTitle(getString(R.string.add_words_title))
			.setMessage(canAddAll ?
				getString(R.string.add_words_confirmation) :
				Pluralizer.format(getResources(), R.plurals.add_words_confirmation, meatballs, Integer.toString(meatballs)))
			.setPositiveButton(getString(R.string.yes), new PopupDialogFragment.OnButtonClickListener()
			{
				@Override
				public void onButtonClick(PopupDialogFragment fragment, Button button)
				{
					addAllWords();
				}
			})
			.setNegativeButton(getString(R.string.no), null)
			.build()
			.show(getFragmentManager(), PopupDialogFragment.class.getName());
	}

    /**
     * Requests the word set from the server; when the result callback runs, the glossary is read
     * from the provider again and the word loader is started.
     */
    private void loadGlossaryFromServer(final int wordsetId)
    {
        ApiRequestBuilder apiRequestBuilder = getApiRequestBuilder();
        apiRequestBuilder.execute(apiRequestBuilder.wordsetRequest(wordsetId)
                .setRequestCallback(new RequestCallback(getActivity()))
                .setResultCallback(new ApiResultCallback(getAppContext(), wordsetId, true)
                {
                    @Override
                    public void onResult(AsyncHttpRequest request, int statusCode)
                    {
                        glossary = loadGlossary(wordsetId);
                        getLoaderManager().initLoader(R.id.loader_glossary_words, null, GlossaryCardsFragment.this);
                    }
                })
        );
    }

    /**
     * Adds a Leo card to the pager container itself, because instantiateItem must return a view
     * already added; returns null when the fragment has no activity.
     */
    private View createLeoCard(ViewGroup container, boolean showTitle) {
        if (getActivity() == null) {
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View leoCard = inflater.inflate(R.layout.ui_glossary_leo_card, null);
        // instantiateItem shows the title on every Leo card except the last page.
        leoCard.findViewById(R.id.txt_title).setVisibility(showTitle ? View.VISIBLE : View.GONE);
        container.addView(leoCard);
        return leoCard;
    }

    /**
     * Pager adapter whose pages are cursorPositions entries rather than cursor rows, so Leo cards
     * can sit between word cards.
     */
    private class GlossaryCardsAdapter extends CardCursorAdapter {

        /**
         * Unboxes the mapped row, so the card index must be one changeCursor mapped.
         */
        public int getCursorPosition(int card) {
            return cursorPositions.get(card);
        }

        /**
         * The page count includes Leo cards; an empty cursor gives 0.
         */
        @Override
        public int getCount() {
            return cursorPositions.size();
        }

        /**
         * Builds cursorPositions before handing the cursor to the base adapter. For example, if
         * only card index 2 were a Leo position, 3 rows map as {0:0, 1:1, 2:-1, 3:2, 4:-1}.
         */
        @Override
        public Cursor changeCursor(Cursor newCursor) {
            cursorPositions.clear();
            if (newCursor != null && newCursor.moveToFirst()) {
                int cardIndex = -1;
                int docCount = newCursor.getCount();
                for (int i = 0; i < docCount; ++i) {
                    ++cardIndex;
                    // Each row takes the next card index unless that index is a Leo position; then
                    // the Leo card takes it and the row moves one index further.
                    if (PositionUtils.isLeoCardPosition(cardIndex)) {
                        cursorPositions.put(cardIndex, -1);
                        cardIndex++;
                        cursorPositions.put(cardIndex, i);
                    } else {
                        cursorPositions.put(cardIndex, i);
                    }
                }
                // The loop always ends by mapping a row, so every non-empty cursor gets a trailing
                // Leo card.
                if (cursorPositions.get(cardIndex) != -1) {
                    ++cardIndex;
                    cursorPositions.put(cardIndex, -1);
                }
            }
            return super.changeCursor(newCursor);
        }

        /**
         * Leo entries become Leo cards; word entries are built by the base adapter from their
         * cursor row.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int realPosition = cursorPositions.get(position);
            // A Leo card shows the trainings text and button; they are not hidden again here.
            if (realPosition == -1) {
                if (trainingsText != null) {
                    trainingsText.setVisibility(View.VISIBLE);
                }
                if (trainingsButton != null) {
                    trainingsButton.setVisibility(View.VISIBLE);
                }
                return createLeoCard(container, position != getCount() - 1);
            } else {
                // The base adapter gets the cursor row instead of the card index.
                View card =  (View) super.instantiateItem(container, realPosition);
                // The card index goes into the view id, which updateCardVisibility compares with
                // the selected position.
                card.setId(position);
                return card;
            }
        }


        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            return inflater.inflate(R.layout.ui_word_card, null);
        }

        /**
         * Builds the word model from the row, applies the states recorded in wordStates to it and
         * sets up the card's players and loaders.
         */
        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            if (view instanceof WordCard) {
                // Invalidates the DAO's word model for this id before newWordModel builds one from
                // the row.
                getDAOManager().invalidateWordModel(cursor.getInt(cursor.getColumnIndex("word_id")));
                WordCard card = (WordCard) view;
                WordModel word = getDAOManager().newWordModel(cursor);

                // A recorded known state makes the word known and out of study; a recorded
                // creation time makes it in study and not known; a word with no state keeps the
                // row's values.
                WordState state = wordStates.get(word.getWordId());
                if (state != null) {
                    if (state.known > 0) {
                        if (word.isInStudy()) {
                            word.throwTrainingState();
                        }
                        word.throwKnowState();
                    } else if (state.createdAt > 0) {
                        if (word.isKnown()) {
                            word.cancelKnowState();
                        }
                        word.throwTrainingState();
                    }
                }

                card.setAutoplayOnSoundReady(getSettingsManager().isAutoPlayEnabled());
                card.setWordModel(word);
                card.setSoundPlayer(getSoundPlayer());
                card.setPicLoader(getImageLoader());
                card.setPreloader(getImagePreloader());
                // The card's own picture and sound are queued for preloading again here.
                getImagePreloader().preload(Arrays.asList(word.getPicUrl(), word.getSoundUrl()));
            }
        }
    }
}
