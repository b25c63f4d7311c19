package com.quavolio.android.content.res;

import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory map from a media url to the local file it was downloaded to. The splash screen fills
 * it from the media table; FileManager drops an entry when its file is deleted.
 */
public final class FileCache {

    private static final FileCache sInstance = new FileCache();

    private final ConcurrentHashMap<String, String> mFiles = new ConcurrentHashMap<>();

    public static FileCache getInstance() {
        return sInstance;
    }

    public void put(String url, String file) {
        if (url != null && file != null) {
            mFiles.put(url, file);
        }
    }

    public void remove(String url) {
        if (url != null) {
            mFiles.remove(url);
        }
    }
}
