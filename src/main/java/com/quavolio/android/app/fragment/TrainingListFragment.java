/*
 * Shows a grid of word trainings filtered by a glossary spinner, fixed entries for listening and
 * reading trainings, a dismissable promo banner and a one-time help overlay. Loading runs in
 * stages: onResume, setUserVisibleHint and refresh post loadGlossaryRunnable, which waits for a
 * connection and starts LoadGlossaryTask. Its cursor fills the spinner and picks a selection, then
 * loadTrainingsRunnable fetches TrainingModel lists into trainingModels and updateTrainingItems
 * binds them to TrainingListItem cells in order. Picking a glossary saves it to default
 * SharedPreferences and calls loadGlossaryContent, which may call the API before reloading
 * trainings. onPause and visibility changes drop pending runnables and cancel both tasks.
 */
package com.quavolio.android.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.quavolio.android.R;
import com.quavolio.android.api.ApiRequestBuilder;
import com.quavolio.android.api.callback.ApiResultCallback;
import com.quavolio.android.api.callback.RequestCallback;
import com.quavolio.android.app.activity.GlossaryListActivity;
import com.quavolio.android.app.activity.GlossaryWordsActivity;
import com.quavolio.android.app.activity.PaymentActivity;
import com.quavolio.android.app.activity.TrainingActivity;
import com.quavolio.android.app.activity.TrainingListeningRecreateSentenceActivity;
import com.quavolio.android.app.activity.TrainingListeningRecreateStoryActivity;
import com.quavolio.android.app.activity.TrainingReadingFillTheGapsActivity;
import com.quavolio.android.app.activity.TrainingReadingInsertSpacesActivity;
import com.quavolio.android.app.activity.TrainingReadingRecreateStoryActivity;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.manager.ImagePreloader;
import com.quavolio.android.app.manager.TrainingsManager;
import com.quavolio.android.content.model.GlossaryModel;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.model.TrainingModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.app.activity.JungleActivity;
import com.quavolio.android.neo.constants.NeoAnalyticsConst;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.android.utils.DeviceUtils;
import com.quavolio.android.utils.DialogUtils;
import com.quavolio.android.utils.ActivityUtils;
import com.quavolio.android.utils.HelpFlagStore;
import com.quavolio.android.utils.NetworkUtils;
import com.quavolio.android.utils.PromoBannerPrefs;
import com.quavolio.android.view.LLReactTrainingEntryView;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.view.TrainingListItem;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.android.widget.adapter.GlossaryAdapter;
import com.quavolio.modules.features.wordtrainings.presentation.view.fragment.LevelRequiredDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class TrainingListFragment extends BaseFragment {

    /**
     * Every delayed runnable in this class is posted to this one handler, so removeCallbacks in
     * onPause and setUserVisibleHint can drop all pending loads.
     */
    private final Handler handler = getHandler();

    private ScrollView scrollView;
    private View promoBanner;
    private View promoBannerSpace;
    private ViewGroup trainingList;
    private ViewGroup trainingListContainer;
    private View readingTitle;
    private LeoPreLoader loadingBar;
    private Spinner glossarySpinner;
    private GlossaryAdapter glossaryAdapter;
    /**
     * Kept so onPause can cancel the load and startGlossaryLoad can tell whether a load is still
     * pending or running.
     */
    private AsyncTask<Void, Void, Cursor> glossaryLoadTask;
    /**
     * Kept for cancellation and so loadTrainings starts no second task while one is pending or
     * running.
     */
    private AsyncTask<?, ?, ?> trainingLoadTask;
    /**
     * Restored from preferences in onActivityCreated and reused by applyGlossaryCursor to reselect
     * the same spinner row after reload.
     */
    private int selectedGlossaryPosition;
    /**
     * -1 is the default when nothing has been saved; updateTrainingItems skips populating word ids
     * for that value.
     */
    private int selectedGlossaryId = -1;
    private String glossaryName;
    /**
     * Handed to TrainingsManager.populateWordIdList when the chosen glossary yields only wordless
     * trainings.
     */
    private Queue<Integer> glossaryIds = new LinkedList<Integer>();
    /**
     * Set by the spinner's touch listener and cleared by updateTrainingItems, so the word-id
     * population there follows a user touch rather than a programmatic setSelection.
     */
    private boolean spinnerTouched;
    /**
     * Final and refilled in place; its order decides which grid cell each training lands in.
     */
    private final List<TrainingModel> trainingModels = new ArrayList<TrainingModel>();
    private TrainingsManager trainingManager;
    private LLReactTrainingEntryView recreateSentenceEntry;
    private LLReactTrainingEntryView recreateStoryEntry;
    private LLReactTrainingEntryView readingRecreateStoryEntry;
    private LLReactTrainingEntryView fillTheGapsEntry;
    private LLReactTrainingEntryView insertSpacesEntry;
    private PromoBannerPrefs promoBannerPrefs;
    private View helpItemView;
    /**
     * Starts true so the first onItemSelected call is swallowed; getAndSet makes the skip happen
     * exactly once per fragment instance.
     */
    private final AtomicBoolean ignoreNextSelection = new AtomicBoolean(true);

    /**
     * Clearing removes every item already in the menu, so this screen shows an empty options menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    /**
     * Removing its own pending copies first collapses several posts into one run. It does nothing
     * unless the fragment is resumed, and while offline it retries once a second.
     */
    private final Runnable loadTrainingsRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(this);
            if (isResumed()) {
                if (NetworkUtils.isConnected(getAppContext())) {
                    loadTrainings();
                } else {
                    handler.postDelayed(this, 1000L);
                }
            }
        }
    };

    /**
     * Same one-second offline retry as loadTrainingsRunnable, but with no isResumed check; onPause
     * removes it instead.
     */
    private final Runnable loadGlossaryRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(this);
            if (NetworkUtils.isConnected(getAppContext())) {
                startGlossaryLoad();
            } else {
                handler.postDelayed(this, 1000L);
            }
        }
    };
    /**
     * Saves the picked row and its adapter item id, then loads that glossary's content; the id is
     * narrowed from long to int.
     */
    private AdapterView.OnItemSelectedListener glossarySelectionListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long itemId) {
            if(ignoreNextSelection.getAndSet(false)) {
                return;
            }

            selectedGlossaryPosition = i;
            selectedGlossaryId = (int) itemId;
            // commit writes synchronously, so the values are on disk before loadGlossaryContent
            // starts; onActivityCreated reads the same two keys.
            PreferenceManager
                    .getDefaultSharedPreferences(getAppContext())
                    .edit()
                    .putInt("com.quavolio.android.preferences.SELECTED_GLOSSARY_POSITION", selectedGlossaryPosition)
                    .putInt("com.quavolio.android.preferences.SELECTED_GLOSSARY_ID", selectedGlossaryId)
                    .commit();

            loadGlossaryContent((int)itemId);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * Handles taps on training cells: refreshes the tapped model's day count, then chooses between
     * starting the training, a level dialog, the glossary screen and the paywall.
     */
    private final View.OnClickListener trainingClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only TrainingListItem views get this listener from updateTrainingItems; other views
            // are ignored.
            if (view instanceof TrainingListItem) {
                // Any tap on a training dismisses the help overlay for good, since hideHelpItem
                // removes it from the layout.
                hideHelpItem();
                final TrainingListItem trainingListItem = (TrainingListItem) view;
                final TrainingModel training = trainingListItem.getTrainingModel();
                // Refreshes the day-passed count from TrainingsManager before the item is redrawn
                // and the checks below run.
                int dayTrained = trainingManager.getPassedTrainingModel(training.getId()).getDayPassedCount();
                training.setDayPassedCount(dayTrained);
                trainingListItem.updateView();

                // When canStartTraining is false, only a popup with the no_connection string is
                // shown and no screen opens.
                if (canStartTraining(training)) {
                    // Branch order matters: a trainable item starts, else a missing level shows
                    // the level dialog, else an unlocked training with no words opens the glossary
                    // screen, and anything left goes to the paywall.
                    if (trainingListItem.isTrainable()) {
                        final Intent trainingIntent = new Intent(getAppContext(), TrainingActivity.class);
                        trainingIntent.putExtra("TrainingActivity_TRAINING_ID", training.getId());
                        trainingIntent.putExtra("TrainingActivity_TRAINING_CLASS", training.getTrainingClass());
                        trainingIntent.putExtra("TrainingActivity_TRAINING_NAME", training.getName());
                        trainingIntent.putExtra("TrainingActivity_WORDS_COUNT", training.getWordsCount());
                        trainingIntent.putExtra("TrainingActivity_DAILY_COUNT", training.getDailyCount());
                        trainingIntent.putExtra("TrainingActivity_DAILY_AVAILABLE_IN_BASE_STATUS_COUNT", training.getDailyAvailableInBaseStatusCount());
                        trainingIntent.putExtra("TrainingActivity_GLOSSARY_ID", selectedGlossaryId);

                        // The filter event is logged only when the current selection counts as a
                        // glossary per TrainingsManager.isGlossary.
                        if(TrainingsManager.isGlossary(selectedGlossaryId)) {
                            StatisticsUtils.logEvent(getActivity(), "Training: Training with filter started", "ID", String.valueOf(selectedGlossaryId));
                        }

                        startActivity(trainingIntent);
                        logTrainingStart(getActivity(), training.getId());
                    } else if(!training.isLevelReached()) {
                        LevelRequiredDialogFragment levelBlockedFragment = LevelRequiredDialogFragment.Companion.createInstance(training.getRequiredLevel());
                        // The dialog is added without a back-stack entry, tagged with its class
                        // name.
                        getActivity().getSupportFragmentManager().beginTransaction().add(levelBlockedFragment, LevelRequiredDialogFragment.class.getName()).commit();
                        StatisticsUtils.logEvent(getActivity(), "Training: Level-Blocked Training Pushed", "ID", training.getId());
                    } else if(training.isUnlocked() && training.hasNoWords()) {
                        openGlossaryScreen();
                    } else {
                        // Every remaining case opens the paywall; two training ids also log their
                        // own event.
                        startActivity(PaymentActivity.createIntentWithSourcePaywallAndPremiumType(requireContext(), NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium.WORD_TRAINING.getType()));
                        if("audio_word".equals(training.getId())) {
                            StatisticsUtils.logEvent(getActivity(), "Training: Gold-Blocked Training Pushed Audio");
                        } else if("leo_sprint".equals(training.getId())) {
                            StatisticsUtils.logEvent(getActivity(), "Training: Gold-Blocked Training Pushed Leo Sprint");
                        }
                    }
                } else {
                    ActivityUtils.showPopup(getActivity(), getResources().getString(R.string.no_connection));
                }
            }
        }
    };


    /**
     * Gold users may always start. Otherwise hasLimitOfTrainings is true whenever
     * hasTodayTrainings is, so the result reduces to gold or availableCount above zero. Example:
     * dailyLimit 5, available 0 gives false; dailyLimit 0, available 3 gives true; dailyLimit 0,
     * available 0 gives false.
     */
    private boolean canStartTraining(TrainingModel trainingModel) {
        boolean isPremium = getLoginManager().getLoginModel().isGold();
        boolean hasTodayTrainings = trainingModel.getAvailableCount() > 0;
        boolean hasLimitOfTrainings = !(trainingModel.getDailyLimit() > 0 && trainingModel.getAvailableCount() < 1);
        return isPremium || (hasLimitOfTrainings && hasTodayTrainings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true);
        // Created here because onCreateView, onStart and the scroll scheduling all read it.
        promoBannerPrefs = new PromoBannerPrefs(getAppContext());
    }

    /**
     * Builds the view tree and wires entries, help overlay and banner. trainingManager is set
     * first because later steps and every loader use it.
     */
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        trainingManager = TrainingsManager.from(getAppContext());
        // Inflating with a null parent means the root's own layout params are not applied from the
        // container.
        final View rootView = inflater.inflate(R.layout.fmt_training_list, null);
        loadingBar = (LeoPreLoader) rootView.findViewById(R.id.loading_bar);
        glossarySpinner = (Spinner) rootView.findViewById(R.id.glossary_spinner);
        trainingList = (ViewGroup) rootView.findViewById(android.R.id.list);
        trainingListContainer = (ViewGroup) rootView.findViewById(R.id.training_list_container);
        scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view_container);
        readingTitle = rootView.findViewById(R.id.reading_title);

        // Making a ViewStub visible inflates it in place, so this adds the second row of training
        // cells; rows left as stubs are skipped by updateTrainingItems and setListVisibility.
        View v = rootView.findViewById(R.id.list_item2_stub);
        if (v != null)
            v.setVisibility(View.VISIBLE);

        // The third row is inflated only on screens that are not small, so fewer cells exist there
        // and extra models stay unbound.
        if (!DeviceUtils.isSmallScreen(getAppContext())) {
            v = rootView.findViewById(R.id.list_item3_stub);
            if (v != null)
                v.setVisibility(View.VISIBLE);
        }

        // These calls rely on the fields found above; setupHelpItem needs trainingList to remove
        // or host the help stub.
        setupEntryViews(rootView);

        setupHelpItem(rootView);

        setupPromoBanner(rootView);

        return rootView;
    }

    /**
     * On phones only, and only while promoBannerPrefs allows it, scrolls to the reading section
     * after one second. The flag is marked before scrolling, and the getActivity check skips the
     * work if the fragment has been detached by then.
     */
    private void scheduleReadingTitleScroll() {
        if(!DeviceUtils.isTablet(getAppContext()) && promoBannerPrefs.shouldScrollToReading()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(getActivity() != null) {
                        promoBannerPrefs.markScrolledToReading();
                        scrollToView(scrollView, readingTitle);
                    }
                }
            }, 1000);
        }
    }

    /**
     * Only the vertical sum is used; the scroll goes to the top edge of the target view.
     */
    private void scrollToView(final ScrollView scrollView, final View view) {
        // Get deepChild offset
        Point childOffset = new Point();
        accumulateOffset(scrollView, view.getParent(), view, childOffset);

        // Scroll to child.
        scrollView.smoothScrollTo(0, childOffset.y);
    }

    /**
     * Adds each view's left and top relative to its parent, then repeats with the parent, stopping
     * once the parent is the scroll view. Example: a title at top 40 inside a group at top 300 in
     * the scroll view gives y = 340. The view must be inside scrollView, or the walk reaches a
     * parent that is not a ViewGroup and the cast throws.
     */
    private void accumulateOffset(ViewGroup scrollView, ViewParent parent, View child, Point childOffset) {
        ViewGroup viewGroup = (ViewGroup) parent;
        childOffset.x += child.getLeft();
        childOffset.y += child.getTop();
        if (viewGroup.equals(scrollView)) {
            return;
        }
        accumulateOffset(scrollView, viewGroup.getParent(), viewGroup, childOffset);
    }

    /**
     * Runs on every start, so banner visibility and lock icons follow the current preferences and
     * gold status after returning from another screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        updatePromoVisibility();
        updateLockedEntries();
    }

    /**
     * Creates the spinner adapter and listeners, restores the last selection and does an initial
     * bind of the grid.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These column names must match the cursor from getGlossaryListCursor; applyGlossaryCursor
        // reads "pic_url" and "glossary_id" by the same names.
        glossaryAdapter = new GlossaryAdapter(
                getAppContext(),
                "glossary_id",
                "name",
                "pic_url",
                getImagePreloader(), getImageLoader(), DialogUtils.getImageSize(getActivity())
        );

        glossarySpinner.setPrompt(getString(R.string.training_glossaries));
        glossarySpinner.setAdapter(glossaryAdapter);
        glossarySpinner.setOnItemSelectedListener(glossarySelectionListener);
        // Returning false lets the spinner still handle the touch and open its list; the flag only
        // marks that the user interacted.
        glossarySpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinnerTouched = true;
                hideHelpItem();
                return false;
            }
        });

        // Defaults are row 0 and id -1 when nothing was saved yet.
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getAppContext());
        selectedGlossaryPosition = defaultSharedPreferences.getInt("com.quavolio.android.preferences.SELECTED_GLOSSARY_POSITION", 0);
        selectedGlossaryId = defaultSharedPreferences.getInt("com.quavolio.android.preferences.SELECTED_GLOSSARY_ID", -1);

        // trainingModels is still empty here, so the guard counter < size fails and no item is
        // bound.
        updateTrainingItems(TrainingsManager.isGlossary(selectedGlossaryId));
    }

    /**
     * Wires the banner: the body opens PaymentActivity, the skip button dismisses it, and the text
     * gets its bold segment.
     */
    private void setupPromoBanner(View rootView) {
        promoBanner = rootView.findViewById(R.id.new_trainings_promo_banner);
        promoBannerSpace = rootView.findViewById(R.id.new_trainings_promo_banner_space);
        promoBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsUtils.logEvent(getActivity(), "apr12Notification", "toPremium");
                startActivity(new Intent(getAppContext(), PaymentActivity.class));
            }
        });

        // The skip button sits inside the banner, so its own listener consumes the tap instead of
        // the banner's.
        promoBanner.findViewById(R.id.button_skip_promo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePromoBanner();
            }
        });

        setPromoText((RichTextView) promoBanner.findViewById(R.id.new_trainings_promo_text));
    }


    /**
     * The offer string marks its bold part with square brackets. The brackets are dropped and the
     * text between them is bolded. Example: "Get [all] now" gives start 4 and end 8, the builder
     * holds "Get all now", and the span covers 4 to 7, which is "all". A string without brackets
     * makes substring throw, so the catch shows the raw text.
     */
    private void setPromoText(RichTextView promoText) {
        String offer = getString(R.string.promo_trainings_offer);
        try {
            int boldStart = offer.indexOf('[');
            int boldEnd = offer.indexOf(']');
            StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(offer.substring(0, boldStart));
            spannableStringBuilder.append(offer.substring(boldStart + 1, boldEnd));
            spannableStringBuilder.append(offer.substring(boldEnd + 1, offer.length()));
            // After the '[' is removed, the inner text ends one index earlier, hence boldEnd - 1
            // as the exclusive end.
            spannableStringBuilder.setSpan(boldSpan, boldStart, boldEnd - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            promoText.setText(spannableStringBuilder);
        } catch (Exception e) {
            Logger.error(e.getMessage());
            promoText.setText(offer);
        }
    }

    /**
     * Dismissal is stored in promoBannerPrefs, which updatePromoVisibility reads on later starts
     * and refreshes.
     */
    private void hidePromoBanner() {
        promoBannerPrefs.dismissBanner();
        promoBanner.setVisibility(View.GONE);
        promoBannerSpace.setVisibility(View.GONE);
        StatisticsUtils.logEvent(getActivity(), "apr12Notification", "close");
    }


    /**
     * Finds the five entry views and sets their click targets. Two are always unlocked; the other
     * three check gold status when tapped and open PaymentActivity when the user is not gold.
     */
    private void setupEntryViews(View rootView) {
        recreateSentenceEntry = (LLReactTrainingEntryView) rootView.findViewById(R.id.l_recreate_sentence);
        recreateSentenceEntry.setLocked(false);
        recreateSentenceEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTrainingScreen(TrainingListeningRecreateSentenceActivity.class, false);
            }
        });

        recreateStoryEntry = (LLReactTrainingEntryView) rootView.findViewById(R.id.l_recreate_story);
        recreateStoryEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than cached, so a status change since setup is
                // honoured.
                boolean isLocked = !LoginManager.getInstance().getLoginModel().isGold();
                openTrainingScreen(TrainingListeningRecreateStoryActivity.class, isLocked);
            }
        });
        readingRecreateStoryEntry = (LLReactTrainingEntryView) rootView.findViewById(R.id.r_recreate_story);
        readingRecreateStoryEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isLocked = !LoginManager.getInstance().getLoginModel().isGold();
                openTrainingScreen(TrainingReadingRecreateStoryActivity.class, isLocked);
            }
        });
        fillTheGapsEntry = (LLReactTrainingEntryView) rootView.findViewById(R.id.r_fill_the_gaps);
        fillTheGapsEntry.setLocked(false);
        fillTheGapsEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTrainingScreen(TrainingReadingFillTheGapsActivity.class, false);
            }
        });
        insertSpacesEntry = (LLReactTrainingEntryView) rootView.findViewById(R.id.r_insert_spaces);
        insertSpacesEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isLocked = !LoginManager.getInstance().getLoginModel().isGold();
                openTrainingScreen(TrainingReadingInsertSpacesActivity.class, isLocked);
            }
        });
    }

    /**
     * A locked entry opens the plain PaymentActivity screen instead of the training.
     */
    private void openTrainingScreen(Class<? extends Activity> trainingClass, boolean isLocked) {
        if (!isLocked) {
            startActivity(new Intent(getAppContext(), trainingClass));
        } else {
            startActivity(new Intent(getAppContext(), PaymentActivity.class));
        }
    }

    /**
     * The half-second delay gives the layout time to settle before the first glossary load; the
     * runnable itself handles being offline.
     */
    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(loadGlossaryRunnable, 500);
    }

    /**
     * Pending runnables go before tasks are cancelled, so no new load starts during pause.
     * cancel(true) may interrupt the background thread, and a cancelled LoadGlossaryTask closes
     * its cursor in onCancelled.
     */
    @Override
    public void onPause() {
        handler.removeCallbacks(loadTrainingsRunnable);
        handler.removeCallbacks(loadGlossaryRunnable);
        if (trainingLoadTask != null) {
            trainingLoadTask.cancel(true);
        }
        if (glossaryLoadTask != null) {
            glossaryLoadTask.cancel(true);
        }
        super.onPause();
    }

    /**
     * Each visibility change drops pending work and cancels running tasks. A reload is queued only
     * when the fragment is resumed and visible. The reload is posted before the cancels, but it
     * runs 500 ms later and startGlossaryLoad replaces any cancelled task.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        handler.removeCallbacks(loadTrainingsRunnable);
        handler.removeCallbacks(loadGlossaryRunnable);
        if (isResumed() && isVisibleToUser) {
            handler.postDelayed(loadGlossaryRunnable, 500);
            StatisticsUtils.logEvent(getActivity(), "Training Screen");
        }
        if (trainingLoadTask != null) {
            trainingLoadTask.cancel(true);
        }
        if (glossaryLoadTask != null) {
            glossaryLoadTask.cancel(true);
        }
    }

    /**
     * Posts without a delay and refreshes lock and banner state at once; the runnable still waits
     * for a connection.
     */
    public void refresh() {
        handler.post(loadGlossaryRunnable);
        updateLockedEntries();
        updatePromoVisibility();
    }

    /**
     * The show event is logged when the banner should be visible but its window does not report
     * VISIBLE, as before the view is attached. The spacer view always follows the banner's
     * visibility.
     */
    private void updatePromoVisibility() {
        int oldVisibility = promoBanner.getWindowVisibility();
        int newVisibility = promoBannerPrefs.isBannerVisible() ? View.VISIBLE : View.GONE;
        if(oldVisibility != View.VISIBLE && newVisibility == View.VISIBLE) {
            StatisticsUtils.logEvent(getActivity(), "apr12Notification", "show");
        }
        promoBanner.setVisibility(newVisibility);
        promoBannerSpace.setVisibility(newVisibility);
    }

    /**
     * Locks the three gold-only entries for non-gold users; the two unlocked in setupEntryViews
     * are not touched here.
     */
    private void updateLockedEntries() {
        boolean isLocked = !LoginManager.getInstance().getLoginModel().isGold();
        recreateStoryEntry.setLocked(isLocked);
        readingRecreateStoryEntry.setLocked(isLocked);
        insertSpacesEntry.setLocked(isLocked);
    }

    /**
     * An AsyncTask instance runs only once, so a new one is made, and only when none exists, the
     * last was cancelled, or it finished. A pending or running task is left alone, so repeated
     * posts do not stack loads.
     */
    private void startGlossaryLoad() {
        if (glossaryLoadTask == null || glossaryLoadTask.isCancelled() ||
                glossaryLoadTask.getStatus() == AsyncTask.Status.FINISHED) {
            glossaryLoadTask = new LoadGlossaryTask();
            glossaryLoadTask.execute();
        }
    }

    /**
     * Id 1 opens JungleActivity; other ids that count as a glossary open that glossary's word
     * list, and everything else opens the glossary list.
     */
    private void openGlossaryScreen() {
        if (selectedGlossaryId == 1) {
            startActivity(new Intent(getAppContext(), JungleActivity.class));
        } else if (TrainingsManager.isGlossary(selectedGlossaryId)) {
            final Intent intent = new Intent(getAppContext(), GlossaryWordsActivity.class);
            intent.putExtra("GlossaryWordsActivity_TITLE", glossaryName);
            intent.putExtra("GlossaryWordsActivity_GLOSSARY_ID", selectedGlossaryId);
            intent.putExtra("GlossaryWordsActivity_IS_WORD_SET", true);
            // Started from the host activity with request code 1, so the result goes to the
            // activity rather than this fragment.
            getActivity().startActivityForResult(intent, 1);
        } else {
            startActivity(new Intent(getAppContext(), GlossaryListActivity.class));
        }
    }

    /**
     * The help overlay appears at most once: if the flag is already set, the stub is removed from
     * trainingList. Otherwise it is inflated, kept INVISIBLE until applyModels finds trainings,
     * and flagged as shown right away.
     */
    private void setupHelpItem(View rootView) {
        final ViewStub helpStub = (ViewStub) rootView.findViewById(R.id.ui_help_item_stub);
        if (helpStub != null) {
            if (HelpFlagStore.isShown(getActivity(), "com.quavolio.android.preferences.HELP_TRAINING_LIST")) {
                trainingList.removeView(helpStub);
            } else {
                helpItemView = helpStub.inflate();
                helpItemView.setClickable(true);
                helpItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        hideHelpItem();
                    }
                });
                helpItemView.setVisibility(View.INVISIBLE);
                HelpFlagStore.markShown(getActivity(), "com.quavolio.android.preferences.HELP_TRAINING_LIST");
            }
        }
    }

    private void showHelpItem() {
        if (helpItemView != null) {
            helpItemView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removing the view and clearing the field make the hide final; showHelpItem later does
     * nothing.
     */
    private void hideHelpItem() {
        if (helpItemView != null) {
            helpItemView.setVisibility(View.GONE);
            trainingList.removeView(helpItemView);
        }
        helpItemView = null;
    }

    /**
     * Reads the glossary list cursor off the main thread and applies it to the spinner when done.
     */
    private class LoadGlossaryTask extends AsyncTask<Void, Void, Cursor> {
        @Override
        protected Cursor doInBackground(final Void... voids) {
            return loadCursor();
        }

        protected Cursor loadCursor() {
            return trainingManager.getGlossaryListCursor();
        }

        @Override
        protected void onPostExecute(Cursor cursor) {
            applyGlossaryCursor(cursor);
        }

        /**
         * onPostExecute does not run after a cancel, so the cursor is closed here instead.
         */
        @Override
        protected void onCancelled(Cursor cursor) {
            if (cursor != null) {
                cursor.close();
            }
        }

        /**
         * Hands the cursor to the adapter, preloads glossary images, chooses a spinner selection,
         * then queues the training load. A null cursor returns early without queuing the training
         * load.
         */
        protected void applyGlossaryCursor(Cursor cursor) {
            if (cursor == null) {
                Logger.warn("LoadGlossaryAsyncTask : Cursor is null");
                return;
            }
            final Activity activity = getActivity();
            if (activity == null) {
                Logger.warn("Screen is already closed");
                // The cursor is closed only on this path; otherwise the adapter holds it.
                cursor.close();
                return;
            }
            glossaryAdapter.setCursor(cursor);
            int glossaryCount = cursor.getCount();
            if (glossaryCount > 0) {
                List<String> urls = new ArrayList<String>(glossaryCount);
                // A fresh cursor sits before the first row, so this visits every row; the position
                // is reset with moveToFirst if needed below.
                while (cursor.moveToNext()) {
                    String url = cursor.getString(cursor.getColumnIndex("pic_url"));
                    if (!TextUtils.isEmpty(url)) {
                        urls.add(url);
                    }
                }

                ImagePreloader imagePreloader = getImagePreloader();
                if (imagePreloader != null)
                    imagePreloader.preload(urls);
            }
            // Selection has three cases in order: a glossary id passed in the activity intent, a
            // source value in the fragment arguments that leaves the selection as is, or the saved
            // position if it is in range.
            Intent intent = activity.getIntent();
            if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("HomePagerActivity_PARAM_1"))) {
                if (glossaryCount > 0) {
                    String glossaryId = intent.getStringExtra("HomePagerActivity_PARAM_1");
                    int id = 0;
                    try {
                        // An id that fails to parse stays 0, so the search below likely finds no
                        // row and the spinner remains at row 0.
                        id = Integer.parseInt(glossaryId);
                    } catch (NumberFormatException e) {
                        Logger.error(e.getMessage());
                    }

                    glossarySpinner.setSelection(0);
                    cursor.moveToFirst();
                    // Glossary rows follow the first three fixed spinner entries
                    int spinnerPosition = 3;
                    do {
                        if (cursor.getInt(cursor.getColumnIndex("glossary_id")) == id) {
                            if (glossaryAdapter.getCount() > spinnerPosition) {
                                glossarySpinner.setSelection(spinnerPosition);
                            }
                            break;
                        }
                        spinnerPosition++;
                    } while (cursor.moveToNext());
                }
                // Removing the extra makes the deep link apply only once, not on every reload.
                activity.getIntent().removeExtra("HomePagerActivity_PARAM_1");
            } else if (intent != null && intent.hasExtra("HomePagerActivity_SOURCE")
                    && getArguments().getInt("HomePagerActivity_SOURCE", 0) == 5) {
                // getArguments is assumed non-null here once the intent has the source extra.
                getArguments().remove("HomePagerActivity_SOURCE");
            } else if (selectedGlossaryPosition >= 0 && glossaryAdapter.getCount() > selectedGlossaryPosition) {
                glossarySpinner.setSelection(selectedGlossaryPosition);
            }

            // Queued after the spinner is set so the training load sees the selection made above.
            handler.postDelayed(loadTrainingsRunnable, 500);
        }

    }

    /**
     * Starts a training load for the current glossary unless one is pending or running; a finished
     * or cancelled task is replaced.
     */
    private void loadTrainings() {

        if (trainingLoadTask == null || trainingLoadTask.isCancelled() ||
                trainingLoadTask.getStatus() == AsyncTask.Status.FINISHED) {
            trainingLoadTask = new AsyncTask<Void, Void, List<TrainingModel>>() {
                @Override
                protected List<TrainingModel> doInBackground(final Void... voids) {
                    return loadModels();
                }

                // Runs in the background and reads selectedGlossaryId when it starts, so a later
                // selection needs another load.
                protected List<TrainingModel> loadModels() {
                    LoginModel loginModel = getLoginManager().getLoginModel();
                    return  trainingManager.getTrainings(
                            selectedGlossaryId, loginModel, getSettingsManager()
                    );

                }

                @Override
                protected void onPostExecute(List<TrainingModel> trainingModelList) {
                    applyModels(trainingModelList);
                }

                // The whole update is in a try so a failure, such as a null list from
                // getTrainings, is logged instead of crashing the screen.
                protected void applyModels(List<TrainingModel> models) {
                    try {
                        trainingModels.clear();
                        trainingModels.addAll(models);

                        // Here a glossary is judged by spinner position, while onActivityCreated
                        // uses TrainingsManager.isGlossary.
                        updateTrainingItems(
                                selectedGlossaryPosition != 0
                        );

                        // An empty result keeps the loader visible and hides the list container.
                        loadingBar.setVisibility(trainingModels.size() > 0 ? View.GONE : View.VISIBLE);
                        trainingListContainer.setVisibility(trainingModels.size() > 0 ? View.VISIBLE : View.GONE);
                        // This undoes the INVISIBLE set in loadGlossaryContent.
                        setListVisibility(View.VISIBLE);

                        // The help overlay is revealed only once there are trainings to explain.
                        if (trainingModels.size() > 0) {
                            showHelpItem();
                        }

                        scheduleReadingTitleScroll();

                    } catch (Exception e) {
                        Logger.warn(e);
                    }
                }
            }.execute();

        }
    }

    /**
     * ifWidget false marks the start as coming from this list.
     */
    private void logTrainingStart(Context context, String trainingId) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("ID", trainingId);
        param.put("ifWidget", false);
        StatisticsUtils.logEvent(context, "Training: Start", param);
    }

    /**
     * Binds models to cells in row-major order. Child 0 of trainingList is skipped, rows still
     * held as ViewStub are skipped, and child 2 sets the column count for every row. Example:
     * three columns, two inflated rows and five models put models 0 to 2 in the first row and 3 to
     * 4 in the second; the sixth cell keeps its previous binding. Models beyond the last cell are
     * not shown.
     */
    private void updateTrainingItems(boolean isGlossary) {

        int columns = ((ViewGroup)trainingList.getChildAt(2)).getChildCount();
        int glossaryRings = trainingList.getChildCount() - 1;
        boolean isAllWordless = true;

        int counter = 0;
        for (int j = 0; j < glossaryRings; j++) {
            if (trainingList.getChildAt(j + 1) instanceof ViewStub) {
                continue;
            }
            ViewGroup v = (ViewGroup) trainingList.getChildAt(j + 1);
            for (int k = 0; k < columns && counter < trainingModels.size(); k++ ) {
                if (k < v.getChildCount() && v.getChildAt(k) instanceof TrainingListItem) {
                    TrainingListItem l = (TrainingListItem)v.getChildAt(k);
                    l.bind(trainingModels.get(counter), isGlossary);
                    l.setOnClickListener(trainingClickListener);

                    // Stays true when nothing is bound, since no model is checked.
                    if(isAllWordless && l.getTrainingModel() != null && l.getTrainingModel().getWordsCount() > 0) {
                        isAllWordless = false;
                    }

                    counter++;
                }
            }
        }

        // Only after a user touch with a glossary selected and no bound training having words;
        // clearing the flag limits this to once per touch.
        if (spinnerTouched && selectedGlossaryId != -1 && isAllWordless) {
            spinnerTouched = false;
            trainingManager.populateWordIdList(glossaryIds, selectedGlossaryId);
        }
    }

    /**
     * Uses the same child indexing as updateTrainingItems, skipping child 0 and rows still held as
     * ViewStub.
     */
    private void setListVisibility(int visibility) {
        for (int i = 0, length = trainingList.getChildCount() - 1; i < length; i++) {
            if (trainingList.getChildAt(i + 1) instanceof ViewStub) {
                continue;
            }
            trainingList.getChildAt(i + 1).setVisibility(visibility);
        }
    }

    /**
     * Only when the words cursor has exactly one row does this fetch from the API: it shows the
     * loader, hides the rows and sends a word-set or glossary request, chosen by getIsWordSet.
     * Each callback queues the training load; the runnable removes its own duplicates, so
     * onResponse and onComplete together give one load. Any other cursor queues the load directly.
     */
    private void loadGlossaryContent(final int glossaryId) {
        ApiRequestBuilder apiClient = getApiRequestBuilder();
        Cursor cursor = trainingManager.getGlossaryWordsCursor(glossaryId);
        if (cursor != null && cursor.getCount() == 1) {
            loadingBar.setVisibility(View.VISIBLE);
            setListVisibility(View.INVISIBLE);
            RequestCallback requestCallback = new RequestCallback(getActivity()) {
                @Override
                public void onNoConnection(AsyncHttpRequest request) {
                    handler.postDelayed(loadTrainingsRunnable, 500);
                }
            };
            ApiResultCallback resultCallback = new ApiResultCallback(getAppContext(), glossaryId) {
                @Override
                public void onResponse(AsyncHttpRequest request, int code) {
                    handler.postDelayed(loadTrainingsRunnable, 500);
                }

                @Override
                public void onComplete(AsyncHttpRequest request) {
                    handler.postDelayed(loadTrainingsRunnable, 500);
                }
            };
            cursor.moveToFirst();
            // The model and name are read before the cursor is closed below; glossaryName is later
            // used as the title in openGlossaryScreen.
            GlossaryModel glossary = getDAOManager().newGlossaryModel(cursor);
            glossaryName = glossary.getName();
            if (glossary.getIsWordSet() != 0) {
                apiClient.execute(apiClient.createWordSetRequest(glossaryId).setRequestCallback(requestCallback).setResultCallback(resultCallback));
            } else {
                apiClient.execute(apiClient.createGlossaryRequest(glossaryId).setRequestCallback(requestCallback).setResultCallback(resultCallback));
            }
        } else {
            handler.postDelayed(loadTrainingsRunnable, 500);
        }
        // Closed on both paths; the request callbacks do not use the cursor.
        if (cursor != null) {
            cursor.close();
        }
    }
}
