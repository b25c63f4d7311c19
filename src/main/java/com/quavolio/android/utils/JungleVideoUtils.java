/*
 * Keeps per-video playback state for the Jungle screens in three private SharedPreferences files:
 * watched percentage, player position and subtitle index. Each file is keyed by the content id as
 * a string, and a one-time welcome flag lives in the default preferences. Getters fall back to 0
 * or false when the key is absent or the context is null. Position and subtitle index are written
 * and cleared together, while progress has its own store and clear methods. Two further methods
 * queue asynchronous content-provider inserts for the word set with glossary id 1 and its words.
 */
package com.quavolio.android.utils;

import android.content.AsyncQueryHandler;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quavolio.android.R;
import com.quavolio.android.content.model.GlossaryWordsModel;
import com.quavolio.android.content.model.WordSetModel;
import com.quavolio.android.droidkit.log.Logger;

public class JungleVideoUtils {

    /**
     * The first three are names of private preference files, not keys inside them; the fourth is a
     * key in the default preferences. Renaming any of them leaves values already stored on devices
     * unreachable.
     */
    private static final String TED_VIDEO_SP_KEY = "TED_VIDEO_SP_KEY";
    private static final String TED_SUB_SP_KEY = "TED_SUB_SP_KEY";
    private static final String TED_PROGRESS_SP_KEY = "TED_PROGRESS_SP_KEY";
    private static final String SP_IS_TED_WELCOME_SHOWED_KEY = "SP_IS_TED_WELCOME_SHOWED_KEY";
    /**
     * Written into both the word-set row and each added word row, which is what links the two
     * inserts.
     */
    public static final int JUNGLE_GLOSSARY_ID = 1;

    /**
     * Конструктор класса.
     */
    private JungleVideoUtils() {
        // Do nothing
    }


    /**
     * A null context is only logged and nothing is stored. Progress is clamped into 0..100 before
     * the write, so 130 is stored as 100 and -5 as 0.
     */
    public static void storeVideoProgress(final Context context, final int contentId, int progressPercent) {
        if (context == null) {
            Logger.error("context is null");
        } else {
            if (progressPercent < 0) {
                progressPercent = 0;
            }
            if (progressPercent > 100) {
                progressPercent = 100;
            }
            final String keyId = String.valueOf(contentId);
            final SharedPreferences progressSP = context.getSharedPreferences(TED_PROGRESS_SP_KEY, Context.MODE_PRIVATE);
            progressSP.edit().putInt(keyId, progressPercent).apply();
        }
    }
    /**
     * Returns 0 both for a null context and for a content id with no stored progress, so callers
     * cannot tell the two apart.
     */
    public static int getStoredVideoProgress(final Context context, final int contentId) {
        int percent = 0;
        if (context == null) {
            Logger.error("context is null");
        } else {
            final SharedPreferences sp = context.getSharedPreferences(TED_PROGRESS_SP_KEY, Context.MODE_PRIVATE);
            percent = sp.getInt(String.valueOf(contentId), 0);
        }
        return percent;
    }


    /**
     * Position and subtitle index go into two separate files through two apply() calls. Readers
     * fetch them back by the same content id.
     */
    public static void storeVideoPosition(final Context context, final int contentId, final int position, final int subtitleIndex) {
        if (context == null) {
            Logger.error("context is null");
        } else {
            final String keyId = String.valueOf(contentId);
            final SharedPreferences videoSP = context.getSharedPreferences(TED_VIDEO_SP_KEY, Context.MODE_PRIVATE);
            videoSP.edit().putInt(keyId, position).apply();
            final SharedPreferences subSP = context.getSharedPreferences(TED_SUB_SP_KEY, Context.MODE_PRIVATE);
            subSP.edit().putInt(keyId, subtitleIndex).apply();
        }
    }

    /**
     * Removes only this content id's position and subtitle index; its stored progress stays.
     */
    public static void clearVideoPositionAndSubtitleIndex(final Context context, final int contentId) {
        if (context == null) {
            Logger.error("context is null");
        } else {
            final SharedPreferences videoSP = context.getSharedPreferences(TED_VIDEO_SP_KEY, Context.MODE_PRIVATE);
            videoSP.edit().remove(String.valueOf(contentId)).apply();

            final SharedPreferences subSP = context.getSharedPreferences(TED_SUB_SP_KEY, Context.MODE_PRIVATE);
            subSP.edit().remove(String.valueOf(contentId)).apply();
        }
    }

    /**
     * Wipes position and subtitle index for every content id; progress and the welcome flag are
     * untouched.
     */
    public static void clearVideoStates(final Context context) {
        if (context == null) {
            Logger.error("context is null");
        } else {
            final SharedPreferences videoSP = context.getSharedPreferences(TED_VIDEO_SP_KEY, Context.MODE_PRIVATE);
            videoSP.edit().clear().apply();

            final SharedPreferences subSP = context.getSharedPreferences(TED_SUB_SP_KEY, Context.MODE_PRIVATE);
            subSP.edit().clear().apply();
        }
    }

    /**
     * After this, getStoredVideoProgress returns 0 for the id again.
     */
    public static void removeVideoProgress(final Context context, final int contentId) {
        if (context == null) {
            Logger.error("context is null");
        } else {
            final SharedPreferences progressSP = context.getSharedPreferences(TED_PROGRESS_SP_KEY, Context.MODE_PRIVATE);
            progressSP.edit().remove(String.valueOf(contentId)).apply();
        }
    }

    /**
     * The three clears touch different stores, so their order does not matter; each callee checks
     * the context again.
     */
    public static void clearAllVideoData(final Context context) {
        if (context == null) {
            Logger.error("context is null");
        } else {
            clearVideoStates(context);
            clearVideoProgress(context);
            clearTedWelcomeShowed(context);
        }
    }

    public static void clearVideoProgress(final Context context) {
        if (context == null) {
            Logger.error("context is null");
        } else {
            final SharedPreferences progressSP = context.getSharedPreferences(TED_PROGRESS_SP_KEY, Context.MODE_PRIVATE);
            progressSP.edit().clear().apply();
        }
    }

    /**
     * Reads what storeVideoPosition wrote; gives 0 when the key is absent or the context is null.
     */
    public static int getStoredVideoPosition(final Context context, final int contentId) {
        int position = 0;
        if (context == null) {
            Logger.error("context is null");
        } else {
            final SharedPreferences sp = context.getSharedPreferences(TED_VIDEO_SP_KEY, Context.MODE_PRIVATE);
            position = sp.getInt(String.valueOf(contentId), 0);
        }
        return position;
    }

    public static int getStoredSubtitleIndex(final Context context, final int contentId) {
        int index = 0;
        if (context == null) {
            Logger.error("context is null");
        } else {
            final SharedPreferences sp = context.getSharedPreferences(TED_SUB_SP_KEY, Context.MODE_PRIVATE);
            index = sp.getInt(String.valueOf(contentId), 0);
        }
        return index;
    }

    /**
     * Non-positive word ids and a null context are dropped silently, without the logging used
     * elsewhere in this class.
     */
    public static void addWordToJungleWordSet(int wordId, final Context context) {
        if (wordId > 0 && context != null) {
            final ContentValues values = new ContentValues();
            values.put("word_id", wordId);
            values.put("glossary_id", JUNGLE_GLOSSARY_ID);
            // The empty AsyncQueryHandler subclass runs the insert off the calling thread. Because
            // onInsertComplete is not overridden, the result is not reported back, and token -1
            // with a null cookie is never read.
            final AsyncQueryHandler asyncQueryHandler = new AsyncQueryHandler(context.getContentResolver()) {};
            asyncQueryHandler.startInsert(-1, null, GlossaryWordsModel.BASE, values);
        }
    }

    /**
     * Inserts the word-set row that groups words added by addWordToJungleWordSet. Its name comes
     * from a string resource, so it follows the device language at insert time.
     */
    public static void createJungleWordSet(final Context context) {
        if (context == null) {
            Logger.error("context is null");
        } else {
            final ContentValues values = new ContentValues();
            values.put("_id", 0);
            values.put("glossary_id", JUNGLE_GLOSSARY_ID);
            values.put("name", context.getString(R.string.jungle_added_words));
            values.put("known_count", 0);
            values.put("words_cnt", 1);
            values.put("is_word_set", 1);
            final AsyncQueryHandler asyncQueryHandler = new AsyncQueryHandler(context.getContentResolver()) {};
            asyncQueryHandler.startInsert(-1, null, WordSetModel.BASE, values);
        }
    }

    /**
     * False when the flag was never set, was removed by clearTedWelcomeShowed, or the context is
     * null.
     */
    public static boolean isTedWelcomeShowed(final Context context) {
        boolean isShowed = false;
        if (context == null) {
            Logger.error("context is null");
        } else {
            isShowed = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SP_IS_TED_WELCOME_SHOWED_KEY, false);
        }
        return isShowed;
    }

    public static void setTedWelcomeShowed(final Context context) {
        if (context == null) {
            Logger.error("context is null");
        } else {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(SP_IS_TED_WELCOME_SHOWED_KEY, true).apply();
        }
    }

    /**
     * Removing the key lets isTedWelcomeShowed return its default false again.
     */
    public static void clearTedWelcomeShowed(final Context context) {
        if (context == null) {
            Logger.error("context is null");
        } else {
            PreferenceManager.getDefaultSharedPreferences(context).edit().remove(SP_IS_TED_WELCOME_SHOWED_KEY).apply();
        }
    }
}
