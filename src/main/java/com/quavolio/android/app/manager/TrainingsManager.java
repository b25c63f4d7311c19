/*
 * Builds the word-training screens' data from the word database. It counts the words each training
 * can use under a filter mode, builds CursorLoaders for the words a training will show, and moves
 * free glossary words into the user's dictionary. The mode argument is either a positive glossary
 * id or one of the negative FILTER_ constants; isGlossary tells the two apart, and most methods
 * switch on it. Each count and loader is a where-clause built from the same building blocks: the
 * word is not known, its word and translation are not blank, and at least two of bits 1 to 5 of
 * training_state are set. Trainings come from numbered string-array resources, and each one's
 * element at index 1 is the name key that the string constants match. Count cursors always go
 * through getTrainingCursorCountAndClose, which closes them.
 */
package com.quavolio.android.app.manager;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.RemoteException;
import android.provider.BaseColumns;
import android.text.TextUtils;

import androidx.loader.content.CursorLoader;

import com.quavolio.android.content.LeoDbHelper;
import com.quavolio.android.content.merge.MergeWordsModel;
import com.quavolio.android.content.model.GlossaryModel;
import com.quavolio.android.content.model.GlossaryWordsModel;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.model.PassedTrainingModel;
import com.quavolio.android.content.model.TrainingModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.droidkit.sqlite.SQLiteDAOFactory;
import com.quavolio.android.droidkit.sqlite.SimpleSQLiteDAOFactory;
import com.quavolio.android.training.Training;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class TrainingsManager {
    /**
     * Training name keys. They are compared with element 1 of a training's resource array, and
     * with the trainingName argument when picking a loader.
     */
    public static final String BRAINSTORM = "brainstorm";
    public static final String WORDS_CARDS = "words_cards";
    public static final String WORD_TRANSLATE = "word_translate";
    public static final String WORD_PUZZLE = "word_puzzle";
    public static final String AUDIO_WORD = "audio_word";
    public static final String REPETITION = "repetition";
    public static final String PHRASE_PUZZLE = "phrase_puzzle";
    public static final String LEO_SPRINT = "leo_sprint";

    /**
     * Negative mode values that pick a word filter in place of a glossary id. A positive mode is
     * always read as a glossary id.
     */
    public static final int FILTER_RECENT = -2;
    public static final int FILTER_MY_DICTIONARY = -1;
    public static final int FILTER_ALMOST_LEARNED = -3;
    public static final int BRAINSTORM_TRAINING_ID = 0;
    public static final int LEO_SPRINT_TRAINING_ID = 3;

    /**
     * With "*", the almost-learned filter gets full rows so training_state can be checked in Java.
     * With COUNT(*), every other filter lets SQL return one number.
     */
    private static final String[] DEFAULT_PROJECTION = {"*"};
    private static final String[] COUNT_PROJECTION = {"COUNT(*)"};
    /**
     * Fills the four placeholders of WORDS_STATE_SELECTION in order; a word matches when its
     * training_state shares a bit with any of these values.
     */
    private static final String[] WORDS_SELECTION_ARGS = {Integer.toString(16),
            Integer.toString(2), Integer.toString(8), Integer.toString(32)};

    /**
     * Equals 604800; the recent filter keeps words whose created_at is at or after now minus this,
     * both in epoch seconds.
     */
    private static final long SECONDS_IN_WEEK = 7 * 24 * 3600;

    /**
     * The fewest zero bits, not counting the lowest bit of training_state, that make a word count
     * as almost learned.
     */
    private static final int ALMOST_LEARNED = 3;

    /**
     * Joined with a training index to look up a string resource, for example training_name_0, that
     * becomes the training's comment text.
     */
    private static final String NAME_ARRAY_PREFIX = "training_name_";
    /**
     * Joined with a training index to look up a string-array resource, for example training_0;
     * getTrainings stops at the first index with no such resource.
     */
    private static final String ARRAY_PREFIX = "training_";
    private static final String GLOSSARY_SELECTION =
            "_id, glossary_id, name, pic_url, is_word_set, words_cnt";

    /**
     * Takes every word-set glossary, plus every glossary joined to at least one word, with UNION
     * removing duplicates. For each it counts dict_words_count, its words that have created_at > 0
     * or training_state > 0. Only glossaries with such words, or word sets with a positive
     * words_cnt, are kept.
     */
    private static final String GLOSSARY_LIST_QUERY =
            "SELECT " + GLOSSARY_SELECTION + ", "
                    + "(SELECT COUNT(w._id) FROM words AS w, glossary_words"
                    + " AS gw WHERE w.word_id=gw.word_id AND gw.glossary_id=g.glossary_id"
                        + " AND (w.created_at > 0 OR w.training_state > 0)) AS dict_words_count"
                    + " FROM (SELECT " + GLOSSARY_SELECTION + " FROM glossaries"
                        + " WHERE is_word_set = 1"
                    + " UNION"
                    + " SELECT " + GLOSSARY_SELECTION
                        + " FROM (SELECT * FROM glossaries INNER JOIN glossary_words"
                            + " on glossaries.glossary_id = glossary_words.glossary_id"
                            + " INNER JOIN words on glossary_words.word_id = words.word_id"
                        + ") GROUP BY glossary_id"
                    + ") as g WHERE dict_words_count > 0 OR (is_word_set = 1 AND words_cnt > 0)";

    /**
     * Four placeholders, so the query must get exactly four selection args; every caller passes
     * WORDS_SELECTION_ARGS.
     */
    private static final String WORDS_STATE_SELECTION =
            "training_state & ? > 0 OR "
                    + "training_state & ? > 0 OR "
                    + "training_state & ? > 0 OR "
                    + "training_state & ? > 0";

    private static final String WORD_COUNT_QUERY = "SELECT "
            + "COUNT(w._id) FROM words AS w, glossary_words"
            + " AS gw WHERE w.word_id=gw.word_id"
                + " AND gw.glossary_id=g.glossary_id";

    /**
     * One shared factory, used by getPassedTrainingModel to map a cursor row to a
     * PassedTrainingModel.
     */
    private static final SQLiteDAOFactory<PassedTrainingModel> sPassedTrainingDaoFactory =
            new SimpleSQLiteDAOFactory<PassedTrainingModel>();

    /**
     * Returns null instead of throwing when the context is null, so callers must check the result;
     * the manager keeps the given context for its whole life.
     */
    public static TrainingsManager from(Context context) {
        if (context == null) {
            Logger.error("context can't be null");
            return null;
        }
        return new TrainingsManager(context);
    }

    /**
     * Example: a training state of 33 is "100001" in binary; dropping the last character leaves
     * "10000", which has 4 zeros, so it reaches the threshold of 3. A state of 0 becomes "0", then
     * "", with 0 zeros, so it returns false.
     */
    public static boolean ifWordIsAlmostLearned(WordModel wordInfo) {
        if (wordInfo == null) {
            Logger.warn("word can't null");
            return false;
        }
        // Counts zero bits of the training state, ignoring the lowest bit
        String trainingState = Integer.toBinaryString(wordInfo.getTrainingState());
        trainingState = trainingState.substring(0, trainingState.length() - 1);
        final int count = trainingState.length() - trainingState.replace("0", "").length();
        return count >= ALMOST_LEARNED;
    }

    private final Context mContext;

    private TrainingsManager(Context context) {
        mContext = context;
    }

    /**
     * Runs GLOSSARY_LIST_QUERY on the shared readable database. The caller owns the returned
     * cursor and must close it.
     */
    public Cursor getGlossaryListCursor() {
        return LeoDbHelper.getInstance(mContext).getReadableDatabase()
                .rawQuery(GLOSSARY_LIST_QUERY, null);
    }

    /**
     * The sort order string carries a LIMIT 1, so the cursor holds at most the row with the lowest
     * _id for that glossary.
     */
    public Cursor getGlossaryWordsCursor(int glossaryId) {
        final ContentResolver contentResolver = mContext.getContentResolver();

        return contentResolver.query(GlossaryModel.BASE, null,
                "glossary_id=?",
                new String[]{Integer.toString(glossaryId)},
                BaseColumns._ID + " LIMIT 1");
    }

    /**
     * Returns null for an empty id. Otherwise it returns a model only when that training was last
     * passed after SQLite's start of the current day, which SQLite computes in UTC. With no such
     * row it returns a new empty model, never null, and the cursor is closed either way.
     */
    public PassedTrainingModel getPassedTrainingModel(String trainingId) {
        if (TextUtils.isEmpty(trainingId)) {
            Logger.error("trainingId can't be null or empty");
            return null;
        }
        final ContentResolver contentResolver = mContext.getContentResolver();
        final Cursor cursor = contentResolver.query(PassedTrainingModel.BASE, null,
                "training_id=? AND "
                        + "last_passed>strftime('%s', 'now', 'start of day')",
                new String[]{trainingId}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return sPassedTrainingDaoFactory.newInstance(PassedTrainingModel.class, cursor);
                }
            } finally {
                cursor.close();
            }
        }
        return new PassedTrainingModel();
    }

    /**
     * Adds, in _id order, the word_id of each word in the glossary whose created_at,
     * training_state and known are all zero or less, meaning a word not yet in the dictionary. The
     * queue is added to, never cleared, and the cursor is always closed.
     */
    public void populateWordIdList(Queue<Integer> freeWords, int glossaryId) {
        if (freeWords == null) {
            Logger.error("freeWords can't be null");
            return;
        }

        final ContentResolver contentResolver = mContext.getContentResolver();

        final Cursor glossaryWords = contentResolver.query(GlossaryWordsModel.BASE, null,
                "glossary_id=?",
                new String[]{Integer.toString(glossaryId)},
                BaseColumns._ID);

        if (glossaryWords != null) {
            try {
                if (glossaryWords.moveToFirst()) {
                    final int wordIndex = glossaryWords.getColumnIndex("word_id");
                    final int createdAtIndex = glossaryWords.getColumnIndex("created_at");
                    final int trainingStateIndex = glossaryWords.getColumnIndex("training_state");
                    final int knownIndex = glossaryWords.getColumnIndex("known");

                    do {
                        final int createdAt = glossaryWords.getInt(createdAtIndex);
                        final int trainingState = glossaryWords.getInt(trainingStateIndex);
                        final int known = glossaryWords.getInt(knownIndex);

                        if (createdAt <= 0 && trainingState <= 0 && known <= 0) {
                            final int wordId = glossaryWords.getInt(wordIndex);
                            freeWords.add(wordId);
                        }
                    } while (glossaryWords.moveToNext());
                }
            } finally {
                glossaryWords.close();
            }
        }
    }

    /**
     * Brainstorm is checked before mode, so it handles glossary and filter modes itself. Any mode
     * that is not a glossary and not FILTER_RECENT, FILTER_ALMOST_LEARNED included, gets the
     * my-dictionary loader. Time is in epoch seconds, to match the created_at and trained_
     * columns.
     */
    public CursorLoader getTrainingCursorLoader(String trainingName, int mode,
                                                SettingsManager settingsManager) {
        if (TextUtils.isEmpty(trainingName) || settingsManager == null) {
            Logger.error("arguments can't be null");
            return null;
        }

        final boolean isAudioWord = AUDIO_WORD.equals(trainingName);
        final boolean isBrainstorm = BRAINSTORM.equals(trainingName);
        final boolean isNetworkAvailable = settingsManager.isNetworkConnectedOrConnecting();
        final long time = System.currentTimeMillis() / 1000;

        if (isBrainstorm) {
            return getBrainstormCursorLoader(mode, isNetworkAvailable, time);
        } else if (isGlossary(mode)) {
            return getGlossaryCursorLoader(trainingName, mode, isNetworkAvailable, isAudioWord);
        } else if (mode == FILTER_RECENT) {
            return getRecentLearningWordsCursorLoader(trainingName, isNetworkAvailable,
                    isAudioWord, time);
        } else {
            return getMyDictionaryCursorLoader(trainingName, isNetworkAvailable, isAudioWord);
        }
    }

    /**
     * Returns an empty list, not null, when arguments are missing. All counts in one call share a
     * single time value, so every training is measured against the same moment.
     */
    public List<TrainingModel> getTrainings(int mode, LoginModel loginInfo,
                                            SettingsManager settingsManager) {
        final List<TrainingModel> trainingModels = new ArrayList<TrainingModel>();

        if (loginInfo == null || settingsManager == null) {
            Logger.error("arguments can't be null");
            return trainingModels;
        }

        final ContentResolver contentResolver = mContext.getContentResolver();
        final String packageName = mContext.getPackageName();
        final Resources resources = mContext.getResources();
        final long time = System.currentTimeMillis() / 1000;

        // Trainings are numbered resources; stop at the first missing one
        for (int index = 0; index < 127; index++) {
            // A missing resource makes getIdentifier return 0, and resolving 0 throws
            // NotFoundException; that ends the loop, so indexes must have no gaps. At most 127
            // trainings are read.
            try {
                trainingModels.add(getTrainingModel(contentResolver, packageName,
                        resources, time, mode, index, loginInfo));
            } catch (Resources.NotFoundException e) {
                Logger.warn(e.getMessage());
                break;
            }
        }
        return trainingModels;
    }

    /**
     * A one-training form of the private overload, built from this manager's context and the
     * current time.
     */
    public TrainingModel getTrainingModel(int mode, int index, LoginModel loginModel) {
        return getTrainingModel(mContext.getContentResolver(), mContext.getPackageName(),
                mContext.getResources(), System.currentTimeMillis() / 1000, mode, index, loginModel);
    }

    private TrainingModel getTrainingModel(ContentResolver contentResolver,
                                           String packageName, Resources resources, long time,
                                           int mode, int index, LoginModel loginModel) {

        // Throws Resources.NotFoundException when either resource for this index is missing;
        // getTrainings relies on this to end its loop.
        final String[] trainingArray = resources.getStringArray(
                resources.getIdentifier(ARRAY_PREFIX + index, "array", packageName));
        final String trainingComment = resources.getString(resources.getIdentifier(NAME_ARRAY_PREFIX + index,
                "string", packageName));

        final int learning;
        int learningWithAudio = 0;
        int played = 0;
        int playedWithAudio = 0;
        int learned = 0;

        // Element 1 of the resource array is the training's name key, used here to choose counters
        // and below to find today's passed record.
        final boolean isBrainstorm = BRAINSTORM.equals(trainingArray[1]);
        final boolean isAudioWord = AUDIO_WORD.equals(trainingArray[1]);

        // Only brainstorm fills played, playedWithAudio and learned; for other trainings they stay
        // 0.
        if (isBrainstorm) {
            learning = getBrainstormLearningCount(contentResolver, mode,
                    false, time);
            learningWithAudio = getBrainstormLearningCount(contentResolver, mode,
                    true, time);
            played = getBrainstormRepeatCount(contentResolver, mode,
                    false, time);
            playedWithAudio = getBrainstormRepeatCount(contentResolver, mode,
                    true, time);
            learned = getBrainstormLearnedCount(contentResolver, mode, time);
        } else {
            // For trainings other than audio_word, no audio-only count is queried, so
            // learningWithAudio is simply a copy of learning.
            if (isGlossary(mode)) {
                learning = getGlossaryLearningCount(contentResolver, mode, false,
                        trainingArray);
                if (isAudioWord) {
                    learningWithAudio = getGlossaryLearningCount(contentResolver, mode,
                            true, trainingArray);
                } else {
                    learningWithAudio = learning;
                }
            } else {
                if (mode == FILTER_ALMOST_LEARNED) {
                    learning = getAlmostLearnedWordsCount(contentResolver, false,
                            trainingArray);
                    if (isAudioWord) {
                        learningWithAudio = getAlmostLearnedWordsCount(contentResolver, true,
                                trainingArray);
                    } else {
                        learningWithAudio = learning;
                    }
                } else if (mode != FILTER_RECENT) {
                    learning = getMyDictionaryLearningCount(contentResolver, false,
                            trainingArray);
                    if (isAudioWord) {
                        learningWithAudio = getMyDictionaryLearningCount(contentResolver, true,
                                trainingArray);
                    } else {
                        learningWithAudio = learning;
                    }
                } else {
                    learning = getRecentLearningWordsCount(contentResolver, false, trainingArray,
                            time);
                    if (isAudioWord) {
                        learningWithAudio = getRecentLearningWordsCount(contentResolver, true,
                                trainingArray, time);
                    } else {
                        learningWithAudio = learning;
                    }
                }
            }
        }

        final TrainingModel gameInfoModel = new TrainingModel(trainingComment, trainingArray,
                learning, learningWithAudio, played, playedWithAudio, learned, loginModel);

        // Adds how many times the training was passed today; getPassedTrainingModel returns an
        // empty model when there is no record for today.
        final PassedTrainingModel passedTrainingModel = getPassedTrainingModel(trainingArray[1]);
        gameInfoModel.setDailyCount(passedTrainingModel.getDayPassedCount());

        return gameInfoModel;
    }


    /**
     * Moves queued free words into the dictionary. Each word becomes a row update plus a merge
     * record given to the SyncManager, and all updates are applied in one batch. For a non-gold
     * user, the meatballs balance caps how many words move, and that balance is then lowered.
     */
    public void addWordsToDictionary(Queue<Integer> freeWords, LoginModel loginInfo,
                                     SyncManager manager, SettingsManager settings) {
        if (freeWords == null || loginInfo == null || manager == null || settings == null) {
            Logger.error("arguments can't be null");
            return;
        }

        int wordsAddCount = freeWords.size();

        // Example: 5 queued words and 3 meatballs for a non-gold user gives 3 updates, and the
        // other 2 words stay in the queue. Gold users take the whole queue.
        if (!loginInfo.isGold() && wordsAddCount > loginInfo.getMeatballs()) {
            wordsAddCount = loginInfo.getMeatballs();
        }

        final ArrayList<ContentProviderOperation> insertOperations =
                new ArrayList<ContentProviderOperation>(wordsAddCount);

        int count = 0;
        // isEmpty is checked first, so count is only increased when a word is really polled; the
        // loop ends when either the queue or the allowance runs out.
        while (!freeWords.isEmpty() && (count++ < wordsAddCount)) {
            final int wordId = freeWords.poll();

            final ContentValues values = new ContentValues();
            // Both timestamps are epoch seconds, like the time values in the queries. A created_at
            // above 0 is what puts the word in the dictionary filters and in dict_words_count.
            values.put("created_at", System.currentTimeMillis() / 1000);
            values.put("last_updated_at", System.currentTimeMillis() / 1000);
            values.put("training_state", 2047);

            insertOperations.add(ContentProviderOperation
                    .newUpdate(WordModel.BASE)
                    .withValues(values)
                    .withSelection("word_id=?",
                            new String[]{Integer.toString(wordId)})
                    .build());

            // Queued on the SyncManager at once, before the batch below is applied.
            final MergeWordsModel mergeModel = new MergeWordsModel();
            mergeModel.setWordId(wordId)
                    .setOperation(0)
                    .setKnown(-1);
            manager.newInsertOperation(mergeModel);
        }

        final ContentResolver contentResolver = mContext.getContentResolver();
        try {
            // The four notifications come only after the batch succeeds, so loaders on those URIs
            // reload; on failure the exception is logged and nothing is notified.
            contentResolver.applyBatch("com.quavolio.android", insertOperations);
            contentResolver.notifyChange(WordModel.BASE, null);
            contentResolver.notifyChange(WordModel.USERDICT, null);
            contentResolver.notifyChange(GlossaryWordsModel.BASE, null);
            contentResolver.notifyChange(GlossaryWordsModel.LIGAMENT, null);

            settings.setPurchasesEnabled(true);
        } catch (RemoteException | OperationApplicationException e) {
            Logger.error(e);
        }

        // The decrease is the number of update operations built, taken after the batch attempt,
        // and the login change is saved asynchronously.
        if (!loginInfo.isGold()) {
            loginInfo.decMeatballs(insertOperations.size());
            LoginManager.getInstance().applyChangesAsync(loginInfo);
        }
    }

    /**
     * Always closes the cursor and returns 0 for null. For FILTER_ALMOST_LEARNED it counts
     * matching rows in Java; otherwise it reads the first column of the first row, which the
     * COUNT(*) projection fills.
     */
    private static int getTrainingCursorCountAndClose(Cursor cursor, int mode) {
        int result = 0;
        if (cursor != null) {
            try {
                if (mode == FILTER_ALMOST_LEARNED) {
                    result = countAlmostLearned(cursor);
                } else if (cursor.moveToFirst()) {
                    result = cursor.getInt(0);
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Passes FILTER_MY_DICTIONARY only to take the single-number path.
     */
    private static int getTrainingCursorCountAndClose(Cursor cursor) {
        return getTrainingCursorCountAndClose(cursor, FILTER_MY_DICTIONARY);
    }

    /**
     * Counts brainstorm candidates. A word matches when it is in any of the four states and at
     * least one of its three trained_ timestamps is NULL or earlier than time. It must also not be
     * known, have a non-blank word and translation, and have at least two of bits 1 to 5 set.
     * Example: training_state 6 has bits 1 and 2 set, so the sum is 2 and the word passes.
     */
    private static int getBrainstormLearningCount(ContentResolver contentResolver, int mode,
                                                  boolean withDownloads, long time) {
        final StringBuilder where = new StringBuilder("("
                + WORDS_STATE_SELECTION + ") AND ("
                + "trained_word_translate IS NULL "
                + " OR trained_word_puzzle IS NULL "
                + " OR trained_audio_word IS NULL "
                + " OR trained_word_translate<" + time
                + " OR trained_word_puzzle<" + time
                + " OR trained_audio_word<" + time
                + ") AND (known < 1"
                + " OR known IS NULL"
                + ") AND word_value IS NOT NULL"
                + " AND translate_value IS NOT NULL AND trim("
                + "word_value) != '' AND trim("
                + "translate_value) != '' AND ("
                + "(((1 << 1) & training_state) >> 1) +"
                + " (((1 << 2) & training_state) >> 2) +"
                + " (((1 << 3) & training_state) >> 3) +"
                + " (((1 << 4) & training_state) >> 4) +"
                + " (((1 << 5) & training_state) >> 5)) >= 2");

        if (mode == FILTER_RECENT) {
            where.append(" AND created_at"
                    + " >= " + (time - SECONDS_IN_WEEK));
        }

        if (withDownloads) {
            where.append(" AND file IS NOT NULL");
        }

        // A glossary id is an int joined straight into the SQL, so only digits and a sign can
        // appear there.
        if (mode > 0) {
            where.append(" AND glossary_id"
                    + " = " + mode);
        }

        // The URI must match the clause. Glossary modes need the glossary count URIs, which the
        // glossary_id column comes from. The audio variant is needed when the file column is
        // tested.
        Cursor cursor;
        if (mode > 0) {
            if (withDownloads) {
                cursor = contentResolver.query(WordModel.COUNT_GLOSSARY_WITH_AUDIO, COUNT_PROJECTION,
                        where.toString(), WORDS_SELECTION_ARGS, null);
            } else {
                cursor = contentResolver.query(WordModel.COUNT_GLOSSARY, COUNT_PROJECTION,
                        where.toString(), WORDS_SELECTION_ARGS, null);
            }
        } else if (mode == FILTER_ALMOST_LEARNED) {
            // Full rows are fetched here because getTrainingCursorCountAndClose counts
            // almost-learned words by scanning training_state in Java.
            cursor = contentResolver.query(WordModel.JOIN_CONTENT_CACHE, DEFAULT_PROJECTION,
                    where.toString(), WORDS_SELECTION_ARGS, null);
        } else {
            cursor = contentResolver.query(WordModel.JOIN_CONTENT_CACHE, COUNT_PROJECTION,
                    where.toString(), WORDS_SELECTION_ARGS, null);
        }
        return getTrainingCursorCountAndClose(cursor, mode);
    }

    /**
     * Like the learning count, except that all three trained_ timestamps must be at or after time,
     * so a word is never counted by both.
     */
    private static int getBrainstormRepeatCount(ContentResolver contentResolver, int mode,
                                                boolean withDownloads, long time) {
        final StringBuilder where = new StringBuilder("(" + WORDS_STATE_SELECTION
                + ") AND ("
                + "trained_word_translate>=" + time
                + " AND trained_word_puzzle>=" + time
                + " AND trained_audio_word>=" + time
                + ") AND (known < 1"
                + " OR known IS NULL"
                + ") AND word_value IS NOT NULL AND "
                + "translate_value IS NOT NULL AND trim("
                + "word_value) != '' AND trim("
                + "translate_value) != '' AND ("
                + "(((1 << 1) & training_state) >> 1) +"
                + " (((1 << 2) & training_state) >> 2) +"
                + " (((1 << 3) & training_state) >> 3) +"
                + " (((1 << 4) & training_state) >> 4) +"
                + " (((1 << 5) & training_state) >> 5)) >= 2");

        if (mode == FILTER_RECENT) {
            where.append(" AND created_at"
                    + " >= " + (time - SECONDS_IN_WEEK));
        }

        if (withDownloads) {
            where.append(" AND file IS NOT NULL");
        }

        if (mode > 0) {
            where.append(" AND glossary_id = " + mode);
        }

        Cursor cursor;
        if (mode > 0) {
            if (withDownloads) {
                cursor = contentResolver.query(WordModel.COUNT_GLOSSARY_WITH_AUDIO, COUNT_PROJECTION,
                        where.toString(), WORDS_SELECTION_ARGS, null);
            } else {
                cursor = contentResolver.query(WordModel.COUNT_GLOSSARY, COUNT_PROJECTION,
                        where.toString(), WORDS_SELECTION_ARGS, null);
            }
        } else if (mode == FILTER_ALMOST_LEARNED) {
            cursor = contentResolver.query(WordModel.JOIN_CONTENT_CACHE, DEFAULT_PROJECTION,
                    where.toString(), WORDS_SELECTION_ARGS, null);
        } else {
            cursor = contentResolver.query(WordModel.JOIN_CONTENT_CACHE, COUNT_PROJECTION,
                    where.toString(), WORDS_SELECTION_ARGS, null);
        }
        return getTrainingCursorCountAndClose(cursor, mode);
    }

    /**
     * Counts words with fewer than two of bits 1 to 5 set, which is the opposite of the ">= 2"
     * test used by the learning counts. With no placeholders, it passes an empty args array.
     */
    private static int getBrainstormLearnedCount(ContentResolver contentResolver, int mode, long time) {
        final StringBuilder where = new StringBuilder("(known < 1"
                + " OR known IS NULL) AND "
                + "word_value IS NOT NULL AND "
                + "translate_value IS NOT NULL AND trim("
                + "word_value) != '' AND trim("
                + "translate_value) != '' AND ("
                + "(((1 << 1) & training_state) >> 1) +"
                + " (((1 << 2) & training_state) >> 2) +"
                + " (((1 << 3) & training_state) >> 3) +"
                + " (((1 << 4) & training_state) >> 4) +"
                + " (((1 << 5) & training_state) >> 5)) < 2");

        if (mode == FILTER_RECENT) {
            where.append(" AND created_at"
                    + " >= " + (time - SECONDS_IN_WEEK));
        }

        if (mode > 0) {
            where.append(" AND glossary_id = " + mode);
        }

        Cursor cursor;
        if (mode > 0) {
            // Glossary modes always use the audio count URI here, whatever the audio setting.
            cursor = contentResolver.query(WordModel.COUNT_GLOSSARY_WITH_AUDIO, COUNT_PROJECTION,
                    where.toString(), new String[]{}, null);
        } else if (mode == FILTER_ALMOST_LEARNED) {
            cursor = contentResolver.query(WordModel.JOIN_CONTENT_CACHE, DEFAULT_PROJECTION,
                    where.toString(), new String[]{}, null);
        } else {
            cursor = contentResolver.query(WordModel.JOIN_CONTENT_CACHE, COUNT_PROJECTION,
                    where.toString(), new String[]{}, null);
        }
        return getTrainingCursorCountAndClose(cursor, mode);
    }


    /**
     * The two placeholders are the training's bit, from Training.Type.getById on the name key, and
     * then the glossary id. The projection is null, so the result is whatever the count URI puts
     * in the first column.
     */
    private static int getGlossaryLearningCount(ContentResolver contentResolver, int mode,
                                                boolean withDownloads, String[] trainingArray) {
        final StringBuilder where = new StringBuilder("training_state"
                + " & ? > 0 AND ("
                + "known < 1"
                + " OR known IS NULL"
                + ") AND word_value IS NOT NULL AND "
                + "translate_value IS NOT NULL AND trim("
                + "word_value) != '' AND trim("
                + "translate_value) != '' AND "
                + "glossary_id = ? AND ("
                + "(((1 << 1) & training_state) >> 1) +"
                + " (((1 << 2) & training_state) >> 2) +"
                + " (((1 << 3) & training_state) >> 3) +"
                + " (((1 << 4) & training_state) >> 4) +"
                + " (((1 << 5) & training_state) >> 5)) >= 2");

        if (withDownloads) {
            where.append(" AND file IS NOT NULL");
        }

        final Cursor cursor = contentResolver.query(withDownloads
                ? WordModel.COUNT_GLOSSARY_WITH_AUDIO : WordModel.COUNT_GLOSSARY, null,
                where.toString(), new String[]{Integer.toString(
                Training.Type.getById(trainingArray[1])),
                Integer.toString(mode)}, null);

        return getTrainingCursorCountAndClose(cursor);
    }

    /**
     * Has no time filter, so 0 is passed for time.
     */
    private static int getMyDictionaryLearningCount(ContentResolver contentResolver,
                                                    boolean withDownloads, String[] trainingName) {
        return getLearningWordsCount(contentResolver, withDownloads, trainingName, 0,
                FILTER_MY_DICTIONARY);
    }

    private static int getAlmostLearnedWordsCount(ContentResolver contentResolver,
                                                  boolean withDownloads, String[] trainingName) {
        return getLearningWordsCount(contentResolver, withDownloads, trainingName, 0,
                FILTER_ALMOST_LEARNED);
    }

    private static int getRecentLearningWordsCount(ContentResolver contentResolver,
                                                   boolean withDownloads, String[] trainingName, long time) {
        return getLearningWordsCount(contentResolver, withDownloads, trainingName, time,
                FILTER_RECENT);
    }

    /**
     * The audio count needs the content-cache join for the file column; otherwise the plain words
     * URI is used. Only FILTER_RECENT adds a created_at bound, and only FILTER_ALMOST_LEARNED
     * fetches full rows to scan.
     */
    private static int getLearningWordsCount(ContentResolver contentResolver,
                                             boolean withDownloads, String[] trainingName, long time, int filter) {
        final StringBuilder where = new StringBuilder("training_state"
                + " & ? > 0 AND ("
                + "known < 1"
                + " OR known IS NULL"
                + ") AND word_value IS NOT NULL"
                + " AND translate_value IS NOT NULL AND trim("
                + "word_value) != '' AND trim("
                + "translate_value) != ''"
                + " AND ("
                + "(((1 << 1) & training_state) >> 1) +"
                + " (((1 << 2) & training_state) >> 2) +"
                + " (((1 << 3) & training_state) >> 3) +"
                + " (((1 << 4) & training_state) >> 4) +"
                + " (((1 << 5) & training_state) >> 5)) >= 2");

        if (filter == FILTER_RECENT) {
            where.append(" AND created_at >= " + (time - SECONDS_IN_WEEK));
        }

        if (withDownloads) {
            where.append(" AND file IS NOT NULL");
        }

        final Cursor cursor = contentResolver.query(withDownloads
                ? WordModel.JOIN_CONTENT_CACHE : WordModel.BASE,
                filter == FILTER_ALMOST_LEARNED ? DEFAULT_PROJECTION : COUNT_PROJECTION,
                where.toString(),
                new String[]{Integer.toString(Training.Type.getById(trainingName[1]))}, null);

        return getTrainingCursorCountAndClose(cursor, filter);
    }

    /**
     * Uses the same clause as getBrainstormLearningCount, so the loader returns the words that
     * count covers. The file test here depends only on the network, not on the training being
     * audio.
     */
    private CursorLoader getBrainstormCursorLoader(int mode, boolean isNetworkAvailable,
                                                   long time) {
        final StringBuilder where = new StringBuilder("("
                + WORDS_STATE_SELECTION
                + ") AND ("
                + "trained_word_translate IS NULL "
                + " OR trained_word_puzzle IS NULL "
                + " OR trained_audio_word IS NULL "
                + " OR trained_word_translate<" + time
                + " OR trained_word_puzzle<" + time
                + " OR trained_audio_word<" + time
                + ") AND (known < 1"
                + " OR known IS NULL"
                + ") AND word_value IS NOT NULL AND "
                + "translate_value IS NOT NULL AND trim("
                + "word_value) != '' AND trim("
                + "translate_value) != '' AND ("
                + "(((1 << 1) & training_state) >> 1) +"
                + " (((1 << 2) & training_state) >> 2) +"
                + " (((1 << 3) & training_state) >> 3) +"
                + " (((1 << 4) & training_state) >> 4) +"
                + " (((1 << 5) & training_state) >> 5)) >= 2");

        if (mode == FILTER_RECENT) {
            where.append(" AND created_at >= " + (time - SECONDS_IN_WEEK));
        }

        // Offline, only words with a file from the content cache can be played, so rows without
        // one are left out.
        if (!isNetworkAvailable) {
            where.append(" AND file IS NOT NULL");
        }

        if (mode > 0) {
            where.append(" AND glossary_id = " + mode);
        }

        // A glossary mode needs the glossary join URI so the appended glossary_id test has a
        // column to check.
        final CursorLoader cursorLoader = new CursorLoader(mContext, mode > 0
                ? WordModel.BASE_GLOSSARY_JOIN_CONTENT_CACHE : WordModel.JOIN_CONTENT_CACHE,
                null, where.toString(), WORDS_SELECTION_ARGS, null);

        return cursorLoader;
    }

    /**
     * Unlike the counts, the loader also requires created_at > 0 or training_state > 0, so only
     * words already in the dictionary are loaded. The args fill the training bit first and the
     * glossary id second.
     */
    private CursorLoader getGlossaryCursorLoader(String trainingName, int mode,
                                                 boolean isNetworkAvailable, boolean isAudioWord) {
        final StringBuilder where = new StringBuilder("("
                + "created_at > 0 OR "
                + "training_state > 0) AND (known"
                + " IS NULL OR known"
                + " < 1) AND training_state"
                + " & ? > 0 AND ((((1 << 1) & training_state) >> 1)"
                + " + (((1 << 2) & training_state) >> 2)"
                + " + (((1 << 3) & training_state) >> 3)"
                + " + (((1 << 4) & training_state) >> 4)"
                + " + (((1 << 5) & training_state) >> 5)) >= 2"
                + " AND word_value IS NOT NULL AND "
                + "translate_value IS NOT NULL AND trim("
                + "word_value) != '' AND trim("
                + "translate_value) != '' AND glossary_id = ? ");

        // Only audio_word needs the file test when offline; other trainings load the same rows
        // with or without a network.
        if (isAudioWord && !isNetworkAvailable) {
            where.append(" AND file IS NOT NULL");
        }

        final CursorLoader cursorLoader = new CursorLoader(mContext,
                isAudioWord ? WordModel.BASE_GLOSSARY_JOIN_CONTENT_CACHE
                        : WordModel.BASE_GLOSSARY,
                null,
                where.toString(),
                new String[]{Integer.toString(Training.Type.getById(trainingName)),
                        Integer.toString(mode)}, null);

        return cursorLoader;
    }

    /**
     * Passes FILTER_RECENT, so only words created within the last week are loaded.
     */
    private CursorLoader getRecentLearningWordsCursorLoader(String trainingName,
                                                            boolean isNetworkAvailable, boolean isAudioWord, long time) {
        return getLearningWordsCursorLoader(trainingName, isNetworkAvailable, isAudioWord, time,
                FILTER_RECENT);
    }

    /**
     * Passes 0 for time because the my-dictionary filter adds no created_at bound.
     */
    private CursorLoader getMyDictionaryCursorLoader(String trainingName,
                                                     boolean isNetworkAvailable, boolean isAudioWord) {
        return getLearningWordsCursorLoader(trainingName, isNetworkAvailable, isAudioWord, 0,
                FILTER_MY_DICTIONARY);
    }

    /**
     * The only placeholder is the training's bit. Example for FILTER_RECENT: with time 1000000 the
     * clause gets "created_at >= 395200".
     */
    private CursorLoader getLearningWordsCursorLoader(String trainingName, boolean isNetworkAvailable,
                                                      boolean isAudioWord, long time, int mode) {
        final StringBuilder where = new StringBuilder("(created_at"
                + " > 0 OR training_state > 0) AND ("
                + "known IS NULL OR known < 1) AND "
                + "training_state"
                + " & ? > 0 AND ((((1 << 1) & training_state) >> 1) +"
                + " (((1 << 2) & training_state) >> 2) +"
                + " (((1 << 3) & training_state) >> 3) +"
                + " (((1 << 4) & training_state) >> 4) +"
                + " (((1 << 5) & training_state) >> 5)) >= 2 AND "
                + "word_value IS NOT NULL AND translate_value"
                + " IS NOT NULL AND trim(word_value) != '' AND trim("
                + "translate_value) != ''");
        if (mode == FILTER_RECENT) {
            where.append(" AND created_at >= " + (time - SECONDS_IN_WEEK));
        }
        if (isAudioWord && !isNetworkAvailable) {
            where.append(" AND file IS NOT NULL");
        }

        // Audio trainings need the content-cache join because the file column, and the file test
        // when offline, come from it.
        return new CursorLoader(mContext, isAudioWord ? WordModel.JOIN_CONTENT_CACHE
                : WordModel.BASE, null, where.toString(), new
                String[]{Integer.toString(Training.Type.getById(trainingName))}, null);
    }

    /**
     * Uses the same zero-bit test as ifWordIsAlmostLearned on every row, starting from the first,
     * so the cursor's position before the call does not matter. Returns 0 for an empty cursor.
     */
    private static int countAlmostLearned(Cursor cursor) {
        int result = 0;
        if (cursor.moveToFirst()) {
            do {
                final int trainingStateIndex = cursor.getColumnIndex(
                        "training_state");
                final int trainingState = cursor.getInt(trainingStateIndex);
                final String trainingStateBinary = Integer.toBinaryString(trainingState);
                final String trimmedTrainingState = trainingStateBinary
                        .substring(0, trainingStateBinary.length() - 1);
                final int countZeros = trimmedTrainingState.length()
                        - trimmedTrainingState.replace("0", "").length();
                if (countZeros >= ALMOST_LEARNED) {
                    result++;
                }
            } while (cursor.moveToNext());
        }
        return result;
    }

    /**
     * Zero and every negative FILTER_ value give false.
     */
    public static boolean isGlossary(int mode) {
        return mode > 0;
    }

}
