/*
 * Defines the names and parameter keys of the app's analytics events, grouped by screen or feature
 * into nested holder classes, plus enums that map each choice to the exact string sent. Most
 * members are string constants, so the Java compiler copies their values into calling code, and
 * changing one takes effect only where callers are rebuilt. The few methods build an event name
 * from input (jungle categories, guide steps), map a dashboard task to a lesson type, or build a
 * parameter map or AnalyticsEvent for a caller to pass on. No code here sends anything. The only
 * shared mutable state is the public registration-source map and the enums that expose setters; a
 * change to either is seen by every caller in the process.
 */
package com.quavolio.android.neo.constants;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.models.DashboardModel;
import com.quavolio.android.clean.models.InterestGroupModel;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.modules.core.AnalyticsEvent;
import com.quavolio.modules.core.global_constants.WordTrainingType;
import com.quavolio.modules.features.dashboard.domain.dto.DashboardTask;
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork;
import com.quavolio.modules.features.wordset.domain.dto.WordSetCategory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields or methods of its own; every member is a nested holder class or enum, reached
 * through a qualified name such as NeoAnalyticsConst.JungleEvent.
 */
public class NeoAnalyticsConst {

    /**
     * Both banner tap events, on the dashboard and on the progress map, use the same "button" key,
     * whose value comes from BannerButtonName, so one reader can handle either event.
     */
    public static final class BannerNeoAnalyticsEvent {
        public static final String ACTION_DASHBOARD_SCREEN_BANNER_BUTTON_TAPPED = "dashboard_screen_banner_button_tapped";
        public static final String ACTION_PROGRESS_MAP_SCREEN_BANNER_BUTTON_TAPPED = "progress_map_screen_banner_button_tapped";
        public static final String PARAM_BUTTON_NAME = "button";
        /**
         * Maps the two banner buttons to the lowercase strings sent under PARAM_BUTTON_NAME;
         * getValue returns "open" or "close", never the constant name itself.
         */
        public enum BannerButtonName {
            OPEN("open"),
            CLOSE("close");

            private final String value;

            BannerButtonName(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }
        }
    }

    /**
     * Events for the progress map and its steps; a step event carries the lesson kind under
     * type_of_lesson, built with TypeOfLesson.getByTask, next to the level and step values.
     */
    public static class ProgressMapScreen {
        public static final String ACTION_STEP_LESSON_BUTTON_TAPPED = "progress_map_step_lesson_button_tapped";

        public static final String ACTION_SCREEN_SHOWED = "progress_map_screen_showed";
        public static final String ACTION_STEP_SCREEN_SHOWED = "progress_map_screen_step_screen_showed";
        public static final String ACTION_STEP_BUTTON_TAPPED = "progress_map_screen_step_button_tapped";
        public static final String ACTION_PARAM_TYPE_OF_LESSON = "type_of_lesson";
        public static final String ACTION_PARAM_LEVEL = "level";
        public static final String ACTION_PARAM_STEP = "step";

        /**
         * The string a constant carries, not its Java name, is what goes out under
         * ACTION_PARAM_TYPE_OF_LESSON; for example TRAINING_WORD is sent as "trainings_words" and
         * BATTLE as "leobattles".
         */
        public enum TypeOfLesson {
            TRAINING_WORD("trainings_words"),
            TRAINING_GRAMMAR("trainings_grammar"),
            TRAINING_AUDIO("trainings_audio"),
            TRAINING_READING("trainings_reading"),
            JUNGLE("jungle"),
            COURSE_GRAMMAR("course_grammar"),
            COURSE_EXPRESS("course_express"),
            TEST("language_level_test"),
            BANNER("banner"),
            BATTLE("leobattles"),
            /**
             * Fallback that getByTask and getByTag return for any task or tag they do not map; it
             * carries an empty type string.
             */
            UNKNOWN("");

            private final String type;

            TypeOfLesson(String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }

            /**
             * Maps a dashboard task to a lesson kind by switching on task.getType(). Direct types
             * map one to one, for example WORD_TRAINING to TRAINING_WORD ("trainings_words"). A
             * generic TRAINING task is refined by its training tag: a task with tag AUDIOSTORY
             * gives TRAINING_AUDIO, and one with no tag gives UNKNOWN. The task and its type must
             * be non-null, because a Java switch on a null enum value throws NullPointerException.
             */
            public static TypeOfLesson getByTask(DashboardTask task) {
                switch (task.getType()) {
                    case TRAINING:
                        // The null check has to come before getByTag, which switches on the tag; a
                        // null tag would throw there instead of falling back to UNKNOWN.
                        if (task.getTrainingTag() != null) {
                            return getByTag(task.getTrainingTag());
                        }
                        return UNKNOWN;
                    case JUNGLE:
                        return JUNGLE;
                    // Every COURSE task is reported as COURSE_GRAMMAR; getByTask never returns
                    // COURSE_EXPRESS, so that constant is only reached by naming it directly.
                    case COURSE:
                        return COURSE_GRAMMAR;
                    case GRAMMAR_TRAINING:
                        return TRAINING_GRAMMAR;
                    case WORD_TRAINING:
                        return TRAINING_WORD;
                    case TEST:
                        return TEST;
                    case BANNER:
                        return BANNER;
                    case BATTLE:
                        return BATTLE;
                    // Any task type not listed above, including those added to DashboardTask
                    // later, is reported as UNKNOWN, not rejected.
                    default:
                        return UNKNOWN;
                }
            }

            /**
             * Only called from the TRAINING branch of getByTask, after the null check. SENTENCE
             * and AUDIOSTORY group under audio; SET_WORDS, SET_SPACES and BUILD_STORY group under
             * reading; every other tag gives UNKNOWN.
             */
            private static TypeOfLesson getByTag(DashboardModel.TrainingTag tag) {
                switch (tag) {

                    case SENTENCE:
                    case AUDIOSTORY:
                        return TRAINING_AUDIO;
                    case SET_WORDS:
                    case SET_SPACES:
                    case BUILD_STORY:
                        return TRAINING_READING;
                    default:
                        return TypeOfLesson.UNKNOWN;
                }
            }
        }

    }

    /**
     * Jungle screen and material events. The per-category screen and button names are not
     * constants; they are built at run time from a category network id by the two methods below,
     * through JungleCategory.
     */
    public static class JungleEvent {

        public static final String JUNGLE_SCREEN_SHOWED = "jungle_screen_showed";

        public static final String JUNGLE_SCREEN_COLLECTION_SCREEN_SHOWED = "jungle_screen_collection_screen_showed";

        /**
         * Private format templates with one %s slot for the category word; the _SHORT forms drop
         * the "screen_" part and are used only for the materials_list category.
         */
        private static final String JUNGLE_SCREEN_CATEGORY_SCREEN_SHOWED = "jungle_screen_%s_screen_showed";
        private static final String JUNGLE_SCREEN_CATEGORY_SCREEN_SHOWED_SHORT = "jungle_%s_screen_showed";

        /**
         * Parameter key for the kind of collection; the same word set used in the category event
         * names (video, music, text, materials, collection, materials_list) can be its value.
         */
        public static final String PARAM_TYPE_OF_COLLECTION = "type_of_collection";

        public static final String JUNGLE_SCREEN_MATERIALS_BUTTON_TAPPED = "jungle_screen_materials_button_tapped";

        public static final String JUNGLE_SCREEN_MATERIALS_SCREEN_SHOWED = "jungle_screen_materials_screen_showed";
        public static final String JUNGLE_SCREEN_COLLECTION_BUTTON_TAPPED = "jungle_screen_collection_button_tapped";
        public static final String JUNGLE_SCREEN_COLLECTION_GUIDE_SCREEN_SHOWED = "jungle_collection_guide_screen_showed";
        public static final String JUNGLE_SCREEN_COLLECTION_ALL_BUTTON_TAPPED = "jungle_collection_all_button_tapped";
        public static final String JUNGLE_SCREEN_COLLECTION_ALL_SCREEN_SHOWED = "jungle_collection_all_screen_showed";

        public static final String ACTION_WORD_TRANSLATION_SHOW = "word_translation_show";

        public static final String ACTION_MATERIAL_DOWNLOADED = "material_downloaded";
        public static final String ACTION_MATERIAL_DELETED = "material_deleted";
        public static final String ACTION_MATERIAL_LIKE = "material_like";
        public static final String ACTION_MATERIAL_DISLIKE = "material_dislike";
        public static final String ACTION_MATERIAL_STUDIED = "material_studied";

        public static final String ACTION_MATERIAL_ADD_TO_FAVORITE = "material_addtofavorite";

        public static final String ACTION_MATERIAL_ADD = "material_add";

        public static final String ACTION_MATERIAL_OPEN = "material_open";

        private static final String JUNGLE_SCREEN_CATEGORY_BUTTON_TAPPED = "jungle_screen_%s_button_tapped";
        private static final String JUNGLE_SCREEN_CATEGORY_BUTTON_TAPPED_SHORT = "jungle_%s_button_tapped";
        /**
         * Builds the tap event name for a jungle category. The network id is first reduced to a
         * category word by JungleCategory. For example the user-materials id gives "materials", so
         * the result is "jungle_screen_materials_button_tapped", equal to
         * JUNGLE_SCREEN_MATERIALS_BUTTON_TAPPED. An unknown id gives "collection" and so
         * "jungle_screen_collection_button_tapped", equal to
         * JUNGLE_SCREEN_COLLECTION_BUTTON_TAPPED.
         */
        public static String JUNGLE_SCREEN_CATEGORY_BUTTON_TAPPED(String categoryNetwork) {
            // A null or empty id skips the lookup, because getByCategoryNetwork calls equals on
            // its argument and would throw on null.
            if (categoryNetwork != null && !categoryNetwork.isEmpty()) {
               String category = JungleCategory.getByCategoryNetwork(categoryNetwork);
                // The all-materials category alone uses the short template, giving
                // "jungle_materials_list_button_tapped" rather than a name with "screen_" in it.
                if (category.equals(JungleCategory.MATERIALS_LIST)) {
                    return String.format(JUNGLE_SCREEN_CATEGORY_BUTTON_TAPPED_SHORT, category);
                } else {
                    return String.format(JUNGLE_SCREEN_CATEGORY_BUTTON_TAPPED, category);
                }
            }
            // Callers get null, not an event name, for a null or empty id and must check for it
            // before logging.
            return null;
        }

        /**
         * Builds the screen-shown event name the same way as the tap builder, for example
         * "jungle_screen_music_screen_showed" or "jungle_materials_list_screen_showed". It has no
         * null or empty guard, so the id must be non-null, and an empty id falls through to the
         * "collection" name.
         */
        public static String JUNGLE_SCREEN_CATEGORY_SCREEN_SHOWED(String categoryNetwork) {
            String category = JungleCategory.getByCategoryNetwork(categoryNetwork);
            if (category.equals(JungleCategory.MATERIALS_LIST)) {
                return String.format(JUNGLE_SCREEN_CATEGORY_SCREEN_SHOWED_SHORT, category);
            } else {
                return String.format(JUNGLE_SCREEN_CATEGORY_SCREEN_SHOWED, category);
            }
        }

        /**
         * Private lookup from a network category id to the word put into the jungle event names;
         * only the two builder methods above use it.
         */
        private static class JungleCategory {
            private static final String VIDEO = "video";
            private static final String MUSIC = "music";
            private static final String TEXT = "text";
            private static final String MATERIALS = "materials";
            private static final String COLLECTION = "collection";
            private static final String MATERIALS_LIST = "materials_list";

            /**
             * Compares the id with each known menu category's network id in turn, and the first
             * match wins. Ids that match none of the five categories, including any other
             * collection, fall to COLLECTION, so new menu categories are reported as collections
             * until a branch is added here.
             */
            private static String getByCategoryNetwork(String networkId) {
                if (networkId.equals(JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_USER.INSTANCE.getNetWorkId())) {
                    return MATERIALS;
                } else if (networkId.equals(JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_ALL_MATERIAL.INSTANCE.getNetWorkId())) {
                    return MATERIALS_LIST;
                } else if (networkId.equals(JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_BOOKS.INSTANCE.getNetWorkId())) {
                    return TEXT;
                } else if (networkId.equals(JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_MUSIC.INSTANCE.getNetWorkId())) {
                    return MUSIC;
                } else if (networkId.equals(JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_VIDEO_FILMS.INSTANCE.getNetWorkId())) {
                    return VIDEO;
                }
                // The fallback word "collection" makes the built names equal the fixed
                // JUNGLE_SCREEN_COLLECTION_SCREEN_SHOWED and
                // JUNGLE_SCREEN_COLLECTION_BUTTON_TAPPED constants, so both paths produce the same
                // event.
                return COLLECTION;
            }
        }
    }

    /**
     * Offer page events; a purchase event uses the name, revenue and currency keys, which match
     * the revenue and currency keys in PurchaseEvent and PaywallAndPremiumEvent.
     */
    public static final class OfferPageScreen {
        public static final String ACTION_OFFER_VIEW = "offer_view";
        public static final String ACTION_OFFER_BUTTON_CLICK = "offer_button_click";

        public static final String ACTION_OFFER_PURCHASE = "offer_purchase";

        public static final String ANALYTICS_PARAM_NAME = "name";
        public static final String ANALYTICS_PARAM_REVENUE = "revenue";
        public static final String ANALYTICS_PARAM_CURRENCY = "currency";

    }

    /**
     * Word training start, finish and skip events. PARAM_WORDSETS has the same value, "wordsets",
     * as NeoWordTrainingEvent.PARAM_WORD_SETS, so either constant produces the same key.
     */
    public static final class WordTrainingEvent {
        public static final String ACTION_WORDS_START = "words_start";
        public static final String ACTION_WORDS_FINISH = "words_finish";
        public static final String ACTION_WORDS_SKIP = "words_skip";

        public static final String PARAM_TYPE = "type";
        public static final String PARAM_WORDSETS = "wordsets";
        public static final String PARAM_LANG = "lang";
    }

    /**
     * Word training screen events. Each of the eight training kinds below (repeat, translatefrom,
     * translateto, audio, leosprint, phraselego, wordslego, wordscard) has the same five events,
     * named "words_screen_<kind>_<action>", where the action is screen_showed, start, finish,
     * skip_tapped or button_tapped.
     */
    public static final class NeoWordTrainingEvent {
        public static final String PARAM_WORD_SETS = "wordsets";
        public static final String PARAM_TARGET_LANGUAGE = "target_language";
        public static final String PARAM_TYPE_OF_SCREEN = "type_of_screen";

//      START Words_screen_repeat-event
        public static final String ACTION_WORDS_SCREEN_REPEAT_SCREEN_SHOWED = "words_screen_repeat_screen_showed";
        /**
         * In every group the start, finish, skip and button events follow this exact suffix
         * pattern, so a new training kind should add all five with the same shape to stay
         * consistent with the others.
         */
        public static final String ACTION_WORDS_SCREEN_REPEAT_START = "words_screen_repeat_start";
        public static final String ACTION_WORDS_SCREEN_REPEAT_FINISH = "words_screen_repeat_finish";
        public static final String ACTION_WORDS_SCREEN_REPEAT_SKIP_TAPPED = "words_screen_repeat_skip_tapped";
        public static final String ACTION_WORDS_SCREEN_REPEAT_BUTTON_TAPPED = "words_screen_repeat_button_tapped";
//      END Words_screen_repeat-event

//      START Words_screen_translate-from-event
        public static final String ACTION_WORDS_SCREEN_TRANSLATE_FROM_SCREEN_SHOWED = "words_screen_translatefrom_screen_showed";
        public static final String ACTION_WORDS_SCREEN_TRANSLATE_FROM_START = "words_screen_translatefrom_start";
        public static final String ACTION_WORDS_SCREEN_TRANSLATE_FROM_FINISH = "words_screen_translatefrom_finish";
        public static final String ACTION_WORDS_SCREEN_TRANSLATE_FROM_SKIP_TAPPED = "words_screen_translatefrom_skip_tapped";
        public static final String ACTION_WORDS_SCREEN_TRANSLATE_FROM_BUTTON_TAPPED = "words_screen_translatefrom_button_tapped";
//   END Words_screen_translate-from-event

//      START Words_screen_translate-to-event
        public static final String ACTION_WORDS_SCREEN_TRANSLATE_TO_SCREEN_SHOWED = "words_screen_translateto_screen_showed";

        public static final String ACTION_WORDS_SCREEN_TRANSLATE_TO_START = "words_screen_translateto_start";
        public static final String ACTION_WORDS_SCREEN_TRANSLATE_TO_FINISH = "words_screen_translateto_finish";
        public static final String ACTION_WORDS_SCREEN_TRANSLATE_TO_SKIP_TAPPED = "words_screen_translateto_skip_tapped";
        public static final String ACTION_WORDS_SCREEN_TRANSLATE_TO_BUTTON_TAPPED = "words_screen_translateto_button_tapped";
//   END Words_screen_translate-to-event

//      START Words_screen_audio-event
        public static final String ACTION_WORDS_SCREEN_AUDIO_SCREEN_SHOWED = "words_screen_audio_screen_showed";

        public static final String ACTION_WORDS_SCREEN_AUDIO_START = "words_screen_audio_start";
        public static final String ACTION_WORDS_SCREEN_AUDIO_FINISH = "words_screen_audio_finish";
        public static final String ACTION_WORDS_SCREEN_AUDIO_SKIP_TAPPED = "words_screen_audio_skip_tapped";
        public static final String ACTION_WORDS_SCREEN_AUDIO_BUTTON_TAPPED = "words_screen_audio_button_tapped";
//   END Words_screen_audio-event

//      START Words_screen_leosprint-event
        public static final String ACTION_WORDS_SCREEN_LEOSPRINT_SCREEN_SHOWED = "words_screen_leosprint_screen_showed";

        public static final String ACTION_WORDS_SCREEN_LEOSPRINT_START = "words_screen_leosprint_start";
        public static final String ACTION_WORDS_SCREEN_LEOSPRINT_FINISH = "words_screen_leosprint_finish";
        public static final String ACTION_WORDS_SCREEN_LEOSPRINT_SKIP_TAPPED = "words_screen_leosprint_skip_tapped";
        public static final String ACTION_WORDS_SCREEN_LEOSPRINT_BUTTON_TAPPED = "words_screen_leosprint_button_tapped";
//   END Words_screen_leosprint-event

//      START Words_screen_phraselego-event
        public static final String ACTION_WORDS_SCREEN_PHRASE_LEGO_SCREEN_SHOWED = "words_screen_phraselego_screen_showed";

        public static final String ACTION_WORDS_SCREEN_PHRASE_LEGO_START = "words_screen_phraselego_start";
        public static final String ACTION_WORDS_SCREEN_PHRASE_LEGO_FINISH = "words_screen_phraselego_finish";
        public static final String ACTION_WORDS_SCREEN_PHRASE_LEGO_SKIP_TAPPED = "words_screen_phraselego_skip_tapped";
        public static final String ACTION_WORDS_SCREEN_PHRASE_LEGO_BUTTON_TAPPED = "words_screen_phraselego_button_tapped";
//   END Words_screen_phraselego-event

//      START Words_screen_wordslego-event
        public static final String ACTION_WORDS_SCREEN_WORDS_LEGO_SCREEN_SHOWED = "words_screen_wordslego_screen_showed";

        public static final String ACTION_WORDS_SCREEN_WORDS_LEGO_START = "words_screen_wordslego_start";
        public static final String ACTION_WORDS_SCREEN_WORDS_LEGO_FINISH = "words_screen_wordslego_finish";
        public static final String ACTION_WORDS_SCREEN_WORDS_LEGO_SKIP_TAPPED = "words_screen_wordslego_skip_tapped";
        public static final String ACTION_WORDS_SCREEN_WORDS_LEGO_BUTTON_TAPPED = "words_screen_wordslego_button_tapped";
//   END Words_screen_wordslego-event

//      START Words_screen_wordscard-event
        public static final String ACTION_WORDS_SCREEN_WORDS_CARD_SCREEN_SHOWED = "words_screen_wordscard_screen_showed";

        public static final String ACTION_WORDS_SCREEN_WORDS_CARD_START = "words_screen_wordscard_start";
        public static final String ACTION_WORDS_SCREEN_WORDS_CARD_FINISH = "words_screen_wordscard_finish";
        public static final String ACTION_WORDS_SCREEN_WORDS_CARD_SKIP_TAPPED = "words_screen_wordscard_skip_tapped";
        public static final String ACTION_WORDS_SCREEN_WORDS_CARD_BUTTON_TAPPED = "words_screen_wordscard_button_tapped";
//   END Words_screen_wordscard-event

        public enum FinishTrainingsScreenType {
            /**
             * Values for PARAM_TYPE_OF_SCREEN on the finish screen; the skip variant,
             * "finish_after_skip", keeps a finish reached through skipping apart from a normal
             * one.
             */
            FINISH("finish"),
            FINISH_AFTER_SKIP("finish_after_skip");


            private final String type;

            FinishTrainingsScreenType(String value) {
                this.type = value;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Values for the "wordsets" key; BrainstormEvent.WordSet carries the same four strings, so
         * the two enums send the same values but are separate types and cannot be swapped in code.
         */
        public enum WordSet {
            USER_DICTIONARY("user_dictionary"),
            CONTENT("content"),
            USER_SETS("user_sets"),
            EXTENSION("extension");
            private final String type;

            WordSet(String value) {
                this.type = value;
            }

            public String getType() {
                return type;
            }
        }

    }

    /**
     * Rating dialog events. Shown events use an underscore ("rateMain_show") while click events
     * use a colon before the action ("rateMain:star_click"); the stars value goes under
     * PARAM_STARS.
     */
    public static final class NeoRateDialog {

        public static final String PARAM_STARS = "stars";

        public static final String ACTION_RATE_MAIN_CLICK_STARS = "rateMain:star_click";
        public static final String ACTION_RATE_MAIN_SHOW = "rateMain_show";
        public static final String ACTION_RATE_MAIN_CLICK_POSTPONE = "rateMain:postpone_click";
        public static final String ACTION_RATE_TWO_STARS_SHOW = "rateThank2_show";
        public static final String ACTION_RATE_TWO_STARS_CHANGE = "rateThank2:change_click";
        public static final String ACTION_RATE_TWO_STARS_NEXT = "rateThank2:goOn_click";
        public static final String ACTION_RATE_THREE_STARS_SHOW = "rateThank4_show";
        public static final String ACTION_RATE_THREE_STARS_REVIEW_CLICK = "rateThank4:review_click";
        public static final String ACTION_RATE_THREE_STARS_NEXT_CLICK = "rateThank4:skip_click";
        public static final String ACTION_RATE_REVIEW_SHOW = "rateReview_show";
        public static final String ACTION_RATE_REVIEW_SEND_CLICK = "rateReview:send_click";
        public static final String ACTION_RATE_REVIEW_CANCEL_CLICK = "rateReview:cancel_click";
        public static final String ACTION_RATE_FINAL_SHOW = "rateFinal_show";
        public static final String ACTION_RATE_FINAL_BUY = "rateFinal:buy_click";
        public static final String ACTION_RATE_FINAL_NEXT = "rateFinal:goOn_click";
    }

    /**
     * Rate popup events; a tap or skip can carry the screen it came from and a button type from
     * ButtonType below.
     */
    public static final class RatePopup {
        public static final String ACTION_POPUP_SHOW = "rate_popup_showed";
        public static final String ACTION_POPUP_BUTTON_TAPPED = "rate_popup_button_tapped";
        public static final String ACTION_POPUP_BUTTON_SKIPPED = "rate_popup_button_skipped";

        public static final String PARAM_SCREEN = "screen";
        public static final String PARAM_TYPE_OF_BUTTON = "type_of_button";

        /**
         * Plain string constants rather than an enum, so callers pass LIKE or DISLIKE straight
         * into the "type_of_button" value.
         */
        public static final class ButtonType {
            public static final String LIKE = "like";
            public static final String DISLIKE = "dislike";
        }
    }

    /**
     * Dashboard training start and finish events, each with a type and a target parameter.
     */
    public static class DashboardScreen {
        public static final String ACTION_PARAM_TYPE = "type";
        public static final String ACTION_PARAM_TARGET = "target";
        public static final String ACTION_TRAINING_START = "dashboard_training_start";
        public static final String ACTION_TRAINING_FINISH = "dashboard_training_finish";
    }

    /**
     * Grammar course events. ACTION_ID_COURSE holds the parameter key "id_course", the same string
     * as ExpressCourses.PARAM_COURSE_ID and ThematicCoursesEvent.PARAM_ID_COURSE.
     */
    public static final class GrammarCoursesEvent {
        public static final String ACTION_GRAMMAR_COURSES_FINISH_LESSON = "grammar_courses_finish_lesson";
        public static final String ACTION_ID_COURSE = "id_course";

        public static final String ACTION_GRAMMAR_COURSES_CLICK = "grammar_courses_click";
    }

    /**
     * Express course events; module, lesson and course ids go under the three id_ keys below.
     */
    public static final class ExpressCourses {
        public static final String ACTION_EXPRESS_COURSES_MODULE_START = "expresscourses_module_start";
        public static final String ACTION_EXPRESS_COURSES_MODULE_FINISH = "expresscourses_module_finish";// при нажатии на модуле finish
        public static final String ACTION_EXPRESS_COURSES_START_LESSON = "expresscourses_startlesson";//при старте стадии стади(изучения новых/повторения)
        public static final String ACTION_EXPRESS_COURSES_FINISH_LESSON = "expresscourses_finishlesson";//при нажатии на finish в стадии study( nextLesson )

        public static final String PARAM_COURSE_ID = "id_course";
        public static final String PARAM_LESSON_ID = "id_lesson";
        public static final String PARAM_MODULE_ID = "id_module";
    }

    /**
     * Thematic course events, including a separate buy-click event, with the course id under
     * "id_course".
     */
    public static final class ThematicCoursesEvent {
        public static final String ACTION_THEMATIC_COURSES_FINISH_LESSON = "thematic_courses_finish_lesson";
        public static final String PARAM_ID_COURSE = "id_course";

        public static final String ACTION_THEMATIC_COURSES_CLICK = "thematic_courses_click";
        public static final String ACTION_THEMATIC_COURSES_BUY_CLICK = "thematic_courses_buy_click";
    }

    /**
     * Reading and listening training events. Reading names start with "reading_" and listening
     * names with "audio_", while both groups share the type, text_id, set_id and lang keys.
     */
    public static final class StudyReadingOrListeningScreen {
        public static final String ACTION_READING_SHOW = "reading_show";
        public static final String ACTION_READING_START = "reading_start";
        public static final String ACTION_READING_FINISH = "reading_finish";
        public static final String ACTION_READING_SKIP = "reading_skip";
        public static final String ACTION_READING_SET_ID_CHANGE = "reading_setid_change";
        public static final String ACTION_READING_SET_ID_CLICK_CHOOSE = "reading_set_id_click_choose";

        public static final String ACTION_LISTENING_SHOW = "audio_show";
        public static final String ACTION_LISTENING_START = "audio_start";
        public static final String ACTION_LISTENING_FINISH = "audio_finish";
        public static final String ACTION_LISTENING_SKIP = "audio_skip";
        public static final String ACTION_LISTENING_SET_ID_CHANGE = "audio_setid_change";
        public static final String ACTION_LISTENING_SET_ID_CLICK_CHOOSE = "audio_setid_click_choose";

        public static final String PARAM_TYPE = "type";
        public static final String PARAM_TEXT_ID = "text_id";
        public static final String PARAM_SET_ID = "set_id";
        public static final String PARAM_LANG = "lang";

        /**
         * Values sent under PARAM_TYPE; the READING_ and LISTENING_ prefixes show which event
         * family each belongs to, but only the lowercase string goes out.
         */
        public enum ReadingOrListeningType {
            READING_RESTORE_THE_TEXT("restore_the_text"),
            READING_INSERT_THE_WORDS("insert_the_words"),
            READING_INSERT_THE_GAPS("insert_the_gaps"),
            LISTENING_PUT_THE_WORDS("put_the_words"),
            LISTENING_STORY("story");

            private String type;

            ReadingOrListeningType(String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }

            /**
             * An enum constant is a single shared instance, so this setter changes the string for
             * every later use of that constant in the process, not only for the caller.
             */
            public void setType(String type) {
                this.type = type;
            }
        }
    }

    /**
     * Grammar training show, start, finish and skip events, with level, id and lang parameters.
     */
    public static final class StudyGrammarTrainingScreen { // Study - Grammar Training - Screen
        public static final String ACTION_GRAMMAR_SHOW = "grammar_show";
        public static final String ACTION_GRAMMAR_START = "grammar_start";
        public static final String ACTION_GRAMMAR_FINISH = "grammar_finish";
        public static final String ACTION_GRAMMAR_SKIP = "grammar_skip";

        public static final String PARAM_LEVEL   = "level";
        public static final String PARAM_ID    = "id";
        public static final String PARAM_LANG = "lang";

        public enum GrammarTrainingLevel {  //  Уровни включительно
            BEGINNER_LEVEL(0),
            INTERMEDIATE_LEVEL(2),
            ADVANCED_LEVEL(3);

            /**
             * Holds the int given to the constant, for example 2 for INTERMEDIATE_LEVEL, unless
             * setLevel has replaced it.
             */
            private int level;

            GrammarTrainingLevel(int level) {
                this.level = level;
            }

            public int getLevel() {
                return level;
            }

            /**
             * Changes the value on the shared constant, so every later getLevel call anywhere
             * returns the new number.
             */
            public void setLevel(int level) {
                this.level = level;
            }
        }
    }

    /**
     * Language-level survey events; the value strings carry no "welcome" prefix even though the
     * constant names do.
     */
    public static final class WelcomeLangLevelTest {
        public static final String ACTION_WELCOME_TEST_INSTRUCTION_SURVEY_START = "survey_start";          // событие перехода к опросу
        public static final String ACTION_WELCOME_TEST_INSTRUCTION_SURVEY_FINISH = "survey_finish";        // экран опроса окончен
        public static final String ACTION_WELCOME_TEST_INSTRUCTION_SURVEY_SKIP = "survey_skip";            // событие нажатия на неизвестный уровень
        public static final String ACTION_WELCOME_TEST_SURVEY_CHANGE_LEVEL = "survey_change_level";        // событие перехода от результата к изменению его
    }

    /**
     * Event names and parameter keys for an external tracking service, read by
     * ExternalAnalyticsEvents below. Some names are snake case and others camel case
     * ("FirstMainScreenShown", "SignupComplete"), and each must be copied exactly as written.
     */
    public static final class FacebookEvents {

         public static final String EVENT_ONBOARDING = "welcome_onboarding";
         public static final String EVENT_REGISTRATION_CLICK = "registration";
         public static final String EVENT_SOCIAL_AUTH_CLICK = "auth_social";
         public static final String EVENT_LOGIN_CLICK = "auth_standart";
         public static final String EVENT_FIRST_MAIN_SCREEN_SHOWN = "FirstMainScreenShown";
         public static final String EVENT_PURCHASE = "purchase";

         /**
          * Parameter keys use camel case ("itemID", "userID"), unlike the snake case keys in the
          * rest of this file.
          */
         public static final String PARAM_PURCHASE_ITEM_ID = "itemID";
         public static final String EVENT_LEVEL_CHANGED = "level_xp_changed";

         public static final String EVENT_SIGNUP_COMPLETE = "SignupComplete";
         public static final String PARAM_LOGIN_USER_ID = "userID";
    }

    /**
     * Subscription periods kept as strings, "1" and "12", not ints, so they can be passed directly
     * as string event values.
     */
    public static final class AppsFlyerGoldPeriod {

        public static final String GOLD_PERIOD_ONE_MONTH = "1";
        public static final String GOLD_PERIOD_YEAR = "12";
    }

    /**
     * Holds the single event for opening a push notification.
     */
    public static class PushNeoAnalyticsEvent {

        public static final String ACTION_PUSH_OPEN = "push_open";

    }

    /**
     * Factory methods that wrap an event name from the external tracking group in a new
     * AnalyticsEvent. Each call builds a fresh object; nothing is cached, so callers can change
     * what they get without affecting others.
     */
    public static final class ExternalAnalyticsEvents {

        public static AnalyticsEvent getRegistrationEvent() {
            return createEvent(FacebookEvents.EVENT_REGISTRATION_CLICK);
        }

        public static AnalyticsEvent getBoardingEvent() {
            return createEvent(FacebookEvents.EVENT_ONBOARDING);
        }

        public static AnalyticsEvent getSocialAuthEvent() {
            return createEvent(FacebookEvents.EVENT_SOCIAL_AUTH_CLICK);
        }

        public static AnalyticsEvent getLoginEvent() {
            return createEvent(FacebookEvents.EVENT_LOGIN_CLICK);
        }

        public static AnalyticsEvent getPurchase() {return createEvent(FacebookEvents.EVENT_PURCHASE);}

        public static AnalyticsEvent getLevelChangeEvent() {return createEvent(FacebookEvents.EVENT_LEVEL_CHANGED);}

        /**
         * The one place where the AnalyticsEvent objects are made, so every public getter above
         * goes through the same constructor call with only the event name.
         */
        private static AnalyticsEvent createEvent(String facebookEventId) {
            return new AnalyticsEvent(facebookEventId);
        }
    }
    /**
     * Chat feature events; the user's native language goes under the camel case key
     * "userNativeLanguage".
     */
    public static final class LeoChat {
        public static final String ACTION_LEO_CHAT_OPENED = "leo_chat_opened";
        public static final String ACTION_LEO_CHAT_UNLOCKED = "leo_chat_unlocked";
        public static final String PARAM_USER_NATIVE_LANGUAGE = "userNativeLanguage";
    }

    /**
     * Events for the screen shown when payment is not available; a tap carries the button type
     * from PaymentButtonType under "type_of_button".
     */
    public static final class PremiumPaymentNotAvailableEvent {
        public static final String ACTION_NO_PAYMENT_SCREEN_SHOWED = "nopayment_screen_showed";
        public static final String ACTION_NO_PAYMENT_SCREEN_BUTTON_TAPPED = "nopayment_screen_button_tapped";
        public static final String ACTION_NO_PAYMENT_SCREEN_POPUP_SHOWED = "nopayment_screen_popup_showed";

        public static final String ACTION_BILLING_REQUEST_SUCCESSFUL = "billing_request_successful";

        public static final String PARAM_TYPE_OF_BUTTON = "type_of_button";

        public enum PaymentButtonType {
            BUTTON_LINK("button_link"),
            BUTTON_BILLING("button_billing");

            private final String type;

            PaymentButtonType(String value) {
                this.type = value;
            }

            public String getType() {
                return type;
            }
        }
    }

    /**
     * Purchase events; a new purchase carries its type, currency, revenue and content id, and a
     * cancel has its own event name.
     */
    public static final class PurchaseEvent {

        public static final String ACTION_NEW_PURCHASE = "new_purchase";

        public static final String PURCHASE_EVENT_PARAM_TYPE = "type";

        public static final String PURCHASE_EVENT_PARAM_CURRENCY = "currency";

        public static final String PURCHASE_EVENT_PARAM_REVENUE = "revenue";

        public static final String PURCHASE_EVENT_PARAM_CONTENT_ID = "content_id";

        public static final String ACTION_PURCHASE_CANCEL = "purchase_cancel";

        /**
         * Values for PURCHASE_EVENT_PARAM_TYPE: "offer", "course" or "subscription".
         */
        public enum PurchaseEventType{
            OFFER("offer"), COURSE("course"), SUBSCRIPTION("subscription");

            private final String type;

            PurchaseEventType(String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }
        }

    }

    /**
     * Learn screen events, one shown and one tapped name per section; the course sections use
     * short forms in the strings ("course_gram", "course_expr") while the constant names spell
     * them out.
     */
    public static class LearnScreenEvent {

        public static final String LEARN_SCREEN_SHOWED = "learn_screen_showed";// Study - Learn - Screen
        public static final String LEARN_SCREEN_WORDS_BUTTON_TAPPED = "learn_screen_words_button_tapped";
        public static final String LEARN_SCREEN_AUDIO_BUTTON_TAPPED = "learn_screen_audio_button_tapped";
        public static final String LEARN_SCREEN_READING_SCREEN_SHOWED = "learn_screen_reading_screen_showed";
        public static final String LEARN_SCREEN_READING_BUTTON_TAPPED = "learn_screen_reading_button_tapped";
        public static final String LEARN_SCREEN_AUDIO_SCREEN_SHOWED = "learn_screen_audio_screen_showed";
        public static final String LEARN_SCREEN_GRAMMAR_SCREEN_SHOWED = "learn_screen_grammar_screen_showed";
        public static final String LEARN_SCREEN_GRAMMAR_BUTTON_TAPPED = "learn_screen_grammar_button_tapped";
        public static final String LEARN_SCREEN_LEOBATTLES_SCREEN_SHOWED = "learn_screen_leobattles_screen_showed";
        public static final String LEARN_SCREEN_LEOBATTLES_BUTTON_TAPPED = "learn_screen_leobattles_button_tapped";
        public static final String LEARN_SCREEN_WORDS_SCREEN_SHOWED = "learn_screen_words_screen_showed";
        public static final String LEARN_SCREEN_COURSE_TOPIC_SCREEN_SHOWED = "learn_screen_course_topic_screen_showed";
        public static final String LEARN_SCREEN_COURSE_TOPIC_BUTTON_TAPPED = "learn_screen_course_topic_button_tapped";
        public static final String LEARN_SCREEN_COURSE_GRAMMAR_SCREEN_SHOWED = "learn_screen_course_gram_screen_showed";
        public static final String LEARN_SCREEN_COURSE_GRAMMAR_BUTTON_TAPPED = "learn_screen_course_gram_button_tapped";
        public static final String LEARN_SCREEN_COURSE_EXPRESS_BUTTON_TAPPED = "learn_screen_course_expr_button_tapped";
        public static final String LEARN_SCREEN_COURSE_EXPRESS_SCREEN_SHOWED = "learn_screen_course_expr_screen_showed";
    }

    /**
     * Session launch events. The cohort keys have the same strings as the UserProperty cohort
     * properties, so an event parameter and a user property can share one name.
     */
    public static final class AppLaunchEvent {
        public static final String ACTION_SESSION_LAUNCH = "session_launch";
        public static final String ACTION_FIRST_SESSION_LAUNCH = "first_session_launch";

        public static final String PARAM_COHORT_DAY = "cohort_day";
        public static final String PARAM_COHORT_WEEK = "cohort_week";
        public static final String PARAM_COHORT_MONTH = "cohort_month";

        public static final Integer FIX_NUMBER_MONTH = 1;
    }

    /**
     * Paywall events. A shown or tapped event can carry the source screen, product id, plan and
     * screen type, and a successful request also carries revenue and currency.
     */
    public static final class PaywallAndPremiumEvent {
        public static final String ACTION_PAYWALL_SCREEN_SHOWED = "paywall_screen_showed";
        public static final String ACTION_PAYWALL_PURCHASE_BUTTON_TAPPED = "paywall_purchase_button_tapped";
        public static final String ACTION_PAYWALL_PURCHASE_REQUEST_SUCCESS = "paywall_purchase_request_success";


        public static final String PARAM_SCREEN = "screen";
        public static final String PARAM_PRODUCT_ID = "product_id";
        public static final String PARAM_PLAN = "plan";
        public static final String PARAM_TYPE_OF_SCREEN = "type_of_screen";

        public static final String PARAM_REVENUE = "revenue";
        public static final String PARAM_CURRENCY = "currency";

        /**
         * Paywall layout versions sent as the strings "1.0" and "2.0", not as numbers.
         */
        public enum ScreenType {
            WITH_TRIAL("1.0"), WITHOUT_TRIAL("2.0");
            private final String type;

            ScreenType(String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Where the paywall was opened from, sent under PARAM_SCREEN. The training sources use the
         * same strings as ProgressMapScreen.TypeOfLesson, for example "trainings_words", and
         * FIRST_SESSION's value contains a space, "first session", not an underscore.
         */
        public enum SourcePaywallAndPremium {
            FIRST_ENTRANCE("first_entrance"),
            FIRST_SESSION("first session"),
            PREMIUM_BADGE("nav_bar"),
            PROFILE("profile"),
            COURSE_TOPIC("course_topic"),
            COURSE_GRAMMAR("course_grammar"),
            COURSE_EXPRESS("course_express"),
            MATERIAL_DOWNLOAD("jungle_materials_download"),
            NOT_ENOUGH_MEATBALLS("not_enough_meatballs"),
            NAVIGATE_BY_PUSH("push"),
            NAVIGATE_BY_DEEP_LINK("deeplink"),
            NAVIGATE_BY_BANNER("banner"),
            NAVIGATE_BY_POPUP("popup"),
            WORD_TRAINING("trainings_words"),
            GRAMMAR_TRAINING("trainings_grammar"),
            LISTENING_TRAINING("trainings_audio"),
            READING_TRAINING("trainings_reading"),
            LEO_CHAT("leo_chat"),
            PROGRESS_MAP("progress_map"),
            NAVIGATE_BY_STORIES("stories");

            private String type;

            SourcePaywallAndPremium(String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }

            /**
             * Replaces the string on the shared enum constant, so every later paywall event with
             * this source sends the new value.
             */
            public void setType(String type) {
                this.type = type;
            }
        }

    }

    /**
     * Brainstorm training events for its start screen, word selection, the not-enough-words popup
     * and the finish screen, plus words_screen_ events matching the word-training naming pattern
     * but with no start event.
     */
    public static final class BrainstormEvent {
        public static final String ACTION_BRAINSTORM_START_TRAINING_SCREEN_SHOWED = "brainstorm_start_training_screen_showed";
        public static final String ACTION_BRAINSTORM_SELECT_WORDS_STARTED = "brainstorm_select_words_started";
        public static final String ACTION_BRAINSTORM_SELECT_WORDS_FINISHED = "brainstorm_select_words_finished";
        public static final String ACTION_BRAINSTORM_NOTENOUGHWORDS_POPUP_SHOWED = "brainstorm_notenoughwords_popup_showed";

        public static final String ACTION_BRAINSTORM_FINISH_SCREEN_BUTTON_TAPPED = "brainstorm_finish_screen_button_tapped";
        public static final String ACTION_BRAINSTORM_NOTENOUGHWORDS_BUTTON_TAPPED = "brainstorm_notenoughwords_button_tapped";
        //Study - Brainstorm - Screen - Training Screen
        public static final String ACTION_WORDS_SCREEN_BRAINSTORM_SCREEN_SHOWED = "words_screen_brainstorm_screen_showed";
        public static final String ACTION_WORDS_SCREEN_BRAINSTORM_BUTTON_TAPPED = "words_screen_brainstorm_button_tapped";
        public static final String ACTION_WORDS_SCREEN_BRAINSTORM_FINISH = "words_screen_brainstorm_finish";
        public static final String ACTION_WORDS_SCREEN_BRAINSTORM_SKIP_TAPPED = "words_screen_brainstorm_skip_tapped";


        public static final String PARAM_TYPE_OF_BUTTON = "type_of_button";
        public static final String PARAM_TYPE_OF_SCREEN = "type_of_screen";
        public static final String PARAM_WORD_SET = "wordsets";
        public static final String PARAM_TARGET_LANGUAGE = "target_language";

        /**
         * Buttons on the not-enough-words popup, sent under PARAM_TYPE_OF_BUTTON.
         */
        public enum NotEnoughWordsButton {
            BUTTON_FROM_JUNGLE("from_jungle"),
            BUTTON_FROM_WORD_SETS("from_word_sets"),
            BUTTON_CLOSE("close");

            private final String type;

            NotEnoughWordsButton (String value) {
                this.type = value;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Finish screen buttons. BUTTON_REPEAT sends the phrase "Repeat the training" with spaces
         * and capitals, unlike the lowercase single-word values elsewhere.
         */
        public enum Button {
            BUTTON_EXIT("exit"),
            BUTTON_REPEAT("Repeat the training");

            private final String type;

            Button (String value) {
                this.type = value;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Same four strings as NeoWordTrainingEvent.WordSet, sent under PARAM_WORD_SET
         * ("wordsets").
         */
        public enum WordSet {
            USER_DICTIONARY("user_dictionary"),
            CONTENT("content"),
            USER_SETS("user_sets"),
            EXTENSION("extension");
            private final String type;

            WordSet(String value) {
                this.type = value;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Values for PARAM_TYPE_OF_SCREEN, telling the training screen from the word-selection
         * screen.
         */
        public enum Screen {
            SCREEN_TRAINING("training"),
            SCREEN_SELECT_WORDS("select_words");

            private final String type;

            Screen(String value) {
                this.type = value;
            }

            public String getType() {
                return type;
            }
        }

    }

    /**
     * Battle mode events; createActionParams builds the lang and type parameters they share.
     */
    public static final class BattlesEvent {
        public static final String ACTION_BATTLES_SHOW = "leobattles_show";
        public static final String ACTION_BATTLES_START = "leobattles_start";
        public static final String ACTION_BATTLES_FINISH = "leobattles_finish";
        public static final String ACTION_BATTLES_SKIP = "leobattles_skip";
        public static final String ACTION_BATTLES_LEADERBOARD_SHOW = "leobattles_leaderboard_show";

        public static final String PARAM_LANG = "lang";
        public static final String PARAM_TYPE = "type";
        public static final String PARAM_USER_RATING = "userRating";

        /**
         * Returns a new mutable HashMap each call, so callers can add keys such as
         * PARAM_USER_RATING without changing maps held by others. It reads the current login model
         * from the LoginManager singleton at call time.
         */
        public static Map<String, Object> createActionParams() {
            LoginModel loginModel = LoginManager.getInstance().getLoginModel();
            Map<String, Object> params = new HashMap<>();
            // With no login model the language is sent as an empty string instead of leaving the
            // key out, so the map always has both keys.
            params.put(PARAM_LANG, loginModel != null ? loginModel.getTargetLanguage() : "");
            // The type is always the LEO_SPRINT word training value, whatever battle is being
            // logged.
            params.put(PARAM_TYPE, WordTrainingType.LEO_SPRINT.getValue());
            return params;
        }
    }

    /**
     * Event for not having enough of the meatball currency, with the screen where it happened.
     */
    public static class Meatballs {
        public static final String ACTION_NOT_ENOUGH_MEATBALLS = "not_enough_meatballs";

        public static final String PARAM_SCREEN = "screen";

        public enum ScreenType {
            DICTIONARY("dictionary"), JUNGLE("jungle");

            /**
             * Exposed as a public final field rather than through a getter, so callers read
             * ScreenType.JUNGLE.value directly.
             */
            public final String value;

            ScreenType(String type) {
                value = type;
            }
        }
    }

    /**
     * Event names and keys for phone payments; the inner and outer events share
     * PARAM_REVENUE_FLOAT for the amount.
     */
    public static final class YandexPayment {

        public static final String YANDEX_CALLBACK_ID = "aokd3ap";

        public static final String ACTION_PAYMENT_INNER = "yandex_phone_payment_inner";

        public static final String ACTION_PAYMENT = "yandex_phone_payment";

        public static final String ACTION_PAYMENT_ADJUST = "wzab2b";

        public static final String PARAM_REVENUE_FLOAT = "revenue_float";

    }

    /**
     * Stories events; a view or click carries the story's name and id under the keys below.
     */
    public static final class LeoStoriesAnalyticsConst {
        public static final String ACTION_STORIES_VIEW = "stories_view";
        public static final String ACTION_STORIES_BUTTON_CLICK = "stories_button_click";
        public static final String ACTION_STORIES_CLICK = "stories_click";

        public static final String EMPTY_CATEGORY = "";
        public static final String EMPTY_NAME = "";

        public static final String PARAM_NAME = "name";
        public static final String PARAM_ID = "id";


    }

    public static final class WelcomeCreateAccountScreen {
        public static final String ACTION_WELCOME_CREATE_ACCOUNT_SCREEN_SHOWED = "welcome_create_account_screen_showed";
    }

    /**
     * Guide events: fixed start and finish names, and per-step names built from a private prefix.
     */
    public static final class LeoGuide {
        private static final String ACTION_LEO_GUIDE_STEP = "leoGuide_step_";
        public static final String ACTION_LEO_GUIDE_START = "leoGuide_start";
        public static final String ACTION_LEO_GUIDE_FINISH = "leoGuide_finish";

        /**
         * Adds the step number to the prefix with string concatenation, so step 3 gives
         * "leoGuide_step_3" and step -1 gives "leoGuide_step_-1"; no range is checked.
         */
        public static String createLeoGuideStepNumShown(int numStep) {
            return ACTION_LEO_GUIDE_STEP + numStep;
        }
    }

    /**
     * Promo popup events; the popup's name goes under the "name" key.
     */
    public static final class PromoBannerNeoAnalyticsEvent {

        public static final String ACTION_POPUP_SHOW = "popup_show";
        public static final String ACTION_POPUP_CLICK = "popup_click";

        public static final String PARAM_POPUP_NAME = "name";
    }

    /**
     * Events for the notification permission popup and the button the user tapped.
     */
    public static final class RequestNotificationsPermissionEvent {
        public static final String ACTION_NOTIFICATION_POPUP_SHOWED = "notification_popup_showed";
        public static final String ACTION_NOTIFICATION_POPUP_BUTTON_TAPPED = "notification_popup_button_tapped";

        public static final String PARAM_BUTTON = "button";

        /**
         * Unlike the other enums here, it has no string field; the value sent for PARAM_BUTTON is
         * chosen by the caller.
         */
        public enum ButtonType {
            YES, NO
        }
    }

    /**
     * Dictionary word events: word card taps, editing, adding with or without an example,
     * selecting, translating, searching and deleting.
     */
    public static class DictionaryWordsEvent {

        public static final String ACTION_DICTIONARY_WORDCARD_BUTTON_TAPPED = "dictionary_wordcard_button_tapped";
        public static final String ACTION_DICTIONARY_WORD_CARD_SCREEN_SHOWED = "dictionary_wordcard_screen_showed";
        public static final String ACTION_WORDS_ADD_BUTTON_TAPPED = "words_add_button_tapped";

        public static final String ACTION_WORD_EDIT_SCREEN_SHOWED = "word_edit_screen_showed";
        public static final String ACTION_WORD_EDIT_SCREEN_SAVE_BUTTON_TAPPED = "word_edit_screen_save_button_tapped";

        public static final String ACTION_WORD_ADD_CLICK = "word_add_click";
        public static final String ACTION_WORD_ADD = "word_add";
        public static final String ACTION_WORD_ADDED = "word_added";
        public static final String ACTION_WORD_SELECT = "word_select";

        public static final String ACTION_WORD_ADD_SCREEN_SHOWED = "word_add_screen_showed";
        public static final String ACTION_WORD_ADD_SCREEN_ADD_EXAMPLE_BUTTON_TAPPED = "word_add_screen_addexample_button_tapped";
        public static final String ACTION_WORD_ADD_SCREEN_SAVE_BUTTON_TAPPED = "word_add_screen_save_button_tapped";
        public static final String ACTION_WORD_SELECT_TRAINING = "word_select_training";

        public static final String ACTION_WORD_TRANSLATION_CLICK = "word_translation_click";

        public static final String ACTION_WORD_SEARCH = "word_search";

        public static final String ACTION_WORD_DELETE = "word_delete";

        public static final String PARAM_TYPE_OF_BUTTON = "type_of_button";

        public static final String PARAM_SCREEN = "screen";
        public static final String PARAM_EXAMPLE = "example";


        /**
         * Word card buttons sent under PARAM_TYPE_OF_BUTTON; RE_LEARN sends "re-learn" with a
         * hyphen.
         */
        public enum WordCardTypeOfButton {
            RE_LEARN("re-learn"),
            KNOW("know"),
            EDIT("edit");

            private final String type;

            WordCardTypeOfButton(String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Screens a word can be added from, sent under PARAM_SCREEN.
         */
        public enum WordAddScreenType {
            JUNGLE("jungle"),
            DICTIONARY("dictionary"),
            SETS("sets"),
            DASHBOARD("dashboard"),
            SEARCH("search");

            private final String type;

            WordAddScreenType (String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Whether an added word had an example, and of what kind, sent under PARAM_EXAMPLE.
         */
        public enum WordAddExampleType {
            DEFAULT("default"),
            CUSTOM("custom"),
            NO("no");

            private final String type;

            WordAddExampleType(String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }
        }

    }

    /**
     * Word-set events; createSetsAddParams builds the parameters for the add event.
     */
    public static class DictionarySetsEvent {

        public static final String ACTION_SETS_TRAINING = "sets_training";
        public static final String ACTION_SETS_ADD = "sets_add";
        public static final String ACTION_SETS_DELETED = "sets_deleted";

        public static final String PARAM_TYPE = "type";
        public static final String PARAM_RECOMMENDED = "recommended";
        public static final String PARAM_ID = "id";
        /**
         * Package-private and compared case-insensitively, so a content type of "Recommended" or
         * "RECOMMENDED" counts the same.
         */
        static final String RECOMMENDED_CONTENT_TYPE = "recommended";

        /**
         * Builds a new HashMap with the set id (a long) and a "yes"/"no" recommended flag, plus
         * the category when there is one. For example id 42, content type "recommended" and
         * category WORDS give {id=42, recommended=yes, type=words}.
         */
        public static Map<String, Object> createSetsAddParams(long setId,
                                                              String contentType,
                                                              WordSetCategory category){
            Map<String, Object> params = new HashMap<>();
            params.put(PARAM_ID, setId);
            // The constant calls equalsIgnoreCase on the argument, so a null content type returns
            // false and gives "no" instead of throwing.
            boolean isRecommended = RECOMMENDED_CONTENT_TYPE.equalsIgnoreCase(contentType);
            params.put(PARAM_RECOMMENDED, isRecommended ? "yes" : "no");
            // With no category the "type" key is left out rather than sent as null; otherwise the
            // enum's name is lowercased in the default locale.
            if (category != null) {
                params.put(PARAM_TYPE, category.name().toLowerCase());
            }
            return params;
        }

    }

    /**
     * Dictionary screen and word-set screen events, with button type, screen and set type keys.
     */
    public static class DictionaryEvent {

        public static final String ACTION_DICTIONARY_SCREEN_PHRASEBOOK_SCREEN_SHOWED = "dictionary_phrasebook_screen_showed";
        public static final String ACTION_DICTIONARY_SCREEN_PHRASEBOOK_BUTTON_TAPPED = "dictionary_phrasebook_button_tapped";
        public static final String ACTION_DICTIONARY_SCREEN_VOCABULARY_SCREEN_SHOWED = "dictionary_vocab_screen_showed";
        public static final String ACTION_DICTIONARY_SCREEN_VOCABULARY_BUTTON_TAPPED = "dictionary_vocab_button_tapped";
        public static final String ACTION_DICTIONARY_WORDSETS_SCREEN_BUTTON_TAPPED = "dictionary_wordsets_screen_button_tapped";
        public static final String ACTION_DICTIONARY_WORDSETS_SCREEN_SHOWED = "dictionary_wordsets_screen_showed";
        public static final String ACTION_DICTIONARY_SCREEN_SHOWED = "dictionary_screen_showed";
        public static final String ACTION_DICTIONARY_LEARN_WORDS_BUTTON_TAPPED = "dictionary_learn_words_button_tapped";
        public static final String ACTION_DICTIONARY_REPEAT_WORDS_BUTTON_TAPPED = "dictionary_repeat_words_button_tapped";
        public static final String ACTION_DICTIONARY_GOALS_COMPLITED = "dictionary_goals_complited";
        public static final String ACTION_DICTIONARY_SCREEN_SETS_SCREEN_SHOWED = "dictionary_screen_sets_screen_showed";
        public static final String ACTION_DICTIONARY_SCREEN_SETS_BUTTON_TAPPED = "dictionary_screen_sets_button_tapped";

        public static final String ACTION_MY_SETS_SCREEN_BUTTON_TAPPED = "my_sets_screen_button_tapped";

        public static final String ACTION_MY_SET_EDIT_SCREEN_SHOWED = "my_set_edit_screen_showed";
        public static final String ACTION_MY_SET_EDIT_SCREEN_BUTTON_TAPPED = "my_set_edit_screen_button_tapped";
        public static final String ACTION_MY_SET_SCREEN_SHOWED = "my_set_screen_showed";
        public static final String ACTION_MY_SET_SCREEN_BUTTON_TAPPED = "my_set_screen_button_tapped";

        public static final String ACTION_DICTIONARY_SCREEN_WORDS_SETS_SCREEN_SHOWED = "dictionary_words_sets_screen_showed";

        public static final String ACTION_DICTIONARY_SCREEN_WORDS_SETS_BUTTON_TAPPED = "dictionary_words_sets_button_tapped";

        public static final String ACTION_WORDS_SET_SCREEN_SHOWED = "words_set_screen_showed";
        public static final String ACTION_WORDS_SET_BUTTON_TAPPED = "words_set_button_tapped";

        public static final String ACTION_SET_SCREEN_SHOWED = "set_screen_showed";
        public static final String ACTION_SET_SCREEN_ADD_BUTTON_TAPPED = "set_screen_add_button_tapped";
        public static final String ACTION_SET_ADDSCREEN_ADD_BUTTON_TAPPED = "set_addscreen_add_button_tapped";

        public static final String PARAM_TYPE_OF_BUTTON = "type_of_button";
        public static final String PARAM_DICTIONARY_SCREEN = "screen";
        public static final String PARAM_DICTIONARY_TYPE_OF_SET = "type_of_set";

        /**
         * Word-set buttons. TRAINING ("training") and TRAIN ("train") are separate values, so the
         * two are counted apart even if they lead to the same action.
         */
        public enum WordSetTypeOfButton {
            ADD_WORD("add_word"),
            TRAINING("training"),
            TRAIN("train"),
            DELETE("delete"),
            EDIT("edit");

            private final String type;

            WordSetTypeOfButton(String value) {
                this.type = value;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Screens a dictionary event can come from, sent under PARAM_DICTIONARY_SCREEN; DEEPLINK
         * and STORIES cover entries from outside the dictionary tabs.
         */
        public enum DictionaryNeoAnalyticsScreen {

            DICTIONARY("dictionary"),
            DASHBOARD("dashboard"),
            PROGRESS_MAP("progress_map"),
            DEEPLINK("deeplink"),
            STORIES("stories"),
            WORDS_SETS("words_sets"),
            PHRASEBOOK("phrasebook"),
            SETS("sets");

            private final String type;

            DictionaryNeoAnalyticsScreen (String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }
        }

    }

    /**
     * Taps on the four main tab bar buttons.
     */
    public static final class MainTabBar {
        public static final String ACTION_TAB_BAR_HOME_BUTTON_TAPPED = "tab_bar_home_button_tapped";
        public static final String ACTION_TAB_BAR_LEARN_BUTTON_TAPPED = "tab_bar_learn_button_tapped";
        public static final String ACTION_TAB_BAR_DICTIONARY_BUTTON_TAPPED = "tab_bar_dictionary_button_tapped";
        public static final String ACTION_TAB_BAR_JUNGLE_BUTTON_TAPPED = "tab_bar_jungle_button_tapped";
    }

    /**
     * Taps on the top bar's profile, notification and premium buttons, with the current screen
     * under "screen".
     */
    public static final class MainToolbar {
        public static final String ACTION_NAV_BAR_PROFILE_BUTTON_TAPPED = "nav_bar_profile_button_tapped";
        public static final String ACTION_NAV_BAR_NOTIFICATION_BUTTON_TAPPED = "nav_bar_notification_button_tapped";
        public static final String ACTION_NAV_BAR_PREMIUM_BADGE_BUTTON_TAPPED = "nav_bar_premium_badge_button_tapped";
        public static final String PARAM_MAIN_TOOL_BAR_SCREEN = "screen";

        /**
         * Screens where the top bar appears. The field is not final, but nothing here changes it,
         * since there is no setter.
         */
        public enum MainToolbarScreen {
            PROGRESS_MAP("progress_map"),
            DASHBOARD("dashboard"),
            DICTIONARY("dictionary"),
            JUNGLE("jungle"),
            LEARNING("learning");

            private String type;

            MainToolbarScreen(String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }
        }
    }

    /**
     * Profile settings events; the voiceover setting's value goes under PARAM_VOICEOVER.
     */
    public static class ProfileScreen {
        public static final String ACTION_PROFILE_SCREEN_SETTINGS_SHOWED = "profile_screen_settings_showed";
        public static final String ACTION_SCREEN_SETTINGS_VOICEOVER_BUTTON_TAPPED = "screen_settings_voiceover_button_tapped";
        public static final String ACTION_SCREEN_SETTINGS_VOICEOVER_CHANGED = "screen_settings_voiceover_changed";

        public static final String PARAM_VOICEOVER = "voiceover";
    }


    /**
     * Keys for user properties, not events; their styles differ (snake case "user_id", camel case
     * "isPremiumunlim", "userTargetLanguage"), so each must be copied exactly.
     */
    public static class UserProperty {

        public static final String PROPERTY_USER_ID = "user_id";
        public static final String PROPERTY_IS_PREMIUM_UNLIMITED = "isPremiumunlim";
        public static final String PROPERTY_PREMIUM_START_DATE = "premium_start_date";
        public static final String PROPERTY_PREMIUM_END_DATE = "premium_end_date";
        public static final String PROPERTY_PURCHASE_COUNT_COURSE = "purchase_count_course";
        public static final String PROPERTY_PURCHASE_COUNT_SUBSCRIPTION = "purchase_count_subscription";
        public static final String PROPERTY_PURCHASE_COUNT_OFFER = "purchase_count_offer";
        public static final String PROPERTY_PREMIUM_STATUS = "userPremiumStatus";
        public static final String PROPERTY_WORDS_LEARNED = "words_learned";
        public static final String PROPERTY_WORDS_ON_LEARN = "words_on_learn";
        public static final String PROPERTY_PLAN = "plan";
        public static final String PROPERTY_NAME = "name";
        public static final String PROPERTY_BIRTHDATE = "birthdate";
        public static final String PROPERTY_SURVEY = "survey";
        public static final String PROPERTY_GENDER = "gender";
        public static final String PROPERTY_MATERIALS_DOWNLOADED = "materials_downloaded";
        public static final String PROPERTY_MATERIALS_ADD = "materials_add";
        public static final String PROPERTY_MATERIALS_STUDIED = "materials_studied";
        public static final String PROPERTY_SETS_TYPE_WORDS = "sets_type_words";
        public static final String PROPERTY_SETS_TYPE_PHRASE = "sets_type_phrase";
        public static final String PROPERTY_TRAINING_WORDS_FINISH = "training_words_finish";
        public static final String PROPERTY_TRAINING_AUDIO_FINISH = "training_audio_finish";
        public static final String PROPERTY_TRAINING_READING_FINISH = "training_reading_finish";
        public static final String PROPERTY_TRAINING_GRAMMAR_FINISH = "training_grammar_finish";
        public static final String PROPERTY_COHORT_DATE = "cohort_date";
        public static final String PROPERTY_COHORT_DAY = "cohort_day";
        public static final String PROPERTY_COHORT_WEEK = "cohort_week";
        public static final String PROPERTY_COHORT_MONTH = "cohort_month";
        public static final String PROPERTY_PROGRESS_MAP_PROGRESS = "progress_map_progress";
        public static final String PROPERTY_MEATBALLS = "meatballs";
        public static final String PROPERTY_LEO_BATTLES_RATING = "leobattlesrating";
        public static final String PROPERTY_USER_ID_STRING = "user_id_string";
        public static final String PROPERTY_LEO_VERSION = "lleo2";
        public static final String PROPERTY_USER_LOCALE_LANGUAGE = "userLocaleLanguage";
        public static final String PROPERTY_TARGET_LANGUAGE_LEVEL = "target_language_level";

        public static final String PROPERTY_NATIVE_LANG = "native_lang";
        public static final String PROPERTY_TARGET = "target";
        public static final String PROPERTY_TARGET_LANG = "userTargetLanguage";
        public static final String PROPERTY_WORDS = "words";
        public static final String PROPERTY_VOICEOVER = "voiceover";

        /**
         * Yes/no/unknown values for boolean-like user properties.
         */
        public enum PropertyValue {
            YES("yes"), NO("no"),
            UNKNOWN("unknown");

            private final String value;

            PropertyValue(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }
        }

        public enum Gender {
            MALE("male"), FEMALE("female");

            private final String value;

            Gender(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Exposed through a public final field; the ids are plain strings that callers read as
         * LeoVersion.LEO_NEXT.id.
         */
        public enum LeoVersion {
            LEO_OLD("0"), LEO_NEXT("leocity");

            public final String id;

            LeoVersion(String id) {
                this.id = id;
            }
        }

    }

    /**
     * Sign-up and sign-in methods with the string sent for each. setNameMethod changes the shared
     * constant for the whole process, but registrationSuccessEventsByNetworkName stored the
     * strings when its class was initialized, so a later change does not reach that map.
     */
    public enum OnboardingRegistrationAndLoginMethod {
        Email("email"), Facebook("facebook"),
        Google("google"), VK("vk"), Wechat("weChat"), Huawei("huawei"), HUAWEI_CHINA("huawei appGaleryChina");
        private String nameMethod;

        OnboardingRegistrationAndLoginMethod(String nameMethod) {
            this.nameMethod = nameMethod;
        }

        public String getNameMethod() {
            return nameMethod;
        }

        public void setNameMethod(String value) {
            this.nameMethod = value;
        }
    }

    /**
     * Product kinds, month or year, as lowercase strings; the setter changes the shared constant
     * for every caller.
     */
    public enum AppsFlyerTypeOfProduct {
        Month("month"), Year("year");

        private String nameProduct;

        AppsFlyerTypeOfProduct(String nameProduct) {
            this.nameProduct = nameProduct;
        }

        public String getNameProduct() {
            return nameProduct;
        }

        public void setNameProduct(String value) {
            this.nameProduct = value;
        }
    }

    /**
     * Sign-up chain events that use short token strings as their names, together with premium,
     * user id and onboarding keys.
     */
    public static final class WelcomeChainAdjustEvent {

        public static final String ACTION_WELCOME_START_LEARNING_BUTTON_TAPPED = "bpfjdf";
        public static final String ACTION_SIGNUP_COMPLETE = "opp2hq";
        public static final String ACTION_SIGNUP_SELECT_LANGUAGE_BUTTON_CLICK = "9f72e2";

        public static final String PARAM_IS_PREMIUM = "is_premium";
        public static final String PARAM_USER_ID = "user_id";
        public static final String PARAM_IS_ONBOARDING = "is_onboarding";
    }

    /**
     * Onboarding chain events, from the first screen through sign-up or sign-in, the survey
     * questions and program loading; the Russian comments mark the survey steps.
     */
    public static final class WelcomeChainOnboarding {
        public static final String ACTION_WELCOME_FIRST_SCREEN_SHOWED = "welcome_first_screen_showed";

        public static final String ACTION_WELCOME_SIGN_UP_SCREEN_SHOWED = "welcome_sign_up_screen_showed";
        public static final String ACTION_WELCOME_SIGN_IN_LINK_SCREEN_SHOWED = "welcome_sign_in_link_screen_showed";
        public static final String ACTION_WELCOME_SIGN_UP_POPUP_BUTTON_TAPPED =  "welcome_sign_up_popup_button_tapped";
        public static final String ACTION_WELCOME_SIGN_UP_POPUP_SHOWED =  "welcome_sign_up_popup_showed";

        public static final String ACTION_WELCOME_SIGN_IN_SCREEN_SHOWED = "welcome_sign_in_screen_showed";

        // соц сети
        public static final String ACTION_WELCOME_SIGN_UP_SOURCE_REQUEST_SUCCESS = "welcome_sign_up_source_request_success";
        public static final String ACTION_WELCOME_SIGN_UP_SOURCE_BUTTON_TAPPED =  "welcome_sign_up_source_button_tapped";
        public static final String ACTION_WELCOME_SIGN_UP_SOURCE_SUCCESS_POPUP_BUTTON_TAPPED =  "welcome_sign_up_source_success_popup_showed";

        public static final String ACTION_WELCOME_SIGN_IN_LINK_NEXT_BUTTON_TAPPED = "welcome_sign_in_link_next_button_tapped";
        public static final String ACTION_WELCOME_SIGN_IN_LINK_FORGET_PASS_BUTTON_TAPPED = "welcome_sign_in_forg_pass_button_tapped";

        // соц. сети
        public static final String ACTION_WELCOME_SIGN_IN_SOURCE_REQUEST_SUCCESS = "welcome_sign_in_source_request_success";
        public static final String ACTION_WELCOME_SIGN_IN_SOURCE_BUTTON_TAPPED = "welcome_sign_in_source_button_tapped";
        public static final String ACTION_WELCOME_SIGN_IN_FORGET_PASS_BUTTON_TAPPED = "welcome_sign_in_forg_pass_button_tapped";

        // после того, как было нажатие на "Зарегистрировать"
        public static final String ACTION_WELCOME_SIGN_UP_BUTTON_TAPPED = "welcome_sign_up_button_tapped";

        // экран заполнения сурвеи, первый вопрос об имени
        public static final String ACTION_WELCOME_NAME_SCREEN_SHOWED = "welcome_name_screen_showed";
        public static final String ACTION_WELCOME_NAME_SKIP_BUTTON_TAPPED = "welcome_name_skip_button_tapped";
        public static final String ACTION_WELCOME_NAME_NEXT_BUTTON_TAPPED = "welcome_name_next_button_tapped";

        // экран заполнения сурвеи, второй вопрос о языках
        public static final String ACTION_WELCOME_LANGUAGES_SCREEN_MORE_TAPPED = "welcome_languages_screen_more_tapped";

        // родной
        public static final String ACTION_WELCOME_NATIVE_LANGUAGE_SCREEN_SHOWED = "welcome_native_language_screen_showed";
        public static final String ACTION_WELCOME_NATIVE_LANGUAGE_BUTTON_TAPPED = "welcome_native_language_button_tapped";

        // цель
        public static final String ACTION_WELCOME_TARGET_LANGUAGE_SCREEN_SHOWED = "welcome_target_language_screen_showed";
        public static final String ACTION_WELCOME_TARGET_LANGUAGE_BUTTON_TAPPED = "welcome_target_language_button_tapped";

        // уровень
        public static final String ACTION_WELCOME_LANGUAGE_LEVEL_SCREEN_SHOWED = "welcome_language_level_screen_showed";
        public static final String ACTION_WELCOME_LANGUAGE_LEVEL_BUTTON_TAPPED = "welcome_language_level_button_tapped";

        // пол
        public static final String ACTION_WELCOME_GENDER_SCREEN_SHOWED = "welcome_gender_screen_showed";
        public static final String ACTION_WELCOME_GENDER_NEXT_BUTTON_TAPPED = "welcome_gender_next_button_tapped";
        public static final String ACTION_WELCOME_GENDER_SKIP_BUTTON_TAPPED = "welcome_gender_skip_button_tapped";

        // др
        public static final String ACTION_WELCOME_BIRTHDATE_SCREEN_SHOWED = "welcome_birthdate_screen_showed";
        public static final String ACTION_WELCOME_BIRTHDATE_NEXT_BUTTON_TAPPED = "welcome_birthdate_next_button_tapped";
        public static final String ACTION_WELCOME_BIRTHDATE_SKIP_BUTTON_TAPPED = "welcome_birthdate_skip_button_tapped";

        // анимации программы
        public static final String ACTION_WELCOME_PROGRAM_LOADING_SCREEN_SHOWED = "welcome_program_loading_screen_showed";
        public static final String ACTION_WELCOME_START_LEARNING_BUTTON_TAPPED = "welcome_start_learning_button_tapped";

        // сценарий, когда нажали по кнопке = Sign In
        public static final String ACTION_WELCOME_SIGN_IN_BUTTON_TAPPED = "welcome_sign_in_button_tapped";

        // настройка языков
        public static final String PARAM_LANG = "lang";
        /**
         * Language parameters for the onboarding steps: device, native and target language and the
         * target level.
         */
        public static final String PARAM_DEVICE_LANGUAGE = "device_language";
        public static final String PARAM_NATIVE_LANGUAGE = "native_language";
        public static final String PARAM_TARGET_LANGUAGE = "target_language";
        public static final String PARAM_TARGET_LANGUAGE_LEVEL = "target_language_level";

        public static final String PARAM_SIGN_UP_SOURCE = "sign_up_source";
        public static final String PARAM_SIGN_IN_SOURCE = "sign_in_source";

        // для первого экрана
        public static final String PARAM_TYPE_OF_SCREEN = "type_of_screen";
        public static final String PARAM_TYPE_OF_BUTTON = "type_of_button";

        /**
         * Maps a social network name, as used at sign-up, to the method string for the sign-up
         * source parameter, for example "vk-mobile" to "vk". It is filled once by an instance
         * initializer of an anonymous HashMap subclass when the class loads. A name not in it
         * gives null from get. The field is public and neither final nor synchronized, so any code
         * can change it for everyone.
         */
        public static HashMap<String, String> registrationSuccessEventsByNetworkName = new HashMap<String, String>() {
            {
                put("facebook", OnboardingRegistrationAndLoginMethod.Facebook.getNameMethod());
                put("google", OnboardingRegistrationAndLoginMethod.Google.getNameMethod());
                put("vk-mobile", OnboardingRegistrationAndLoginMethod.VK.getNameMethod());
                put("wechat-mobile", OnboardingRegistrationAndLoginMethod.Wechat.getNameMethod());
                put("huawei", OnboardingRegistrationAndLoginMethod.Huawei.getNameMethod());
                put("huawei-appGaleryChina", OnboardingRegistrationAndLoginMethod.HUAWEI_CHINA.getNameMethod());
            }
        };

        /**
         * First-screen buttons; SIGN_IN sends "sign in" with a space.
         */
        public enum TypeOfButton {
            SIGN_IN("sign in"),
            CLOSE("close");
            private String type;

            TypeOfButton(String nameMethod) {
                this.type = nameMethod;
            }

            public String getType() {
                return type;
            }

            public void setType(String value) {
                this.type = value;
            }
        }

        /**
         * First-screen layout versions sent under PARAM_TYPE_OF_SCREEN as "1.0", "2.0" and "3.0".
         */
        public enum TypeOfScreen {
            ONE_TYPE("1.0"),
            TWO_TYPE("2.0"),
            THREE_TYPE("3.0");

            private String type;

            TypeOfScreen(String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

    /**
     * Welcome survey events; a tab event carries its category, and createIdsList turns the chosen
     * interests into parameters.
     */
    public static final class WelcomeChatSurvey {

        public static final String ACTION_WELCOME_SURVEY_SHOW = "welcomeSurvey_show";
        public static final String ACTION_WELCOME_SURVEY_CLICK = "welcomeSurvey_click";
        public static final String ACTION_WELCOME_SURVEY_TAB = "welcomeSurvey_tab";
        public static final String PARAM_TAB_CATEGORY = "category";

        /**
         * Builds one entry per interest in list order, with the key holding the index and the
         * value the id as a string. For ids 7 and 15 the result is {"[id0]"="7", "[id1]"="15"}; an
         * empty list gives an empty map, and the list must be non-null.
         */
        public static Map<String, Object> createIdsList(List<InterestGroupModel.Interest> list){
            Map<String, Object> params = new HashMap<>();
            int i = 0;
            for (InterestGroupModel.Interest interest : list) {
                // Keys come from the position in the list, not the id, so a duplicate id still
                // gets its own key and nothing is overwritten.
                params.put("[id"+ i + "]", String.valueOf(interest.getId()));
                i++;
            }
            return params;
        }
    }

}
