/*
 * Creates the app's SQLite database from a fixed list of CREATE TABLE statements and hands out one
 * helper for the whole process. getInstance builds the helper lazily under the class lock.
 * SQLiteOpenHelper calls onCreate the first time the database file is created, and onCreate
 * executes each statement in array order.
 */
package com.quavolio.android.content;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own database, shared by SQLiteContentProvider and the managers that read it
 * directly. Tables follow the SQLiteColumn fields of the content models and the columns the
 * provider's queries name; natural keys are UNIQUE, since the provider writes with REPLACE.
 */
public class LeoDbHelper extends SQLiteOpenHelper {

    /**
     * File name in the app's database directory. A different name would open a new, empty database
     * instead of the existing one.
     */
    private static final String DB_NAME = "leo.db";
    /**
     * SQLiteOpenHelper compares this number with the version stored in an existing file and calls
     * onUpgrade when this one is higher. onCreate runs only for a new file, so a statement added
     * to TABLES doesn't reach an existing database on its own.
     */
    private static final int DB_VERSION = 1;

    /**
     * No statement declares a FOREIGN KEY, so the order of tables doesn't matter when they are
     * created. Tables using AUTOINCREMENT never reuse an _id. collections and progress_storage use
     * a plain INTEGER PRIMARY KEY, which lets callers pick the _id. merge_words and
     * offline_dictionary have no UNIQUE key, so repeated inserts there add new rows rather than
     * replacing old ones. Columns with DEFAULT 0 read 0 when an insert leaves them out; for
     * user_learn_state that 0 is the "neither" state that DbQuery's selections expect.
     */
    private static final String[] TABLES = {
            "CREATE TABLE words (_id INTEGER PRIMARY KEY AUTOINCREMENT, word_id INTEGER UNIQUE,"
                    + " word_value TEXT, translate_id INTEGER, translate_value TEXT, transcription TEXT,"
                    + " sound_url TEXT, pic_url TEXT, word_top INTEGER, created_at INTEGER DEFAULT 0,"
                    + " last_updated_at INTEGER, training_state INTEGER DEFAULT 0, known INTEGER,"
                    + " trained_word_translate INTEGER, trained_word_puzzle INTEGER, trained_audio_word INTEGER)",
            "CREATE TABLE content_cache (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT UNIQUE, file TEXT,"
                    + " expire_time INTEGER, access_time INTEGER)",
            "CREATE TABLE glossaries (_id INTEGER PRIMARY KEY AUTOINCREMENT, glossary_id INTEGER UNIQUE,"
                    + " name TEXT, name_en TEXT, words_cnt INTEGER, words_size_mb TEXT, area TEXT, pic_url TEXT,"
                    + " known_count INTEGER, known_words_count INTEGER, is_word_set INTEGER, download_progress INTEGER)",
            "CREATE TABLE glossary_words (_id INTEGER PRIMARY KEY AUTOINCREMENT, glossary_id INTEGER,"
                    + " word_id INTEGER, UNIQUE (glossary_id, word_id))",
            "CREATE TABLE merge_words (_id INTEGER PRIMARY KEY AUTOINCREMENT, word_id INTEGER,"
                    + " word_set_id INTEGER, operation INTEGER, known INTEGER)",
            "CREATE TABLE trained_words (_id INTEGER PRIMARY KEY AUTOINCREMENT, word_id INTEGER,"
                    + " training_id INTEGER, word_state INTEGER, word_value TEXT, translate_id INTEGER,"
                    + " translate_value TEXT, transcription TEXT, sound_url TEXT, pic_url TEXT, word_top INTEGER,"
                    + " created_at INTEGER, last_updated_at INTEGER, training_state INTEGER, known INTEGER,"
                    + " UNIQUE (word_id, training_id))",
            "CREATE TABLE passed_trainings (_id INTEGER PRIMARY KEY AUTOINCREMENT, training_id TEXT UNIQUE,"
                    + " day_passed_count INTEGER, last_passed INTEGER)",
            "CREATE TABLE http_request_cache (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT UNIQUE,"
                    + " response TEXT, expire_time INTEGER)",
            "CREATE TABLE courses (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER UNIQUE, name TEXT,"
                    + " level INTEGER, progress INTEGER, pic_url TEXT, icon_url TEXT)",
            "CREATE TABLE contents (_id INTEGER PRIMARY KEY AUTOINCREMENT, content_id INTEGER UNIQUE,"
                    + " content_name TEXT, format INTEGER, pages_count INTEGER, first_page TEXT, pic_url TEXT,"
                    + " video_sec INTEGER, rating REAL, level INTEGER, srt_url TEXT, youtube_link TEXT,"
                    + " pages_learned INTEGER, user_learn_state INTEGER DEFAULT 0, user_bookmark INTEGER DEFAULT 0,"
                    + " user_use_date INTEGER)",
            "CREATE TABLE themes (_id INTEGER PRIMARY KEY AUTOINCREMENT, theme_id INTEGER UNIQUE, name TEXT)",
            "CREATE TABLE theme_content_connection (_id INTEGER PRIMARY KEY AUTOINCREMENT, content_id INTEGER,"
                    + " theme_id INTEGER, UNIQUE (content_id, theme_id))",
            "CREATE TABLE content_offline_status (_id INTEGER PRIMARY KEY AUTOINCREMENT, content_id INTEGER UNIQUE,"
                    + " status INTEGER)",
            "CREATE TABLE offline_contents (_id INTEGER PRIMARY KEY AUTOINCREMENT, content_id INTEGER, type INTEGER,"
                    + " part INTEGER, size INTEGER, status INTEGER, title TEXT, total_parts INTEGER, download_id INTEGER,"
                    + " filename TEXT, UNIQUE (content_id, type, part))",
            "CREATE TABLE download_queue (_id INTEGER PRIMARY KEY AUTOINCREMENT, content_id INTEGER UNIQUE)",
            "CREATE TABLE jungle_sync (_id INTEGER PRIMARY KEY AUTOINCREMENT, content_id INTEGER UNIQUE, bookmark INTEGER)",
            "CREATE TABLE readed_pages_sync (_id INTEGER PRIMARY KEY AUTOINCREMENT, content_id INTEGER,"
                    + " page_num INTEGER, UNIQUE (content_id, page_num))",
            "CREATE TABLE progress_storage (_id INTEGER PRIMARY KEY, progress INTEGER)",
            "CREATE TABLE files_to_delete (_id INTEGER PRIMARY KEY AUTOINCREMENT, content_name TEXT UNIQUE)",
            "CREATE TABLE contents_to_delete (_id INTEGER PRIMARY KEY AUTOINCREMENT, content_id INTEGER UNIQUE)",
            "CREATE TABLE collections (_id INTEGER PRIMARY KEY, find_url TEXT, content_count INTEGER, pic_url TEXT,"
                    + " description TEXT, title TEXT)",
            "CREATE TABLE pages (_id INTEGER PRIMARY KEY AUTOINCREMENT, content_id INTEGER, page_num INTEGER,"
                    + " UNIQUE (content_id, page_num))",
            "CREATE TABLE content_main_search (_id INTEGER PRIMARY KEY AUTOINCREMENT, content_id INTEGER UNIQUE)",
            "CREATE TABLE content_collection_search (_id INTEGER PRIMARY KEY AUTOINCREMENT, content_id INTEGER UNIQUE)",
            "CREATE TABLE word_context (_id INTEGER PRIMARY KEY AUTOINCREMENT, word_id INTEGER UNIQUE, context TEXT,"
                    + " context_translation TEXT)",
            "CREATE TABLE video_streams (_id INTEGER PRIMARY KEY AUTOINCREMENT, content_id INTEGER,"
                    + " stream_url TEXT, UNIQUE (content_id, stream_url))",
            "CREATE TABLE offline_dictionary (word_id INTEGER, word TEXT, translation_id INTEGER, translation TEXT)",
            "CREATE TABLE express_course_result (_id INTEGER PRIMARY KEY AUTOINCREMENT, lesson_id INTEGER UNIQUE,"
                    + " right_answers INTEGER, questions INTEGER)",
    };

    /**
     * The process-wide helper, created on the first getInstance call and kept afterwards.
     */
    private static LeoDbHelper sInstance;

    /**
     * synchronized on the class, so two threads can't each build a helper. The application context
     * is preferred, so the long-lived helper doesn't hold on to an activity. The given context is
     * used only when getApplicationContext returns null.
     */
    public static synchronized LeoDbHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LeoDbHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    /**
     * Private, so every caller goes through getInstance. The null cursor factory gives the
     * platform's default cursors.
     */
    private LeoDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs inside the transaction that SQLiteOpenHelper opens around onCreate. A failing
        // statement therefore throws and leaves no half-built schema committed.
        for (String sql : TABLES) {
            db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
