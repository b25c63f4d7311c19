/*
 * Maps media URLs to file paths in the cache directory, tells observers on the main thread when a
 * file is present, and queues downloads for missing ones. requestFiles checks each URL on a
 * background thread and notifies observers for files already present. It bulk-inserts media
 * entries for missing or too-small files and starts ContentService if any row was inserted and the
 * service is not running. As a BroadcastReceiver, onReceive forwards the file path from a
 * ContentService broadcast to the same observers.
 */
package com.quavolio.android.app.manager;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.quavolio.android.app.LeoApp;
import com.quavolio.android.app.service.ContentService;
import com.quavolio.android.content.model.MediaEntryModel;
import com.quavolio.android.content.res.FileCache;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.droidkit.util.Observable;
import com.quavolio.android.droidkit.util.Observer;
import com.quavolio.android.droidkit.utils.EnvUtils;
import com.quavolio.android.utils.FileUtils;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class FileManager extends BroadcastReceiver {

    /**
     * Suffix appended to cache paths; the two-argument resolvePath falls back to it when the plain
     * path does not exist.
     */
    public static final String EXTENSION_POST_PREFIX = ".l";
    public static final String CODING_SHA_256 = "SHA-256";

    private final Context mContext;

    private final Observable<String> mFileObservable = new Observable<String>() {

        // Every notification is posted to the main looper, so onChange runs on the UI thread after
        // this method returns. A FileObserver is called only when its observed file matches the
        // path ignoring case, while any other observer gets every path.
        @Override
        public void notifyDataChanged(final String data) {
            for (final Observer<String> observer : getObservers()) {
                if (observer instanceof FileObserver) {
                    final String observebleFile = ((FileObserver) observer).getObservedFile();
                    if (!TextUtils.isEmpty(observebleFile) && observebleFile.equalsIgnoreCase(data)) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {

                            @Override
                            public void run() {
                                observer.onChange(mFileObservable, data);
                            }
                        });
                    }
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                            observer.onChange(mFileObservable, data);
                        }
                    });
                }

            }
        }
    };

    public static abstract class FileObserver implements Observer<String> {

        public abstract String getObservedFile();
    }

    /**
     * Always returns the suffixed path, whether or not a file exists there.
     */
    public static String createAndGetNewFilePath(final Context context, final String uri) {
        return resolvePath(context, uri, FileManager.EXTENSION_POST_PREFIX);
    }

    /**
     * Returns the plain path if a file exists there, otherwise the suffixed path without checking
     * that it exists; a null context or empty uri gives an empty string.
     */
    public static String resolvePath(final Context context, final String uri) {
        if (context == null || TextUtils.isEmpty(uri)) {
            Logger.warn("null parameters");
            return "";
        }

        final String fileName = resolvePath(context, uri, "");
        final File file = new File(fileName);
        if (!file.exists()) {
            return resolvePath(context, uri, FileManager.EXTENSION_POST_PREFIX);
        }
        return fileName;
    }

    public static String resolvePath(final Context context, final String uri, final String ext) {
        final File resFolder = EnvUtils.getExternalCacheDirectory(context, true, context.getCacheDir());
        if (resFolder == null) {
            throw new IllegalStateException("Cache directory is not mounted");
        }

        if (!TextUtils.isEmpty(uri)) {
            final String extension = (ext == null ? "" : ext);
            final Uri parsedUri = Uri.parse(uri);
            final List<String> segments = parsedUri.getPathSegments();
            final int size = segments.size();
            // When the last path segment passes FileUtils.startsAsFileExtension, the name joins
            // the last two segments, so segments ending "abc" and ".mp3" give "abc.mp3" plus ext
            // inside the cache folder.
            if (size > 1 && FileUtils.startsAsFileExtension(segments.get(size - 1))) {
                return new File(resFolder, segments.get(size - 2) + segments.get(size - 1) + extension).getAbsolutePath();
            } else {
                // Hashes the string form of the segment list, so the same segments always give the
                // same file name.
                String fileNameCoded = parsedUri.getPathSegments().toString();
                
                // no file name in the url: name the file by a hash of its path
                try {
                    MessageDigest md = MessageDigest.getInstance(CODING_SHA_256);
                    md.update(fileNameCoded.getBytes());
                    byte[] digest = md.digest();
                    // BigInteger with signum 1 reads the digest bytes as a non-negative number,
                    // written in decimal; if SHA-256 is unavailable the name stays the unhashed
                    // list string with no .mp3 ending.
                    fileNameCoded = new BigInteger(1, digest).toString() + ".mp3";
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                
                return new File(resFolder, fileNameCoded + extension).getAbsolutePath();
            }
        }
        return "";
    }

    public FileManager(Context context) {
        mContext = context;
    }

    public void registerObserver(final Observer<String> observer) {
        mFileObservable.registerObserver(observer);
    }

    /**
     * Returns at once; the checks run on a new thread per call and use the application context
     * from LeoApp to resolve paths, with mContext used only for the content resolver and the
     * service start.
     */
    public void requestFiles(final List<String> uriList) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                File file;
                final List<ContentValues> valuesList = new ArrayList<>();
                String path;
                final int size = uriList.size();
                for (int i = 0; i < size; i++) {
                    boolean isCorruptedFile = false;
                    boolean isExist = false;
                    final String uri = uriList.get(i);
                    path = resolvePath(LeoApp.Companion.getContext(), uri);
                    if (!TextUtils.isEmpty(path)) {
                        file = new File(path);
                        isExist = file.exists();
                        if (isExist) {
                            // A suffixed mp3 under 1000 bytes is treated like a missing file, so
                            // it is requested again and observers are not told about it.
                            if (path.endsWith(".mp3.l") && file.length() < 1000) {
                                isCorruptedFile = true;
                            } else {
                                mFileObservable.notifyDataChanged(path);
                            }
                        }
                    }
                    if (!isExist || isCorruptedFile) {
                        if (!TextUtils.isEmpty(uri)) {
                            FileCache.getInstance().remove(uri);
                            final ContentValues values = new ContentValues();
                            values.put("url", uri);
                            values.put("expire_time", 0);
                            // access_time is stored in seconds, so a clock reading of 12345678 ms
                            // gives 12345; expire_time 0 goes with it.
                            values.put("access_time", System.currentTimeMillis() / 1000);
                            valuesList.add(values);

                        }
                    }

                }
                if (valuesList.size() > 0) {
                    final ContentValues[] valuesArray = new ContentValues[valuesList.size()];
                    valuesList.toArray(valuesArray);
                    // The service is started only when at least one row was inserted and
                    // ContentService.RUNNING reports false.
                    if (mContext.getContentResolver().bulkInsert(MediaEntryModel.BASE, valuesArray) > 0 && !ContentService.RUNNING.get()) {
                        mContext.startService(new Intent(mContext, ContentService.class));                        
                    }
                }
            }
        }).start();
    }

    @Override
    public void onReceive(final Context context, final Intent data) {
        // A broadcast without the FILE extra passes null, which matches no FileObserver but still
        // reaches the other observers.
        mFileObservable.notifyDataChanged(data.getStringExtra(ContentService.Extra.FILE));
    }

}
