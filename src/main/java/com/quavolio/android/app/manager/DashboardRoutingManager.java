/*
 * Turns custom-scheme links into navigation by decoding the URL, testing it against a set of
 * regular expressions and calling one opener per matched case. Most openers start an Activity at
 * once with an Intent and extras. The grammar, goals, training and jungle cases first do network,
 * database or background work, then finish on the calling thread through request callbacks or a
 * Handler. The asynchronous paths read the Activity from a weak reference that route refreshes on
 * every call, so route must run before any of them. A static flag stops more than one grammar rule
 * lookup from running at a time.
 */
package com.quavolio.android.app.manager;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;

import com.quavolio.android.R;
import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.callback.ContentModelCallback;
import com.quavolio.android.api.callback.RequestProcessCallback;
import com.quavolio.android.api.callback.survey.UserSkillsGetCallback;
import com.quavolio.android.app.activity.CourseActivity;
import com.quavolio.android.app.activity.DashboardActivity;
import com.quavolio.android.app.activity.DictionaryActivity;
import com.quavolio.android.app.activity.GlossaryListActivity;
import com.quavolio.android.app.activity.GlossaryWordsActivity;
import com.quavolio.android.app.activity.GoalsActivity;
import com.quavolio.android.clean.presentation.grammar.view.rules.GrammarRulesActivity;
import com.quavolio.android.app.activity.GrammarTestActivity;
import com.quavolio.android.app.activity.JungleReaderActivity;
import com.quavolio.android.app.activity.JungleVideoActivity;
import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.app.activity.PaymentActivity;
import com.quavolio.android.app.activity.SurveyActivity;
import com.quavolio.android.app.activity.TrainingActivity;
import com.quavolio.android.app.fragment.BuyGoldDialogFragment;
import com.quavolio.android.app.manager.goal.GoalsManager;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.model.TrainingModel;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.content.model.jungle.VideoStreamModel;
import com.quavolio.android.content.model.survey.skills.SkillsGetAggregateModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.http.StringResultCallback;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.utils.ActivityUtils;
import com.quavolio.android.utils.ApiUtils;
import com.quavolio.android.utils.ApiWrapper;
import com.quavolio.android.utils.FileUtils;
import com.quavolio.android.utils.JungleUtils;
import com.quavolio.android.utils.NetworkUtils;
import com.quavolio.android.utils.ShowCaseUtils;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.modules.utils.StatusUtils;
import com.quavolio.modules.features.wordtrainings.presentation.view.fragment.LevelRequiredDialogFragment;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that turns "quavolio" URLs into screen navigation. route tests the patterns in a
 * fixed order and the first match wins.
 */
public class DashboardRoutingManager {

    /**
     * The scheme is used in two places: in the bare startsWith check in route, which has no "://",
     * and in every pattern. So "quavoliox" passes the prefix check but matches no pattern.
     */
    private static final String PROTOCOL_NAME = "quavolio";
    /**
     * Charset name handed to URLDecoder.decode; an unsupported name would raise
     * UnsupportedEncodingException, which route catches.
     */
    private static final String UTF8_ENCODING = "utf-8";
    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread can see a
     * partly built instance.
     */
    private volatile static DashboardRoutingManager instance;

    /**
     * Every pattern is used through matches(), so it must cover the whole decoded URL. DOTALL lets
     * ".*" also span line breaks that decoding can produce from "%0A".
     */
    private static Pattern URL_DASHBOARD_PATTERN = Pattern.compile("^" + PROTOCOL_NAME + "://dashboard.*", Pattern.DOTALL);
    private static Pattern URL_SURVEY_PATTERN = Pattern.compile("^" + PROTOCOL_NAME + "://survey.*", Pattern.DOTALL);
    private static Pattern URL_SKILL_READING_REVALUATION_PATTERN = Pattern.compile("^" + PROTOCOL_NAME + "://survey/skill/reading.*", Pattern.DOTALL);
    private static Pattern URL_SKILL_SPEAKING_REVALUATION_PATTERN = Pattern.compile("^" + PROTOCOL_NAME + "://survey/skill/speaking.*", Pattern.DOTALL);
    private static Pattern URL_SKILL_WRITING_REVALUATION_PATTERN = Pattern.compile("^" + PROTOCOL_NAME + "://survey/skill/writing.*", Pattern.DOTALL);
    private static Pattern URL_SKILL_LISTENING_REVALUATION_PATTERN = Pattern.compile("^" + PROTOCOL_NAME + "://survey/skill/listening.*", Pattern.DOTALL);
    private static Pattern URL_SKILL_VOCABULARY_REVALUATION_PATTERN = Pattern.compile("^" + PROTOCOL_NAME + "://survey/skill/vocabulary.*", Pattern.DOTALL);
    private static Pattern URL_SKILL_VOCABULARY_REVALUATION_PATTERN_NEW = Pattern.compile("^" + PROTOCOL_NAME + "://lexictest.*", Pattern.DOTALL);
    private static Pattern URL_SKILL_GRAMMAR_REVALUATION_PATTERN = Pattern.compile("^" + PROTOCOL_NAME + "://survey/skill/grammar.*", Pattern.DOTALL);
    private static Pattern URL_SKILL_GRAMMAR_REVALUATION_PATTERN_NEW = Pattern.compile("^" + PROTOCOL_NAME + "://langleveltest/restart.*", Pattern.DOTALL);
    private static Pattern URL_GRAMMAR_PATTERN = Pattern.compile("^" + PROTOCOL_NAME + "://grammar/trainings/(.+)", Pattern.DOTALL);
    private static Pattern URL_GRAMMAR_TEST_PATTERN = Pattern.compile("^" + PROTOCOL_NAME + "://langleveltest/tasks.*", Pattern.DOTALL);
    /**
     * Shares the survey prefix, so route tests it before the generic survey pattern.
     */
    private static Pattern URL_GOALS_PATTERN = Pattern.compile("^" + PROTOCOL_NAME + "://survey/goal.*", Pattern.DOTALL);
    private static Pattern URL_PAYMENTS_PATTERN = Pattern.compile("^" + PROTOCOL_NAME + "://gold.*", Pattern.DOTALL);
    private static Pattern URL_DICTIONARY_PATTERN = Pattern.compile("^" + PROTOCOL_NAME + "://userdict.*", Pattern.DOTALL);
    private static Pattern URL_BRAINSTORM_PATTERN = Pattern.compile("^" + PROTOCOL_NAME + "://training/wordMix.*", Pattern.DOTALL);
    private static Pattern URL_REPETITION_PATTERN = Pattern.compile("^" + PROTOCOL_NAME + "://training/repetition.*", Pattern.DOTALL);
    private static Pattern URL_GLOSSARY_PATTERN = Pattern.compile("(^" + PROTOCOL_NAME + "://glossary/)([1-9]\\d*)(\\?title=)(.*)$", Pattern.DOTALL);
    private static Pattern URL_COURSES_PATTERN = Pattern.compile("(^" + PROTOCOL_NAME + "://course/)([1-9]\\d*)(\\?title=)(.*)$", Pattern.DOTALL);
    private static Pattern URL_JUNGLE_CONTENT_PATTERN = Pattern.compile("(^" + PROTOCOL_NAME + "://jungle/.*-)([1-9]\\d*)(\\?title=)(.*)$",
            Pattern.DOTALL);

    /**
     * Replaced on each route call and read later by the background and callback paths. get() can
     * return null once the Activity is collected. It is volatile because worker threads read it.
     */
    private volatile WeakReference<Activity> activityWeakReference;

    /**
     * These group numbers are valid only for the four-group glossary, course and jungle patterns.
     */
    private static final int ID_GROUP_INDEX = 2;
    private static final int TITLE_GROUP_INDEX = 4;

    // Guards against starting several grammar rule lookups at once
    private static boolean mIsGrammarRequested = false;

    /**
     * Double-checked locking, so the lock is taken only while the instance is still null.
     */
    public static DashboardRoutingManager getInstance() {
        if (instance == null) {
            synchronized (DashboardRoutingManager.class) {
                if (instance == null) {
                    instance = new DashboardRoutingManager();
                }
            }
        }
        return instance;
    }
    /**
     * A null argument is ignored, so the earlier reference stays in place.
     */
    public void setActivity(Activity activity) {
        if (activity != null) {
           activityWeakReference = new WeakReference<>(activity);
        }
    }
    /**
     * Returns false only for a null Activity, an empty URL or a URL without the scheme prefix. Any
     * other URL returns true, even when decoding fails or no pattern matches, so true means
     * "consumed" and not "opened".
     */
    public boolean route(Activity activity, String url) {
        boolean result = false;
        if (activity == null || TextUtils.isEmpty(url)) {
            Logger.error("null parameters");
        } else {
            setActivity(activity);
            // Trimming before the prefix check keeps a URL with leading whitespace from being
            // rejected.
            String trimmedUrl = url.trim();
            if (trimmedUrl.startsWith(PROTOCOL_NAME)) {
                String urlToDecode = trimmedUrl;
                try {
                    // Decoding turns "%XX" into characters and "+" into a space before matching,
                    // so the patterns and the extracted titles see decoded text. A malformed
                    // escape such as "%G1" throws IllegalArgumentException.
                    urlToDecode = URLDecoder.decode(trimmedUrl, UTF8_ENCODING);
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    Logger.error("Failed to decode url " + trimmedUrl);
                    // On a decode failure the URL still counts as handled, and nothing is opened.
                    return true;
                }
                // The grammar test and restart links are tested before URL_GRAMMAR_PATTERN, and
                // all of them are tested before the generic survey and dashboard patterns.
                if (matches(URL_GRAMMAR_TEST_PATTERN, urlToDecode) || matches(URL_SKILL_GRAMMAR_REVALUATION_PATTERN, urlToDecode) ||
                        matches(URL_SKILL_GRAMMAR_REVALUATION_PATTERN_NEW, urlToDecode)){
                    StatisticsUtils.logEvent(activity, "Dashboard: Task: grammar test");
                    openGrammarTest(activity);
                } else if (matches(URL_GRAMMAR_PATTERN, urlToDecode)){
                    StatisticsUtils.logEvent(activity, "Dashboard: Task: grammar");
                    Matcher grammarMatcher = getMatcher(URL_GRAMMAR_PATTERN, urlToDecode);
                    // matches() must run on this fresh Matcher before group(1); otherwise group()
                    // throws IllegalStateException.
                    grammarMatcher.matches();
                    openGrammar(activity, grammarMatcher.group(1));
                } else if (matches(URL_GOALS_PATTERN, urlToDecode)){
                    StatisticsUtils.logEvent(activity, "Dashboard: Task: goals");
                    openGoals(activity);
                } else if (matches(URL_PAYMENTS_PATTERN, urlToDecode)) {
                    StatisticsUtils.logEvent(activity, "Dashboard: Task: payment");
                    openPayments(activity);
                } else if (matches(URL_DICTIONARY_PATTERN, urlToDecode)) {
                    StatisticsUtils.logEvent(activity, "Dashboard: Task: dictionary");
                    openDictionary(activity);
                } else if (matches(URL_BRAINSTORM_PATTERN, urlToDecode)) {
                    StatisticsUtils.logEvent(activity, "Dashboard: Task: brainstorm");
                    // Passes training id 0 here and 3 for repetition. The model lookup happens on
                    // a worker thread, so nothing opens until goToTraining is posted back.
                    openTrainingScreen(0);
                } else if (matches(URL_REPETITION_PATTERN, urlToDecode)) {
                    StatisticsUtils.logEvent(activity, "Dashboard: Task: repetition");
                    openTrainingScreen(3);
                } else if (matches(URL_JUNGLE_CONTENT_PATTERN, urlToDecode)) {
                    StatisticsUtils.logEvent(activity, "Dashboard: Task: jungle content");
                    openJungle(urlToDecode);
                } else if (matches(URL_COURSES_PATTERN, urlToDecode)) {
                    StatisticsUtils.logEvent(activity, "Dashboard: Task: courses");
                    openCourses(activity, urlToDecode);
                } else if (matches(URL_GLOSSARY_PATTERN, urlToDecode)) {
                    StatisticsUtils.logEvent(activity, "Dashboard: Task: glossary");
                    openGlossary(activity, urlToDecode);
                } else if (matches(URL_SKILL_READING_REVALUATION_PATTERN, urlToDecode)) {
                    openReadingRevaluation(activity);
                } else if (matches(URL_SKILL_SPEAKING_REVALUATION_PATTERN, urlToDecode)) {
                    openSpeakingRevaluation(activity);
                } else if (matches(URL_SKILL_WRITING_REVALUATION_PATTERN, urlToDecode)) {
                    openWritingRevaluation(activity);
                } else if (matches(URL_SKILL_LISTENING_REVALUATION_PATTERN, urlToDecode)) {
                    openListeningRevaluation(activity);
                } else if (matches(URL_SKILL_VOCABULARY_REVALUATION_PATTERN, urlToDecode) || matches(URL_SKILL_VOCABULARY_REVALUATION_PATTERN_NEW, urlToDecode)) {
                    openVocabularyRevaluation(activity);
                } else if (matches(URL_SURVEY_PATTERN, urlToDecode)) {
                    StatisticsUtils.logEvent(activity, "Dashboard: Task: survey");
                    openSurvey(activity);
                } else if (matches(URL_DASHBOARD_PATTERN, urlToDecode)){
                    StatisticsUtils.logEvent(activity, "Dashboard: Tasks list");
                    openDashboard(activity);
                }
                // Set for any URL with the scheme prefix, whether or not a branch ran.
                result = true;
            }
        }
        return result;
    }

    private static void openDashboard(Activity activity) {
        startActivity(activity, DashboardActivity.class);
    }

    private void openSurvey(Activity activity) {
        // route has just stored this same Activity in the weak reference, so the Intent context
        // and the starting Activity are the same object.
        Intent intent = new Intent(activityWeakReference.get(), SurveyActivity.class);
        intent.putExtra("intent_type_extra_key", SurveyActivity.IntentType.WHOLE_SURVEY);
        activity.startActivity(intent);
    }

    /**
     * Looks up the numeric id of the grammar rule whose "code" equals the captured text, then
     * opens GrammarRulesActivity with "source" and, once a reply arrives, "ruleId". Calls that
     * arrive while a lookup is pending do nothing.
     */
    private static void openGrammar(Activity activity, String code) {
        if (!mIsGrammarRequested){
            mIsGrammarRequested = true;
            final Bundle extras = new Bundle();
            extras.putString("source", "dashboard");

            ApiWrapper apiWrapper = new ApiWrapper(activity);
            LeoApi lepApi = apiWrapper.getApi();

            // Without an API object there is no lookup, and the screen opens without a "ruleId"
            // extra.
            if (lepApi == null){
                mIsGrammarRequested = false;
                startActivity(activity, GrammarRulesActivity.class, extras);
            } else {
                AsyncHttpRequest<String> grammarRulesRequest = lepApi.newGrammarRulesRequest()
                        .setRequestCallback(new AsyncHttpRequest.RequestCallback() {
                            @Override
                            public void onBefore(AsyncHttpRequest request) {
                            }

                            @Override
                            public void onNoConnection(AsyncHttpRequest request) {
                                // With no connection the screen opens without "ruleId", and the
                                // flag is cleared so later links work.
                                mIsGrammarRequested = false;
                                startActivity(activity, GrammarRulesActivity.class, extras);
                            }

                            @Override
                            public void onAfter(AsyncHttpRequest request) {
                            }
                        }).setResultCallback(new StringResultCallback() {
                            @Override
                            public void onResult(AsyncHttpRequest request, String result) {

                                int intrRuleId = -1;

                                try{
                                    JSONArray ja = new JSONArray(result);

                                    // Scans from the last element to the first and stops at the
                                    // first hit. With [{code:"a",id:1},{code:"a",id:2}] and code
                                    // "a", ruleId becomes 2.
                                    for (int i = ja.length()-1; i >= 0; i--){

                                        JSONObject jo = ja.getJSONObject(i);
                                        String strRuleCode = jo.getString("code");

                                        if (strRuleCode.equals(code)){
                                            intrRuleId = jo.getInt("id");
                                            break;
                                        }
                                    }

                                }catch (JSONException ex){
                                }
                                // ruleId stays -1 when no rule has the code or the response is not
                                // a JSON array of objects with "code" and "id". GrammarRulesActivity is
                                // opened either way.
                                extras.putInt("ruleId", intrRuleId);
                                // The flag is cleared on every outcome path (no API, no
                                // connection, result, error), so the next grammar link can start a
                                // lookup.
                                mIsGrammarRequested = false;
                                startActivity(activity, GrammarRulesActivity.class, extras);
                            }
                        }).setErrorCallback(new AsyncHttpRequest.ErrorCallback() {
                            @Override
                            public void onError(AsyncHttpRequest request, Throwable e) {
                                mIsGrammarRequested = false;
                                startActivity(activity, GrammarRulesActivity.class, extras);
                            }
                        });

                lepApi.executeMobileRequest(LoginManager.getInstance(), grammarRulesRequest);
            }
        }
    }

    private static void openGrammarTest(Activity activity) {
        startActivity(activity, GrammarTestActivity.class);
    }

    /**
     * Works only for a LeoActivity; any other Activity makes this a no-op. It requests the user's
     * skills for the logged-in user id before opening goals.
     */
    private static void openGoals(Activity activity) {
        if (LeoActivity.class.isInstance(activity)) {
            final LeoActivity leoActivity = (LeoActivity)activity;
            AsyncHttpRequest<String> requestGetRecommendations = leoActivity.getApi().newGetUserSkills(
                    String.valueOf(LoginManager.getInstance().getLoginModel().getUserId()))
                    .setResultCallback(new UserSkillsGetCallback(leoActivity.getApplicationContext()) {
                        @Override
                        public void onResult(AsyncHttpRequest request, SkillsGetAggregateModel model) {
                            ActivityUtils.dismissAllPopupDialogs(leoActivity);
                            // The skill values are stored in GoalsManager before GoalsActivity
                            // starts, so the goals screen can read them from that shared manager.
                            GoalsManager.getInstance().setSkillValues(model.getSkillValuesForGoalsRequest());
                            startActivity(leoActivity, GoalsActivity.class);
                        }
                    }).setRequestCallback(new RequestProcessCallback(leoActivity))
                    .setErrorCallback(new RequestProcessCallback(leoActivity));
            leoActivity.getApi().execute(requestGetRecommendations);
            // The loading dialog is shown after the request is handed to execute; onResult
            // dismisses all popups before starting GoalsActivity.
            ActivityUtils.showLoadingDialog(leoActivity, R.string.settings_goal_request_process);
        }
    }

    private static void openPayments(Activity activity) {
        startActivity(activity, PaymentActivity.class);
    }

    private static void openDictionary(Activity activity) {
        startActivity(activity, DictionaryActivity.class);
    }

    private void openTrainingScreen(final int trainingId) {
        // new Handler() binds to the Looper of the thread calling route, so that thread must have
        // one. goToTraining then runs there after the worker thread loads the model.
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // getTrainingModel is called with -1, the requested training id and the current
                // login model, off the calling thread.
                final TrainingModel trainingModel = TrainingsManager.from(activityWeakReference.get())
                        .getTrainingModel(-1, trainingId,
                                LoginManager.getInstance().getLoginModel());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        goToTraining(trainingModel);
                    }
                });
            }
        }).start();
    }

    /**
     * Checks in order: are the resources reachable, is the training open, and why is it blocked.
     * Only the middle case starts TrainingActivity and logs the start. Nothing happens if the
     * Activity has been collected.
     */
    private void goToTraining(TrainingModel model) {
        Activity activity = activityWeakReference.get();
        if (activity != null) {
            if (!isNeededResourcesAvailableForTraining(model)) {
                ActivityUtils.showToast(activity, activity.getResources().getString(R.string.no_connection));
            } else if (isTrainingAvailable(model)) {
                Intent intent = new Intent(activity.getApplicationContext(), TrainingActivity.class);
                intent.putExtra("TrainingActivity_TRAINING_ID", model.getId());
                intent.putExtra("TrainingActivity_TRAINING_CLASS", model.getClassName());
                intent.putExtra("TrainingActivity_TRAINING_NAME", model.getName());
                intent.putExtra("TrainingActivity_WORDS_COUNT", model.getWordsCount());
                intent.putExtra("TrainingActivity_DAILY_COUNT", model.getDailyCount());
                intent.putExtra("TrainingActivity_DAILY_AVAILABLE_IN_BASE_STATUS_COUNT", model.getDailyAvailableInBaseStatusCount());
                // The glossary id extra is always -1 on this path.
                intent.putExtra("TrainingActivity_GLOSSARY_ID", -1);
                activity.startActivity(intent);
                sendStartTrainingAnalytics(activity, model.getId());
            } else {
                // Here isTrainingAvailable was false. A level block shows the level dialog first.
                // Otherwise status and daily count decide between the glossary list and the gold
                // dialog.
                if (!model.isLevelAvailable()) {
                    LevelRequiredDialogFragment levelRequiredDialogFragment =
                            LevelRequiredDialogFragment.Companion.createInstance(model.getAvailableFromLevel());
                    ((FragmentActivity)activity).getSupportFragmentManager().beginTransaction().add(levelRequiredDialogFragment,
                            LevelRequiredDialogFragment.class.getName()).commit();
                    StatisticsUtils.logEvent(activity, "Training: Level-Blocked Training Pushed", "ID", model.getId());
                } else if (model.isStatusAvailable() && model.isDailyCountAvailable()) {
                    // Reached when level, status and daily count all pass, so the training failed
                    // only on isEnabled or a word count below 1.
                    startActivity(activity, GlossaryListActivity.class);
                } else {
                    // Requires the held Activity to be a FragmentActivity; the cast fails
                    // otherwise.
                    FragmentManager fragmentManager = ((FragmentActivity)activity).getSupportFragmentManager();
                    fragmentManager.beginTransaction().add(Fragment.instantiate(activity, BuyGoldDialogFragment.class.getName()),
                            BuyGoldDialogFragment.class.getName()).commit();
                    // Only these two training ids log a specific gold-block event; other ids log
                    // nothing here.
                    if ("audio_word".equals(model.getId())) {
                        StatisticsUtils.logEvent(activity, "Training: Gold-Blocked Training Pushed Audio");
                    } else if ("leo_sprint".equals(model.getId())) {
                        StatisticsUtils.logEvent(activity, "Training: Gold-Blocked Training Pushed Leo Sprint");
                    }
                }
            }
        }
    }

    private boolean isTrainingAvailable(TrainingModel model) {
        // Needs all five checks. For example, an enabled, level-, status- and daily-available
        // training with 0 words returns false.
        return model.isEnabled() && model.isLevelAvailable() && model.isStatusAvailable() && model.isDailyCountAvailable() && model.getWordsCount() >= 1;
    }

    /**
     * Online always passes. Offline, the result is true exactly when wordsWithDownloadsCount is
     * above 0; for example, a count of 0 with no network gives false and the no-connection toast.
     */
    private boolean isNeededResourcesAvailableForTraining(TrainingModel model) {
        // Requires the held Activity to be a LeoActivity. goToTraining has already checked that it
        // is non-null.
        LeoActivity activity = (LeoActivity) activityWeakReference.get();
        boolean isNetworkConnected = activity.getSettingsManager().isNetworkConnectedOrConnecting();
        boolean isWordResDownloaded = model.getWordsWithDownloadsCount() > 0;
        boolean isSoundResDownloaded = true;
        if (model.getRepeatCount() > 0 && model.getWordsWithDownloadsCount() < 1) {
            isSoundResDownloaded = false;
        }
        return isNetworkConnected || ( isWordResDownloaded && isSoundResDownloaded );
    }

    @NonNull
    private static Matcher getMatcher(Pattern pattern, String url) {
        // A new Matcher is made on every call, so no matcher state is shared between calls or
        // threads.
        return pattern.matcher(url);
    }

    private static boolean matches(Pattern pattern, String url) {
        return getMatcher(pattern, url).matches();
    }

    private static String getGroup(Matcher matcher, int groupIndex){
        return matcher.group(groupIndex);
    }

    /**
     * Digits beyond int range, such as "3000000000", make Integer.parseInt throw
     * NumberFormatException, which is not caught on this path.
     */
    private static int getIntGroup(Matcher matcher, int groupIndex){
        return Integer.parseInt(getGroup(matcher, groupIndex));
    }

    private void openJungle(String url) {
        // The match is repeated because route only tested a throwaway Matcher and kept no groups.
        Matcher matcher = URL_JUNGLE_CONTENT_PATTERN.matcher(url);
        if (matcher.matches()) {
            final int contentId = Integer.parseInt(matcher.group(ID_GROUP_INDEX));
            loadContentModel(contentId);
        }
    }

    private static void openCourses(Activity activity, String url) {
        // The online check comes before parsing, so an offline user gets the popup even for a
        // well-formed link.
        if (!NetworkUtils.isOnline(activity)) {
            ActivityUtils.showPopup(activity, R.string.no_connection);
        } else {
            Matcher matcher = URL_COURSES_PATTERN.matcher(url);
            if (matcher.matches()) {
                int courseId = getIntGroup(matcher, ID_GROUP_INDEX);
                Intent intent = new Intent(activity, CourseActivity.class);
                intent.putExtra("ID", courseId);
                intent.putExtra("NAME", getGroup(matcher, TITLE_GROUP_INDEX));
                // The endpoint URL is the server URL, the configured endpoint string and the id
                // joined with no separator. For example, course 7 gives serverUrl + endpoint +
                // "7".
                String coursesUrl = ApiUtils.getServerUrl(activity)+activity.getString(R.string.config_courses_endpoint)+courseId;
                intent.putExtra("URL", coursesUrl);
                activity.startActivity(intent);
            }
        }
    }

    private static void openGlossary(Activity activity, String url) {
        if (!NetworkUtils.isOnline(activity)) {
            ActivityUtils.showPopup(activity, R.string.no_connection);
        } else {
            Matcher matcher = URL_GLOSSARY_PATTERN.matcher(url);
            if (matcher.matches()) {
                int glossaryId = getIntGroup(matcher, ID_GROUP_INDEX);
                Intent intent = new Intent(activity, GlossaryWordsActivity.class);
                intent.putExtra("GlossaryWordsActivity_TITLE", getGroup(matcher, TITLE_GROUP_INDEX));
                intent.putExtra("GlossaryWordsActivity_GLOSSARY_ID", glossaryId);
                // Marks the glossary as not a word set for GlossaryWordsActivity.
                intent.putExtra("GlossaryWordsActivity_IS_WORD_SET", false);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Adds the extras only when given, so the two-argument overload starts the screen with a bare
     * Intent.
     */
    private static void startActivity(Activity activity, Class<? extends Activity> clazz, @Nullable final Bundle extras) {
        Intent intent = new Intent(activity, clazz);
        if (extras != null)
            intent.putExtras(extras);
        activity.startActivity(intent);
    }

    private static void startActivity(Activity activity, Class<? extends Activity> clazz) {
        startActivity(activity, clazz, null);
    }

    /**
     * Requires the held Activity to be a FragmentActivity and a LeoActivity. If it is already
     * gone, no request is sent.
     */
    private void loadContentModel(final int contentId) {
        final FragmentActivity activityFinal = (FragmentActivity) activityWeakReference.get();
        if (activityFinal != null) {
            final LeoApi api = ((LeoActivity) activityFinal).getApi();

            AsyncHttpRequest<String> findByContentIdRequest = api.newFindByContentIdRequest(contentId)
                    .setRequestCallback(new RequestProcessCallback(activityFinal, R.string.pull_to_refresh_refreshing_label))
                    .setErrorCallback(new RequestProcessCallback(activityFinal))
                    .setResultCallback(new ContentModelCallback(activityFinal.getApplicationContext()) {
                        @Override
                        public void onResult(AsyncHttpRequest request, List<ContentModel> result, List<VideoStreamModel> videoStreams, List<Integer> allContentIds, int current, int total) {
                            // Forwards the page index "current" and drops "total".
                            onContentModelResult(result, videoStreams, allContentIds, current);
                        }
                    });
            api.execute(findByContentIdRequest);
        }
    }

    private void onContentModelResult(List<ContentModel> result, List<VideoStreamModel> videoStreamModelList, List<Integer> allContentIds, int current) {

        Activity activity = activityWeakReference.get();
        if (activity == null) {
            Logger.error("Null activity when content achieved!");
            return;
        }
        // A null or empty list dismisses the loading popup and shows an error popup. The guard
        // also makes result.get(0) in saveContentModel valid.
        if (result == null || result.isEmpty()) {
            ActivityUtils.dismissAllPopupDialogs(activity);
            ActivityUtils.showPopup(activity, "Empty result!");
            return;
        }
        final ContentResolver contentResolver = activity.getContentResolver();

        saveContentModel(contentResolver, result, videoStreamModelList, allContentIds, current);
        // The popups are dismissed right after the save thread starts, before the database inserts
        // have finished.
        ActivityUtils.dismissAllPopupDialogs(activity);
    }

    /**
     * Writes the contents, the video streams and the collection search ids on a worker thread,
     * passing "current == 1" as a flag to the last insert. It then posts the opening of the first
     * content back to the Handler's thread, so it must be called from a thread with a Looper.
     */
    private void saveContentModel(final ContentResolver contentResolver, final List<ContentModel> result, final List<VideoStreamModel> videoStreams, final List<Integer> allContentIds, final int current) {
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                JungleUtils.insertContentsToDb(contentResolver, result);
                JungleUtils.insertVideoStreamsToDb(contentResolver, videoStreams);
                JungleUtils.insertContentCollectionSearchIds(contentResolver, allContentIds, current == 1);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        performJungleOpening(result.get(0));
                    }
                });
            }
        }).start();
    }

    /**
     * Gives up when the Activity or model is gone, when the link needs a connection that is
     * missing, or when storage fails the check. Only after all of these does it open the content.
     */
    private void performJungleOpening(final ContentModel model) {

        Activity activity = activityWeakReference.get();
        if (activity == null) {
            Logger.error("Null activity when jungle should be opened!");
            return;
        }

        // This is recorded before the null-model check, so it happens even when no content opens.
        ShowCaseUtils.saveJungleHelpCaseHappened(activity);
        if (model == null) {
            Logger.warn("Empty model");
            return;
        }
        // For formats other than 1, the content is first added to learning. Offline, it opens only
        // when its stored status is 11; otherwise gold users get a toast and the rest get the gold
        // dialog.
        if (model.getFormat() != 1) {
            JungleUtils.addToLearning(activity, model, ((LeoActivity)activity).getApi());
            if (!NetworkUtils.isOnline(activity) && JungleUtils.getContentStatusById(activity, model.getContentId()) != 11) {
                LoginModel loginModel = LoginManager.getInstance().getLoginModel();
                if (StatusUtils.isGold(loginModel)) {
                    ActivityUtils.showToast(activity, R.string.no_connection);
                } else {
                    Bundle arguments = new Bundle();
                    // The dialog receives its message as a string resource id in this argument.
                    arguments.putInt("com.quavolio.android.intent.MESSAGE", R.string.buy_gold_to_save_contents);
                    Fragment buyGoldFragment = Fragment.instantiate(activity, BuyGoldDialogFragment.class.getName());
                    buyGoldFragment.setArguments(arguments);
                    ((LeoActivity)activity).getSupportFragmentManager().beginTransaction()
                            .add(buyGoldFragment, BuyGoldDialogFragment.class.getName()).commit();
                }
                return;
            }
        } else if (!NetworkUtils.isOnline(activity)) {
            // Format 1 has no offline path and always needs a connection.
            ActivityUtils.showToast(activity, R.string.no_connection);
            return;
        }
        // The storage check runs after the network checks, with true as its second argument.
        if (FileUtils.isSdUnmountedOrNoFreeSpace(activity, true)) {
            ActivityUtils.showToast(activity, R.string.need_sd_card);
            return;
        }
        openJungleContent(model);
    }

    /**
     * Only format 3 (reader) and format 1 (video) start anything; other formats end here silently.
     * It re-reads the reference on the same thread right after performJungleOpening's null check.
     */
    private void openJungleContent(ContentModel model) {
        Activity activity = activityWeakReference.get();
        if (model.getFormat() == 3) {
            final Intent intent = new Intent(activity, JungleReaderActivity.class);
            intent.putExtra("com.quavolio.android.intent.extra.content_model", model);
            intent.putExtra("com.quavolio.android.intent.EXRTRA_FORCE_TO_JUNGLE", true);
            // FLAG_ACTIVITY_NEW_TASK is added to both jungle Intents.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else if (model.getFormat() == 1) {
            final Intent intent = new Intent(activity, JungleVideoActivity.class);
            intent.putExtra("CONTENT_ID", model.getContentId());
            intent.putExtra("com.quavolio.android.intent.EXRTRA_FORCE_TO_JUNGLE", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * The five revaluation openers differ only in the SurveyActivity.IntentType they pass under
     * "intent_type_extra_key".
     */
    private void openListeningRevaluation(Activity activity) {
        Intent intent = new Intent(activity, SurveyActivity.class);
        intent.putExtra("intent_type_extra_key", SurveyActivity.IntentType.SKILL_REVALUATION_LISTENING);
        activity.startActivity(intent);
    }

    private void openReadingRevaluation(Activity activity) {
        Intent intent = new Intent(activity, SurveyActivity.class);
        intent.putExtra("intent_type_extra_key", SurveyActivity.IntentType.SKILL_REVALUATION_READING);
        activity.startActivity(intent);
    }

    private void openWritingRevaluation(Activity activity) {
        Intent intent = new Intent(activity, SurveyActivity.class);
        intent.putExtra("intent_type_extra_key", SurveyActivity.IntentType.SKILL_REVALUATION_WRITING);
        activity.startActivity(intent);
    }

    private void openSpeakingRevaluation(Activity activity) {
        Intent intent = new Intent(activity, SurveyActivity.class);
        intent.putExtra("intent_type_extra_key", SurveyActivity.IntentType.SKILL_REVALUATION_SPEAKING);
        activity.startActivity(intent);
    }

    private void openVocabularyRevaluation(Activity activity) {
        Intent intent = new Intent(activity, SurveyActivity.class);
        intent.putExtra("intent_type_extra_key", SurveyActivity.IntentType.SKILL_REVALUATION_VOCABULARY);
        activity.startActivity(intent);
    }

    /**
     * Logs "Training: Start" with the training id and ifWidget set to false.
     */
    private void sendStartTrainingAnalytics(@NonNull Context context, @NonNull String trainingId) {
        HashMap<String,Object> pairs = new HashMap<>();
        pairs.put("ID", trainingId);
        pairs.put("ifWidget", false);
        StatisticsUtils.logEvent(context, "Training: Start", pairs);
    }
}
