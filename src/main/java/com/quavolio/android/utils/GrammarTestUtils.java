/*
 * Manages a grammar SQLite file in the app's files directory that is unpacked from a zipped asset.
 * initDb starts a background task that deletes any old file, copies the first zip entry to that
 * path, and only then stores GRAMMAR_DB_VERSION in default shared preferences. isDbNeedsUpdate
 * compares the stored number with the constant. isDbReady checks that the file exists and that a
 * query on GrammarTestModel.BASE returns rows. A static field holds the running task until it
 * finishes or is cancelled.
 */
package com.quavolio.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.quavolio.android.content.model.GrammarTestModel;
import com.quavolio.android.droidkit.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.jetbrains.annotations.NotNull;

public final class GrammarTestUtils {

    private static final String FILENAME = "grammar.db";
    private static final String ZIPPED_FILENAME = FILENAME + ".zip";
    private static final String SP_GRAMMAR_DB_VERSION_KEY = "SP_GRAMMAR_DB_VERSION_KEY";

    /**
     * Saved to preferences once initDb's extraction succeeds; raising it makes isDbNeedsUpdate
     * true for every install holding a lower value.
     */
    private static final int GRAMMAR_DB_VERSION = 1;

    /**
     * Set by initDb and set back to null in onPostExecute or onCancelled; a second initDb call
     * replaces the reference without stopping a task that is still running.
     */
    private static UnZipTask sAsyncTask;

    public static File getGrammarDb(Context context) {
        return new File(context.getFilesDir(), FILENAME);
    }

    public static boolean isDbAvailable(Context context) {
        File grammarDb = getGrammarDb(context);
        return grammarDb.exists();
    }

    public static boolean isDbNeedsUpdate(@NotNull Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as 0, so a fresh install gets 0 < 1 and needs an update.
        int dbVersion = sp.getInt(SP_GRAMMAR_DB_VERSION_KEY, 0);
        return dbVersion < GRAMMAR_DB_VERSION;
    }

    public static void initDb(@NotNull Context context) {
        // The version is saved by the task only after extraction finishes.

        sAsyncTask = new UnZipTask(context);
        // doInBackground runs off the calling thread, so this returns before the file has been
        // written.
        sAsyncTask.execute();
    }

    public static void deleteDb(Context context) {
        File grammarDb = getGrammarDb(context);
        grammarDb.delete();
    }

    public static boolean isDbReady(Context context) {
        if (!isDbAvailable(context)) return false;
        // Existence alone is not enough: a file whose query yields no rows gives a count of 0 and
        // false, and a null cursor also means not ready.
        Cursor c = context.getContentResolver().query(GrammarTestModel.BASE, null, null, null, null);
        if (c == null) return false;
        try {
            return c.getCount() > 0;
        } finally {
            c.close();
        }
    }

    private static String getDbFilePath(Context context) {
        return getGrammarDb(context).getPath();
    }

    private static class UnZipTask extends AsyncTask<Void, Void, Boolean> {

        private Context mContext;

        private UnZipTask(Context context) {
            mContext = context;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Clears any earlier copy before the new one is written.
                deleteDb(mContext);

                AssetManager assetManager = mContext.getAssets();
                InputStream is = assetManager.open(ZIPPED_FILENAME);
                ZipInputStream zis = new ZipInputStream(is);
                FileOutputStream fos = new FileOutputStream(getDbFilePath(mContext));

                try {
                    // Only the first entry of the archive is copied; an archive with no entries
                    // leaves an empty file but still stores the version.
                    ZipEntry ze = zis.getNextEntry();

                    if (ze != null) {
                        byte[] buffer = new byte[1024];
                        int count;

                        // read returns -1 at the end of the current entry, and the copy runs in
                        // 1024-byte chunks, e.g. a 2500-byte entry is written as 1024, 1024 and
                        // 452 bytes.
                        while ((count = zis.read(buffer)) != -1) {
                            fos.write(buffer, 0, count);
                        }
                    }
                } finally {
                    fos.close();
                    zis.close();
                }
                // Reached only when the copy threw nothing; apply saves the preference
                // asynchronously.
                PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                        .putInt(SP_GRAMMAR_DB_VERSION_KEY, GRAMMAR_DB_VERSION).apply();
            } catch (Exception e) {
                // Failures are logged, the partial file is removed and the task result is false.
                Logger.error(e.getMessage());
                deleteDb(mContext);
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The Boolean result is not used here; only the static reference is released.
            sAsyncTask = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            sAsyncTask = null;
        }
    }
}
