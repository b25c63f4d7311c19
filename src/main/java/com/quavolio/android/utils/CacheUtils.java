package com.quavolio.android.utils;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps the app's cache directories (internal and external) under a size limit.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    /**
     * Deletes the least recently modified cached files until all of them together take at most
     * maxBytes. A limit of 0 empties the cache.
     */
    public static void clearCache(Context context, long maxBytes) {
        final List<File> files = new ArrayList<>();
        collect(context.getCacheDir(), files);
        collect(context.getExternalCacheDir(), files);
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        final File[] byAge = files.toArray(new File[0]);
        Arrays.sort(byAge, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File file : byAge) {
            if (total <= maxBytes) {
                break;
            }
            final long length = file.length();
            if (file.delete()) {
                total -= length;
            }
        }
    }

    private static void collect(File dir, List<File> out) {
        final File[] children = dir != null ? dir.listFiles() : null;
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else {
                out.add(child);
            }
        }
    }
}
