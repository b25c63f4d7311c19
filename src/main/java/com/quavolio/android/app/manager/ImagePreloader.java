package com.quavolio.android.app.manager;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads the pictures (and sounds) of lists and cards into the file cache of the activity's
 * {@link FileManager} ahead of the views that show them.
 */
public class ImagePreloader {

    private final FileManager fileManager;

    public ImagePreloader(FileManager fileManager) {
        this.fileManager = fileManager;
    }

    public void preload(List<String> urls) {
        if (urls == null) {
            return;
        }
        List<String> files = new ArrayList<>(urls.size());
        for (String url : urls) {
            if (!TextUtils.isEmpty(url)) {
                files.add(url);
            }
        }
        if (!files.isEmpty()) {
            fileManager.requestFiles(files);
        }
    }
}
