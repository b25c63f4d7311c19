/*
 * Keeps one shared model object per database row for words, glossaries and courses. Each model is
 * built from a Cursor on first request and the cached object is handed back afterwards, keyed by a
 * type prefix plus the row id. sync queues update operations for cached word and glossary models
 * that are marked for sync, but only while autosave is on. release drops the factories and all
 * three caches, so syncAndRelease must run sync first.
 */
package com.quavolio.android.app.manager;

import android.database.Cursor;

import com.quavolio.android.content.model.CourseModel;
import com.quavolio.android.content.model.GlossaryModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.droidkit.sqlite.SQLiteDAOFactory;
import com.quavolio.android.droidkit.sqlite.SimpleSQLiteDAOFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class represents manager for work with database
 */
@Deprecated()
public class DAOManager {
    
    /**
     * When false, sync queues nothing; only setAutosaveEnabled changes it.
     */
    private boolean mAutosave = true;
    
    private final SQLiteDAOFactory<WordModel> mWordModelFactory = new SimpleSQLiteDAOFactory<WordModel>();
    private final Map<String, WordModel> mWordModelCache = new ConcurrentHashMap<String, WordModel>();
    
    private final SQLiteDAOFactory<GlossaryModel> mGlossaryModelFactory = new SimpleSQLiteDAOFactory<GlossaryModel>();
    private final Map<String, GlossaryModel> mGlossaryModelCache = new ConcurrentHashMap<String, GlossaryModel>();
    
    private final SQLiteDAOFactory<CourseModel> mCourseModelFactory = new SimpleSQLiteDAOFactory<CourseModel>();
    private final Map<String, CourseModel> mCourseModelCache = new ConcurrentHashMap<String, CourseModel>();
    
    /**
     * Builds from the cursor's current row only when no model for that word_id is cached, so a
     * second cursor over the same row returns the earlier object and any unsaved changes on it,
     * not fresh column values.
     */
    public WordModel newWordModel(final Cursor cursor) {
        final String modelKey = getWordModelKey(cursor);
        
        WordModel model = mWordModelCache.get(modelKey);
        if (model == null) {
            model = mWordModelFactory.newInstance(WordModel.class, cursor);
            mWordModelCache.put(modelKey, model);
        }
        return model;
    }
    
    public GlossaryModel newGlossaryModel(final Cursor cursor) {
        final String modelKey = getGlossaryModelKey(cursor);
        
        GlossaryModel model = mGlossaryModelCache.get(modelKey);
        if (model == null) {
            model = mGlossaryModelFactory.newInstance(GlossaryModel.class, cursor);
            mGlossaryModelCache.put(modelKey, model);
        }
        return model;
    }
    
    public CourseModel newCourseModel(final Cursor cursor) {
        final String modelKey = getCourseModelKey(cursor);
        
        CourseModel model = mCourseModelCache.get(modelKey);
        if (model == null) {
            model = mCourseModelFactory.newInstance(CourseModel.class, cursor);
            mCourseModelCache.put(modelKey, model);
        }
        return model;
    }
    
    /**
     * Course models are never queued here, even when autosave is on.
     */
    public void sync(final SyncManager sm) {
        syncWordModels(sm);
        syncGlossaryModels(sm);
    }
    
    public void release() {
        mWordModelFactory.release();
        mGlossaryModelFactory.release();
        mCourseModelFactory.release();
        
        mWordModelCache.clear();
        mGlossaryModelCache.clear();
        mCourseModelCache.clear();
    }
    
    /**
     * Order matters: release clears the caches that sync walks, so reversing the calls would queue
     * nothing.
     */
    public void syncAndRelease(final SyncManager sm) {
        sync(sm);
        release();
    }
    
    public void setAutosaveEnabled(boolean enabled) {
        mAutosave = enabled;
    }
    
    /**
     * The key format must match getWordModelKey: an id of 42 removes "word:42", the key produced
     * when the word_id column reads "42". The next newWordModel call for that row then builds a
     * new object.
     */
    public void invalidateWordModel(final WordModel model) {
        mWordModelCache.remove("word:" + model.getWordId());
    }
    
    public void invalidateWordModel(final int id) {
        mWordModelCache.remove("word:" + id);
    }
    
    /**
     * Uses the same "course:" prefix as getCourseModelKey, which reads the id column rather than a
     * course_id column.
     */
    public void invalidateCourseModel(final int id) {
        mCourseModelCache.remove("course:" + id);
    }
    
    private String getWordModelKey(final Cursor c) {
        return "word:" + c.getString(c.getColumnIndex("word_id"));
    }
    
    private String getGlossaryModelKey(final Cursor c) {
        return "glossary:" + c.getString(c.getColumnIndex("glossary_id"));
    }
    
    private String getCourseModelKey(final Cursor c) {
        return "course:" + c.getString(c.getColumnIndex("id"));
    }
    
    private String getContentModelKey(final Cursor c) {
        return "content:" + c.getString(c.getColumnIndex("content_id"));
    }
    
    /**
     * Only models whose hasMarkForSync is true are handed to the SyncManager; the flag is not
     * cleared here.
     */
    private void syncWordModels(final SyncManager sm) {
        if (mAutosave) {
            for (final WordModel model : mWordModelCache.values()) {
                if (model.hasMarkForSync()) {
                    sm.newUpdateOperation(model);
                }
            }
        }
    }
    
    private void syncGlossaryModels(final SyncManager sm) {
        if (mAutosave) {
            for (final GlossaryModel model : mGlossaryModelCache.values()) {
                if (model.hasMarkForSync()) {
                    sm.newUpdateOperation(model);
                }
            }
        }
    }
    
}
