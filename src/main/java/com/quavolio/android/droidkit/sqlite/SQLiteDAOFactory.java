package com.quavolio.android.droidkit.sqlite;

import android.database.Cursor;

/**
 * Builds models from the current row of a cursor, through their SQLiteColumn fields.
 */
public interface SQLiteDAOFactory<T> {

    T newInstance(Class<T> modelClass, Cursor cursor);

    /** Forgets what was learned about cursors and classes. */
    void release();
}
