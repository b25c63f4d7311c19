/*
 * Extends SQLite cursor change notification so one cursor can watch several URIs instead of one.
 * setRawNotificationUri drops any earlier observers and registers one self-notifying observer per
 * URI on the given resolver. close and finalize unregister whatever observers remain.
 */
package android.database.sqlite;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;

public class MyCursor extends SQLiteCursor {
    public MyCursor(SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        super(driver, editTable, query);
    }

    /**
     * One observer per URI, in the same order as the last notifyUris array; null when nothing is
     * registered.
     */
    private ContentObserver [] mContentObservers;

    public void setRawNotificationUri(ContentResolver cr, Uri [] notifyUris) {
        synchronized (this) {
            if (mContentObservers != null && mContentObservers.length > 0) {
                for (ContentObserver observer: mContentObservers) {
                    mContentResolver.unregisterContentObserver(observer);
                }
            }
            mContentObservers = null;
            // Replaced only after the old observers are unregistered, so each is removed from the
            // resolver it was registered with.
            mContentResolver = cr;
            if (notifyUris == null || notifyUris.length == 0) {
                return;
            }

            mContentObservers = new ContentObserver[notifyUris.length];
            for (int index = 0; index < mContentObservers.length; index++) {
                ContentObserver observer = new SelfContentObserver(this);
                mContentObservers[index] = observer;
                // Passing true also reports changes to descendant URIs of each entry.
                mContentResolver.registerContentObserver(
                        notifyUris[index], true, observer);
            }
        }
    }

    @Override
    public void close() {
        super.close();
        if (mContentObservers != null) {
            for (ContentObserver observer : mContentObservers) {
                mContentResolver.unregisterContentObserver(observer);
            }
        }
        // Clearing here keeps finalize from unregistering the same observers a second time.
        mContentObservers = null;
    }

    @Override
    protected void finalize() {
        super.finalize();
        // Unregister any observers that are still registered.
        if (mContentObservers != null) {
            if (mContentObservers.length > 0) {
                for (ContentObserver observer : mContentObservers) {
                    mContentResolver.unregisterContentObserver(observer);
                }
            }
        }
    }

}
