package com.quavolio.android.utils;

import android.content.Context;

import com.quavolio.android.droidkit.log.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AssetsUtils {
    private static final String ASSETS_DIR_FONTS = "fonts";

    /**
     * Get supported fonts from assets directory
     *
     * @param context used to access assets manager
     * @return list of font file names
     */
    public static List<String> getSupportedFonts(Context context) {
        List<String> fonts;

        try {
            String[] fontAssets = context.getAssets().list(ASSETS_DIR_FONTS);
            fonts = Arrays.asList(fontAssets);
        } catch (IOException e) {
            Logger.error(e);
            fonts = new ArrayList<>(0);
        }
        return fonts;
    }

    public static String resolveFontPath(String fontName) {
        return ASSETS_DIR_FONTS + "/" + fontName;
    }
}
