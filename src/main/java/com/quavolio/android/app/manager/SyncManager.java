package com.quavolio.android.app.manager;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;

import com.quavolio.android.app.service.SyncService;
import com.quavolio.android.content.merge.MergeWordsModel;
import com.quavolio.android.content.model.GlossaryModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.droidkit.utils.SQLiteUtils;

import java.util.ArrayList;

/**
 * Collects local changes of the user dictionary (word and glossary updates, merge rows for the
 * server) and writes them to the content provider in one batch. {@link #sync()} then hands the
 * merge rows to {@link SyncService}.
 */
public class SyncManager {

    private static final String AUTHORITY = "com.quavolio.android";

    private final Context mContext;
    private final ArrayList<ContentProviderOperation> mPendingOperations = new ArrayList<>();

    public SyncManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Queues a merge row, sent to the server at the next sync.
     */
    public synchronized SyncManager newInsertOperation(final MergeWordsModel model) {
        mPendingOperations.add(ContentProviderOperation.newInsert(MergeWordsModel.BASE)
                .withValues(SQLiteUtils.getContentValues(model))
                .build());
        return this;
    }

    public synchronized SyncManager newUpdateOperation(final WordModel model) {
        mPendingOperations.add(ContentProviderOperation.newUpdate(WordModel.BASE)
                .withValues(SQLiteUtils.getContentValues(model))
                .withSelection("word_id=?", new String[]{Integer.toString(model.getWordId())})
                .build());
        return this;
    }

    public synchronized SyncManager newUpdateOperation(final GlossaryModel model) {
        mPendingOperations.add(ContentProviderOperation.newUpdate(GlossaryModel.BASE)
                .withValues(SQLiteUtils.getContentValues(model))
                .withSelection("glossary_id=?", new String[]{Integer.toString(model.getId())})
                .build());
        return this;
    }

    /**
     * Queues the word's current state; chain {@link #addMerge} to queue its merge row.
     */
    public synchronized SyncManager saveWord(final WordModel model) {
        // An insert replaces the row of the same word_id, so a new word is added and a known one
        // rewritten.
        mPendingOperations.add(ContentProviderOperation.newInsert(WordModel.BASE)
                .withValues(SQLiteUtils.getContentValues(model))
                .build());
        return this;
    }

    public SyncManager addMerge(final MergeWordsModel model) {
        return newInsertOperation(model);
    }

    /**
     * Writes the queued operations in one batch. On failure they are dropped and the error logged.
     */
    public void executePendingOperations() {
        final ArrayList<ContentProviderOperation> operations;
        synchronized (this) {
            if (mPendingOperations.isEmpty()) {
                return;
            }
            operations = new ArrayList<>(mPendingOperations);
            mPendingOperations.clear();
        }
        final ContentResolver resolver = mContext.getContentResolver();
        try {
            resolver.applyBatch(AUTHORITY, operations);
            resolver.notifyChange(WordModel.BASE, null);
            resolver.notifyChange(GlossaryModel.BASE, null);
        } catch (Exception e) {
            Logger.error("SyncManager: batch failed", e);
        }
    }

    /**
     * Writes the queued operations and starts a merge with the server.
     */
    public void sync() {
        executePendingOperations();
        SyncService.startSync(mContext);
    }

    /**
     * Drops the queued operations without writing them.
     */
    public synchronized void reset() {
        mPendingOperations.clear();
    }
}
