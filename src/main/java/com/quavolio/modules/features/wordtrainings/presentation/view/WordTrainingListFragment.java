/*
 * Shows the word trainings as a grid of cards, with a separate brainstorm header card and a
 * spinner for picking a word set. On every resume, and on the error view's retry button, it asks
 * the presenter for training info: for all words when the spinner has no selection, otherwise for
 * the selected word set. The presenter calls back initWordSetList and initTrainingList.
 * initTrainingList turns each WordTraining into a TrainingModel in mTrainingList and lays these
 * out into the row containers. Card clicks go to presenter.selectTraining, and the startTraining
 * callback launches an activity through trainingLauncher, whose result calls
 * presenter.onTrainingFinished. mGlossaryId and firstLoad are shared by the spinner code, the
 * layout and the launch extras.
 */
package com.quavolio.modules.features.wordtrainings.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.quavolio.android.R;
import com.quavolio.android.app.activity.PaymentActivity;
import com.quavolio.android.app.activity.TrainingActivity;
import com.quavolio.android.app.fragment.NoWordsFragment;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.manager.SettingsManager;
import com.quavolio.android.clean.di.ComponentManager;
import com.quavolio.android.clean.presentation.base.trainings.view.BaseTrainingFragment;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.model.TrainingModel;
import com.quavolio.android.content.res.Plurals;
import com.quavolio.android.neo.constants.NeoAnalyticsConst;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.view.TrainingListItem;
import com.quavolio.modules.core.core_ui.components.view.LockableScrollingNestedScrollView;
import com.quavolio.modules.core.global_constants.Screen;
import com.quavolio.modules.features.brainstorm.domain.analytics.BrainstormEvents;
import com.quavolio.modules.features.brainstorm.presentation.BrainstormTrainingActivity;
import com.quavolio.modules.features.help.HelpButtonBehaviour;
import com.quavolio.modules.features.help.IHelpButtonHolderScreen;
import com.quavolio.modules.features.leo_guide.presentation.ImageWithGlobalPosition;
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideFragment;
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideNoInternetDialogFragment;
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideViewSettings;
import com.quavolio.modules.features.leosprint.presentation.LeoSprintActivity;
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.NeoWordTrainingActivity;
import com.quavolio.modules.features.phrazepuzzle.presentation.view.PhrasePuzzleStartTrainingSource;
import com.quavolio.modules.features.phrazepuzzle.presentation.view.activity.PhrasePuzzleActivity;
import com.quavolio.modules.features.rate.presentation.IRatePopupManager;
import com.quavolio.next.ui.repetition_training.RepetitionTrainingActivity;
import com.quavolio.modules.features.wordset.domain.dto.TrainingTypeEnum;
import com.quavolio.modules.features.wordtrainings.di.DaggerWordTrainingsComponent;
import com.quavolio.modules.features.wordtrainings.di.WordTrainingListConfig;
import com.quavolio.modules.features.wordtrainings.presentation.dto.WordSetTraining;
import com.quavolio.modules.features.wordtrainings.presentation.dto.WordTraining;
import com.quavolio.modules.features.wordtrainings.presentation.presenter.WordTrainingsPresenter;
import com.quavolio.modules.features.wordtrainings.presentation.view.fragment.LevelRequiredDialogFragment;
import com.quavolio.android.utils.ActivityUtils;
import com.quavolio.android.utils.DialogUtils;
import com.quavolio.modules.utils.LeoGuideUtils;
import com.quavolio.modules.utils.StatisticsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class WordTrainingListFragment extends BaseTrainingFragment implements WordTrainingsView, IHelpButtonHolderScreen.IActionScreen {

    /**
     * Argument key; providePresenter reads it as a boolean, defaulting to false when it or the
     * arguments are absent.
     */
    public static final String START_FROM_WORDSET_ARGUMENT = "screen_started_from_wordset_module";

    /**
     * Sentinel for "no word set chosen". setSpinner treats only ids above -1 as real, and
     * mGlossaryId keeps this value until a selection sets it.
     */
    private static final long ERROR_SELECTED_WORD_SET_ID = -1L;
    /**
     * Matches the -1 that Spinner.getSelectedItemPosition returns when nothing is selected, so
     * requestTrainingList can tell the two cases apart.
     */
    private static final int ERROR_SELECTED_POSITION = -1;
    private static final int SERVICE_ERROR_DIALOG_ID = 2;

    /**
     * Models in display order, rebuilt in full by initTrainingList. Index 0 is drawn in the header
     * card instead of the grid when its id equals the brainstorm tag.
     */
    private final List<TrainingModel> mTrainingList = new ArrayList<>();
    /**
     * Stays true until the first spinner selection callback is consumed, or until setSpinner
     * restores a selection from the arguments. getAndSet reads and clears it in one step.
     */
    private final AtomicBoolean firstLoad = new AtomicBoolean(true);

    private ViewGroup vContainerTrainings;
    private LeoPreLoader mLoadingView;
    private WordsetsSpinnerAdapter mGlossaryAdapter;
    private Spinner mGlossarySpinner;
    private ErrorView errorView;
    /**
     * Set by any touch on the spinner. initializeTrainingsList clears it only in one narrow case.
     */
    private boolean mSpinnerItemWasSelectedByUser;
    /**
     * Current word set id. It is sent to presenter.selectTraining and to the TrainingActivity
     * extras exactly as stored, so it can still be -1 there.
     */
    private long mGlossaryId = ERROR_SELECTED_WORD_SET_ID;
    private LockableScrollingNestedScrollView scrollContainer;

    /**
     * Filled in by the generated binder with the instance returned from providePresenter.
     */
    @InjectPresenter
    WordTrainingsPresenter presenter;

    /**
     * Each call builds a new Dagger component and returns its presenter. The flag is true only
     * when arguments exist and hold true under START_FROM_WORDSET_ARGUMENT.
     */
    @ProvidePresenter
    public WordTrainingsPresenter providePresenter() {
        boolean startFromWordSetModule = getArguments() != null &&
                getArguments().getBoolean(START_FROM_WORDSET_ARGUMENT, false);
        return DaggerWordTrainingsComponent.builder()
                .appComponent(ComponentManager.getInstance().getAppComponent())
                .wordTrainingListConfig(new WordTrainingListConfig(startFromWordSetModule))
                .build()
                .getPresenter();
    }

    /**
     * Taken from the app component at field initialisation and used only by launchRateFlow.
     */
    public IRatePopupManager ratePopupManager = ComponentManager.getInstance()
            .getAppComponent().provideRatePopupManager();

    /**
     * Registered in a field initializer so it exists before the fragment is started, as
     * registerForActivityResult requires. The result is not inspected: any finish, including a
     * cancel, calls onTrainingFinished.
     */
    ActivityResultLauncher<Intent> trainingLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        presenter.onTrainingFinished();
                    });

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        final View rootView = inflater.inflate(R.layout.neo_fmt_word_training, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The help button is hidden only when the host activity implements
        // IHelpButtonHolderScreen; otherwise nothing changes.
        IHelpButtonHolderScreen helpButtonHolderScreen = provideHelpButtonHolderScreen();
        if (helpButtonHolderScreen != null) {
            helpButtonHolderScreen.setHelpButtonBehaviour(HelpButtonBehaviour.DisabledAndHidden.INSTANCE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so counts are refreshed each time the screen comes back into
        // view.
        requestTrainingList();
        StatisticsUtils.logEvent(getContext(), "learn_screen_words_screen_showed");
    }

    @Override
    public void initTrainingList(List<WordTraining> orderTraining) {
        mTrainingList.clear();
        for (WordTraining wordTraining : orderTraining) {
            // The empty string and the two 1 values are fixed for every model; only the values
            // read from the WordTraining vary.
            TrainingModel model = new TrainingModel(
                    wordTraining.getLinkFragment(),
                    wordTraining.getId(),
                    getString(wordTraining.getTitle()),
                    "",
                    wordTraining.isAvailable(),
                    wordTraining.getWordCount(),
                    1,
                    1,
                    LoginManager.getInstance().getLoginModel(),
                    wordTraining.getAvailabilityLevel(),
                    wordTraining.isAvailableOnBasicLevel(),
                    wordTraining.getDailyAvailableInBaseStatusCount()
            );
            // These three values are not constructor parameters, so they are set after
            // construction and before the model is added.
            model.setDailyCount(wordTraining.getDailyWordCount());
            model.setIconResId(wordTraining.getImageRecourseId());
            model.setMinimumWordAmount(wordTraining.getMinWordAmount());
            mTrainingList.add(model);
        }
        initializeTrainingsList(false);
    }

    @Override
    public void initWordSetList(List<WordSetTraining> wordSetList) {
        setSpinner(wordSetList);
    }

    @Override
    public void hideProgressBar() {
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void showTrainingListContainer() {
        vContainerTrainings.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTrainingListContainer() {
        vContainerTrainings.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new adapter on every call. The selection comes first from an id stored in the
     * arguments, and otherwise from the item flagged as selected in the list. For example, if the
     * arguments hold id 42 and the adapter places it at position 3, the spinner selects 3.
     * firstLoad is then cleared, so the next onItemSelected is not skipped: it stores 42 and
     * requests that set's trainings.
     */
    private void setSpinner(List<WordSetTraining> wordSetList) {
        mGlossaryAdapter = new WordsetsSpinnerAdapter(
                getApplicationContext(),
                wordSetList,
                R.layout.item_spinner_wordset_item
        );
        mGlossaryAdapter.setDropDownViewResource(R.layout.item_spinner_wordset_dropdown_item);
        mGlossarySpinner.setAdapter(mGlossaryAdapter);
        mGlossarySpinner.setVisibility(View.VISIBLE);
        mGlossarySpinner.setPrompt(getString(R.string.training_glossaries));

        int selectedWordSetPosition = ERROR_SELECTED_POSITION;
        Bundle args = getArguments();
        if (args != null) {
            long selectedWordSetId = args.getLong("EXTRA_SELECTED_WORD_SET",
                    ERROR_SELECTED_WORD_SET_ID);
            // Ids of 0 and above are looked up. A resulting position of -1 or less falls through
            // to the flagged-item loop.
            if (selectedWordSetId > ERROR_SELECTED_WORD_SET_ID) {
                selectedWordSetPosition = mGlossaryAdapter.getPositionById(selectedWordSetId);
            }
        }

        if (selectedWordSetPosition > ERROR_SELECTED_POSITION) {
            mGlossarySpinner.setSelection(selectedWordSetPosition);
            firstLoad.set(false);
        } else {
            // If several items are flagged, the last one wins for both the selection and
            // mGlossaryId. If none is flagged, nothing is selected and mGlossaryId keeps its
            // value. firstLoad stays true on this path, so the first selection callback is
            // ignored.
            int itemPositionCount = 0;
            for (WordSetTraining wordSet : wordSetList) {
                if (wordSet.isSelected()) {
                    mGlossarySpinner.setSelection(itemPositionCount);
                    mGlossaryId = wordSet.getId();
                }
                itemPositionCount++;
            }
        }

        // The listener is attached after the initial selection has been set.
        mGlossarySpinner.setOnItemSelectedListener(mOnSpinnerItemSelectedListener);

        // Returning false lets the spinner still handle the touch; the listener only records that
        // the user interacted with it.
        mGlossarySpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mSpinnerItemWasSelectedByUser = true;
                return false;
            }
        });
    }

    /**
     * Ignores the first callback, then stores the chosen id in the arguments, creating a Bundle if
     * there is none. A later setSpinner reads that stored id to restore the same word set. Finally
     * it requests that set's trainings.
     */
    private final AdapterView.OnItemSelectedListener mOnSpinnerItemSelectedListener =
            new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view,
                                   int position, long id) {
            // The first callback comes from the initial spinner setup, not from the user
            if (firstLoad.getAndSet(false)) {
                return;
            }

            mGlossaryId = mGlossaryAdapter.getItem(position).getId();
            Bundle args = getArguments();
            if (args != null) {
                args.putLong("EXTRA_SELECTED_WORD_SET", mGlossaryId);
            } else {
                args = new Bundle();
                args.putLong("EXTRA_SELECTED_WORD_SET", mGlossaryId);
                setArguments(args);
            }

            doGlossaryWordsRequest(mGlossaryId);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * A position of -1 means no word set, so the presenter loads general info. Otherwise the id is
     * read from the selected adapter item, which exists only after setSpinner has installed an
     * adapter.
     */
    private void requestTrainingList() {
        int glossaryPosition = mGlossarySpinner.getSelectedItemPosition();
        if (glossaryPosition == ERROR_SELECTED_POSITION) {
            presenter.getTrainingInfo();
            return;
        }
        mGlossaryId = mGlossaryAdapter.getItem(glossaryPosition).getId();
        doGlossaryWordsRequest(mGlossaryId);
    }

    /**
     * Calling setVisibility(VISIBLE) on a ViewStub inflates its layout in place. The null checks
     * skip ids that are absent from the inflated layout.
     */
    private void initViews(View rootView) {
        initErrorView(rootView);
        mLoadingView = (LeoPreLoader) rootView.findViewById(R.id.loading_bar);
        vContainerTrainings = (ViewGroup) rootView.findViewById(R.id.container_trainings_list);
        mGlossarySpinner = (Spinner) rootView.findViewById(R.id.glossarySpinner);
        View item2 = rootView.findViewById(R.id.list_item2_stub);
        if (item2 != null)
            item2.setVisibility(View.VISIBLE);

        View item3 = rootView.findViewById(R.id.list_item3_stub);
        if (item3 != null)
            item3.setVisibility(View.VISIBLE);

        View item4 = rootView.findViewById(R.id.list_item4_stub);
        if (item4 != null)
            item4.setVisibility(View.VISIBLE);

        scrollContainer = rootView.findViewById(R.id.scrollContainerWordTraining);
    }

    private void initErrorView(View rootView) {
        errorView = (ErrorView) rootView.findViewById(R.id.errorView);
        // The retry button repeats the same request that onResume makes.
        errorView.setOnButtonClickListener(v -> requestTrainingList());
    }

    /**
     * Fills the row containers in order, starting from the child at index 1; child 0 is never
     * filled by this loop. Example: 7 models with brainstorm first and 3 columns per row.
     * orderIndex starts at 1, so the first row gets models 1–3 and the second gets 4–6. The third
     * row finds orderIndex 7 ≥ 7 and is set to GONE.
     */
    private void initializeTrainingsList(boolean isGlossary) {
        initBrainStorm();
        // Brainstorm is shown in its own header item, so the grid starts after it
        int orderIndex = 0;
        if (mTrainingList.get(0).getId().equals(TrainingTypeEnum.BRAINSTORM.getTag())) {
            orderIndex = 1;
        }
        // The column count is taken from the container's child at index 2 and applied to every
        // row, capped by that row's own child count.
        int trainingColumnsCount = ((ViewGroup) vContainerTrainings.getChildAt(2)).getChildCount();
        boolean isNeedHideAllListItems = true;

        int childCount = vContainerTrainings.getChildCount();
        for (int j = 0; j < childCount - 1; j++) {
            // Stubs that were not inflated are skipped without using up a model.
            if (vContainerTrainings.getChildAt(j + 1) instanceof ViewStub) {
                continue;
            }
            ViewGroup rowContainer = (ViewGroup) vContainerTrainings.getChildAt(j + 1);
            // Rows past the last model are collapsed, while spare cells in a partly filled row
            // stay INVISIBLE so the row keeps its grid spacing.
            if (orderIndex >= mTrainingList.size()) {
                rowContainer.setVisibility(View.GONE);
                continue;
            }
            rowContainer.setVisibility(View.VISIBLE);
            for (int i = 0;
                 i < trainingColumnsCount && i < rowContainer.getChildCount();
                 i++) {

                if (orderIndex >= mTrainingList.size()) {
                    rowContainer.getChildAt(i).setVisibility(View.INVISIBLE);
                    continue;
                }

                // A model whose id equals the brainstorm id is still bound and counted, but its
                // cell is made invisible.
                if (mTrainingList.get(orderIndex).getId().equals(TrainingTypeEnum.BRAINSTORM.getId())) {
                    rowContainer.getChildAt(i).setVisibility(View.INVISIBLE);
                } else {
                    rowContainer.getChildAt(i).setVisibility(View.VISIBLE);
                }

                // Children that are not TrainingListItem are made visible but do not use up a
                // model, because orderIndex is not advanced for them.
                if (!(rowContainer.getChildAt(i) instanceof TrainingListItem)) {
                    continue;
                }
                TrainingListItem item = (TrainingListItem) rowContainer.getChildAt(i);
                item.setTrainingModel(mTrainingList.get(orderIndex), isGlossary);
                item.setOnClickListener(mItemClickListener);

                // Stays true only if every bound item has a model with zero words.
                if (isNeedHideAllListItems && item.getTrainingModel() != null && item.getTrainingModel().getWordsCount() > 0) {
                    isNeedHideAllListItems = false;
                }

                orderIndex++;
            }
        }
        // The touch flag is reset only when the user touched the spinner, a real word set is
        // chosen, and every bound item has zero words. Otherwise it is left as it is.
        if (mSpinnerItemWasSelectedByUser && mGlossaryId != ERROR_SELECTED_WORD_SET_ID && isNeedHideAllListItems) {
            mSpinnerItemWasSelectedByUser = false;
        }
        // The header is hidden whenever the first training is not brainstorm, and shown again
        // when it is.
        if (!mTrainingList.get(0).getId().equals(TrainingTypeEnum.BRAINSTORM.getTag())) {
            vContainerTrainings.findViewById(R.id.list_item0_layout).setVisibility(View.GONE);
        } else {
            vContainerTrainings.findViewById(R.id.list_item0_layout).setVisibility(View.VISIBLE);
        }
        // Runs after each layout; the presenter may respond by calling
        // showLeoGuideForWordTrainings.
        presenter.checkNeedShowLeoGuide();
    }

    private void initBrainStorm() {
        // Fills the header only when model 0 is brainstorm; otherwise the header views are left
        // untouched.
        if (!mTrainingList.isEmpty() && mTrainingList.get(0).getId().equals(TrainingTypeEnum.BRAINSTORM.getTag())) {
            int wordsCount = mTrainingList.get(0).getWordsCount();
            boolean isStatusAvaible = mTrainingList.get(0).isStatusAvailable();

            TextView titleView = vContainerTrainings.findViewById(R.id.title_brainshtorm);
            titleView.setText(mTrainingList.get(0).getName());

            ImageView premium = vContainerTrainings.findViewById(R.id.image_word_training_premium);

            TextView description = vContainerTrainings.findViewById(R.id.description_brainstorm);

            if (wordsCount > 0) {
                // For example, with 12 words the ready-status format receives 12 and the plural
                // form of home_words_count for 12.
                description.setText(String.format(getString(R.string.training_list_item_status_ready), wordsCount, Plurals.getQuantityString(getResources(), R.plurals.home_words_count, wordsCount)));
            } else {
                description.setText(getString(R.string.training_list_item_status_not_ready));
            }
            // The premium badge is shown exactly when the status is not available.
            premium.setVisibility(isStatusAvaible ? View.GONE : View.VISIBLE);
            description.setVisibility(View.VISIBLE);

            // The click handler reads model 0 at click time, so it sees whatever list was bound
            // most recently. The checks run in order: resources, then status (which opens the
            // paywall), then the word count.
            vContainerTrainings.findViewById(R.id.list_item0_layout).setOnClickListener(v -> {
                TrainingModel trainingModel = mTrainingList.get(0);
                // Passed as the required count to TrainingModel.isAvailable. When that check
                // fails, the no-words dialog opens with glossary set to false.
                int wordsTolearnCountNeedForBrainstorm = 5;
                if (!isNeededResourcesAvailableForTraining(trainingModel)) {
                    ActivityUtils.showToast(getActivity(), getResources().getString(R.string.no_connection));
                    return;
                }

                if (!trainingModel.isStatusAvailable()) {
                    showPremiumFragment();
                    return;
                }
                if (trainingModel.isAvailable(wordsTolearnCountNeedForBrainstorm)) {
                    sendBrainstormButtonTapped(mGlossaryId);
                    presenter.selectTraining(trainingModel, mGlossaryId);
                } else {
                    showNoWordDialog(false);
                }
            });
        }
    }

    private void sendBrainstormButtonTapped(long glossaryId) {
        String targetLanguage;
        LoginModel model = LoginManager.getInstance().getLoginModel();
        // Falls back to an empty language when there is no login model or the language is null.
        targetLanguage = model != null ? model.getTargetLanguage() : "";

        StatisticsUtils.logEvent(
                getContext(),
                new BrainstormEvents.BrainstormButtonTapped(
                        targetLanguage == null ? "" : targetLanguage,
                        glossaryId
                )
        );
    }

    /**
     * Only positive ids count as word sets; 0 and the -1 sentinel do not.
     */
    private boolean isGlossary(long wordsetId) {
        return wordsetId > 0;
    }

    /**
     * An available item closes the current guide step and asks the presenter to start the
     * training. Otherwise the dialog depends on the first failing check: level first, then status
     * or daily count, then the no-words case. In that last case "repetition" gets its own alert,
     * and "phrase_puzzle" passes true to NoWordsFragment.
     */
    private final View.OnClickListener mItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!(v instanceof TrainingListItem))
                return;
            TrainingListItem listItem = (TrainingListItem) v;
            TrainingModel trainingModel = listItem.getTrainingModel();
            if (listItem.isTrainingAvailable()) {
                LeoGuideUtils.INSTANCE.findCurrentGuideAndCloseWithSetNextStepIfExists(getActivity());
                presenter.selectTraining(trainingModel, mGlossaryId);
            } else {
                if (!trainingModel.isLevelAvailable()) {
                    LevelRequiredDialogFragment fragment =
                            LevelRequiredDialogFragment.Companion.createInstance(trainingModel.getAvailableFromLevel());
                    // Adds the level dialog as a tagged fragment through the activity's fragment
                    // manager.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(fragment, LevelRequiredDialogFragment.class.getName()).commit();
                } else if (!trainingModel.isStatusAvailable() || !trainingModel.isDailyCountAvailable()) {
                    showPremiumFragment();
                } else {
                    if (trainingModel.getId().equals("repetition")) {
                        DialogUtils.showAlertDialogWithOneButton(
                                requireContext(),
                                R.style.Theme_AppCompat_Light_Dialog,
                                getString(R.string.error_repetition_no_words),
                                getString(R.string.neo_button_leo_ok),
                                (dialog, which) -> dialog.dismiss()
                        );
                    } else {
                        showNoWordDialog(trainingModel.getId().equals("phrase_puzzle"));
                    }
                }
            }
        }
    };

    private void doGlossaryWordsRequest(long glossaryId) {
        presenter.getTrainingInfo(glossaryId);
    }

    /**
     * Opens the payment screen with the word-training paywall source.
     */
    private void showPremiumFragment(){
        startActivity(PaymentActivity.createIntentWithSourcePaywallAndPremiumType(
                requireContext(),
                NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium.WORD_TRAINING.getType()
        ));
    }

    /**
     * Online, the result is always true. Offline, it needs at least one word with downloads and
     * must not have repetitions without downloaded words. Example: offline with 3 downloaded words
     * and 2 repeats gives true. Offline with 0 downloaded words gives false, whatever the repeat
     * count is.
     */
    private boolean isNeededResourcesAvailableForTraining(TrainingModel trainingModel) {
        boolean isConnected =getSettingsManager().isNetworkConnectedOrConnecting();

        boolean isWordsWithDownloadsExistForTraining = trainingModel.getWordsWithDownloadsCount() > 0;
        boolean isRepetitionsExistForTrainingOffline =
                !(trainingModel.getRepeatCount() > 0 && trainingModel.getWordsWithDownloadsCount() < 1);

        return isConnected || (isWordsWithDownloadsExistForTraining && isRepetitionsExistForTrainingOffline);
    }


    /**
     * The flag is passed straight to NoWordsFragment.createFragment.
     */
    private void showNoWordDialog(boolean glossary) {
        NoWordsFragment.createFragment(
                getActivity().getSupportFragmentManager(),
                glossary
        );
    }

    /**
     * Needs the fragment to be attached, since getContext() is dereferenced directly. The
     * application context is used for the adapter and the launch intents.
     */
    private Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    private SettingsManager getSettingsManager() {
        return ActivityUtils.getSettingsManager(getActivity());
    }

    @Override
    public void showError() {
        DialogUtils.showSimpleOkAlertDialog(getActivity(),
                R.string.service_unavailable,
                true,
                SERVICE_ERROR_DIALOG_ID,
                R.style.Theme_QuavoLio_AlertDialog_CancelTraining);
    }

    @Override
    public void startTraining(TrainingModel trainingModel, boolean fromLeoGuide) {
        if (!isNeededResourcesAvailableForTraining(trainingModel)) {
            if (fromLeoGuide) {
                LeoGuideNoInternetDialogFragment.newInstance().show(getParentFragmentManager(),
                        LeoGuideNoInternetDialogFragment.class.getName());

            } else {
                ActivityUtils.showToast(getActivity(), getResources().getString(R.string.no_connection));
            }
            return;
        }
        if (trainingModel.getId().equals("phrase_puzzle")) {
            trainingLauncher.launch(PhrasePuzzleActivity.Companion.createIntent(getApplicationContext(),
                            PhrasePuzzleStartTrainingSource.TRAININGS_LIST));
            return;
        }

        if (trainingModel.getId().equals("leo_sprint")) {
            trainingLauncher.launch(LeoSprintActivity.Companion.createIntent(getApplicationContext(), false, false));
            return;
        }
        if (trainingModel.getId().equals("repetition")) {
            trainingLauncher.launch(new Intent(getApplicationContext(), RepetitionTrainingActivity.class));
            return;
        }
        if (trainingModel.getId().equals("word_translate")) {
            trainingLauncher.launch(NeoWordTrainingActivity.Companion.newIntent(
                            getApplicationContext(),
                            true,
                            com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining.Type.WORD_TRANSLATE
                    )
            );
            return;
        }
        if (trainingModel.getId().equals("translate_word")) {
            trainingLauncher.launch(NeoWordTrainingActivity.Companion.newIntent(
                            getApplicationContext(),
                            true,
                            com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining.Type.TRANSLATE_WORD
                    )
            );
            return;
        }
        if (trainingModel.getId().equals("brainstorm")) {
            trainingLauncher.launch(BrainstormTrainingActivity.Companion.newIntent(getApplicationContext(), true));
            return;
        }

        if (trainingModel.getId().equals("word_puzzle")) {
            trainingLauncher.launch(NeoWordTrainingActivity.Companion.newIntent(
                            getApplicationContext(),
                            true,
                            com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining.Type.PUZZLE
                    )
            );
            return;
        }

        if (trainingModel.getId().equals("words_cards")) {
            trainingLauncher.launch(NeoWordTrainingActivity.Companion.newIntent(
                            getApplicationContext(),
                            true,
                            com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining.Type.WORD_CARD
                    )
            );
            return;
        }

        if (trainingModel.getId().equals("audio_word")) {
            trainingLauncher.launch(NeoWordTrainingActivity.Companion.newIntent(
                            getApplicationContext(),
                            true,
                            com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining.Type.AUDIO
                    )
            );
            return;
        }

        // The extras carry the model's class name, counts and the current word set id for
        // TrainingActivity to read.
        Intent trainingIntent = new Intent(getApplicationContext(), TrainingActivity.class);
        trainingIntent.putExtra("TrainingActivity_TRAINING_ID", trainingModel.getId());
        trainingIntent.putExtra("TrainingActivity_TRAINING_CLASS", trainingModel.getClassName());
        trainingIntent.putExtra("TrainingActivity_TRAINING_NAME", trainingModel.getName());
        trainingIntent.putExtra("TrainingActivity_WORDS_COUNT", trainingModel.getWordsCount());
        trainingIntent.putExtra("TrainingActivity_DAILY_COUNT", trainingModel.getDailyCount());
        trainingIntent.putExtra("TrainingActivity_DAILY_AVAILABLE_IN_BASE_STATUS_COUNT", trainingModel.getDailyAvailableInBaseStatusCount());
        // Can be the -1 sentinel when no word set has been chosen.
        trainingIntent.putExtra("TrainingActivity_GLOSSARY_ID", mGlossaryId);
        trainingLauncher.launch(
                trainingIntent
        );
    }

    @Override
    public void showEmptyTrainings() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyTrainings() {
        errorView.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public IHelpButtonHolderScreen provideHelpButtonHolderScreen() {
        FragmentActivity activity = getActivity();
        return activity instanceof IHelpButtonHolderScreen ? ((IHelpButtonHolderScreen) activity) : null;
    }

    @Override
    public void startLeoSprintTraining() {
        trainingLauncher.launch(LeoSprintActivity.Companion.createIntent(getApplicationContext(),
                false, false));
    }

    @Override
    public void showByePremiumDialog() {
        showPremiumFragment();
    }

    /**
     * Only a RESULT_OK with request code 0 turns scrolling back on; any other result leaves the
     * scrolling state unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || requestCode != 0) {
            return;
        }
        enableScrolling(true);
    }

    /**
     * scrollContainer comes from findViewById, so a layout without that view simply disables this
     * toggle.
     */
    private void enableScrolling(boolean isEnabled) {
        if (scrollContainer != null) {
            scrollContainer.setScrollingEnabled(isEnabled);
        }
    }

    @Override
    public void showLeoGuideForWordTrainings() {
        enableScrolling(false);
        vContainerTrainings.post(() -> {
            View it = ((ViewGroup) vContainerTrainings.findViewById(R.id.list_item1)).getChildAt(0);
            float startScrollPointFromTopPercent = 0.1f;
            ImageWithGlobalPosition image = ImageWithGlobalPosition.Companion
                    .createFromViewIfVisible(it, requireActivity(), startScrollPointFromTopPercent);
            if (image != null) {
                LeoGuideViewSettings leoGuideViewSettings =
                        new LeoGuideViewSettings.WordTrainings(image);
                StatisticsUtils.logEvent(getContext(), NeoAnalyticsConst.LeoGuide
                        .createLeoGuideStepNumShown(leoGuideViewSettings.getStepNum()));
                LeoGuideFragment.Companion.createNewWithReplaceInActivityRoot(requireActivity(),
                        leoGuideViewSettings,
                        this);
            } else {
                enableScrolling(true);
            }
        });
    }

    @Override
    public void showLeoGuideError() {
        // Uses the fragment manager from getFragmentManager here, while startTraining uses
        // getParentFragmentManager.
        LeoGuideNoInternetDialogFragment.newInstance().show(getFragmentManager(),
                LeoGuideNoInternetDialogFragment.class.getName());
    }

    @Override
    public void launchRateFlow() {
        // The rate flow runs in this fragment's child fragment manager, tagged with the
        // word-training screen.
        ratePopupManager.launchRateFlow(getChildFragmentManager(), Screen.TRAINING_WORD);
    }

}
