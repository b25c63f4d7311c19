/*
 * Shows the word-training list for a chosen glossary, with a spinner to switch glossaries. On
 * resume a delayed runnable loads the glossary cursor in the background once the network is up.
 * The glossary task then restores or deep-links the spinner selection and schedules the trainings
 * load, which fills the trainings list and rebinds the rows. Picking a glossary saves it to shared
 * preferences and may fetch its words from the server before reloading trainings. Both runnables
 * share one Handler and are removed, and both tasks cancelled, in onPause, so no load starts while
 * the fragment is paused.
 */
package com.quavolio.android.neo.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quavolio.android.R;
import com.quavolio.android.api.ApiRequestBuilder;
import com.quavolio.android.api.callback.ApiResultCallback;
import com.quavolio.android.api.callback.RequestCallback;
import com.quavolio.android.app.activity.GlossaryListActivity;
import com.quavolio.android.app.activity.GlossaryWordsActivity;
import com.quavolio.android.app.activity.TrainingActivity;
import com.quavolio.android.app.activity.PaymentActivity;
import com.quavolio.android.app.fragment.BaseFragment;
import com.quavolio.android.neo.constants.NeoAnalyticsConst;
import com.quavolio.android.app.manager.ImagePreloader;
import com.quavolio.android.app.manager.TrainingsManager;
import com.quavolio.android.content.util.Pluralizer;
import com.quavolio.android.content.model.GlossaryModel;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.model.TrainingModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.neo.analytics.LearnWordsTracker;
import com.quavolio.android.app.activity.JungleActivity;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.android.utils.ActivityUtils;
import com.quavolio.android.utils.DialogUtils;
import com.quavolio.android.utils.NetworkUtils;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.view.TrainingListItem;
import com.quavolio.android.widget.adapter.GlossaryAdapter;
import com.quavolio.modules.features.wordtrainings.presentation.view.fragment.LevelRequiredDialogFragment;
import com.quavolio.modules.features.phrazepuzzle.presentation.view.PhrasePuzzleStartTrainingSource;
import com.quavolio.modules.features.phrazepuzzle.presentation.view.activity.PhrasePuzzleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

public class WordTrainingListScreen extends BaseFragment{

	/**
	 * Child 0 is the header that holds the first training; each later child is either a row of
	 * training items or a ViewStub that was never inflated.
	 */
	private ViewGroup trainingsContainer;
	private LeoPreLoader loadingBar;
	private Spinner glossarySpinner;
	private TrainingsManager trainingManager;
	private GlossaryAdapter glossaryAdapter;
	private String glossaryName;
	private int selectedPosition;
	private boolean glossaryTouched;
    /**
     * -1 means no glossary filter and is reported as "myDict" in analytics; it is restored from
     * preferences in setupGlossarySpinner.
     */
    private int glossaryId = -1;
    /**
     * Index 0 is the header training and entries from 1 on fill the rows, in order; refilled only
     * in loadTrainings.
     */
    private final List<TrainingModel> trainings = new ArrayList<TrainingModel>();
	private AsyncTask<Void, Void, Cursor> glossaryTask;
	private AsyncTask<Void, Void, List<TrainingModel>> trainingsTask;
	/**
	 * Passed to TrainingsManager.populateWordIdList; this class never reads it.
	 */
	private Queue<Integer> positionQueue = new LinkedList<Integer>();
	private final Handler handler = getHandler();
	/**
	 * getAndSet makes this true for exactly one onItemSelected call, so the first selection event
	 * after creation is dropped without saving or syncing.
	 */
	private final AtomicBoolean ignoreNextSelection = new AtomicBoolean(true);
	private final Runnable cursorLoadRunnable = new Runnable() {
		public void run() {
			// Removing pending copies of itself first keeps at most one retry queued when the
			// runnable is posted several times.
			handler.removeCallbacks(this);
			if (NetworkUtils.isNetworkAvailable(getAppContext())) {
				loadGlossaries();
			} else {
				// With no network it polls again every second until the network is available or
				// onPause removes it.
				handler.postDelayed(this, 1000);
			}
		}
	};

	private final Runnable trainingsLoadRunnable = new Runnable() {
		public void run() {
			handler.removeCallbacks(this);
			// Unlike the glossary runnable, this one stops silently when the fragment is not
			// resumed, without re-posting itself.
			if (isResumed()) {
				if (NetworkUtils.isNetworkAvailable(getAppContext())) {
					loadTrainings();
				} else {
					handler.postDelayed(this, 1000);
				}
			}
		}
	};
	private AdapterView.OnItemSelectedListener glossarySelectListener = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
			if (ignoreNextSelection.getAndSet(false)) {
				return;
			}

			// Both position and id are written with a synchronous commit, so a later
			// setupGlossarySpinner reads the new choice.
			selectedPosition = position;
			glossaryId = (int) id;
			PreferenceManager.getDefaultSharedPreferences(getAppContext()).edit()
					.putInt("com.quavolio.android.preferences.SELECTED_GLOSSARY_POSITION", selectedPosition)
					.putInt("com.quavolio.android.preferences.SELECTED_GLOSSARY_ID", glossaryId)
					.commit();
			trackLearnWordsShow();
			syncGlossary(glossaryId);
		}
		@Override
		public void onNothingSelected(AdapterView<?> adapterView) {
		}
	};
	private final View.OnClickListener trainingClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			if (v instanceof TrainingListItem) {
				TrainingListItem trainingListItem = (TrainingListItem) v;

				TrainingModel trainingModel = trainingListItem.getTrainingModel();
				// The day-passed count is refreshed from the manager and the item redrawn before
				// the availability check, which depends on the model's counters.
				trainingModel.setDayPassedCount(trainingManager.getPassedTrainingModel(trainingModel.getId()).getDayPassedCount());
				trainingListItem.refresh();
				if (!isTrainingAvailable(trainingModel)) {
					ActivityUtils.showPopup(getActivity(), getResources().getString(R.string.no_connection));
					return;
				}

				trackLearnWordsClick(trainingModel.getId());

				// Branch order matters: phrase puzzle always starts its own activity, and the
				// level, no-words and paywall branches run only for items not marked available,
				// checked in that order.
				if (trainingModel.getId().equals("phrase_puzzle")) {
					if (TrainingsManager.isGlossary(glossaryId)) {
						StatisticsUtils.logEvent(getActivity(), "Training: Training with filter started", "ID", String.valueOf(glossaryId));
					}
					startActivity(PhrasePuzzleActivity.Companion.createIntent(getAppContext(), PhrasePuzzleStartTrainingSource.TRAININGS_LIST));
					trackTrainingStart(getActivity(), trainingModel.getId());
				}
				else if (trainingListItem.isAvailable()) {
					Intent intent = new Intent(getAppContext(), TrainingActivity.class);
					intent.putExtra("TrainingActivity_TRAINING_ID", trainingModel.getId());
					intent.putExtra("TrainingActivity_TRAINING_CLASS", trainingModel.getTrainingClass());
					intent.putExtra("TrainingActivity_TRAINING_NAME", trainingModel.getName());
					intent.putExtra("TrainingActivity_WORDS_COUNT", trainingModel.getWordsCount());
					intent.putExtra("TrainingActivity_DAILY_COUNT", trainingModel.getDailyCount());
					intent.putExtra("TrainingActivity_DAILY_AVAILABLE_IN_BASE_STATUS_COUNT", trainingModel.getDailyAvailableInBaseStatusCount());
					intent.putExtra("TrainingActivity_GLOSSARY_ID", glossaryId);
					if (TrainingsManager.isGlossary(glossaryId)) {
						StatisticsUtils.logEvent(getActivity(), "Training: Training with filter started", "ID", String.valueOf(glossaryId));
					}
					startActivity(intent);
					trackTrainingStart(getActivity(), trainingModel.getId());
				} else if (!trainingModel.isLevelReached()) {
					LevelRequiredDialogFragment fragment = LevelRequiredDialogFragment.Companion.createInstance(trainingModel.getRequiredLevel());
					getActivity().getSupportFragmentManager()
							.beginTransaction()
							.add(fragment, LevelRequiredDialogFragment.class.getName())
							.commit();
					StatisticsUtils.logEvent(getActivity(), "Training: Level-Blocked Training Pushed", "ID", trainingModel.getId());
				} else if (trainingModel.isUnlocked() && trainingModel.hasNoWords()) {
					openGlossaryScreen();
				} else {
					startActivity(PaymentActivity.createIntentWithSourcePaywallAndPremiumType(requireContext(),
							NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium.WORD_TRAINING.getType()));
					if ("audio_word".equals(trainingModel.getId()))
						StatisticsUtils.logEvent(getActivity(), "Training: Gold-Blocked Training Pushed Audio");
					else if ("leo_sprint".equals(trainingModel.getId()))
						StatisticsUtils.logEvent(getActivity(), "Training: Gold-Blocked Training Pushed Leo Sprint");
				}
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The manager must be set before any click or load, because the listeners and tasks all
		// use it.
		trainingManager = TrainingsManager.from(getAppContext());

		View view = inflater.inflate(R.layout.neo_fmt_word_training, container, false);
		bindViews(view);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		setupGlossarySpinner();
	}

	@Override
	public void onResume() {
		super.onResume();

		// The 500 ms delay pushes the glossary load past resume; the immediate bind below still
		// uses the trainings already held, which is an empty list on the first resume.
		handler.postDelayed(cursorLoadRunnable, 500);
		bindTrainingItems(TrainingsManager.isGlossary(glossaryId));
	}

	@Override
	public void onPause() {
		// Callbacks are removed before the tasks are cancelled, so a queued runnable cannot start
		// a new task after this.
		handler.removeCallbacks(trainingsLoadRunnable);
		handler.removeCallbacks(cursorLoadRunnable);
		if (trainingsTask != null) {
			// A cancelled AsyncTask never reaches onPostExecute; LoadGlossaryTask closes its
			// cursor in onCancelled instead.
			trainingsTask.cancel(true);
		}
		if (glossaryTask != null) {
			glossaryTask.cancel(true);
		}
		super.onPause();
	}

	private void loadGlossaries() {
		// A new task starts only when none exists or the last one was cancelled or finished, so
		// repeated posts never run two loads at once.
		if (glossaryTask == null
				|| glossaryTask.isCancelled()
				|| glossaryTask.getStatus() == AsyncTask.Status.FINISHED) {
			glossaryTask = new LoadGlossaryTask();
			glossaryTask.execute();
		}
	}

	private void bindViews(View view) {
		loadingBar = (LeoPreLoader) view.findViewById(R.id.loading_bar);
		trainingsContainer = (ViewGroup) view.findViewById(R.id.container_trainings_list);
		glossarySpinner = (Spinner) view.findViewById(R.id.glossary_spinner);

		// findViewById returns the ViewStub itself, and making it visible inflates and swaps in
		// its layout; a stub not found is skipped.
		View view2 = view.findViewById(R.id.list_item2_stub);
		if (view2 != null)
			view2.setVisibility(View.VISIBLE);
        View view3 = view.findViewById(R.id.list_item3_stub);
        if (view3 != null)
            view3.setVisibility(View.VISIBLE);
        View view4 = view.findViewById(R.id.list_item4_stub);
        if (view4 != null)
            view4.setVisibility(View.VISIBLE);
	}

	private void setupGlossarySpinner() {
		glossaryAdapter = new GlossaryAdapter(getAppContext()
                , "glossary_id"
                , "name"
                , "pic_url"
                , getImagePreloader()
                , getImageLoader()
                , DialogUtils.getImageSize(getActivity()));

		glossarySpinner.setPrompt(getString(R.string.training_glossaries));
		glossarySpinner.setAdapter(glossaryAdapter);
		glossarySpinner.setOnItemSelectedListener(glossarySelectListener);
		glossarySpinner.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				glossaryTouched = true;
				return false;
			}
		});
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getAppContext());
		// The restored position and id stay unapplied until LoadGlossaryTask sets the spinner
		// selection, and trackLearnWordsShow runs after them so it reports the restored filter.
		selectedPosition = prefs.getInt("com.quavolio.android.preferences.SELECTED_GLOSSARY_POSITION", 0);
		glossaryId = prefs.getInt("com.quavolio.android.preferences.SELECTED_GLOSSARY_ID", -1);
		trackLearnWordsShow();
	}

	private void bindTrainingItems(boolean needPullChanges) {

		updateHeader();
		boolean isTraining1TriggerNeedReady = true;
		// The child count of container child 2 caps how many items each row binds.
		int viewsCount = ((ViewGroup)(trainingsContainer.getChildAt(2))).getChildCount();
		int rowCount = trainingsContainer.getChildCount() - 1;

		// i walks rows (container child i + 1) and j walks trainings from 1. With 5 trainings and
		// two items per row, row one binds trainings 1 and 2, row two binds 3 and 4, and row three
		// is hidden with GONE because j has reached 5.
		for (int i = 0, j = 1; i < rowCount; i++) {
			if (trainingsContainer.getChildAt(i + 1) instanceof ViewStub) {
				continue;
			}
			ViewGroup trainingViewGroup = (ViewGroup) trainingsContainer.getChildAt(i + 1);
			if (j >= trainings.size()) {
				trainingViewGroup.setVisibility(View.GONE);
				continue;
			} else {
				trainingViewGroup.setVisibility(View.VISIBLE);
			}
			for (int k = 0; k < viewsCount && k < trainingViewGroup.getChildCount(); k++) {
				if (j >= trainings.size()) {
					// Within a partly filled row the remaining children become INVISIBLE, not
					// GONE, so the bound items keep their place in the row.
					trainingViewGroup.getChildAt(k).setVisibility(View.INVISIBLE);
					continue;
				} else {
					trainingViewGroup.getChildAt(k).setVisibility(View.VISIBLE);
				}
				if (trainingViewGroup.getChildAt(k) instanceof TrainingListItem) {
					TrainingListItem trainingItem = (TrainingListItem) trainingViewGroup.getChildAt(k);
					trainingItem.bind(trainings.get(j), needPullChanges);
					trainingItem.setOnClickListener(trainingClickListener);
					if (isTraining1TriggerNeedReady && trainingItem.getTrainingModel() != null && trainingItem.getTrainingModel().getWordsCount() > 0) {
						isTraining1TriggerNeedReady = false;
					}
					// j advances only on TrainingListItem children, so other child views take no
					// training.
					j++;
				}
			}
		}
		// The word-id list is filled only after a touch on the spinner, for a real glossary, when
		// no bound item has a positive word count; the flag is reset so this runs once per touch.
		if (glossaryTouched && glossaryId != -1 && isTraining1TriggerNeedReady) {
			glossaryTouched = false;
			trainingManager.populateWordIdList(positionQueue, glossaryId);
		}
	}

	private void updateHeader() {
		if (!trainings.isEmpty()) {
			// The header shows trainings[0]; with a positive word count the text is formatted with
			// the count and its plural form, otherwise the not-ready text is shown.
			int wordsReadyCount = trainings.get(0).getWordsCount();
			((TextView) trainingsContainer.findViewById(R.id.title_brainshtorm)).setText(trainings.get(0).getName());
			TextView description_brainshtorm = (TextView) trainingsContainer.findViewById(R.id.description_brainstorm);
			if (wordsReadyCount > 0) {
				description_brainshtorm.setText(String.format(getString(R.string.training_list_item_status_ready), wordsReadyCount,
						Pluralizer.getQuantityString(getResources(), R.plurals.home_words_count, wordsReadyCount)));
			} else {
				description_brainshtorm.setText(getString(R.string.training_list_item_status_not_ready));
			}
			description_brainshtorm.setVisibility(View.VISIBLE);
			// The listener is set again on every bind, so the click reads whatever trainings[0]
			// holds when tapped.
			trainingsContainer.findViewById(R.id.list_item0_layout).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TrainingModel brainStormTrainingModel = trainings.get(0);
					brainStormTrainingModel.setDayPassedCount(trainingManager.getPassedTrainingModel(brainStormTrainingModel.getId()).getDayPassedCount());

					if (!isTrainingAvailable(brainStormTrainingModel)) {
						ActivityUtils.showPopup(getActivity(), getResources().getString(R.string.no_connection));
					} else {
						// Unlike row items, the header training needs no paywall branch: if
						// available and ready it starts, otherwise the glossary screen opens.
						if (brainStormTrainingModel.isReady()) {
							Intent intent = new Intent(getAppContext(), TrainingActivity.class);
							intent.putExtra("TrainingActivity_TRAINING_ID", brainStormTrainingModel.getId());
							intent.putExtra("TrainingActivity_TRAINING_CLASS", brainStormTrainingModel.getTrainingClass());
							intent.putExtra("TrainingActivity_TRAINING_NAME", brainStormTrainingModel.getName());
							intent.putExtra("TrainingActivity_WORDS_COUNT", brainStormTrainingModel.getWordsCount());
							intent.putExtra("TrainingActivity_DAILY_COUNT", brainStormTrainingModel.getDailyCount());
							intent.putExtra("TrainingActivity_DAILY_AVAILABLE_IN_BASE_STATUS_COUNT", brainStormTrainingModel.getDailyAvailableInBaseStatusCount());
							intent.putExtra("TrainingActivity_GLOSSARY_ID", glossaryId);
							if (TrainingsManager.isGlossary(glossaryId)) {
								StatisticsUtils.logEvent(getActivity(), "Training: Training with filter started", "ID", String.valueOf(glossaryId));
							}
							startActivity(intent);
							trackLearnWordsClick(brainStormTrainingModel.getId()); // AKA analytics click
							trackTrainingStart(getActivity(), brainStormTrainingModel.getId()); // AKA analytics start
						} else {
							openGlossaryScreen();
						}
					}
				}
			});
		}
	}

	private void syncGlossary(int glossaryId) {
		final ApiRequestBuilder apiRequestBuilder = getApiRequestBuilder();
		Cursor cursor = trainingManager.getGlossaryWordsCursor(glossaryId);
		// Only when the glossary lookup returns exactly one row is the server fetch made; the
		// loader shows and the list hides until trainings reload.
		if (cursor != null && cursor.getCount() == 1) {

			loadingBar.setVisibility(View.VISIBLE);
			setContainerVisibility(View.INVISIBLE);
			RequestCallback requestCallback = new RequestCallback(getActivity()) {
				@Override
				public void onNoConnection(AsyncHttpRequest request) {
					// No connection, error and completion all schedule the same delayed trainings
					// reload, so the list always comes back whatever the request outcome.
					handler.postDelayed(trainingsLoadRunnable, 500);
				}
			};
			ApiResultCallback apiResultCallback = new ApiResultCallback(getAppContext(), glossaryId) {
				@Override
				public void onError(AsyncHttpRequest request, int statusCode) {
					handler.postDelayed(trainingsLoadRunnable, 500);
				}

				@Override
				public void onComplete(AsyncHttpRequest request) {
					handler.postDelayed(trainingsLoadRunnable, 500);
				}
			};
			cursor.moveToFirst();
			GlossaryModel glossaryModel = getDAOManager().newGlossaryModel(cursor);
			// The name is kept for openGlossaryScreen, which passes it as the title.
			glossaryName = glossaryModel.getName();
			// A nonzero word-set flag selects the word-set request; otherwise the glossary words
			// request is used.
			if (glossaryModel.getIsWordSet() != 0) {
				apiRequestBuilder.execute(apiRequestBuilder.getWordSetWordsRequest(glossaryId)
						.setRequestCallback(requestCallback)
						.setResultCallback(apiResultCallback));
			} else {
				apiRequestBuilder.execute(apiRequestBuilder.getGlossaryWordsRequest(glossaryId)
						.setRequestCallback(requestCallback)
						.setResultCallback(apiResultCallback));
			}
		} else {
			handler.postDelayed(trainingsLoadRunnable, 500);
		}
		// The cursor is closed on every path, after the model has been read from it.
		if (cursor != null) {
			cursor.close();
		}
	}

	private boolean isTrainingAvailable(TrainingModel trainingModel) {
		boolean isLangSubscribed = getLoginManager().getLoginModel().isGold();
		boolean isTrainingBlockedByServer = trainingModel.getDailyLimit() > 0;
		boolean isPhrazePuzzleAvaliable = trainingModel.getRemainingCount() > 0;
		boolean isBlockedByLocalCounter = isTrainingBlockedByServer && trainingModel.getRemainingCount() < 1;

		// Gold users always pass. For others the result reduces to a remaining count above zero:
		// daily limit 10 with 0 remaining gives false, with 3 remaining gives true.
		return isLangSubscribed || (isPhrazePuzzleAvaliable && !isBlockedByLocalCounter);
	}

	private void setContainerVisibility(int visibility) {
		trainingsContainer.setVisibility(visibility);
	}

	private void openGlossaryScreen() {
		// An id of 1 opens JungleActivity; other glossary ids open their word list with request
		// code 1 on the host activity, so the result is delivered there; anything else opens the
		// glossary list.
		if (glossaryId == 1) {
			startActivity(new Intent(getAppContext(), JungleActivity.class));
		} else if (TrainingsManager.isGlossary(glossaryId)) {
			Intent intent = new Intent(getAppContext(), GlossaryWordsActivity.class);
			intent.putExtra("GlossaryWordsActivity_TITLE", glossaryName);
			intent.putExtra("GlossaryWordsActivity_GLOSSARY_ID", glossaryId);
			intent.putExtra("GlossaryWordsActivity_IS_WORD_SET", true);
			getActivity().startActivityForResult(intent, 1);
		} else {
			startActivity(new Intent(getAppContext(), GlossaryListActivity.class));
		}
	}

	private void trackTrainingStart(final Context context, final String trainingId) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("ID", trainingId);
		map.put("ifWidget", false);
		StatisticsUtils.logEvent(context, "Training: Start", map);
	}

	private void loadTrainings() {

		if (trainingsTask == null
				|| trainingsTask.isCancelled()
				|| trainingsTask.getStatus() == AsyncTask.Status.FINISHED) {
			trainingsTask = new AsyncTask<Void, Void, List<TrainingModel>>() {

				@Override
				protected List<TrainingModel> doInBackground(Void... voids) {
					LoginModel loginModel = getLoginManager().getLoginModel();
					// Runs off the main thread with whatever glossaryId is set when the task
					// starts.
					return trainingManager.getTrainings(glossaryId, loginModel, getSettingsManager());
				}

				@Override
				protected void onPostExecute(List<TrainingModel> trainingList) {

					try {
						trainings.clear();
						trainings.addAll(trainingList);
						// needPullChanges is true whenever a spinner position other than 0 is
						// stored.
						bindTrainingItems(selectedPosition != 0);
						// The loading bar stays visible while the list is empty.
						loadingBar.setVisibility(trainings.size() > 0 ? View.GONE : View.VISIBLE);
						setContainerVisibility(View.VISIBLE);
					} catch (Exception e) {
						// Any exception while rebinding is logged and swallowed, leaving the views
						// as they were.
						Logger.warn(e);
					}
				}
			};

			trainingsTask.execute();
		}
	}

	private class LoadGlossaryTask extends AsyncTask<Void, Void, Cursor> {

		@Override
		protected Cursor doInBackground(Void... params) {
			return trainingManager.getGlossaryListCursor();
		}

		@Override
		protected void onCancelled(Cursor cursor) {
			if (cursor != null) {
				cursor.close();
			}
		}

		@Override
		protected void onPostExecute(Cursor cursor) {

			// With a null cursor nothing is selected and no trainings load is scheduled.
			if (cursor == null) {
				Logger.warn("LoadGlossaryAsyncTask : Cursor is null");
				return;
			}

			Activity activity = getActivity();
			if (activity == null) {
				Logger.warn("Screen is already closed");
				cursor.close();
				return;
			}

			// The adapter takes the cursor, so it is not closed on the success path.
			glossaryAdapter.setCursor(cursor);
			int cursorCount = cursor.getCount();
			if (cursorCount > 0) {
				List<String> imageUrls = new ArrayList<String>(cursorCount);
				// Non-empty image URLs are gathered for preloading.
				while (cursor.moveToNext()) {
					String imageUrl = cursor.getString(cursor.getColumnIndex("pic_url"));
					if (!TextUtils.isEmpty(imageUrl)) {
						imageUrls.add(imageUrl);
					}
				}

				ImagePreloader imagePreloader = getImagePreloader();
				if (imagePreloader != null) {
					imagePreloader.preload(imageUrls);
				}
			}

			Intent intent = activity.getIntent();
			if (intent != null
					&& !TextUtils.isEmpty(intent.getStringExtra("HomePagerActivity_PARAM_1"))) {
				if (cursorCount > 0) {
					// A param that does not parse leaves the id at 0 and logs the error.
					int glossaryId = 0;
					String param = intent.getStringExtra("HomePagerActivity_PARAM_1");
					try {
						glossaryId = Integer.parseInt(param);
					} catch (NumberFormatException e) {
						Logger.error(e.getMessage());
					}
					glossarySpinner.setSelection(0);
					// Cursor row k maps to spinner position 3 + k, e.g. a match on the third row
					// (k = 2) selects position 5, and only if the adapter has more than 5 items.
					int selectedPosition = 3;
					cursor.moveToFirst();
					while (true) {
						int glossaryIdIndex = cursor.getColumnIndex("glossary_id");
						int cursorId = cursor.getInt(glossaryIdIndex);
						if (cursorId == glossaryId) {
							if (glossaryAdapter.getCount() > selectedPosition) {
								glossarySpinner.setSelection(selectedPosition);
							}
							break;
						} else {
							selectedPosition++;
							if (!cursor.moveToNext()) {
								break;
							}
						}
					}
					// The field is set to the parsed id even when no row matched.
					WordTrainingListScreen.this.glossaryId = glossaryId;
				}

				// Removing the extra makes the deep link apply once rather than on every reload.
				activity.getIntent().removeExtra("HomePagerActivity_PARAM_1");
			} else if (intent != null
					&& intent.hasExtra("HomePagerActivity_SOURCE")
					&&  getArguments().getInt("HomePagerActivity_SOURCE", 0) == 5) {
				getArguments().remove("HomePagerActivity_SOURCE");
			} else if (selectedPosition >= 0 && glossaryAdapter.getCount() > selectedPosition){
				glossarySpinner.setSelection(selectedPosition);
			}
			// Every path past the two early returns ends by scheduling the trainings load.
			handler.postDelayed(trainingsLoadRunnable, 500);
		}
	}

	private void trackLearnWordsShow() {
		String screen = "other";
		// The analytics filter is "myDict" only for id -1 and "other" for any glossary.
		if (glossaryId == -1) {
			screen = "myDict";
		}
		StatisticsUtils.logEvent(getContext(), "learnWords_show", "filter", screen);
	}

	private void trackLearnWordsClick(String trainingId) {
		String screen = "other";
		if (glossaryId == -1) {
			screen = "myDict";
		}
		StatisticsUtils.logEvent(getContext(), "learnWords_click", LearnWordsTracker.Companion.buildClickParams(trainingId, screen));
	}
}
