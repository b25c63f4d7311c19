package com.quavolio.android.droidkit.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps downloaded files.
 */
public final class EnvUtils {

    private static final String JUNGLE_DIR_TYPE = "jungle";

    private EnvUtils() {
    }

    /** The directory type of Jungle downloads under the app's external files directory. */
    public static String getJungleDirType() {
        return JUNGLE_DIR_TYPE;
    }

    /**
     * The directory Jungle downloads go to (the one DownloadManager fills with
     * {@link #getJungleDirType()}); the internal files directory when no external storage is
     * mounted. Created if missing.
     */
    public static File getJungleDirectory(Context context) {
        File dir = isExternalStorageMounted() ? context.getExternalFilesDir(JUNGLE_DIR_TYPE) : null;
        if (dir == null) {
            dir = new File(context.getFilesDir(), JUNGLE_DIR_TYPE);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The external cache directory when storage is mounted, else fallback. With create, a missing
     * directory is made; null when it can't be.
     */
    public static File getExternalCacheDirectory(Context context, boolean create, File fallback) {
        File dir = isExternalStorageMounted() ? context.getExternalCacheDir() : null;
        if (dir == null) {
            dir = fallback;
        }
        if (dir != null && create && !dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    private static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
