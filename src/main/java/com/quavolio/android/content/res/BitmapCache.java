package com.quavolio.android.content.res;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory cache of decoded pictures of an activity, keyed by url; it keeps at most an eighth of
 * the memory the app may use, dropping the least recently used first.
 */
public class BitmapCache extends LruCache<String, Bitmap> {

    public BitmapCache() {
        super((int) Math.max(1, Runtime.getRuntime().maxMemory() / 1024 / 8));
    }

    /** Size in kilobytes. */
    @Override
    protected int sizeOf(String key, Bitmap value) {
        return Math.max(1, value.getByteCount() / 1024);
    }
}
