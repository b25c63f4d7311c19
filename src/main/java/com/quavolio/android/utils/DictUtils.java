/*
 * Fetches and unpacks the offline dictionary. Over Wi-Fi it asks the API for the dictionary file,
 * then queues a DownloadManager download of the zip into the app's external files directory.
 * processDict later unpacks that zip on a background task into the SQLite file. Progress is shared
 * through default SharedPreferences keys (download id, version, language, downloading flag, ready
 * flag) and the static sAsyncTask.
 */
package com.quavolio.android.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;

import com.quavolio.android.R;
import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.callback.FilesCallback;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.jetbrains.annotations.NotNull;

public class DictUtils {

    /**
     * Non-null from processDict until the unzip task finishes or is cancelled; isDictProcessing
     * reads it to avoid starting again while unpacking.
     */
    static UnZipTask sAsyncTask;

    /**
     * The guards run in order. It returns early without Wi-Fi, while a recorded download is
     * pending or running, or while unpacking. After the language check it also returns if the
     * dictionary is already unpacked or storage is short. Only then does it request the file from
     * the API.
     */
    public static void initDictionaryDownload(Context context, LeoApi api, String language_native) {
        // check if wifi connection is available
        if (!NetworkUtils.isWiFi(context)) return;
        // if we are downloading offline dict already do nothing
        if (isOfflineDictDownloading(context)) return;
        if (isDictProcessing()) return;

        // An empty stored language means none was recorded yet, so the first run never deletes
        // anything.
        String oldLang = PreferenceManager.getDefaultSharedPreferences(context).getString("com.quavolio.android.preferences.OFFLINE_DICT_LANG", "");
        // if new language changed
        if (language_native != null && !"".equals(oldLang) && !language_native.equals(oldLang)) {
            // Removing the old SQLite file makes isOfflineDictExists false, so the dictionary for
            // the new language gets downloaded.
            new File(context.getExternalFilesDir(null), context.getString(R.string.dictionary_offline_sqlite)).delete();
        }

        // check if the unzipped dict exists
        if (isOfflineDictExists(context)) return;

        // check free space 
        if (FileUtils.isSdUnmountedOrNoFreeSpace(context, false)) return;

        // The callback reports the file uri, its version and its language. All three are stored in
        // preferences before the download is queued through the Uri overload.
        api.execute(api.newFilesRequest()
                .setResultCallback(new FilesCallback(context.getApplicationContext(), language_native) {
                    @Override
                    public void onResult(AsyncHttpRequest req, Uri uri, int version, String lang) {
                        PreferenceManager.getDefaultSharedPreferences(context).edit()
                                .putInt("com.quavolio.android.preferences.OFFLINE_DICT_VERSION", version)
                                .commit();
                        // The downloading flag is cleared again by processDict, or by a failed
                        // unzip.
                        PreferenceManager.getDefaultSharedPreferences(context).edit()
                                .putBoolean("com.quavolio.android.preferences.OFFLINE_DICT_DOWNLOADING", true)
                                .commit();
                        PreferenceManager.getDefaultSharedPreferences(context).edit()
                                .putString("com.quavolio.android.preferences.OFFLINE_DICT_LANG", lang)
                                .commit();
                        initDictionaryDownload(uri, context);
                    }
                }));
    }


    private static boolean isDictProcessing() {
        // A task whose status is PENDING or RUNNING counts as processing.
        return sAsyncTask != null && !sAsyncTask.getStatus().equals(AsyncTask.Status.FINISHED);
    }


    /**
     * Checks storage again because it can be called on its own. Nothing is queued below
     * GINGERBREAD.
     */
    public static void initDictionaryDownload(Uri uri, @NotNull Context context) {
        if (FileUtils.isSdUnmountedOrNoFreeSpace(context, false)) return;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                final DownloadManager dm = FileUtils.getDownloadManager(context);

                DownloadManager.Request request = new DownloadManager.Request(uri);

                String description = context.getString(R.string.dictionary_offline);

                request.setDescription(description);

                // The file name matches getOfflineDictArchive, so processDict and UnZipTask find
                // the zip there.
                request.setDestinationInExternalFilesDir(context, null, context.getString(R.string.dictionary_offline_zip));
                // The returned id is stored so that isOfflineDictDownloading can ask
                // DownloadManager about this download later.
                final long downloadId = dm.enqueue(request);
                // remember the download id
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putLong("com.quavolio.android.preferences.DICTIONARY_DOWNLOAD_ID", downloadId).commit();
            }
        } catch (IllegalStateException e) {
            // Enqueue failures are only logged; no download id is stored, so a later
            // initDictionaryDownload call can try again.
            Logger.warn(e);
        } catch (SecurityException ex) {
            Logger.warn(ex.getMessage());
        }
    }

    public static boolean isDictReady(Context context) {
        // A true value is cached in preferences and skips the query from then on. A false result
        // is never stored, so the query reruns.
        boolean isDictReady = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("com.quavolio.android.preferences.DICT_READY", false);
        if (!isDictReady) {
            // check if any words exists
            Cursor c = context.getContentResolver().query(WordModel.BASE, new String[]{"_id"}, "(created_at > 0 OR training_state > 0)", null, "_id LIMIT 1");
            if (c != null) {
                try {
                    isDictReady = c.getCount() > 0 ? true : false;
                    if (isDictReady)
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("com.quavolio.android.preferences.DICT_READY", true).commit();
                } finally {
                    c.close();
                }
            }
        }
        return isDictReady;
    }

    public static File getOfflineDictArchive(Context context) {
        return new File(context.getExternalFilesDir(null), context.getString(R.string.dictionary_offline_zip));
    }

    public static File getOfflineDict(Context context) {
        return new File(context.getExternalFilesDir(null), context.getString(R.string.dictionary_offline_sqlite));
    }

    public static boolean isOfflineDictExists(Context context) {
        // An archive still on disk means it was downloaded but not fully unpacked, so this reports
        // false even when a SQLite file is present.
        return !getOfflineDictArchive(context).exists() && getOfflineDict(context).exists();
    }


    public static boolean isOfflineDictDownloading(Context context) {
        // -1 is the value used when no download id has been stored.
        long downloadDictId = PreferenceManager.getDefaultSharedPreferences(context).getLong("com.quavolio.android.preferences.DICTIONARY_DOWNLOAD_ID", -1L);
        boolean isDownloading = false;
        if (downloadDictId != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadDictId);
            // The status flags are ORed, so a download that is either pending or running matches.
            query.setFilterByStatus(DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING);
            final DownloadManager downloadManager = FileUtils.getDownloadManager(context);
            Cursor c = downloadManager.query(query);
            if (c != null) {
                try {
                    isDownloading = c.getCount() > 0;
                } finally {
                    c.close();
                }
            }
        }
        return isDownloading;
    }

    public static HashSet<String> getUserDictSet(Context context) {
        HashSet<String> userDictSet = new HashSet<String>();
        // Only words with created_at > 0 are included. Equal translate_value strings collapse into
        // one set entry.
        Cursor c = context.getContentResolver().query(WordModel.BASE, new String[]{"translate_value"}, "created_at > 0", null, null);
        if (c != null) {
            // On an empty cursor isAfterLast is already true, so the loop is skipped.
            c.moveToFirst();
            while (!c.isAfterLast()) {
                userDictSet.add(c.getString(0));
                c.moveToNext();
            }
            c.close();
        }
        return userDictSet;
    }


    /**
     * Removes any earlier SQLite file and clears the downloading flag, then unpacks the downloaded
     * zip in the background.
     */
    public static void processDict(Context context) {
        if (getOfflineDict(context).exists()){
            FileUtils.deleteFile(context,getOfflineDict(context));
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("com.quavolio.android.preferences.OFFLINE_DICT_DOWNLOADING", false)
                .commit();
        // Assigned before execute, so isDictProcessing sees the task immediately.
        sAsyncTask = new UnZipTask(context);
        sAsyncTask.execute(new File(context.getExternalFilesDir(null), context.getString(R.string.dictionary_offline_zip)));
    }

    private static class UnZipTask extends android.os.AsyncTask<File, Void, Boolean> {

        private Context mContext;

        private UnZipTask(Context context) {
            mContext = context;
        }

        @Override
        protected Boolean doInBackground(File... params) {
            // Only the first file passed in is unpacked.
            File zip = params[0];
            ZipFile zipfile = null;
            try {
                try {
                    zipfile = new ZipFile(zip);
                    for (Enumeration e = zipfile.entries(); e.hasMoreElements(); ) {
                        ZipEntry entry = (ZipEntry) e.nextElement();
                        unzipEntry(zipfile, entry);
                    }
                    // Reached only after every entry has been written.
                    return true;
                } catch (Exception e) {
                    // Any failure, including the path check in unzipEntry, ends the task with
                    // false and clears the downloading flag. Files already written stay on disk.
                    Logger.error("Error while extracting file " + zip, e);
                    PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                            .putBoolean("com.quavolio.android.preferences.OFFLINE_DICT_DOWNLOADING", false)
                            .commit();
                    return false;
                }
            } finally {
                if (zipfile != null) {
                    try {
                        zipfile.close();
                    } catch (IOException e) {
                        Logger.warn(e);
                    }
                }
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Clearing the reference lets isDictProcessing report false, so a new download or
            // unpacking can start.
            sAsyncTask = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            sAsyncTask = null;
        }

        private void unzipEntry(ZipFile zipfile, ZipEntry entry) throws IOException {
            File baseDir = mContext.getExternalFilesDir(null);
            // Entry names may contain directories, but no parent directories are created here.
            File outputFile = new File(baseDir, entry.getName());
            // Without an external files directory, both paths resolve against the process's
            // current directory.
            String basePath = (baseDir != null ? baseDir : new File("")).getCanonicalPath();
            // The trailing separator keeps a sibling such as /data/files2 from passing as inside
            // /data/files.
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            // An entry named "../x" canonicalizes to a path outside the base, so it is rejected
            // before anything is written.
            if (!outputFile.getCanonicalPath().startsWith(basePath)) {
                throw new IOException("Entry is outside of the target directory: " + entry.getName());
            }
            Logger.debug("Extracting: " + entry);

            BufferedInputStream inputStream = new BufferedInputStream(zipfile.getInputStream(entry));
            // FileOutputStream truncates any existing file with the entry's name.
            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));

            try {
                // Copies in 1024-byte chunks until read returns -1 at the end of the entry.
                byte[] buffer = new byte[1024];
                int bytes;
                while ((bytes = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytes);
                }
                Logger.debug("Finish extracting: " + entry);
            } finally {
                outputStream.close();
                inputStream.close();
            }

            //remove archive
            if (DictUtils.getOfflineDictArchive(mContext).exists()) {
                // Runs after every entry, so the archive is removed once the first entry is
                // written. If deletion fails, deleteFile records the path instead. Its absence is
                // what lets isOfflineDictExists report true.
                FileUtils.deleteFile(mContext, DictUtils.getOfflineDictArchive(mContext));
            }
        }
    }
}
