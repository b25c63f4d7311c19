package com.quavolio.android.graphics;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Bitmaps kept for the life of the process; LeoApp drops them when memory runs low.
 */
public final class StaticBitmaps {

    private static final Map<String, Bitmap> sBitmaps = new HashMap<>();

    private StaticBitmaps() {
    }

    public static synchronized void clear() {
        sBitmaps.clear();
    }
}
