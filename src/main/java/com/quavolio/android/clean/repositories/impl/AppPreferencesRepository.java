/*
 * Stores the app's settings, one-time flags, counters and small saved values in two Android
 * SharedPreferences files, and exposes them through IAppPreferencesRepository. The Context's
 * default preferences file holds most values. A second private file, named by
 * USER_INDEPENDENT_PREF, holds a chosen subset: the app rating, version name, push token, terms
 * acceptance, first-launch flag and several instruction and badge flags. The constructor opens
 * both files and then moves any app rating left in the default file into the second one, so every
 * later rating read goes to the second file. Each setter writes through apply(), and each getter
 * supplies its own default for a missing key.
 */
package com.quavolio.android.clean.repositories.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quavolio.android.clean.domain.dto.Utm;
import com.quavolio.android.clean.models.MaterialLevelAdvanced;
import com.quavolio.android.clean.models.MaterialLevelBeginner;
import com.quavolio.android.clean.models.MaterialLevelMiddle;
import com.quavolio.android.clean.models.MaterialLevelModel;
import com.quavolio.android.clean.models.MaterialLevelNone;
import com.quavolio.android.clean.models.WelcomeChatLevelModel;
import com.quavolio.android.clean.models.WelcomeChatModel;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.features.jungle_text_settings_dialog.domain.JungleTextSettingsDomain;
import com.quavolio.modules.features.leo_guide.domain.LeoGuideStep;
import com.quavolio.modules.features.rate.domain.RateHappinessPoint;
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator;
import com.quavolio.android.utils.DateTimeUtils;

/**
 * The only instance state is the two preference handles. Android returns the same
 * SharedPreferences object for a given file name in one process, so instances built from the same
 * Context read and write the same values.
 */
public class AppPreferencesRepository implements IAppPreferencesRepository {

    /**
     * File name of the second store. Renaming it would leave every value already saved under the
     * old name unread, because getSharedPreferences would open a new, empty file.
     */
    private final static String USER_INDEPENDENT_PREF = "USER_INDEPENDENT_PREF";
    private final static String PAYWALL_WAS_SHOWN = "KEY_PAYWALL_WAS_SHOWN";
    private static final String KEY_PREMIUM_GIFT = "KEY_PREMIUM_GIFT";
    private static final String KEY_END_DATE_TRIAL = "KEY_END_DATE_TRIAL";
    private static final String TRAINING_ID = "TRAINING_ID";
    private static final String KEY_IS_SHOWED_PERMISSION_REQUEST = "KEY_IS_SHOWED_PERMISSION_REQUEST";
    private static final String KEY_IS_PERMISSION_REQUEST_RATIONALE = "KEY_IS_PERMISSION_REQUEST_RATIONALE";

    private static final String KEY_MATERIAL_LEVEL = "KEY_MATERIAL_LEVEL";
    private static final String KEY_GRAMMAR_WELCOME_START = "KEY_GRAMMAR_WELCOME_START";
    private static final String DELAYED_REGISTRATION_FLOW_STATE = "DELAYED_REGISTRATION_FLOW_STATE";
    private static final String SAVED_VERSION_NAME = "SAVED_VERSION_NAME";
    private static final String KEY_JUNGLE_CONTENT_WAS_UPDATED = "CONTENT_STATE_UPDATED";
    /**
     * Campaign names are appended directly to this prefix, so campaign "spring" is stored under
     * PROMO_DIALOG_SHOWED_spring.
     */
    private static final String KEY_PROMO_DIALOG_SHOWED_PREFIX = "PROMO_DIALOG_SHOWED_";
    /**
     * This prefix has no trailing underscore, so campaign "spring" maps to
     * PROMO_NOTIFICATION_SHOWEDspring. Any lookup built outside this class must reproduce that
     * exact form.
     */
    private static final String KEY_PROMO_NOTIFICATION_SHOWED_PREFIX = "PROMO_NOTIFICATION_SHOWED";
    private static final String KEY_APP_RATE = "KEY_APP_RATE";
    private static final String KEY_APP_START_COUNT = "KEY_APP_START_COUNT";
    private static final String KEY_LAUNCH_FIRST_TIME = "KEY_LAUNCH_FIRST_TIME";
    private static final String KEY_DASHBOARD_RETENTION_DAY = "KEY_DASHBOARD_RETENTION_DAY";
    private static final String KEY_DASHBOARD_RETENTION_GRAMMAR_DAY = "KEY_DASHBOARD_RETENTION_GRAMMAR_DAY";
    private final static String KEY_DASHBOARD_LAST_DAY_VISIT = "KEY_DASHBOARD_LAST_DAY_VISIT";
    private static final String KEY_COMPLETE_TRAINING_COUNT = "KEY_COMPLETE_TRAINING_COUNT";
    private static final String IS_BADGE_ON_NEW_TAB_SHOWN = "IS_BADGE_ON_NEW_TAB_SHOWN";
    private static final String JUNGLE_DOWNLOAD_INSTRUCTION_SHOWED= "JUNGLE_DOWNLOAD_INSTRUCTION_SHOWED";
    private static final String JUNGLE_VIDEO_INSTRUCTION_SHOWED= "JUNGLE_INSTRUCTION_SHOWED";
    private static final String JUNGLE_TEXT_INSTRUCTION_SHOWED= "JUNGLE_TEXT_INSTRUCTION_SHOWED";
    private static final String KEY_SURVEY_INTERESTS_WAS_SHOWN = "KEY_CHAT_SURVEY_INTERESTS_WAS_SHOWN";
    private final static String NEED_SHOW_PREMIUM_TRIAL = "NEED_SHOW_PREMIUM_TRIAL";
    private final static String KEY_VERSION_CODE = "KEY_VERSION_CODE";
    private static final String SET_TERMS_ACCEPTED = "SET_TERMS_ACCEPTED";
    private static final String LEO_SPRINT_FREE_ATTEMPT = "LEO_SPRINT_FREE_ATTEMPT";
    private static final String LEO_SPRINT_LAST_ATTEMPT_TIME = "LEO_SPRINT_LAST_ATTEMPT_TIME";
    private static final String LEO_SPRINT_SOUND_ENABLED = "LEO_SPRINT_SOUND_ENABLED";
    private static final String LEO_SPRINT_TUTORIAL_SHOWED = "LEO_SPRINT_TUTORIAL_SHOWED";
    public static final Integer LEO_SPRINT_FREE_ATTEMPT_COUNT = 3;
    private static final String KEY_USER_ENTER_APP = "KEY_USER_ENTER_APP";
    private final static String KEY_NEO_NAME = "KEY_NEO_NAME";
    private final static String KEY_NEO_BIRTH_DATE = "KEY_NEO_BIRTH_DATE";
    private final static String KEY_NEO_SEX = "KEY_NEO_SEX";
    private final static String KEY_NEO_LEVEL = "KEY_NEO_LEVEL";
    private final static String KEY_NEO_WELCOME_TEST_REQUIRED = "KEY_NEO_NEED_WELCOME_REQUIRED";
    private final static String KEY_CHAT_SURVEY_WAS_SHOWN = "KEY_CHAT_SURVEY_WAS_SHOWN";
    private final static String KEY_PROMO_YANDEX_SHOW_COUNT = "KEY_PROMO_YANDEX_SHOW_COUNT";
    private final static String KEY_IS_ONBOARDING_START_EVENT_SENT = "KEY_IS_ONBOARDING_START_EVENT_SENT";
    private static final String JUNGLE_READER_MANUALS_COUNT = "JUNGLE_READER_MANUALS_COUNT";
    private static final String JUNGLE_READER_BACKGROUND_COLOR = "JUNGLE_READER_BACKGROUND_COLOR";
    private static final String JUNGLE_READER_HIGHLIGHT_PERCENT = "JUNGLE_READER_HIGHLIGHT_PERCENT";
    private static final String JUNGLE_READER_TEXT_SIZE = "JUNGLE_READER_TEXT_SIZE";
    private static final String JUNGLE_READER_FONT_STYLE ="JUNGLE_READER_FONT_STYLE";
    public static final String KEY_DICTIONARY_EMPTY_OPEN = "KEY_DICTIONARY_EMPTY_OPEN";
    private static final String LEO_GUIDE_STEP = "LEO_GUIDE_STEP";
    private static final String LEO_GUIDE_START_FROM_SETTING = "LEO_GUIDE_START_FROM_SETTING";
    private static final String KEY_LEO_STATUS_LEO_GUIDE = "KEY_LEO_STATUS_LEO_GUIDE";
    private static final String KEY_CURRENT_PURCHASE_VALUE = "KEY_CURRENT_PURCHASE_VALUE";
    private static final String KEY_CURRENT_STARTED_PURCHASES_VALUE = "KEY_CURRENT_STARTED_PURCHASES_VALUE";
    private static final String KEY_LEO_STORIES_LAST_ID_MAX = "KEY_LEO_STORIES_LAST_ID_MAX";
    private static final String KEY_LEO_STORIES_LAST_ID_CURRENT = "KEY_LEO_STORIES_LAST_ID_CURRENT";
    private static final String KEY_LEO_STORIES_LAST_DAY_SHOW = "KEY_LEO_STORIES_LAST_DAY_SHOW";
    private static final String KEY_UTM_MAIN_LINK_DATA = "KEY_UTM_MAIN_DATA";
    private static final String KEY_IS_NEXT_WELCOME_FLOW_COMPLETED = "KEY_IS_NEXT_WELCOME_FLOW_COMPLETED";
    private static final String KEY_EXTERNAL_LOGIN_PASS = "KEY_EXTERNAL_LOGIN_PASS";
    private static final String KEY_IS_LEO_NEXT_APP = "KEY_IS_LEO_NEXT_APP";
    private static final String KEY_USER_NEXT_NAVIGATION_VERSION = "KEY_NEXT_USER_NAVIGATION_VERSION";
    private static final String KEY_RATE_POPUP_PAUSE_UNTIL_DATE = "KEY_RATE_POPUP_PAUSE_UNTIL_DATE";
    private static final String KEY_RATE_POPUP_ENABLED = "KEY_RATE_POPUP_ENABLED";

    /**
     * The sprint attempt counter falls back to this value when nothing is stored, and
     * geLeoSprintFreeAttempt resets the counter to it.
     */
    private final static Integer LEO_SPRINT_FREE_ATTEMPT_DEFAULT = 0;
    /**
     * Both story id getters return this value when nothing is stored, so -1 means no id has been
     * saved yet.
     */
    private static final Long DEFAULT_LEO_STORIES_LAST_ID = -1L;

    /**
     * The Context's default preferences file, which is shared with any other code that opens
     * PreferenceManager's default file.
     */
    private final SharedPreferences prefs;
    /**
     * Opened in MODE_PRIVATE, so only this app's processes can read it. Only the getters and
     * setters that name this field touch it.
     */
    private final SharedPreferences userIndependentPrefs;

    public AppPreferencesRepository(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        userIndependentPrefs = context.getSharedPreferences(USER_INDEPENDENT_PREF, Context.MODE_PRIVATE);
        // Must run after both fields are assigned, because the migration reads from and writes to
        // both stores.
        migrateIndependentPref();
    }

    @Override
    public MaterialLevelModel getMaterialLevel() {
        // A missing key reads as 0, so a fresh install gets a beginner level. Stored 0 and 1 both
        // map to beginner, 2 to middle and 3 to advanced. Any other value, such as 4 or -1, yields
        // MaterialLevelNone.
        switch (prefs.getInt(KEY_MATERIAL_LEVEL, 0)) {
            case 0:
            case 1:
                return new MaterialLevelBeginner();
            case 2:
                return new MaterialLevelMiddle();
            case 3:
                return new MaterialLevelAdvanced();
            default:
                return new MaterialLevelNone();
        }
    }

    @Override
    public void setMaterialLevel(MaterialLevelModel materialLevel) {
        // Stores whatever getCode returns. The codes of the level models must match the numbers in
        // the switch above, or a saved level reads back as a different one.
        prefs.edit()
                .putInt(KEY_MATERIAL_LEVEL, materialLevel.getCode())
                .apply();
    }

    @Override
    public void setGrammarWelcomeStart(Boolean isStart) {
        // The Boolean is unboxed by putBoolean, so passing null throws NullPointerException. The
        // same holds for every setter here that takes a Boolean or Long and writes it as a
        // primitive.
        prefs.edit()
                .putBoolean(KEY_GRAMMAR_WELCOME_START, isStart)
                .apply();
    }

    @Override
    public Boolean isGrammarWelcomeStart() {
        return prefs.getBoolean(KEY_GRAMMAR_WELCOME_START, false);
    }

    @Override
    public boolean isFirstDayDialogShown() {
        // The key is an inline literal rather than a constant, so the getter and setShown must
        // spell it identically to see the same flag.
        return prefs.getBoolean("com.quavolio.android.preferences.FirstDay.DialogShown", false);
    }

    @Override
    public void setFirstDayDialogShown() {
        prefs.edit()
                .putBoolean("com.quavolio.android.preferences.FirstDay.DialogShown", true)
                .apply();
    }

    @Override
    public boolean isLeoshopAnimationShown() {
        return prefs.getBoolean("com.quavolio.android.preferences.Leoshop.AnimationShown", false);
    }

    @Override
    public void setLeoshopAnimationShown() {
        prefs.edit()
                .putBoolean("com.quavolio.android.preferences.Leoshop.AnimationShown", true)
                .apply();
    }

    @Override
    public boolean isPromoDialogShown(String campaignName) {
        // Missing entries read as false, so every new campaign name starts out as not yet shown.
        return prefs.getBoolean(KEY_PROMO_DIALOG_SHOWED_PREFIX + campaignName, false);
    }

    @Override
    public void setPromoDialogShown(String campaignName) {
        prefs.edit()
                .putBoolean(KEY_PROMO_DIALOG_SHOWED_PREFIX + campaignName, true)
                .apply();
    }

    @Override
    public boolean isPromoNotificationShown(String campaignName) {
        // Uses the notification prefix; a campaign's dialog flag and notification flag are stored
        // under separate keys and never affect each other.
        return prefs.getBoolean(KEY_PROMO_NOTIFICATION_SHOWED_PREFIX + campaignName, false);
    }

    @Override
    public void setPromoNotificationShown(String campaignName) {
        prefs.edit()
                .putBoolean(KEY_PROMO_NOTIFICATION_SHOWED_PREFIX + campaignName, true)
                .apply();
    }

    @Override
    public boolean isJungleSynchronized() {
        // Reads the same key that setJungleStateUpdated writes, despite the different method
        // names. It stays false until that setter stores true.
        return prefs.getBoolean(KEY_JUNGLE_CONTENT_WAS_UPDATED, false);
    }

    @Override
    public void setJungleStateUpdated(boolean updated) {
        prefs.edit()
                .putBoolean(KEY_JUNGLE_CONTENT_WAS_UPDATED, updated)
                .apply();
    }

    @Override
    public int getSavedVersionCode() {
        // -1 is returned when no version code has been saved, for example on the first launch
        // after install.
        return prefs.getInt(KEY_VERSION_CODE, -1);
    }

    @Override
    public void setSavedVersionCode(int version) {
        prefs.edit()
                .putInt(KEY_VERSION_CODE, version)
                .apply();
    }

    @Override
    public String getSavedVersionName() {
        // Returns null, not an empty string, when no version name has been saved. Callers must
        // check for null before comparing.
        return userIndependentPrefs.getString(SAVED_VERSION_NAME, null);
    }

    @Override
    public void saveVersionName(String versionName) {
        userIndependentPrefs.edit()
                .putString(SAVED_VERSION_NAME, versionName)
                .apply();
    }

    @Override
    public void setChatSurvey(WelcomeChatModel chat) {
        // Writes name, birth date, sex code and the survey-finished flag in one editor, so one
        // apply stores all four together. A null sex is replaced by Sex.NONE before getCode is
        // called, which avoids a NullPointerException on a missing choice.
        prefs
                .edit()
                .putString(KEY_NEO_NAME, chat.getName())
                .putString(KEY_NEO_BIRTH_DATE, chat.getBirthDateStr())
                .putInt(KEY_NEO_SEX, (chat.getSex() != null ? chat.getSex() : WelcomeChatModel.Sex.NONE).getCode())
                .putBoolean(KEY_CHAT_SURVEY_WAS_SHOWN, chat.isServeyFinished())
                .apply();
    }

    @Override
    public String getUserName() {
        // The same key is written both by setChatSurvey and by saveUserName, so whichever ran last
        // wins. A missing name reads as an empty string.
        return prefs.getString(KEY_NEO_NAME, "");
    }

    @Override
    public boolean hasChatSurvey() {
        return prefs.getBoolean(KEY_CHAT_SURVEY_WAS_SHOWN, false);
    }

    @Override
    public boolean hasUserLevel() {
        // True only when the stored code is strictly greater than the NONE code. A missing key
        // reads as the NONE code itself, so it counts as no level.
        return prefs.getInt(KEY_NEO_LEVEL, WelcomeChatLevelModel.UserLevel.NONE.getCode()) > WelcomeChatLevelModel.UserLevel.NONE.getCode();
    }

    @Override
    public boolean hasSurveyInterests() {
        return prefs.getBoolean(KEY_SURVEY_INTERESTS_WAS_SHOWN, false);
    }

    @Override
    public void setSurveyInterests(boolean hasSurveyInterests) {
        prefs.edit().putBoolean(KEY_SURVEY_INTERESTS_WAS_SHOWN, hasSurveyInterests).apply();
    }

    @Override
    public int getUserLevel() {
        // Returns the NONE code when nothing is stored, matching the default used by hasUserLevel.
        return prefs.getInt(KEY_NEO_LEVEL, WelcomeChatLevelModel.UserLevel.NONE.getCode());
    }

    @Override
    public void setUserLevel(int levelLevel) {
        prefs.edit().putInt(KEY_NEO_LEVEL, levelLevel).apply();
    }

    @Override
    public boolean isRequiredWelcomeTest() {
        return prefs.getBoolean(KEY_NEO_WELCOME_TEST_REQUIRED, false);
    }

    @Override
    public void setRequiredWelcomeTest(boolean value) {
        prefs.edit().putBoolean(KEY_NEO_WELCOME_TEST_REQUIRED, value).apply();
    }

    @Override
    public String getPartnerKey() {
        // Read-only in this class; no method here writes this key, and a missing value returns
        // null.
        return prefs.getString("com.quavolio.android.preferences.PARTNER_KEY", null);
    }

    @Override
    public void incrementYandex() {
        // The constant-first equals returns false for a null partner key, so the counter changes
        // only when the stored key exactly equals this literal.
        if ("YaDevice".equals(getPartnerKey())) {
            // Read-then-write in two steps: two calls that run concurrently can both read the same
            // count and store the same result.
            int count = prefs.getInt(KEY_PROMO_YANDEX_SHOW_COUNT, 0);
            prefs.edit().putInt(KEY_PROMO_YANDEX_SHOW_COUNT, count + 1).apply();
        }
    }

    @Override
    public int getUserId() {
        // Read-only here; no method in this class writes this key. A missing value reads as 0.
        return prefs.getInt("com.quavolio.android.preferences.ID", 0);
    }

    @Override
    public int getAppRate() {
        // Lives in the user-independent store. -1 is the sentinel for no rating, and isAppRateSet
        // and clearAppRate rely on it.
        return userIndependentPrefs.getInt(KEY_APP_RATE, -1);
    }

    @Override
    public void setAppRate(int rate) {
        userIndependentPrefs.edit()
                .putInt(KEY_APP_RATE, rate)
                .apply();
    }

    @Override
    public int getAppStartCount() {
        // Starts at 0. Callers increment it by reading this value and passing value + 1 to
        // setAppStartCount.
        return prefs.getInt(KEY_APP_START_COUNT, 0);
    }

    @Override
    public void setAppStartCount(int count) {
        prefs.edit()
                .putInt(KEY_APP_START_COUNT, count)
                .apply();
    }

    @Override
    public boolean isAppRateSet() {
        // Compares against the -1 sentinel, so a rating explicitly set to -1 also reads as not
        // set.
        return getAppRate() != -1;
    }

    @Override
    public void clearAppRate() {
        // Clears by writing the -1 sentinel rather than removing the key. The result reads the
        // same as a key that was never written.
        setAppRate(-1);
    }

    @Override
    public int getTrainingCompleteCount() {
        return prefs.getInt(KEY_COMPLETE_TRAINING_COUNT, 0);
    }

    @Override
    public void setTrainingCompleteCount(int count) {
        prefs.edit()
                .putInt(KEY_COMPLETE_TRAINING_COUNT, count)
                .apply();
    }

    @Override
    public void incTrainingCompleteCount() {
        // Example: a stored 4 becomes 5. A missing key starts from 0, so the first call stores 1.
        setTrainingCompleteCount(getTrainingCompleteCount() + 1);
    }

    @Override
    public long getDayVisits() {
        // Stored as a long even though the setters take an int; the int argument is widened on
        // write.
        return prefs.getLong(KEY_DASHBOARD_RETENTION_DAY, 0);
    }

    @Override
    public long getDayGrammarVisits() {
        return prefs.getLong(KEY_DASHBOARD_RETENTION_GRAMMAR_DAY, 0);
    }

    @Override
    public void setDashboardDayVisits(int dayVisits) {
        // The int is widened to long before it is stored, so the long getters above read it back
        // without loss.
        prefs.edit()
                .putLong(KEY_DASHBOARD_RETENTION_DAY, dayVisits)
                .apply();
    }

    @Override
    public void setDashboardGrammarDayVisits(int dayVisits) {
        prefs.edit()
                .putLong(KEY_DASHBOARD_RETENTION_GRAMMAR_DAY, dayVisits)
                .apply();
    }

    @Override
    public void incDashboardGrammarDayVisits() {
        // Reads the current long, or 0 if missing, and writes it back plus one. Example: 6 becomes
        // 7.
        long dayGrammarVisits = getDayGrammarVisits();
        prefs.edit()
                .putLong(KEY_DASHBOARD_RETENTION_GRAMMAR_DAY, dayGrammarVisits + 1)
                .apply();
    }

    @Override
    public void incDashboardDayVisits() {
        long dayVisits = getDayVisits();
        prefs.edit()
                .putLong(KEY_DASHBOARD_RETENTION_DAY, dayVisits + 1)
                .apply();
    }

    @Override
    public void clearDashboardVisitData() {
        // Zeroes both visit counters and the last-visit date in one editor, so one apply stores
        // all three together.
        prefs.edit()
                .putLong(KEY_DASHBOARD_RETENTION_DAY, 0)
                .putLong(KEY_DASHBOARD_RETENTION_GRAMMAR_DAY, 0)
                .putLong(KEY_DASHBOARD_LAST_DAY_VISIT, 0)
                .apply();
    }

    @Override
    public long getLastDayVisitDate() {
        // 0 means no visit date has been recorded, for example after clearDashboardVisitData.
        return prefs.getLong(KEY_DASHBOARD_LAST_DAY_VISIT, 0);
    }

    @Override
    public void setLastDayVisitDate(long lastDay ) {
        prefs.edit()
                .putLong(KEY_DASHBOARD_LAST_DAY_VISIT, lastDay)
                .apply();
    }

    @Override
    public int getXpBonus() {
        // Inline literal key shared with setXpBonus; both must stay spelled the same.
        return prefs.getInt("com.quavolio.android.preferences.XP_BONUS", 0);
    }

    @Override
    public void setXpBonus(int xpBonus) {
        prefs.edit().putInt("com.quavolio.android.preferences.XP_BONUS", xpBonus).apply();
    }

    @Override
    public void saveUserName(String name) {
        // Writes the same key as the name part of setChatSurvey, overwriting it without touching
        // the other survey fields.
        prefs.edit().putString(KEY_NEO_NAME, name).apply();
    }

    @Override
    public void saveTrainingId(Long id) {
        // The Long is unboxed for putLong, so a null id throws NullPointerException.
        prefs.edit().putLong(TRAINING_ID, id).apply();
    }

    @Override
    public Long loadTrainingId() {
        // A missing id reads as 0, which is then boxed to a Long, so this never returns null.
        return prefs.getLong(TRAINING_ID, 0);
    }

    /**
     * Copies the app rating from the per-user default preferences into the separate
     * user-independent file. It copies only when the old store holds a value and the new one does
     * not, so an existing rating is never overwritten. The old key is then removed. For example,
     * old 4 and new -1 stores 4; old 4 and new 2 leaves 2.
     */
    private void migrateIndependentPref() {
        // -1 on either side means that store holds no rating.
        final int independentPrefRate = userIndependentPrefs.getInt(KEY_APP_RATE, -1);
        final int prefRate = prefs.getInt(KEY_APP_RATE, -1);
        // Runs only when the default store still holds a rating, so once the key has been removed,
        // later constructions do nothing here.
        if (prefRate != -1) {
            if (independentPrefRate == -1) {
                userIndependentPrefs.edit()
                        .putInt(KEY_APP_RATE, prefRate)
                        .apply();
            }
            // Removes the old key even when the copy was skipped because the new store already had
            // a rating, so a stale value cannot be copied later.
            prefs.edit().remove(KEY_APP_RATE).apply();
        }
    }

    @Override
    public void saveUtmData(String utmData) {
        prefs.edit().putString(KEY_UTM_MAIN_LINK_DATA, utmData).apply();
    }

    @Override
    public Utm getUtmContentData() {
        // A missing key yields a Utm built from an empty string; this method always returns a Utm,
        // never null.
        return new Utm(prefs.getString(KEY_UTM_MAIN_LINK_DATA, ""));
    }

    @Override
    public void clearUtmContentData() {
        // Removes the key, so the next getUtmContentData falls back to the empty-string case.
        prefs.edit().remove(KEY_UTM_MAIN_LINK_DATA).apply();
    }

    @Override
    public String getCurrentPurchaseJson() {
        // A missing purchase reads as an empty string, not null; callers that parse JSON must
        // handle that case.
        return prefs.getString(KEY_CURRENT_PURCHASE_VALUE, "");
    }

    @Override
    public void setCurrentPurchaseJson(String purchaseJson) {
        prefs.edit().putString(KEY_CURRENT_PURCHASE_VALUE, purchaseJson).apply();
    }

    @Override
    public String getCurrentStartedPurchasesJsonOrDefault(String defaultJson) {
        // The caller chooses the fallback, so the result is null only if the caller passes null as
        // the default.
        return prefs.getString(KEY_CURRENT_STARTED_PURCHASES_VALUE, defaultJson);
    }

    @Override
    public void setCurrentStartedPurchasesJson(String purchaseJson) {
        prefs.edit().putString(KEY_CURRENT_STARTED_PURCHASES_VALUE, purchaseJson).apply();
    }

    @Override
    public boolean getAutoPlaySoundEnable() {
        // Autoplay is on until the user turns it off, because the default is true.
        return prefs.getBoolean("com.quavolio.android.preferences.AUTO_PLAY", true);
    }

    @Override
    public void setAutoPlaySoundEnable(boolean isEnable) {
        prefs.edit().putBoolean("com.quavolio.android.preferences.AUTO_PLAY", isEnable).apply();
    }

    @Override
    public boolean getDragAndDropSettings() {
        return prefs.getBoolean("com.quavolio.android.preferences.DRAG_AND_DROP", false);
    }

    @Override
    public void setDragAndDropSettings(boolean isEnable) {
        prefs.edit().putBoolean("com.quavolio.android.preferences.DRAG_AND_DROP", isEnable).apply();
    }

    @Override
    public String getEmailAddress() {
        return prefs.getString("com.quavolio.android.preferences.EMAIL", "");
    }

    @Override
    public int getDictVersion() {
        return prefs.getInt("com.quavolio.android.preferences.OFFLINE_DICT_VERSION", 0);
    }

    @Override
    public void setDictVersion(int dictVersion) {
        prefs.edit().putInt("com.quavolio.android.preferences.OFFLINE_DICT_VERSION", dictVersion).apply();
    }

    @Override
    public boolean getDictDownloading() {
        return prefs.getBoolean("com.quavolio.android.preferences.OFFLINE_DICT_DOWNLOADING", false);
    }

    @Override
    public void setDictDownloading(boolean isDictDownloading) {
        prefs.edit().putBoolean("com.quavolio.android.preferences.OFFLINE_DICT_DOWNLOADING", isDictDownloading).apply();
    }

    @Override
    public boolean getOfflineDictIsReady() {
        return prefs.getBoolean("com.quavolio.android.preferences.DICT_READY", false);
    }

    @Override
    public void setOfflineDictIsReady(boolean isDictReady) {
        prefs.edit().putBoolean("com.quavolio.android.preferences.DICT_READY", isDictReady).apply();
    }

    @Override
    public long getOfflineDictId() {
        // -1 means no download id has been stored.
        return prefs.getLong("com.quavolio.android.preferences.DICTIONARY_DOWNLOAD_ID", -1);
    }

    @Override
    public void setOfflineDictId(long dictId) {
        prefs.edit().putLong("com.quavolio.android.preferences.DICTIONARY_DOWNLOAD_ID", dictId).apply();
    }

    @Override
    public boolean isUserConfigChanged() {
        // Kept in the user-independent store, unlike most settings, and defaults to false.
        return userIndependentPrefs.getBoolean("com.quavolio.android.preferences.LANGUAGE_CONFIG_IS_CHANGE", false);
    }

    @Override
    public String getOfflineDictLang() {
        return prefs.getString("com.quavolio.android.preferences.OFFLINE_DICT_LANG", "");
    }

    @Override
    public void setOfflineDictLang(String lang) {
        prefs.edit().putString("com.quavolio.android.preferences.OFFLINE_DICT_LANG", lang).apply();
    }

    @Override
    public boolean isJungleVideoInstructionShowed() {
        // The key string JUNGLE_INSTRUCTION_SHOWED differs from the constant's name. Changing the
        // string would drop flags users already saved.
        return userIndependentPrefs.getBoolean(JUNGLE_VIDEO_INSTRUCTION_SHOWED, false);
    }

    @Override
    public void setJungleVideoInstructionShowed(Boolean showed) {
        userIndependentPrefs.edit().putBoolean(JUNGLE_VIDEO_INSTRUCTION_SHOWED, showed).apply();
    }

    @Override
    public boolean isJungleTextInstructionShowed() {
        return userIndependentPrefs.getBoolean(JUNGLE_TEXT_INSTRUCTION_SHOWED, false);
    }

    @Override
    public boolean isJungleTextDownloadInstructionShowed() {
        return userIndependentPrefs.getBoolean(JUNGLE_DOWNLOAD_INSTRUCTION_SHOWED, false);
    }

    @Override
    public void setJungleTextInstructionShowed(Boolean showed) {
        userIndependentPrefs.edit().putBoolean(JUNGLE_TEXT_INSTRUCTION_SHOWED, showed).apply();
    }

    @Override
    public void setJungleTextDownloadInstructionShowed(Boolean showed) {
        userIndependentPrefs.edit().putBoolean(JUNGLE_DOWNLOAD_INSTRUCTION_SHOWED, showed).apply();
    }

    @Override
    public boolean isPersonalPlanLoadingShouldShow() {
        // Defaults to true, so the loading screen is reported as needed until a caller stores
        // false.
        return prefs.getBoolean("com.quavolio.android.preferences.PERSONAL_PLAN_LOADING_SHOWED", true);
    }

    @Override
    public void setPersonalPlanLoadingShouldShow(Boolean showed) {
        prefs.edit().putBoolean("com.quavolio.android.preferences.PERSONAL_PLAN_LOADING_SHOWED", showed).apply();
    }

    @Override
    public boolean isNeedTrialPremiumSuggestion() {
        return prefs.getBoolean(NEED_SHOW_PREMIUM_TRIAL, false);
    }

    @Override
    public void setNeedTrialPremiumSuggestion(boolean isNeed) {
        prefs.edit()
                .putBoolean(NEED_SHOW_PREMIUM_TRIAL, isNeed)
                .apply();
    }

    @Override
    public boolean getPayWallWasShown() {
        return prefs.getBoolean(PAYWALL_WAS_SHOWN, false);
    }

    @Override
    public void setPayWallWasShown(boolean wasShown) {
        prefs.edit().putBoolean(PAYWALL_WAS_SHOWN, wasShown).apply();
    }

    @Override
    public void setUserConfigChange(boolean isChanged) {
        userIndependentPrefs.edit().putBoolean("com.quavolio.android.preferences.LANGUAGE_CONFIG_IS_CHANGE", isChanged).apply();
    }

    @Override
    public void savePushToken(String pushToken) {
        userIndependentPrefs.edit().putString("com.quavolio.android.preferences.USER_PUSH_TOKEN", pushToken).apply();
    }

    @Override
    public String getPushToken() {
        // The token lives in the user-independent store, but its synced flag below lives in the
        // default store, so the two can be updated independently.
        return userIndependentPrefs.getString("com.quavolio.android.preferences.USER_PUSH_TOKEN", "");
    }

    @Override
    public void savePushTokenSyncedState(Boolean isPushTokenSynced) {
        // Written to the default store and defaults to false, so a token counts as unsynced until
        // a caller stores true.
        prefs.edit().putBoolean("com.quavolio.android.preferences.USER_PUSH_TOKEN_SYNCED", isPushTokenSynced).apply();
    }

    @Override
    public Boolean getPushTokenSyncedState() {
        return prefs.getBoolean("com.quavolio.android.preferences.USER_PUSH_TOKEN_SYNCED", false);
    }

    @Override
    public void saveRepetitionAutoPlay(Boolean isRepetitionAutoPlay) {
        prefs.edit().putBoolean("com.quavolio.android.preferences.USER_REPETITION_AUTOPLAY", isRepetitionAutoPlay).apply();
    }

    @Override
    public Boolean getRepetitionAutoPlay() {
        return prefs.getBoolean("com.quavolio.android.preferences.USER_REPETITION_AUTOPLAY", true);
    }

    @Override
    public void saveTermsOfUseAccepted(Boolean isTermsAccepted) {
        userIndependentPrefs.edit().putBoolean(SET_TERMS_ACCEPTED, isTermsAccepted).apply();
    }

    @Override
    public Boolean getTermsOfUseAccepted() {
        return userIndependentPrefs.getBoolean(SET_TERMS_ACCEPTED, false);
    }

    @Override
    @Deprecated
    public Integer geLeoSprintFreeAttempt() {
        // If no time was ever saved, the default is the current time, so both arguments to
        // DateTimeUtils.isAfterDay are equal.
        long lastAttemptTime = prefs.getLong(LEO_SPRINT_LAST_ATTEMPT_TIME, System.currentTimeMillis());
        // When DateTimeUtils.isAfterDay reports true for now against the stored time, the counter
        // is reset to 0 and the stored time is moved to now through updateLeoSprintFreeAttempt.
        if (DateTimeUtils.isAfterDay(System.currentTimeMillis(), lastAttemptTime)) {
            updateLeoSprintFreeAttempt(LEO_SPRINT_FREE_ATTEMPT_DEFAULT);
            return LEO_SPRINT_FREE_ATTEMPT_DEFAULT;
        }
        // Otherwise returns the stored count, or 0 when missing.
        return prefs.getInt(LEO_SPRINT_FREE_ATTEMPT, LEO_SPRINT_FREE_ATTEMPT_DEFAULT);
    }

    @Override
    @Deprecated
    public void updateLeoSprintFreeAttempt(Integer freeAttempt) {
        // Every write also stamps the current time, so any update, not only a reset, restarts the
        // day comparison in geLeoSprintFreeAttempt.
        prefs.edit()
                .putInt(LEO_SPRINT_FREE_ATTEMPT, freeAttempt)
                .putLong(LEO_SPRINT_LAST_ATTEMPT_TIME, System.currentTimeMillis())
                .apply();
    }

    @Override
    public boolean isLeoSprintTutorialShowed() {
        return prefs.getBoolean(LEO_SPRINT_TUTORIAL_SHOWED, false);
    }

    @Override
    public void saveLeoSprintTutorialShowed() {
        prefs.edit().putBoolean(LEO_SPRINT_TUTORIAL_SHOWED, true).apply();
    }

    @Override
    public boolean isLeoSprintSoundEnabled() {
        // Sound is on until saveLeoSprintSoundEnabled stores false.
        return prefs.getBoolean(LEO_SPRINT_SOUND_ENABLED, true);
    }

    @Override
    public void saveLeoSprintSoundEnabled(boolean isEnabled) {
        prefs.edit().putBoolean(LEO_SPRINT_SOUND_ENABLED, isEnabled).apply();
    }

    @Override
    public int getJungleReaderManualsCountOrDefault(int defaultCount) {
        // The caller supplies the fallback count, and it is used only while the key has never been
        // written.
        return userIndependentPrefs.getInt(JUNGLE_READER_MANUALS_COUNT, defaultCount);
    }

    @Override
    public void decJungleReaderManualsCountOrDecFromDefault(int defaultCount) {
        // There is no lower bound. Example: with nothing stored and a default of 3, the first call
        // stores 2, and repeated calls keep going down past 0 to negative values.
        userIndependentPrefs
                .edit()
                .putInt(JUNGLE_READER_MANUALS_COUNT, getJungleReaderManualsCountOrDefault(defaultCount) - 1)
                .apply();
    }

    @Override
    public void setJungleReaderTextSize(JungleTextSettingsDomain.TextSize textSize) {
        // Stores the enum constant's name, so renaming a TextSize constant breaks reading of
        // values saved under the old name.
        prefs.edit().putString(JUNGLE_READER_TEXT_SIZE, textSize.name()).apply();
    }

    @Override
    public void setJungleReaderBackgroundAndTextColor(JungleTextSettingsDomain.BackgroundAndTextColorCombination backgroundAndTextColorCombination) {
        prefs.edit().putString(JUNGLE_READER_BACKGROUND_COLOR, backgroundAndTextColorCombination.name()).apply();
    }

    @Override
    public void setJungleReaderHighlightPercent(float highlightPercent) {
        prefs.edit().putFloat(JUNGLE_READER_HIGHLIGHT_PERCENT, highlightPercent).apply();
    }

    @Override
    public JungleTextSettingsDomain.TextSize getJungleReaderTextSizeOrDefault(JungleTextSettingsDomain.TextSize defaultTextSize) {
        // valueOf throws IllegalArgumentException if the stored name matches no current constant.
        // The default applies only when the key is missing.
        return JungleTextSettingsDomain.TextSize.valueOf(prefs.getString(JUNGLE_READER_TEXT_SIZE, defaultTextSize.name()));
    }

    @Override
    public JungleTextSettingsDomain.BackgroundAndTextColorCombination getJungleReaderBackgroundAndTextColorOrDefault(JungleTextSettingsDomain.BackgroundAndTextColorCombination defaultBackgroundAndTextColorCombination) {
        // Same name-based scheme as text size: the stored string must match an existing constant
        // exactly.
        return JungleTextSettingsDomain.BackgroundAndTextColorCombination.valueOf(prefs.getString(JUNGLE_READER_BACKGROUND_COLOR, defaultBackgroundAndTextColorCombination.name()));
    }

    @Override
    public float getJungleReaderHighlightPercentOrDefault(float defaultHighlightPercent) {
        // The caller's default is returned until a highlight percent has been stored.
        return prefs.getFloat(JUNGLE_READER_HIGHLIGHT_PERCENT, defaultHighlightPercent);
    }

    @Override
    public int getLeoGuideStatus() {
        // Returns 2 when no status has been stored.
        return prefs.getInt(KEY_LEO_STATUS_LEO_GUIDE, 2);
    }

    @Override
    public void setLeoGuideStatus(int status) {
        prefs.edit().putInt(KEY_LEO_STATUS_LEO_GUIDE, status).apply();
    }

    @Override
    public LeoGuideStep getLeoGuideStageForShowOrDefault(LeoGuideStep defaultStage) {
        // valueOf throws IllegalArgumentException for a stored name that is no longer a
        // LeoGuideStep constant; the caller's default is used only for a missing key.
        return LeoGuideStep.valueOf(prefs.getString(LEO_GUIDE_STEP, defaultStage.name()));
    }

    @Override
    public void setLeoGuideStageForShow(LeoGuideStep stage) {
        prefs.edit().putString(LEO_GUIDE_STEP, stage.name()).apply();
    }

    @Override
    public Boolean isLeoGuideStartFromSetting() {
        return prefs.getBoolean(LEO_GUIDE_START_FROM_SETTING, false);
    }

    @Override
    public void setLeoGuideStartFromSetting(Boolean isLeoGuideStartFromSetting) {
        prefs.edit().putBoolean(LEO_GUIDE_START_FROM_SETTING, isLeoGuideStartFromSetting).apply();
    }

    @Override
    public boolean isBadgeOnNewTabShown() {
        return userIndependentPrefs.getBoolean(IS_BADGE_ON_NEW_TAB_SHOWN, false);
    }

    @Override
    public void setBadgeOnNewTabShown(Boolean shown) {
        userIndependentPrefs.edit().putBoolean(IS_BADGE_ON_NEW_TAB_SHOWN, shown).apply();
    }

    @Override
    public Long getLeoStoriesLastShowIdCurrent() {
        // Returns the -1 sentinel when no current id has been stored.
        return prefs.getLong(KEY_LEO_STORIES_LAST_ID_CURRENT, DEFAULT_LEO_STORIES_LAST_ID);
    }

    @Override
    public void setLeoStoriesLastShowIdCurrent(Long id) {
        prefs.edit().putLong(KEY_LEO_STORIES_LAST_ID_CURRENT, id).apply();
    }

    @Override
    public Long getLeoStoriesLastShowIdMax() {
        // Returns the -1 sentinel when no maximum id has been stored.
        return prefs.getLong(KEY_LEO_STORIES_LAST_ID_MAX, DEFAULT_LEO_STORIES_LAST_ID);
    }

    @Override
    public void setLeoStoriesLastShowIdMax(Long id) {
        prefs.edit().putLong(KEY_LEO_STORIES_LAST_ID_MAX, id).apply();
    }

    @Override
    public long getLastDateShowLeoStories() {
        // 0 means no show date has been recorded.
        return prefs.getLong(KEY_LEO_STORIES_LAST_DAY_SHOW, 0);
    }

    @Override
    public void setLastDateShowLeoStories(long lastDateShow) {
        prefs.edit().putLong(KEY_LEO_STORIES_LAST_DAY_SHOW, lastDateShow).apply();
    }

    @Override
    public boolean isUserEnterApp() {
        return prefs.getBoolean(KEY_USER_ENTER_APP, false);
    }

    @Override
    public void setUserEnterApp(boolean isUserEnterApp) {
        prefs.edit().putBoolean(KEY_USER_ENTER_APP, isUserEnterApp).apply();
    }

    @Override
    public boolean isLaunchFirstTime() {
        // Defaults to true and sits in the user-independent store, so it stays true until a caller
        // stores false.
        return userIndependentPrefs.getBoolean(KEY_LAUNCH_FIRST_TIME, true);
    }

    @Override
    public void setLaunchFirstTime(boolean isLaunchFirstTime) {
        userIndependentPrefs.edit().putBoolean(KEY_LAUNCH_FIRST_TIME, isLaunchFirstTime).apply();
    }

    @Override
    public JungleTextSettingsDomain.FontsStyle getJungleReaderFontStyleOrDefault(JungleTextSettingsDomain.FontsStyle defaultFontsStyle) {
        // The caller's default is used only for a missing key; a stored name must still be a
        // current FontsStyle constant, or valueOf throws IllegalArgumentException.
        return JungleTextSettingsDomain.FontsStyle.valueOf(prefs.getString(JUNGLE_READER_FONT_STYLE, defaultFontsStyle.name()));
    }

    @Override
    public void setJungleReaderFontStyleOrDefault(JungleTextSettingsDomain.FontsStyle fontsStyle) {
        // Despite its name, this method only writes the given style; no default is involved.
        prefs.edit().putString(JUNGLE_READER_FONT_STYLE, fontsStyle.name()).apply();
    }

    @Override
    public void incRatePopupHappinessPointCounter(RateHappinessPoint happinessPoint) {
        // Reads the counter through the getter, so a missing counter starts from 0 and the first
        // call stores 1.
        int currentCount = getRatePopupHappinessPointCounter(happinessPoint);
        // Keys are KEY_RATE_POPUP_ plus the enum name. An enum constant named ENABLED or
        // PAUSE_UNTIL_DATE would share a key with the popup settings below.
        prefs.edit().putInt("KEY_RATE_POPUP_" + happinessPoint.name(), currentCount + 1).apply();
    }

    @Override
    public int getRatePopupHappinessPointCounter(RateHappinessPoint happinessPoint) {
        // Each happiness point has its own counter, which reads as 0 until incremented.
        return prefs.getInt("KEY_RATE_POPUP_" + happinessPoint.name(), 0);
    }

    @Override
    public void resetRatePopupHappinessPointCounters() {
        // One editor collects a zero for every RateHappinessPoint constant, so a single apply
        // resets all counters together.
        SharedPreferences.Editor editor = prefs.edit();
        for (RateHappinessPoint happinessPoint : RateHappinessPoint.values()) {
            // Writes 0 rather than removing the key, which reads the same as a never-set counter
            // because the getter also defaults to 0.
            editor.putInt("KEY_RATE_POPUP_" + happinessPoint.name(), 0);
        }
        editor.apply();
    }

    @Override
    public void setRatePopupPauseUntilDate(long date) {
        prefs.edit().putLong(KEY_RATE_POPUP_PAUSE_UNTIL_DATE, date).apply();
    }

    @Override
    public long getRatePopupPauseUntilDate() {
        // 0 is returned when no pause date has been stored.
        return prefs.getLong(KEY_RATE_POPUP_PAUSE_UNTIL_DATE, 0);
    }

    @Override
    public void setRatePopupEnabled(boolean isEnabled) {
        prefs.edit().putBoolean(KEY_RATE_POPUP_ENABLED, isEnabled).apply();
    }

    @Override
    public boolean getRatePopupEnabled() {
        // Defaults to true, so the popup is enabled until a caller stores false.
        return prefs.getBoolean(KEY_RATE_POPUP_ENABLED, true);
    }

    @Override
    public SignUpFlowCoordinator.State getSignUpFlowState() {
        // A missing key falls back to DEFAULT's name. A stored name that no longer matches a State
        // constant makes valueOf throw IllegalArgumentException.
        String state = prefs.getString(DELAYED_REGISTRATION_FLOW_STATE, SignUpFlowCoordinator.State.DEFAULT.name());
        return SignUpFlowCoordinator.State.valueOf(state);
    }

    @Override
    public void setSignUpFlowState(SignUpFlowCoordinator.State state) {
        prefs.edit().putString(DELAYED_REGISTRATION_FLOW_STATE, state.name()).apply();
    }

    @Override
    public void clearSignUpFlowState() {
        // Android's editor treats a null string put as removing the key, so the next
        // getSignUpFlowState returns DEFAULT.
        prefs.edit().putString(DELAYED_REGISTRATION_FLOW_STATE, null).apply();
    }

    @Override
    public void setPremiumGift(Boolean isPremiumGift) {
        prefs.edit().putBoolean(KEY_PREMIUM_GIFT, isPremiumGift).apply();
    }

    @Override
    public Boolean isPremiumGift() {
        return prefs.getBoolean(KEY_PREMIUM_GIFT, false);
    }

    @Override
    public void savePremiumGiftEndDate(String trialEndDate) {
        // The end date is kept in the user-independent store, while the gift flag itself is in the
        // default store.
        userIndependentPrefs.edit().putString(KEY_END_DATE_TRIAL, trialEndDate).apply();
    }

    @Override
    public String getPremiumGiftEndDate() {
        // Returns an empty string, not null, when no end date is stored.
        return userIndependentPrefs.getString(KEY_END_DATE_TRIAL, "");
    }

    @Override
    public String getExternalLoginPass() {
        // Returns null when no value has been stored.
        return prefs.getString(KEY_EXTERNAL_LOGIN_PASS, null);
    }

    @Override
    public void setExternalLoginPass(String loginPass) {
        prefs.edit().putString(KEY_EXTERNAL_LOGIN_PASS, loginPass).apply();
    }

    @Override
    public Boolean isLeoNext() {
        return prefs.getBoolean(KEY_IS_LEO_NEXT_APP, false);
    }

    @Override
    public void setLeoNext(Boolean isLeoNextApp) {
        prefs.edit().putBoolean(KEY_IS_LEO_NEXT_APP, isLeoNextApp).apply();
    }

    @Override
    public Boolean isShowedNotificationPermission() {
        return prefs.getBoolean(KEY_IS_SHOWED_PERMISSION_REQUEST, false);
    }

    @Override
    public void setNotificationPermissionShowed(Boolean isShowed) {
        prefs.edit().putBoolean(KEY_IS_SHOWED_PERMISSION_REQUEST, isShowed).apply();
    }

    @Override
    public Boolean isNotificationPermissionRationale() {
        return prefs.getBoolean(KEY_IS_PERMISSION_REQUEST_RATIONALE, false);
    }

    @Override
    public void setNotificationPermissionRationale(Boolean isRationale) {
        prefs.edit().putBoolean(KEY_IS_PERMISSION_REQUEST_RATIONALE, isRationale).apply();
    }

    @Override
    public void setUserNextNavigationVersion(String version) {
        prefs.edit().putString(KEY_USER_NEXT_NAVIGATION_VERSION, version).apply();
    }

    @Override
    public String getUserNextNavigationVersion() {
        // Returns null until a navigation version has been saved.
        return prefs.getString(KEY_USER_NEXT_NAVIGATION_VERSION, null);
    }

    @Override
    public void setNextWelcomeFlowCompleted() {
        // Only ever writes true; this class has no method that sets the flag back to false.
        prefs.edit().putBoolean(KEY_IS_NEXT_WELCOME_FLOW_COMPLETED, true).apply();
    }

    @Override
    public Boolean isNextWelcomeFlowCompleted() {
        return prefs.getBoolean(KEY_IS_NEXT_WELCOME_FLOW_COMPLETED, false);
    }

    @Override
    public void setOnboardingStartEventSent() {
        // One-way flag like the welcome-flow flag above; once set, this class offers no way to
        // clear it.
        prefs.edit().putBoolean(KEY_IS_ONBOARDING_START_EVENT_SENT, true).apply();
    }

    @Override
    public Boolean isOnboardingStartEventSent() {
        return prefs.getBoolean(KEY_IS_ONBOARDING_START_EVENT_SENT, false);
    }
}
