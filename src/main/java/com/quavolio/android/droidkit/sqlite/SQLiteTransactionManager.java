package com.quavolio.android.droidkit.sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * Runs a transaction on a database, or joins the one already open on it: only the transaction it
 * began itself is ended by it.
 */
public class SQLiteTransactionManager {

    private SQLiteDatabase mDb;
    private boolean mOwnTransaction;

    public SQLiteTransactionManager(SQLiteDatabase db) {
        mDb = db;
    }

    public void beginTransaction() {
        mOwnTransaction = !mDb.inTransaction();
        if (mOwnTransaction) {
            mDb.beginTransaction();
        }
    }

    public void setTransactionSuccessful() {
        if (mOwnTransaction) {
            mDb.setTransactionSuccessful();
        }
    }

    public void endTransaction() {
        if (mOwnTransaction) {
            mDb.endTransaction();
            mOwnTransaction = false;
        }
    }

    public void release() {
        mDb = null;
    }
}
