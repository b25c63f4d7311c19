package androidx.loader.content;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

/**
 * A cursor loader over a raw SQL query of the app's database instead of a content provider. The
 * sort order (which may carry a LIMIT) is appended as the ORDER BY clause; the query is run again
 * whenever the content behind one of the given URIs changes.
 */
public class RawCursorLoader extends AsyncTaskLoader<Cursor> {

    private final ForceLoadContentObserver mObserver = new ForceLoadContentObserver();
    private final SQLiteOpenHelper mDb;
    private final Uri[] mUris;
    private final String mSql;
    private final String[] mSelectionArgs;
    private final String mSortOrder;
    private boolean mObserving;
    private Cursor mCursor;

    public RawCursorLoader(Context context, SQLiteOpenHelper db, Uri[] uris, String sql, String[] selectionArgs, String sortOrder) {
        super(context);
        mDb = db;
        mUris = uris;
        mSql = sql;
        mSelectionArgs = selectionArgs;
        mSortOrder = sortOrder;
    }

    @Override
    public Cursor loadInBackground() {
        final String query = TextUtils.isEmpty(mSortOrder) ? mSql : mSql + " ORDER BY " + mSortOrder;
        final Cursor cursor = mDb.getReadableDatabase().rawQuery(query, mSelectionArgs);
        if (cursor != null) {
            // Fills the cursor window here, off the main thread.
            cursor.getCount();
        }
        return cursor;
    }

    @Override
    public void deliverResult(Cursor cursor) {
        if (isReset()) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        final Cursor oldCursor = mCursor;
        mCursor = cursor;
        if (isStarted()) {
            super.deliverResult(cursor);
        }
        if (oldCursor != null && oldCursor != cursor && !oldCursor.isClosed()) {
            oldCursor.close();
        }
    }

    @Override
    protected void onStartLoading() {
        if (!mObserving && mUris != null) {
            for (Uri uri : mUris) {
                getContext().getContentResolver().registerContentObserver(uri, true, mObserver);
            }
            mObserving = true;
        }
        if (mCursor != null) {
            deliverResult(mCursor);
        }
        if (takeContentChanged() || mCursor == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onCanceled(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        if (mObserving) {
            getContext().getContentResolver().unregisterContentObserver(mObserver);
            mObserving = false;
        }
        if (mCursor != null && !mCursor.isClosed()) {
            mCursor.close();
        }
        mCursor = null;
    }
}
