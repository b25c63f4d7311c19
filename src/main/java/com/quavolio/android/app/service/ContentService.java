/*
 * Runs one worker thread that queries the media rows with a url but no file, downloads each url to
 * a new local path and, on success, stores the path in every row with that url, caches it and
 * broadcasts it. RUNNING keeps a second start from launching another thread while one works, and
 * the thread clears it and stops the service once the rows are done or an error ends the loop.
 */
package com.quavolio.android.app.service;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavolio.android.app.manager.FileManager;
import com.quavolio.android.content.model.MediaEntryModel;
import com.quavolio.android.content.res.FileCache;
import com.quavolio.android.droidkit.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Downloads the media entries (content_cache rows) that have no local file yet, one after the
 * other on a worker thread. Each stored file is written back to its row, put in FileCache and
 * announced with {@link #ACTION_FILE_LOADED} (the path in {@link Extra#FILE}).
 */
public class ContentService extends Service {

    public static final String ACTION_FILE_LOADED = "com.quavolio.android.intent.action.FILE_LOADED";

    public static final class Extra {
        public static final String FILE = "com.quavolio.android.intent.extra.FILE";
    }

    /** Set while the downloads run. */
    public static final AtomicBoolean RUNNING = new AtomicBoolean(false);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Only the caller that flips RUNNING from false to true starts a thread; starts that
        // arrive meanwhile just return.
        if (RUNNING.compareAndSet(false, true)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        downloadPending();
                    } finally {
                        RUNNING.set(false);
                        stopSelf();
                    }
                }
            }, "ContentService").start();
        }
        return START_NOT_STICKY;
    }

    void downloadPending() {
        // Rows whose download fails keep a null file and are picked up again at the next start.
        final Cursor cursor = getContentResolver().query(MediaEntryModel.BASE, new String[]{"url"},
                "url NOT NULL AND file IS NULL", null, null);
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                final String url = cursor.getString(0);
                final String path = FileManager.createAndGetNewFilePath(this, url);
                if (download(url, new File(path))) {
                    final ContentValues values = new ContentValues();
                    values.put("file", path);
                    // Updated by url, not by row id, so every row sharing the address gets the
                    // same file.
                    getContentResolver().update(MediaEntryModel.BASE, values, "url=?", new String[]{url});
                    FileCache.getInstance().put(url, path);
                    final Intent loaded = new Intent(ACTION_FILE_LOADED);
                    loaded.putExtra(Extra.FILE, path);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(loaded);
                }
            }
        } finally {
            cursor.close();
        }
    }

    private static boolean download(String url, File target) {
        HttpURLConnection connection = null;
        // Data goes to a .part file that is renamed onto target only after the copy completes, so
        // target never holds a half-written download.
        final File partial = new File(target.getPath() + ".part");
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // A non-200 answer returns false before any file is written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                final byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // A failed rename also reports failure, which leaves the row without a file.
            return partial.renameTo(target);
        } catch (Exception e) {
            Logger.error("ContentService: " + url, e);
            // Removes whatever part was written, so a retry starts from an empty file.
            partial.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
