/*
 * Holds the app's shared constants, grouped into nested static classes by use: intent action and
 * extra keys, stored-setting keys with their defaults, analytics event names and parameters, merge
 * codes, date patterns, notification types, and tuning values for a timed word-training widget.
 * Nearly every member is a static final String or int set from a literal or constant expression,
 * so the compiler inlines it into the classes that use it. Code elsewhere compares or records
 * these values as exact text or numbers, so changing a value changes behaviour, while renaming a
 * constant does not. A few static helpers derive values from the constants: a random notification
 * time, a numbered parameter name, a bonus multiplier, a position test, and per-level lists of
 * integer pairs. The helpers keep no state between calls; the one prebuilt table, LeoSprint.STATS,
 * is a single static list created when its class loads.
 */
package com.quavolio.android;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves only as a namespace: every member is static and nothing here holds instance state, so
 * code reaches a group through its nested class name, such as Consts.Preferences.
 */
public class Consts {

    /**
     * Intent keys are matched by their whole string value, so a receiver finds an extra or action
     * only if the sender used exactly the same text. The Java name can change freely, but a value
     * can change only together with every place that sends or reads it.
     */
    public static final class Intent {
        public static final String EXTRA_MERGE_RESULT = "com.quavolio.android.intent.extra.MERGE_RESULT";
        /**
         * The value ends in MERGE_FORCE although the name says SYNC; matching uses the value, so
         * it must stay as written for both sides to agree.
         */
        public static final String EXTRA_SYNC_FORCE = "com.quavolio.android.intent.extra.MERGE_FORCE";
        /**
         * The value has no MERGE or SYNC part, just SAVEDATA after the extra prefix; it still
         * differs from every other key in this group.
         */
        public static final String EXTRA_SYNC_SAVEDATA = "com.quavolio.android.intent.extra.SAVEDATA";

        /**
         * Like EXTRA_SYNC_FORCE, the two SYNC action names here carry MERGE_FINISHED and
         * MERGE_FAILED in their values, so search for the value, not the name, when tracing who
         * sends them.
         */
        public static final String ACTION_SYNC_FINISHED = "com.quavolio.android.intent.action.MERGE_FINISHED";
        public static final String EXTRA_NOTIFICATION_MODE = "com.quavolio.android.intent.extra.NOTIFICATION_MODE";
        public static final String EXTRA_NOTIFICATION_TEXT = "com.quavolio.android.intent.extra.EXTRA_NOTIFICATION_TEXT";
        public static final String EXTRA_NOTIFICATION_PARAM_ID = "com.quavolio.android.intent.extra.EXTRA_NOTIFICATION_PARAM_ID";
        public static final String EXTRA_NOTIFICATION_PARAM_TITLE = "com.quavolio.android.intent.extra.EXTRA_NOTIFICATION_PARAM_TITLE";
        /**
         * Paired with ACTION_SYNC_FINISHED: the two values differ only in their last word, so a
         * receiver that registers for one does not see the other.
         */
        public static final String ACTION_SYNC_FAILED = "com.quavolio.android.intent.action.MERGE_FAILED";
        /**
         * The value ends in OLD_VERSION with neither SYNC nor MERGE in it, so it is a third,
         * separate action beside the finished and failed ones.
         */
        public static final String ACTION_SYNC_FAILED_OLD_VERSION = "com.quavolio.android.intent.action.OLD_VERSION";
        public static final String JUNGLE_SHOW_TRANSLATIONS = "com.quavolio.android.intent.JUNGLE_SHOW_TRANSLATIONS";
        public static final String JUNGLE_WORD_SELECTED = "com.quavolio.android.intent.JUNGLE_WORD_SELECTED";
        /**
         * The value is spelled EXRTRA_FORCE_TO_JUNGLE, and the intent lookup compares that exact
         * spelling, so any sender or reader must use this constant rather than retype the text.
         */
        public static final String EXTRA_FORCE_TRANSITION_TO_JUNGLE = "com.quavolio.android.intent.EXRTRA_FORCE_TO_JUNGLE";

        /**
         * The BS_ keys and the JUNGLE_ keys use the bare intent prefix without the extra segment
         * that the FIELD_ keys carry. The platform treats the whole string as an opaque key, so
         * the prefix style only needs each value to be unique within one intent.
         */
        public static final String BS_EXPERIENCE = "com.quavolio.android.intent.BS_EXPERIENCE";
        public static final String BS_ANSWERS = "com.quavolio.android.intent.BS_ANSWERS";
        public static final String BS_WRONG_ANSWERS = "com.quavolio.android.intent.BS_WRONG_ANSWERS";
        public static final String BS_RIGHT_ANSWERS = "com.quavolio.android.intent.BS_RIGHT_ANSWERS";
        public static final String BS_WORDS_AVAILABLE = "com.quavolio.android.intent.BS_WORDS_AVAILABLE";
        public static final String BS_TRAININGS_COUNT = "com.quavolio.android.intent.BS_TRAININGS_COUNT";
        public static final String BS_LEARNED = "com.quavolio.android.intent.BS_LEARNED";

        /**
         * The FIELD_ keys in this block and the next share the lower-case extra prefix; each value
         * differs only in its tail, so a change to one tail must not make it equal to another.
         */
        public static final String FIELD_CONTENT_ID = "com.quavolio.android.intent.extra.content_id";
        public static final String FIELD_PAGE_NUM = "com.quavolio.android.intent.extra.page_num";
        public static final String FIELD_CURRENT_CHAPTER = "com.quavolio.android.intent.extra.current_chapter";
        public static final String FIELD_LAST_CHAPTER = "com.quavolio.android.intent.extra.last_chapter";
        public static final String FIELD_LAST_PAGE = "com.quavolio.android.intent.extra.last_page";
        public static final String JUNGLE_PAGE = "com.quavolio.android.intent.PAGE";
        public static final String JUNGLE_WORD = "com.quavolio.android.intent.WORD";
        public static final String JUNGLE_WORD_ID = "com.quavolio.android.intent.WORD_ID";

        public static final String FIELD_CONTENT_MODEL = "com.quavolio.android.intent.extra.content_model";
        public static final String FIELD_THEME = "com.quavolio.android.intent.extra.theme";
        public static final String FIELD_TEXT = "com.quavolio.android.intent.extra.text";
        public static final String FIELD_LEARNED = "com.quavolio.android.intent.extra.learned";
        public static final String FIELD_THEME_ID = "com.quavolio.android.intent.extra.theme_id";
        /**
         * Unlike the lower-case FIELD_ tails above, this one and FIELD_TITLE repeat their own
         * constant name in upper case as the tail.
         */
        public static final String FIELD_COLLECTION_URL = "com.quavolio.android.intent.extra.FIELD_COLLECTION_URL";
        public static final String FIELD_TITLE = "com.quavolio.android.intent.extra.FIELD_TITLE";
        public static final String ACTION_BUY_GOLD = "com.quavolio.android.intent.BUY_GOLD";
        /**
         * Uses a broadcast segment instead of the intent segment shared by its neighbours; as with
         * the others, only the exact full text matters to a matching receiver.
         */
        public static final String BOOK_DOWNLOAD_COMPLETE = "com.quavolio.android.broadcast.BOOK_DOWNLOAD_COMPLETE";
        public static final String EXTRA_FROM_NOTIFICATION = "com.quavolio.android.intent.EXTRA_FROM_NOTIFICATION";
        public static final String EXTRA_FROM_NOTIFICATION_NAME = "com.quavolio.android.intent.EXTRA_FROM_NOTIFICATION_NAME";
        public static final String MESSAGE = "com.quavolio.android.intent.MESSAGE";

        /**
         * Action name, written in the same action segment as the sync actions at the top of this
         * class.
         */
        public static final String ACTION_AUTH_EXPIRED = "com.quavolio.android.intent.action.ACTION_AUTH_EXPIRED";
        public static final String FIELD_EMAIL = "com.quavolio.android.intent.EMAIL";
        /**
         * The SOCIAL_ and IS_SOCIAL_LOGIN keys sit on the bare intent prefix like FIELD_EMAIL,
         * apart from the extra-segment keys above.
         */
        public static final String SOCIAL_FIELD_PROVIDER_TYPE = "com.quavolio.android.intent.SOCIAL_FIELD_PROVIDER_TYPE";
        public static final String SOCIAL_FIELD_TOKEN = "com.quavolio.android.intent.SOCIAL_FIELD_TOKEN";
        public static final String SOCIAL_HAVE_ACCOUNT = "com.quavolio.android.intent.SOCIAL_HAVE_ACCOUNT";
        public static final String SOCIAL_NEED_PASSWORD = "com.quavolio.android.intent.SOCIAL_NEED_PASSWORD";
        public static final String IS_SOCIAL_LOGIN = "com.quavolio.android.intent.IS_SOCIAL_LOGIN";


    }

    /**
     * A saved value can be found again only through the same key text, so editing one of these
     * strings leaves whatever was stored under the old text unreachable through the constant.
     * Defaults sit beside their keys with a _DEFAULT suffix.
     */
    public static final class Preferences {
        // used to sync
        public static final String LAST_SYNC_DATE = "com.quavolio.android.preferences.LAST_SYNC_DATE";
        // period between auto sync
        public static final long AUTO_SYNC_INTERVAL =  5 * 60 * 1000;
        // from what notifications are available
        public static final String NOTIFICATIONS = "com.quavolio.android.preferences.NOTIFICATIONS";
        // notifications default value
        public final static boolean NOTIFICATIONS_DEFAULT = true;
        // autoplay
        public static final String AUTO_PLAY = "com.quavolio.android.preferences.AUTO_PLAY";
        /**
         * Default for the AUTO_PLAY key just above; it is a plain boolean kept beside its key, not
         * a key itself.
         */
        public static final boolean AUTO_PLAY_DEFAULT = true;
        // drag and drop
        public static final String DRAG_AND_DROP = "com.quavolio.android.preferences.DRAG_AND_DROP";
        /**
         * Default for DRAG_AND_DROP; false here, unlike the true defaults for notifications and
         * autoplay.
         */
        public static final boolean DRAG_AND_DROP_DEFAULT = false;
        /**
         * No _DEFAULT constant sits beside this key, unlike AUTO_PLAY and DRAG_AND_DROP.
         */
        public static final String USER_REPETITION_AUTOPLAY = "com.quavolio.android.preferences.USER_REPETITION_AUTOPLAY";
        // Id
        public static final String ID = "com.quavolio.android.preferences.ID";
        // Email
        public static final String EMAIL = "com.quavolio.android.preferences.EMAIL";
        public static final String PASSWORD = "com.quavolio.android.preferences.PASSWORD";
        // Country code
        public static final String COUNTRY = "com.quavolio.android.preferences.COUNTRY";
        // Locale
        public static final String LOCALE = "com.quavolio.android.preferences.LOCALE";
        /**
         * No _DEFAULT constant sits beside this key either; any default must come from the code
         * that reads it.
         */
        public static final String DICT_READY = "com.quavolio.android.preferences.DICT_READY";
        // id of offline dictionary download
        public static final String DICTIONARY_DOWNLOAD_ID = "com.quavolio.android.preferences.DICTIONARY_DOWNLOAD_ID";
        // offline dictionary version
        public static final String OFFLINE_DICT_VERSION = "com.quavolio.android.preferences.OFFLINE_DICT_VERSION";
        // offline dictionary language ("ru" for example)
        public static final String OFFLINE_DICT_LANG = "com.quavolio.android.preferences.OFFLINE_DICT_LANG";
        public static final String WIFI_ONLY = "com.quavolio.android.preferences.WIFI_ONLY";
        /**
         * Default for WIFI_ONLY; JUNGLE_WIFI_ONLY_DOWNLOADS further down is a separate key with a
         * different value and no default beside it.
         */
        public static final boolean WIFI_ONLY_DEFAULT = false;

        // flag - first run or no in this version
        public static final String FIRST_RUN = "com.quavolio.android.preferences.FIRST_RUN";

        /***************** Subscriptions and Transactions ****************************************/
        public static final String SHOW_PURCHASES = "com.quavolio.android.preferences.SHOW_PURCHASES";
        /**
         * Sits beside SHOW_PURCHASES inside the purchases section; the two differ only in their
         * last word.
         */
        public static final String RESTORE_PURCHASES = "com.quavolio.android.preferences.RESTORE_PURCHASES";
        // show rate popup
        public static final String SHOW_RATE_POPUP = "com.quavolio.android.preferences.SHOW_RATE_POPUP";
        // purchase completed successfully
        public static final String PURCHASE_COMPLETED_PREFIX = "com.quavolio.android.preferences.PURCHASE_COMPLETED_PREFIX_";
        /**
         * The value embeds a dialog class path after the preferences prefix, so it is longer than
         * most keys, but it is still compared only as exact text.
         */
        public static final String SALE_PROMO_NEW_TRAININGS_LIST_PROMO_SHOWED = "com.quavolio.android.preferences.SalePromoNewTrainingsDialog.alreadyShowedNewTrainingsListPromo12APR2018";
        /**
         * Unlike its neighbours, this key carries no package prefix, so the bare text alone must
         * stay unique among all keys kept in the same store.
         */
        public static final String SALE_PROMO_NEW_TRAININGS_LIST_ANIMATION_SHOWED = "alreadyShowedNewTrainingsListAnimation12APR2018";
        /**
         * The three NEW_GRAMMAR keys share one dialog prefix and differ only in their last part,
         * so each flag is stored separately.
         */
        public static final String NEW_GRAMMAR_PROMO_SHOWED = "com.quavolio.android.preferences.SalePromoNewTrainingsDialog.alreadyShowedNewGrammar";
        public static final String NEW_GRAMMAR_LIST_PROMO_SHOWED = "com.quavolio.android.preferences.SalePromoNewTrainingsDialog.alreadyShowedNewGrammarList";
        /**
         * Differs from NEW_GRAMMAR_PROMO_SHOWED only in the class segment before the final part,
         * so the two flags do not overwrite each other.
         */
        public static final String NEW_GRAMMAR_NOTIFICATION_SHOWED = "com.quavolio.android.preferences.SalePromoDialogNotification.alreadyShowedNewGrammar";

        /***************** /Subscriptions and Transactions ***************************************/

        public static final String XP_BONUS = "com.quavolio.android.preferences.XP_BONUS";
        /**
         * The value ends in PROMO_COMPLETE rather than the constant's TASK_COMPLETE_PROMO, so
         * stored data uses this text.
         */
        public static final String TASK_COMPLETE_PROMO = "com.quavolio.android.preferences.PROMO_COMPLETE";
        // style for subtitles
        public static final String SUBTITLES_CSS = "com.quavolio.android.preferences.SUBTITLES_CSS";

        /**
         * 30 * 1000 is worked out in int arithmetic as 30000 and then widened to long for the
         * field.
         */
        public static final long START_SYNC_INTERVAL = 30 * 1000;

        // returns {hour, minute}
        public static int[] getNotificationRandomTime() {
            // Builds a fresh two-element array {hour, minute}, choosing one of three hours and one
            // of two minutes. The result is therefore always between 17:00 and 19:30.
            int[] hours = new int[] {17, 18, 19};
            int[] mins = new int[] {0, 30};

            // Math.random() lies in [0, 1), so the scaled value lies in [0, 2). It rounds to 0
            // below 0.5, to 1 from 0.5 up to 1.5, and to 2 from 1.5 on. Index 1, hour 18, comes up
            // about half the time, 17 and 19 about a quarter each, and the index never goes past
            // 2.
            int hourIndex = (int) Math.round(Math.random()*2);
            // Rounds to 0 below 0.5 and to 1 from 0.5 on, so minute 0 and minute 30 are about
            // equally likely and the index stays within the two-element array.
            int minuteIndex = (int) Math.round(Math.random());

            // A new array is allocated on every call, so a caller may change its copy without
            // affecting later results.
            return new int[] {hours[hourIndex], mins[minuteIndex]};
        }

        public static final String JUNGLE_SORT_BY = "com.quavolio.android.preferences.SORT";
        public static final String JUNGLE_DIFFICULTY_LEVEL= "com.quavolio.android.preferences.DIFFICULTY_LEVEL";
        /**
         * Hour and minute are stored under two separate keys, the same split as the two-element
         * array that getNotificationRandomTime returns.
         */
        public static final String NOTIFICATION_HOUR = "com.quavolio.android.preferences.NOTIFICATION_HOUR";
        public static final String NOTIFICATION_MINUTE = "com.quavolio.android.preferences.NOTIFICATION_MINUTE";

        public static final String RATE_PROMPT_ALREADY_PROMPTED = "com.quavolio.android.preferences.RatePromptDialog.alreadyPrompted";
        public static final String RATE_PROMPT_MARKET_TEMPLATE = "market://details?id=";

        /**
         * A key, while RATE_PROMPT_PERIOD on the next line is a plain int of 3 kept beside it, not
         * a stored value.
         */
        public static final String RATE_PROMPT_TRY_COUNTER = "com.quavolio.android.preferences.RatePromptDialog.tryCounter";
        public static final int RATE_PROMPT_PERIOD = 3;
        public static final String LANG_LEVEL = "com.quavolio.android.preferences.LANG_LEVEL";
        public static final String LANG_LEVEL_FINISH_NODE = "com.quavolio.android.preferences.LANG_LEVEL_FINISH_NODE";
        /**
         * Same text as LANG_LEVEL_FINISH_NODE plus a _SYNCED ending, so the two keys are stored
         * independently.
         */
        public static final String LANG_LEVEL_FINISH_NODE_SYNCED = "com.quavolio.android.preferences.LANG_LEVEL_FINISH_NODE_SYNCED";
        public static final String LANG_LEVEL_SCORE = "com.quavolio.android.preferences.LANG_LEVEL_SCORE";
        public static final String OFFLINE_DICT_DOWNLOADING = "com.quavolio.android.preferences.OFFLINE_DICT_DOWNLOADING";

        /**
         * The value reads LANGUAGE_CONFIG_IS_CHANGE, not USER_CONFIG_IS_CHANGE; stored data is
         * keyed by the value.
         */
        public static final String USER_CONFIG_IS_CHANGE = "com.quavolio.android.preferences.LANGUAGE_CONFIG_IS_CHANGE";

        /**
         * One key per help screen, fourteen in all from here to HELP_GLOSSARY_WORDS. Each value is
         * distinct, so one screen's flag never stands in for another's.
         */
        public static final String HELP_JUNGLE_LEARNING = "com.quavolio.android.preferences.HELP_JUNGLE_LEARNING";
        public static final String HELP_JUNGLE_SHOWCASE = "com.quavolio.android.preferences.HELP_JUNGLE_SHOWCASE";
        public static final String HELP_JUNGLE_BOOK = "com.quavolio.android.preferences.HELP_JUNGLE_BOOK";
        public static final String HELP_JUNGLE_BOOK_WORD_SELECTED = "com.quavolio.android.preferences.HELP_JUNGLE_BOOK_WORD_SELECTED";
        public static final String HELP_JUNGLE_VIDEO_WORD_SELECTED = "com.quavolio.android.preferences.HELP_JUNGLE_VIDEO_WORD_SELECTED";
        public static final String HELP_JUNGLE_VIDEO = "com.quavolio.android.preferences.HELP_JUNGLE_VIDEO";
        public static final String HELP_JUNGLE_VIDEO_NOSUBS = "com.quavolio.android.preferences.HELP_JUNGLE_VIDEO_NOSUBS";
        public static final String HELP_JUNGLE_SAVE_OFFLINE = "com.quavolio.android.preferences.HELP_JUNGLE_SAVE_OFFLINE";
        public static final String HELP_JUNGLE_GUIDE = "com.quavolio.android.preferences.HELP_JUNGLE_GUIDE";
        public static final String HELP_DICTIONARY = "com.quavolio.android.preferences.HELP_DICTIONARY";
        public static final String HELP_TRAINING_LIST = "com.quavolio.android.preferences.HELP_TRAINING_LIST";
        public static final String HELP_PAYMENT = "com.quavolio.android.preferences.HELP_PAYMENT";
        public static final String HELP_GLOSSARY_LIST = "com.quavolio.android.preferences.HELP_GLOSSARY_LIST";
        public static final String HELP_GLOSSARY_WORDS = "com.quavolio.android.preferences.HELP_GLOSSARY_WORDS";

        public static final String TEMP_ACCESS_TOKEN = "com.quavolio.android.preferences.TEMP_ACCESS_TOKEN";
        public static final String JUNGLE_FOLDER_SIZE = "com.quavolio.android.preferences.JUNGLE_FOLDER_SIZE";
        /**
         * 250 * 1024 * 1024 evaluates to 262144000 in int arithmetic.
         */
        public static final int JUNGLE_FOLDER_SIZE_DEFAULT = 250 * 1024 * 1024;
        /**
         * 500 * 1024 * 1024 evaluates to 524288000, twice the default. Both are ints, and int
         * arithmetic overflows past 2147483647, which any factor above 2047 in place of 500 would
         * reach.
         */
        public static final int JUNGLE_FOLDER_SIZE_MAX = 500 * 1024 * 1024;
        public static final String JUNGLE_NEED_TO_SHOW_DOWNLOAD_ALL_LEARNING_CONTENTS_DIALOG = "com.quavolio.android.preferences.JUNGLE_NEED_TO_SHOW_DOWNLOAD_ALL_LEARNING_CONTENTS_DIALOG";
        public static final String JUNGLE_REMOVE_CONTENTS_AFTER_LEARNING = "com.quavolio.android.preferences.JUNGLE_REMOVE_CONTENTS_AFTER_LEARNING";
        public static final String JUNGLE_WIFI_ONLY_DOWNLOADS = "com.quavolio.android.preferences.JUNGLE_WIFI_ONLY_DOWNLOADS";
        public static final String SELECTED_COURSE_LEVEL = "com.quavolio.android.preferences.SELECTED_COURSE_LEVEL";

        public static final String PARTNER_KEY = "com.quavolio.android.preferences.PARTNER_KEY";
        public static final String PARTNER_KEY_YANDEX = "YaDevice";
        public static final String USER_AGREED_WITH_PERMISSION_RESTRICTIONS = "com.quavolio.android.preferences.USER_AGREED_WITH_PERMISSION_RESTRICTIONS";
        public static final String USER_PUSH_TOKEN = "com.quavolio.android.preferences.USER_PUSH_TOKEN";
        /**
         * Same text as USER_PUSH_TOKEN plus _SYNCED, so the token and its synced flag are stored
         * under separate keys.
         */
        public static final String USER_PUSH_TOKEN_SYNCED = "com.quavolio.android.preferences.USER_PUSH_TOKEN_SYNCED";

        public static final String AARKI_TRACKING_SEND = "com.quavolio.android.preferences.AARKI_TRACKING_SEND";
        /**
         * The value ends in LAST_COURSE_DAY, without the EXPRESS part of the constant's name.
         */
        public static final String LAST_EXPRESS_COURSE_DAY = "com.quavolio.android.preferences.LAST_COURSE_DAY";

        /**
         * This key's value has no package prefix, unlike most keys here, and the limit beside it
         * is the int 2.
         */
        public static final String KEY_PROMO_YANDEX_SHOW_COUNT = "KEY_PROMO_YANDEX_SHOW_COUNT";
        public static final int PROMO_YANDEX_MAX_COUNT = 2;
        /**
         * Unlike the upper-case tails around it, this value ends in a mixed-case
         * Leoshop.AnimationShown segment; only the exact text matters.
         */
        public static final String LEOSHOP_ANIMATION_SHOWN = "com.quavolio.android.preferences.Leoshop.AnimationShown";
        public static final String PERSONAL_PLAN_LOADING_SHOWED = "com.quavolio.android.preferences.PERSONAL_PLAN_LOADING_SHOWED";
        /**
         * The RETENTION_ and LETS_START keys below share the SHOWN ending, and each is a separate
         * flag.
         */
        public static final String RETENTION_2_NOTIFICATION_SHOWN = "com.quavolio.android.preferences.RETENTION_2_NOTIFICATION_SHOWN";
        public static final String RETENTION_4_NOTIFICATION_SHOWN = "com.quavolio.android.preferences.RETENTION_4_NOTIFICATION_SHOWN";
        public static final String LETS_START_NOTIFICATION_SHOWN = "com.quavolio.android.preferences.LETS_START_NOTIFICATION_SHOWN";
        public static final String SHOW_LEO_WELCOME_PHRASE = "com.quavolio.android.preferences.SHOW_LEO_WELCOME_PHRASE";
        public static final String LEO_FIRST_PHRASE = "com.quavolio.android.preferences.LEO_FIRST_PHRASE";
        /**
         * An int kept among the keys, not a key; it holds 2.
         */
        public static final int LEO_WELCOME_CASE_LAST_PHRASE = 2;
        public static final String RETENTION_XP_EARNED_RUN_DAYS_COUNT = "com.quavolio.android.preferences.RETENTION_XP_EARNED_RUN_DAYS_COUNT";
        /**
         * The value ends in LAST_DAY_XP_EARNED while the constant says LAST_DATE; stored data
         * follows the value.
         */
        public static final String RETENTION_LAST_DATE_XP_EARNED = "com.quavolio.android.preferences.RETENTION_LAST_DAY_XP_EARNED";
        /**
         * The two FirstDay keys use a dotted class-style segment instead of an upper-case tail.
         */
        public static final String FIRST_DAY_DIALOG_SHOWN = "com.quavolio.android.preferences.FirstDay.DialogShown";
        public static final String FIRST_DAY_SERVER_SUPPORT = "com.quavolio.android.preferences.FirstDay.ServerSupport";
        public static final String NEXT_USER_NAVIGATION_VERSION = "com.quavolio.android.preferences.NEXT_USER_NAVIGATION_VERSION";
        /**
         * Glossary id and list position go to two separate keys, so each can be updated on its
         * own.
         */
        public static final String SELECTED_GLOSSARY_ID = "com.quavolio.android.preferences.SELECTED_GLOSSARY_ID";
        public static final String SELECTED_GLOSSARY_POSITION = "com.quavolio.android.preferences.SELECTED_GLOSSARY_POSITION";
    }


    public static final class JungleStatistic {
        /**
         * Builds a numbered parameter name by plain concatenation: 3 gives recContentId3, 0 gives
         * recContentId0, and -1 gives recContentId-1, since no range check is made.
         */
        public static String getParamsName(int paramNum) {
            return "recContentId" + paramNum;
        }
    }

    public static final class Config {
        /**
         * Same text as Stats.TagPlan.JungleMain.JUNGLE_PREFIX, though the two are separate
         * constants.
         */
        public static final String JUNGLE = "jungle";
        public static final int NAME_MAX_LENGTH = 14;
    }

    public static final class FirstDayServerSupportStatus {
        /**
         * 0 is also the default of an unassigned Java int field or array slot, so such a value
         * reads as NOT_TESTED until something sets it.
         */
        public static final int NOT_TESTED = 0;
        public static final int SUPPORTED = 1;
        public static final int NOT_SUPPORTED = 2;
    }

    /**
     * These merge codes are plain ints, not enums, so the compiler does not stop a code from one
     * group being passed where another is expected. The ranges overlap: 0 to 2 here and 0 to 3 in
     * MergeEntityType.
     */
    public static final class MergeOperation {
        public final static int INSERT = 0;
        public final static int UPDATE = 1;
        public final static int DELETE = 2;
    }

    public static final class MergeEntityType {
        public final static int WORD = 0;
        public final static int XP_BONUS = 1;
        public final static int PROFILE = 2;
        /**
         * Same name as MergeKnownState.KNOWN but a different value, 3 here against 1 there, so
         * qualify with the class name whenever both are in scope.
         */
        public final static int KNOWN = 3;
    }

    public static final class MergeXpBonusType {
        /**
         * The only bonus type listed; numbering starts at 1, not 0.
         */
        public final static int SPRINT = 1;
    }

    public static final class MergeKnownState {
        /**
         * -1 marks the undefined state, which keeps 0 and 1 for the unknown and known states.
         */
        public final static int UNDEFINED = -1;
        public final static int UNKNOWN = 0;
        public final static int KNOWN = 1;
    }


    /**
     * Analytics names: events, categories, actions and parameter keys are recorded as exact text,
     * so changing a value gives the same event a new name that does not match earlier records.
     */
    public static final class Stats {


        public static final class TagPlan {

            // Param values
            public static final String PHONE = "[Phone]";
            /**
             * Bracketed parameter values, distinct in form from the colon-separated event names
             * below.
             */
            public static final String TABLET = "[Tablet]";

            public static final String CATEGORY_SCREENVIEW = "screenview";

            public static final class Dashboard {
                public static final String CATEGORY_DASHBOARD = "dashboard";

                /**
                 * Same text, firstDay, as Store.PARAM_FIRST_DAY; the two constants are separate
                 * but produce the same parameter name.
                 */
                public static final String PARAM_FIRST_DAY = "firstDay";

                /**
                 * Dashboard event names share the "Dashboard:" prefix, with task events adding a
                 * "Task:" level and survey events a "Survey:" level.
                 */
                public static final String DASHBOARD_WEBVIEW = "Dashboard: WebView";
                public static final String DASHBOARD_TASKS_LIST = "Dashboard: Tasks list";
                public static final String DASHBOARD_PULL_TO_REFRESH = "Dashboard: triggered pull to refresh";

                public static final String DASHBOARD_TASK_BRAINSTORM = "Dashboard: Task: brainstorm";
                public static final String DASHBOARD_TASK_COURSES = "Dashboard: Task: courses";
                public static final String DASHBOARD_TASK_DICTIONARY = "Dashboard: Task: dictionary";
                public static final String DASHBOARD_TASK_GLOSSARY = "Dashboard: Task: glossary";
                public static final String DASHBOARD_TASK_JUNGLE_CONTENT = "Dashboard: Task: jungle content";
                public static final String DASHBOARD_TASK_PAYMENT = "Dashboard: Task: payment";
                public static final String DASHBOARD_TASK_SURVEY = "Dashboard: Task: survey";
                public static final String DASHBOARD_TASK_REPETITION = "Dashboard: Task: repetition";
                public static final String DASHBOARD_TASK_GRAMMAR_TEST = "Dashboard: Task: grammar test";
                public static final String DASHBOARD_TASK_GOALS = "Dashboard: Task: goals";
                public static final String DASHBOARD_TASK_GRAMMAR = "Dashboard: Task: grammar";

                public static final String SEX_AND_AGE_SCREEN = "Dashboard: Survey: sex and age screen";
                /**
                 * Ends with a trailing dash and space, unlike its neighbours, so the text reads as
                 * complete only with something appended after it.
                 */
                public static final String SKILL_SCREEN = "Dashboard: Survey: skill screen - ";
                public static final String INTENSITY_SCREEN = "Dashboard: Survey: intensity screen";
                public static final String INTERESTS_SCREEN = "Dashboard: Survey: interests screen";
                public static final String SAVE_SURVEY_DATA = "Dashboard: Survey: save results";

                public static final String SETTINGS_GOAL = "Dashboard: change goal";
                public static final String SETTINGS_INTENSITY = "Dashboard: change intensity";
                public static final String SETTINGS_INTERESTS = "Dashboard: change interests";
            }

            public static final class Authorization {

                public static final class Param {
                    public static final String EMAIL = "email";
                }

                public static final String OPEN_SIGN_IN = "Authorization screen: sign in";
                public static final String OPEN_SIGN_UP = "Authorization screen: sign up";
                public static final String OPEN_RECOVERY = "Authorization screen: recovery";

                public static final String SIGN_IN = "Authorization: sign in";
                public static final String SIGN_UP = "Authorization: sign up";
                public static final String RECOVERY = "Authorization: recovery";

                /**
                 * A String.format template with one %s: formatting it with mail gives "Welcome
                 * screen: Enter via mail". It needs exactly one argument; extra arguments are
                 * ignored, and too few throws MissingFormatArgumentException.
                 */
                public static final String ENTER_VIA = "Welcome screen: Enter via %s";

                /**
                 * No screen prefix, unlike every other event in Authorization.
                 */
                public static final String SIGN_IN_OR_SIGN_UP = "Registered or Authorized";

                /**
                 * The %s sits in the middle here, so a formatted value lands between Enter and the
                 * colon; the same holds for the templates below.
                 */
                public static final String ENTER_RESTORE = "Enter %s: restore tapped";

                public static final String ENTER_REGISTRATION = "Enter %s: success registration";
                public static final String ENTER_ENTER = "Enter %s: success enter";

                /**
                 * The linked and not-linked events are both single-%s templates and differ only in
                 * the word not.
                 */
                public static final String ACCOUNT_LINKED = "Enter %s: account linked";
                public static final String ACCOUNT_NOT_LINKED = "Enter %s: account not linked";

            }

            public static final class Navigation {
                public static final String CATEGORY_MAIN_MENU = "mainMenu";
            }

            public static final class Jungle {
                /**
                 * Jungle event names use the "Jungle:" prefix, while the offline variants further
                 * down use "Jungle Offline:", so the two sets never share text.
                 */
                public static final String CONTENT_ADDED_TO_LEARNING = "Jungle: Content Added To Learning";

                public static final String PAGE_LEARNED = "Jungle: Page Learned";
                public static final String TEXT_CONTENT_LEARNED = "Jungle: Full Content Learned";
                public static final String WORD_TRANSLATED = "Jungle: Word Translated";
                public static final String CONTENT_LOADED = "Jungle: Content Loaded on Device";
                public static final String GET_WORD_TRANSLATIONS = "Jungle: Get Word Transaltions";
                /**
                 * Its offline counterpart, OFFLINE_TEXT_PAGE_LEARNED, repeats the same wording
                 * under the offline prefix.
                 */
                public static final String WORD_TRANSLATED_OR_PAGE_LEARNED = "Jungle: Word Translated or Page Learned";

                public static final String DOWNLOAD_LIMIT_REACHED = "Jungle: Message - Download Limit Reached";

                public static final String LOADED_CONTENT_OPENED = "Jungle Offline: Content Opened";
                public static final String OFFLINE_TEXT_PAGE_LEARNED = "Jungle Offline: Word Translated or Page Learned";
                public static final String OFFLINE_TEXT_CONTENT_LEARNED = "Jungle Offline: Full Content Learned";

                public static final String OPEN_ALL_CONTENT_SCREEN = "Jungle: All Content Screen";
                public static final String OPEN_SAVED_CONTENT_SCREEN = "Jungle: Saved Content Screen";
                public static final String OPEN_TEXT_CONTENT_SCREEN = "Jungle: Text Content Screen";
                public static final String OPEN_COLLECTION_SCREEN = "Jungle: Collection Opened";
                public static final String OPEN_ALL_COLLECTIONS_SCREEN = "Jungle: Collection List";
                public static final String OPEN_LEARNING_SCREEN = "Jungle: Learning Screen";
                public static final String OPEN_LEARNED_SCREEN = "Jungle: Learned Screen";

                /**
                 * CONTENT_ID here is the snake_case content_id, while JungleMain and JungleContent
                 * use camelCase contentId; these are two different parameter names.
                 */
                public static final class Param {
                    public static final String PAGE_COUNT = "page_count";
                    public static final String IS_ONLINE = "is_online";

                    public static final String COLLECTION_NAME = "collection_name";
                    public static final String CONTENT_ID = "content_id";
                }

            }

            public static final class Store {
                public static final String OPEN = "Store screen";
                public static final String PUSHED_GOLD = "Store: Gold Status pushed";
                public static final String PURCHASED_GOLD = "Store: Gold Status Purchased";

                public static final String PUSHED = "Store: product pushed";
                public static final String PURCHASED = "Store: Product Purchased";

                public static final class Param {
                    /**
                     * Parameter names whose values are their own upper-case constant names, unlike
                     * the lower-case names in the other Param classes.
                     */
                    public static final String PURCHASE_ID = "PURCHASE_ID";
                    public static final String PURCHASE_TYPE = "PURCHASE_TYPE";
                }

                /**
                 * Same text as Dashboard.PARAM_FIRST_DAY.
                 */
                public static final String PARAM_FIRST_DAY = "firstDay";
            }

            public static final class OfflineDictionary {
                public static final String SUCCESS = "Offline Dictionary: Translate Success";
                public static final String FAIL = "Offline Dictionary: Translate Fail";
            }

            public static final class User {
                public static final String NO_MEATBALLS = "User: Meatballs Limit Reached";
                public static final String IS_GOLD = "User: isGold";
                public static final String IS_WEB = "User: isWebUser";
            }

            public static final class InviteFriends {
                public static final String INVITE_FRIENDS_OPEN = "Invite Friends: screen open";
                public static final String INVITE_FRIENDS_BUTTON_CLICKED = "Invite Friends: invite button clicked";
                public static final String SHARE_FB_BUTTON_CLICKED = "Invite Friends: share on FB button clicked";
            }

            public static final class Dictionary {

                public static final String OPEN = "Dictionary Screen";
                public static final String SOUND_PLAYED = "Dictionary: sound played";

            }

            public static final class WordCard {

                public static final String SOUND_PLAYED = "Word card: sound played";

            }

            public static final class Glossary {
                public static final class Param {
                    /**
                     * Upper-case ID, which differs from the lower-case Stats.ID value id; the two
                     * are not interchangeable as parameter names.
                     */
                    public static final String ID = "ID";
                }

                public static final String OPEN = "Glossary: opened";
                public static final String OPEN_ID = "Glossary: opened id";

                public static final String WORD_ADDED = "Glossary: add pushed";
                public static final String ALL_WORDS_ADDED = "Glossary: add all words pushed";

                public static final String I_KNOW = "Glossary: known";
            }

            public static final class AddWord {

                public static final String OPEN = "Add Word: Pushed";
                public static final String ADD = "Add Word: Word Added";
                public static final String DELETE = "Add Word: Word Deleted";
            }

            public static final class Settings {

                public static final class Param {
                    /**
                     * Parameter name for the reminder toggle event below.
                     */
                    public static final String STATE = "state";
                }

                public static final String REMINDER_TOGGLED = "Settings: reminder toggled";
            }

            public static final class Welcome {
                /**
                 * The whole event name, with no colon part, unlike most events in TagPlan.
                 */
                public static final String OPEN = "Welcome screen";
            }

            public static final class GrammarTest {

                public static final class Param {
                }

                public static final String START = "GramTest: start";
                public static final String AWAY = "GramTest: away";
                public static final String HINT = "GramTest: hint";
                public static final String RESULTS = "GramTest: results";
                public static final String SHARE = "GramTest: results Share tapped";
                public static final String START_AGAIN = "GramTest: results  StartAgain tapped";
            }

            public static final class Payment {
                /**
                 * Categories use a colon between payments and a sub-name, while the actions beside
                 * them are single lower-case words.
                 */
                public static final String CATEGORY_STATUS = "payments:status";
                public static final String ACTION_FINISH = "finish";
                public static final String CATEGORY_BUY = "payments:buy";
                public static final String ACTION_CLICK = "click";
                public static final String ACTION_PAYMENTS = "payments";
                public static final String PARAM_PRODUCT = "productId";
                public static final String PARAM_ORDER_ID = "order_id";
                public static final String PARAM_PRODUCT_1 = "productId1";
                public static final String PARAM_PRODUCT_2 = "productId2";
                /**
                 * A parameter name; the two TEST_GROUP_ constants below are the only values given
                 * for it here.
                 */
                public static final String PARAM_TEST_GROUP = "testGroup";
                public static final String TEST_GROUP_LEGACY = "legacyPayment";
                public static final String TEST_GROUP_MODERN = "modernPayment";
            }

            public static final class Notification {
                public static final class Param {
                    public static final String TYPE = "type";
                }

                /**
                 * The same text as the show actions in Leoshop and FirstDay, so the string alone
                 * does not tell them apart.
                 */
                public static final String SHOW = "show";
                public static final String CLICK = "click";
            }

            public static final class Leoshop {
                public static final String CATEGORY_LEOSHOP_POPUP = "leoshopPopup";
                public static final String ACTION_SHOW = "show";
                /**
                 * Differs from ACTION_PROMO_CLICK, which is plain click; the two are separate
                 * actions in the same category.
                 */
                public static final String ACTION_LEOSHOP_CLICK = "leoshopClick";
                public static final String ACTION_PROMO_CLICK = "click";
            }

            public static final class FirstDay {
                public static final String PARAM_DISCOUNT_PRICE = "discountPrice";
                public static final String PARAM_BASE_PRICE = "basePrice";
                /**
                 * The one category in FirstDay; the rest are parameter names and four one-word
                 * actions.
                 */
                public static final String CATEGORY_FIRST_DAY = "firstDayPopup";
                public static final String ACTION_CLOSE = "close";
                public static final String ACTION_TOPREMIUM = "toPremium";
                public static final String ACTION_HIDE = "hide";
                public static final String ACTION_SHOW = "show";
            }

            public static final class PromoNewTrainings {
                /**
                 * Same action words as in FirstDay, under a separate category constant.
                 */
                public static final String ACTION_CLOSE = "close";
                public static final String ACTION_SHOW = "show";
                public static final String ACTION_TOPREMIUM = "toPremium";
                public static final String CATEGORY_12_APR_NOTIFICATION = "apr12Notification";
            }

            public static final class HomeMain {
                public static final String GROUP_NAME = "homeMain";
                /**
                 * Equals GROUP_NAME, a colon, the RECOMEND value persRec and SHOW_POSTFIX:
                 * homeMain:persRec_show, written out in full instead of concatenated.
                 */
                public static final String SHOWN_ACTION_PRES_REC = "homeMain:persRec_show";
                /**
                 * Same text as JungleMain.SHOW_POSTFIX; the two are separate constants.
                 */
                public static final String SHOW_POSTFIX = "_show";

                public static final String HOME = "home";
            }

            public static final class JungleMain {
                /**
                 * Equals GROUP_NAME plus SHOW_POSTFIX, jungleMain_show, written out in full.
                 */
                public static final String ACTION_SHOW = "jungleMain_show";
                public static final String GROUP_NAME = "jungleMain";
                public static final String COLLECTION_GROUP = "jungleCollection";
                /**
                 * Same text as Config.JUNGLE.
                 */
                public static final String JUNGLE_PREFIX = "jungle";
                public static final String COLLECTION_ID ="collectionId";
                public static final String CONTENT_ID = "contentId";
                public static final String TYPE = "type";
                public static final String FILTER = "filter";
                public static final String POSITION = "position";
                public static final String FILTER_SEARCH = "filterSearch";
                /**
                 * Uses snake_case with an underscore inside, unlike the camelCase actions built
                 * from CLICK_POSTFIX below.
                 */
                public static final String COLLECTION_CLICK = "collection_click";
                public static final String CONTENT_CLICK = "content_click";

                public static final String JUNGLE_LEARNING = "jungleLearning";

                public static final String JUNGLE_ALL_CONTENT_SHOW = "filterAllContent_show";
                public static final String JUNGLE_SEARCH = "jungleSearch_show";

                //jungle_main_actions
                public static final String CLICK_POSTFIX = "_click";
                /**
                 * Types.getShowAction refers to SHOW_POSTFIX unqualified, so it resolves to this
                 * constant in the enclosing class and not to HomeMain's.
                 */
                public static final String SHOW_POSTFIX = "_show";

                /**
                 * Each of these actions already ends in the CLICK_POSTFIX text, so they are whole
                 * names to which the postfix should not be appended again.
                 */
                public static final String ALL_CLICK = "all_click";
                public static final String ADD = "add_click";
                public static final String REMOVE  = "remove_click";
                public static final String TO_PREMIUM_CLICK = "toPremium_click";
                public static final String LEARN_CONTENT_CLICK = "learnContent_click";
                //end jungle_main_actions

                //params
                public static final String ALL_COLLECTION = "AllCollection";
                /**
                 * The prefix jungle, the name AllCollection and the click postfix joined:
                 * jungleAllCollection_click; the show variant below swaps in _show.
                 */
                public static final  String ALL_COLLECTION_CLICK = "jungleAllCollection_click";
                public static final  String ALL_COLLECTION_SHOW = "jungleAllCollection_show";
                public static final String ALL_CONTENT_CLICK = "allContent_click";

                /**
                 * toString is overridden to return the short value, so concatenation and
                 * String.valueOf give top rather than TOP. name() still returns the constant name,
                 * and valueOf("top") throws IllegalArgumentException because Enum.valueOf matches
                 * constant names.
                 */
                public enum Types {
                    RECOMEND("persRec"),
                    TOP("top"),
                    COLLECTIONS("collections");

                    String val;
                    Types(String val) {
                        this.val = val;
                    }

                    @Override
                    public String toString() {
                        return val;
                    }

                    public String getShowAction() {
                        // Appends the postfix to the short value: COLLECTIONS gives
                        // collections_show and RECOMEND gives persRec_show.
                        return val + SHOW_POSTFIX;
                    }
                }
            }


            public static final class JungleContent {
                public static final String GROUP_NAME = "jungleContent";
                public static final String CONTENT_ID = "contentId";
                public static final String ADD_WORD_CLICK = "addWord_click";

                /**
                 * Paired with CONTENT_ID above as the group's two parameter names.
                 */
                public static final String WORD_ID = "wordId";
            }

            public static final class RateUs {
                /**
                 * Event names with a "Rate Us:" prefix; the sale promo group below uses the same
                 * pattern.
                 */
                public static final String SHOWN = "Rate Us: User saw it";
                public static final String LIKE = "Rate Us: Like";
                public static final String DISLIKE = "Rate Us: Dislike";
            }

            public static final class SalePromo {
                public static final String SHOWN = "Sale promo: User saw it";
                public static final String BUY = "Sale promo: Go to promo";
                public static final String SKIP = "Sale promo: Skip";
            }

        }

        /**
         * Lower-case id, unlike Glossary.Param.ID.
         */
        public static final String ID = "id";

        /**
         * The two payment redirect names and the music play names below are snake_case, unlike the
         * sentence-style events in TagPlan.
         */
        public static final String ALTERNATE_PAYMENT_REDIRECT = "alternate_payment_redirect";
        public static final String GOOGLE_PLAY_PAYMENT_REDIRECT = "google_play_payment_redirect";

        public static final String MUSIC_PLAY_ACTION = "music_play_action";
        public static final String MUSIC_PLAY_SESSION = "music_play_session";
        public static final String MUSIC_PLAY_AUTHORIZED = "music_play_authorized";
        public static final String MUSIC_PLAY_STARTED = "music_play_started";
        public static final String MUSIC_PLAY_NONAUTHORIZED = "music_play_nonauthorized";
    }

    public static final class Promo {

        public static final class TurboPad {
            /**
             * An absolute filesystem path, unlike the other strings here; it names a file, not a
             * key or event.
             */
            public static final String MARKER = "/system/etc/ll-turbopad.conf";
        }
    }

    public static final class Misc {
        public static final String GET_UPPS_PACKAGE_NAME = "com.yandex.store_getupps";
        /**
         * Same text as Notification.Stats.Locale.RU; the two are separate constants.
         */
        public static final String LANG_NATIVE_RU = "ru";
        public static final String AARKI_APP_ID = "YOUR_AARKI_APP_ID";
        /**
         * Splits on either a whitespace run, one or more hyphens and one whitespace character, or
         * a run of whitespace, commas, periods or semicolons. With String.split, "cat - dog, bird"
         * gives cat, dog and bird, while "well-known" stays whole because its hyphen has no space
         * beside it.
         */
        public static final String WORD_SEPARATOR_PATTERN = "([\\s]+[-]+[\\s])|([\\s,\\.;]+)";
        public static final int SHOW_SHOW_CASE_DELAY = 250;
        public static final int NAV_BAR_ANIMATION_DURATION  = 500;

        public static final long CONTENT_LIVE_TIME = 2678400;
        public static final int SPLASH_SCREEN_DELAY = 1500;
        /**
         * 4000 against 1500 for SPLASH_SCREEN_DELAY, both ints in the same unit.
         */
        public static final int SPLASH_SCREEN_DELAY_TV = 4000;
        /**
         * The period used by isLeoCard below.
         */
        public static final int LEO_PAGE_NUMBER = 11;
        public static final int WORD_COVER_BLUR_RADIUS = 20;

        public static boolean isLeoCard(int position) {
            // Takes a zero-based position: 10, 21 and 32 return true because 11, 22 and 33 divide
            // by 11. Position -1 also returns true, since 0 % 11 is 0.
            return (position + 1) % LEO_PAGE_NUMBER == 0;
        }
    }

    public static final class Billing {
        public static final String PREFIX = "";

        public static final String GOOGLE_PUBLIC_KEY =
                "Ph7vTWLylQ0NWcCTibr/wNzqah2IjXlRCUkSyPdYWUDYlLF3FFoaIG2GvQ+BFGdu7ucSY9jjZHUwO5dQ7g+" +
                        "sV1s7dhkCkudPVE71BXURvWjTL4ZkImU6LflFFAPzcs2Yk7OUgnrS8BSWCgn50ze5zHKNgnghXGWEEiw/+tyH" +
                        "yUZ0EMkocE41RZtpNW3kLXEYQvCQuxJK8XJf3ibw+JwFv1SnVVkrH9LP14xZ93J3YBZw4eJGKtlZSMxdsSdbA" +
                        "HS7/ev/3gOQf1XlT4ubPhu2ZuI1QJKZVMyuQTLpseILUiky5lSlDEljr5pb3H+wpWc2CT1nNXbWCtDG/8Rq3w" +
                        "clBszoHCvQJytFnXOuoQTlaPovSblkefe4LMQRzZcu1kyfXBJsSCO0eH8=";
    }

    public static final class DateFormats {
        /**
         * A SimpleDateFormat pattern: the quoted T is literal text, HH is a 24-hour hour, and Z
         * writes or reads a numeric zone offset such as +0000, with no colon.
         */
        public final static String PREMIUM = "yyyy-MM-dd'T'HH:mm:ssZ";
        /**
         * A space in place of the T and no zone field, so a value in this pattern carries no
         * offset.
         */
        public static final String REPETITION_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
        /**
         * Puts day and month before the year, separated by dots; parsing a year-first string with
         * it fails.
         */
        public static final String FRC = "dd.MM.yyyy HH:mm:ss";
    }

    public static class Notification {

        public static class Stats {
            public static class Locale {
                /**
                 * ES_LA uses an underscore form, unlike the two-letter codes;
                 * getWordsetsStatsByLevel compares only against RU.
                 */
                public static final String RU = "ru";
                public static final String TR = "tr";
                public static final String PT = "pt";
                public static final String ES = "es";
                public static final String ES_LA = "es_LA";
            }

            public static class Level {

                public static int BEGGINER = 1;
                public static int INTERMEDIATE = 2;
                /**
                 * getWordsetsStatsByLevel compares only against BEGGINER and INTERMEDIATE; any
                 * level above 2, such as 6, falls to its last branch.
                 */
                public static int ADVANCED = 6;

                private final int value;

                
                private Level (int value) {
                    this.value = value;
                }

                public int getValue() {
                    return value;
                }
            }

            /**
             * Returns ten integer pairs for a native language equal to RU, in one of three level
             * bands; any other language yields an empty list, and the result is never null.
             */
            public static List<Pair<Integer, Integer>> getWordsetsStatsByLevel(int level, String langNative) {
                List<Pair<Integer, Integer>> result = null;
                if(level == Level.BEGGINER) {
                    // Calling equals on the constant tolerates a null langNative, returning false
                    // and leaving result null.
                    if (Locale.RU.equals(langNative)) {
                        // An anonymous ArrayList subclass whose initializer block adds the pairs.
                        // A new list is built on every call, so a caller may change it without
                        // affecting later calls.
                        result = new ArrayList<Pair<Integer, Integer>>() {{
                            add(Pair.create(40, 789));
                            add(Pair.create(43, 1006));
                            add(Pair.create(98, 696));
                            add(Pair.create(93, 512));
                            add(Pair.create(90, 58));
                            add(Pair.create(92, 62));
                            add(Pair.create(41, 292));
                            add(Pair.create(486, 69));
                            add(Pair.create(491, 71));
                            add(Pair.create(86, 179));
                        }};
                    }
                } else if(level <= Level.INTERMEDIATE) {
                    // Reached for every level other than 1 that is at most 2: 2 itself, but also 0
                    // and negative levels.
                    if (Locale.RU.equals(langNative)) {
                        result = new ArrayList<Pair<Integer, Integer>>() {{
                            add(Pair.create(46, 85));
                            add(Pair.create(244, 378));
                            add(Pair.create(88, 223));
                            add(Pair.create(47, 70));
                            add(Pair.create(395, 303));
                            add(Pair.create(45, 72));
                            add(Pair.create(99, 236));
                            add(Pair.create(103, 112));
                            add(Pair.create(96, 314));
                            add(Pair.create(94, 71));
                        }};
                    }
                } else {
                    // Reached for any level above 2, such as 3 or 6.
                    if (Locale.RU.equals(langNative)) {
                        result = new ArrayList<Pair<Integer, Integer>>() {{
                            add(Pair.create(290, 276));
                            add(Pair.create(85, 82));
                            add(Pair.create(487, 100));
                            add(Pair.create(488, 54));
                            add(Pair.create(219, 111));
                            add(Pair.create(59, 55));
                            add(Pair.create(513, 106));
                            add(Pair.create(524, 41));
                            add(Pair.create(485, 62));
                            add(Pair.create(49, 45));
                        }};
                    }
                }
                // Turns the no-match case into an empty list: level 1 with tr, or any level with
                // null, returns an empty ArrayList.
                return result != null? result : new ArrayList<>();
            }
        }

        /**
         * The explicit numbers 1 to 9 keep getValue independent of declaration order:
         * LEARNING_WORDSET has ordinal 0 but value 1, and reordering the constants leaves every
         * value unchanged.
         */
        public static enum Type {
            LEARNING_WORDSET(1),
            LEARNING_JUNGLE_CONTENT(2),
            USERS_LEARNING_WORDSET(3),
            USERS_LEARNING_JUNGLE_CONTENT(4),
            NEW_VIDEO_IN_JUNGLES(5),
            RETENTION_2(6),
            RETENTION_4(7),
            LETS_START(8),
            UNKNOWN(9);

            private final int value;

            Type(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }

        }

        public static enum Action {
            /**
             * Two actions, with NONE standing for no action.
             */
            OPEN_GLOSSARY, NONE
        }
    }

    public static final class LeoSprint {

        /**
         * Fifty-seven pairs, built once when LeoSprint loads and shared by every reader. Both
         * columns ascend: the first never repeats and the second never decreases, running from
         * 2.62 up to 100.0, with 5300 and 5400 both at 99.98.
         */
        public static final List<Pair<Integer, Double>> STATS = new ArrayList<Pair<Integer, Double>>() {{
            add(new Pair<Integer, Double>(0, 2.62));
            add(new Pair<Integer, Double>(100, 6.74));
            add(new Pair<Integer, Double>(200, 12.21));
            add(new Pair<Integer, Double>(300, 17.77));
            add(new Pair<Integer, Double>(400, 22.95));
            add(new Pair<Integer, Double>(500, 28.19));
            add(new Pair<Integer, Double>(600, 32.57));
            add(new Pair<Integer, Double>(700, 36.71));
            add(new Pair<Integer, Double>(800, 40.57));
            add(new Pair<Integer, Double>(900, 44.6));
            add(new Pair<Integer, Double>(1000, 48.14));
            add(new Pair<Integer, Double>(1100, 51.72));
            add(new Pair<Integer, Double>(1200, 54.97));
            add(new Pair<Integer, Double>(1300, 58.36));
            add(new Pair<Integer, Double>(1400, 61.4));
            add(new Pair<Integer, Double>(1500, 64.53));
            add(new Pair<Integer, Double>(1600, 67.31));
            add(new Pair<Integer, Double>(1700, 70.31));
            add(new Pair<Integer, Double>(1800, 72.81));
            add(new Pair<Integer, Double>(1900, 75.47));
            add(new Pair<Integer, Double>(2000, 77.73));
            add(new Pair<Integer, Double>(2100, 80.34));
            add(new Pair<Integer, Double>(2200, 82.32));
            add(new Pair<Integer, Double>(2300, 84.4));
            add(new Pair<Integer, Double>(2400, 86.08));
            add(new Pair<Integer, Double>(2500, 88.14));
            add(new Pair<Integer, Double>(2600, 89.54));
            add(new Pair<Integer, Double>(2700, 90.99));
            add(new Pair<Integer, Double>(2800, 92.13));
            add(new Pair<Integer, Double>(2900, 93.58));
            add(new Pair<Integer, Double>(3000, 94.49));
            add(new Pair<Integer, Double>(3100, 95.37));
            add(new Pair<Integer, Double>(3200, 96.06));
            add(new Pair<Integer, Double>(3300, 96.94));
            add(new Pair<Integer, Double>(3400, 97.43));
            add(new Pair<Integer, Double>(3500, 97.89));
            add(new Pair<Integer, Double>(3600, 98.24));
            add(new Pair<Integer, Double>(3700, 98.7));
            add(new Pair<Integer, Double>(3800, 98.94));
            add(new Pair<Integer, Double>(3900, 99.15));
            add(new Pair<Integer, Double>(4000, 99.31));
            add(new Pair<Integer, Double>(4100, 99.51));
            add(new Pair<Integer, Double>(4200, 99.61));
            add(new Pair<Integer, Double>(4300, 99.7));
            add(new Pair<Integer, Double>(4400, 99.76));
            add(new Pair<Integer, Double>(4500, 99.83));
            add(new Pair<Integer, Double>(4600, 99.87));
            add(new Pair<Integer, Double>(4700, 99.9));
            add(new Pair<Integer, Double>(4800, 99.92));
            add(new Pair<Integer, Double>(4900, 99.94));
            add(new Pair<Integer, Double>(5000, 99.95));
            add(new Pair<Integer, Double>(5100, 99.96));
            add(new Pair<Integer, Double>(5200, 99.97));
            add(new Pair<Integer, Double>(5300, 99.98));
            add(new Pair<Integer, Double>(5400, 99.98));
            // Keys rise in steps of 100 up to 5400, then jump to 5900 and 10000, so gaps between
            // neighbouring keys are not uniform at the top.
            add(new Pair<Integer, Double>(5900, 99.99));
            add(new Pair<Integer, Double>(10000, 100.0));
        }};

        public static final class Widget {
            // properties
            public static final int SCORE_FOR_CORRECT_ANSWER = 10;

            /**
             * A plain int limit beside the scoring and timing values; nothing in this class reads
             * it.
             */
            public static final int MAX_WORDS_COUNT = 150;

            public static final int TIME_TRAIN = 30;
            public static final int TIME_TRAIN_PAUSE = 50;

            public static final int TIME_START = 5;

            /**
             * Matches the highest index of BONUS, whose four entries cover steps 0 to 3.
             */
            public static final int MAX_BONUS_STEP = 3;

            public static final double RESULTS_WEB_COEF = 1;

            public static final int CORRECT_PERCENTAGE = 50;
            public static final double CORRECT_PERCENTAGE_STEP = 0.15;

            public static final int BONUS_NEXT_LEVEL_ANSWERS_COUNT = 3;

            // extra percent per bonus step, on top of the base 10
            private static final int[] BONUS = {0, 10, 30, 70};

            /**
             * Adds 10 to the table entry: steps 0, 1, 2 and 3 give 10, 20, 40 and 80. The step is
             * used directly as an array index, so a value outside 0 to MAX_BONUS_STEP throws
             * ArrayIndexOutOfBoundsException.
             */
            public static int getBonusMultiplier(int level) {
                return BONUS[level] + 10;
            }

            // action names
            public static final class Intent {
                public static final String START = "com.quavolio.android.intent.extra.WDGT_LEOSPRINT_START";
                public static final String CONTINUE = "com.quavolio.android.intent.extra.WDGT_LEOSPRINT_CONTINUE";
                public static final String CONTINUE_TRAINING = "com.quavolio.android.intent.extra.WDGT_LEOSPRINT_CONTINUE_TRAINING";
                public static final String START_TRAINING = "com.quavolio.android.intent.extra.WDGT_LEOSPRINT_START_TRAINING";
                public static final String CORRECT = "com.quavolio.android.intent.extra.WDGT_LEOSPRINT_CORRECT";
                public static final String INCORRECT = "com.quavolio.android.intent.extra.WDGT_LEOSPRINT_INCORRECT";
                public static final String START_APP = "com.quavolio.android.intent.extra.WDGT_LEOSPRINT_START_APP";
                public static final String RESULTS = "com.quavolio.android.intent.extra.WDGT_LEOSPRINT_RESULTS";
                /**
                 * The platform's standard app widget update action text, which is also the value
                 * of AppWidgetManager.ACTION_APPWIDGET_UPDATE, unlike the app-prefixed names above
                 * it.
                 */
                public static final String UPDATE = "android.appwidget.action.APPWIDGET_UPDATE";
                public static final String SOUND = "com.quavolio.android.intent.extra.SOUND";
            }

            // extras
            public static final class Extras {
                public static final String COUNT = "count";
            }

            /**
             * Two answer codes; 0 is not among them, so a zero int matches neither.
             */
            public static final int CHOSEN_CORRECT = 1;
            public static final int CHOSEN_INCORRECT = 2;

            // preferences
            public static final class Preferences {

                /**
                 * The widget keys below are short and unprefixed, unlike the outer Preferences
                 * keys, so they must stay unique among themselves within whatever store holds
                 * them.
                 */
                public static final String STORAGE_NAME = "widget_leosprint";

                public static final String STATE = "state";
                public static final String STARTED = "started";
                public static final String FINISHED = "finished";
                public static final String CHOSEN = "chosen";
                public static final String SCORE_MAX = "score_max";
                /**
                 * The value is score, not score_current, while SCORE_MAX keeps its full name.
                 */
                public static final String SCORE_CURRENT = "score";
                public static final String QUESTION_WORDS_IDS = "questions_words_id";
                public static final String ANSWER_WORDS_IDS = "answer_words_id";
                public static final String ANSWERED_WORDS_IDS = "answered_words_id";
                public static final String WORD_ID = "word_id";
                public static final String CORRECT_ANSWERS_COUNT = "correct_answers_count";
                /**
                 * The value is current_position, not a form of the constant's name.
                 */
                public static final String CURRENT_QUSETION = "current_position";
                public static final String CURRENT_PERCENTAGE = "current_percentage";
                public static final String TRAINING_STATE = "training_state";
                public static final String ANSWERED_TRAINING_STATES = "answered_training_states";
                public static final String BONUS_STEP = "bonus_step";
                public static final String BONUS_AWARDED = "bonus_awarded";
                public static final String NO_SOUND = "no_sound";
            }

            /**
             * Both prefixes end in an underscore, so each reads as complete only with a suffix
             * appended.
             */
            public static final String PROGRESS_VIEW_PREFIX = "image_correct_";
            public static final String TIMER_RESOURCE_PREFIX = "wdgt_bg_start_";

            /**
             * The ls_ names share one prefix and differ in their tails; BONUS_AWARDED_PREFIX below
             * ends in an underscore, unlike these.
             */
            public static final String CORRECT_ANSWERS_COUNT = "ls_correct_count";
            public static final String CORRECT_ANSWER = "ls_correct";
            public static final String INCORRECT_ANSWER = "ls_incorrect";
            public static final String TRAINING_AVAILABLE = "ls_training_available";
            public static final String TRAINING_NOT_AVAILABLE = "ls_training_not_available";

            public static final String BONUS_AWARDED_PREFIX = "ls_bonus_";
        }
    }

    public static final class WordsCards {
        /**
         * The two values embed fragment and dialog class paths, but they are compared only as
         * exact text.
         */
        public static final String DO_NOT_REMEMBER_COUNTER = "com.quavolio.android.app.fragment.WordsCardsFragment.DoNotRememberCounter";
        public static final String DLG_SEND_TO_TRAIN_TITLE = "com.quavolio.android.app.fragment.WordsCardsSendToTrainDialog.Title";
        /**
         * Three button states, with 0 meaning no button was pressed, which is also the default of
         * an unassigned int field.
         */
        public static final int BTN_NOTHING_PRESSED = 0;
        public static final int BTN_REMEMBER_PRESSED = 1;
        public static final int BTN_DO_NOT_REMEMBER_PRESSED = 2;
        /**
         * Key under which the button state, one of the three codes above, is stored.
         */
        public static final String BTN_STATE_KEY = "com.quavolio.android.app.fragment.WordsCardsFragment.ButtonsState";
    }
}
