package com.quavolio.android.content.res;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Plural strings chosen by the app's own rules for the languages registered with addVersion
 * (LeoApp registers ru, pt, tr, es, es_LA). For a registered language the count is mapped to a
 * sample number of the same plural category, and Android picks the item for that sample; the
 * format argument stays the real count. Other languages use Android's own choice.
 */
public final class Plurals {

    /** The plural rule of one language. */
    public interface Version {
        /** A number that falls in the same plural category as quantity for this language. */
        int getSampleQuantity(int quantity);
    }

    private static final Map<String, Version> sVersions = new HashMap<>();

    private Plurals() {
    }

    public static void addVersion(Version version, String language) {
        sVersions.put(language, version);
    }

    public static String getQuantityString(Resources res, int id, int quantity) {
        return res.getQuantityString(id, getSampleQuantity(res, quantity), quantity);
    }

    /** As above, with the format arguments given (e.g. the count as text). */
    public static String getQuantityString(Resources res, int id, int quantity, Object... formatArgs) {
        return res.getQuantityString(id, getSampleQuantity(res, quantity), formatArgs);
    }

    /** The number Android should be given to pick the item for quantity in the current language. */
    public static int getSampleQuantity(Resources res, int quantity) {
        final Version version = findVersion(res);
        return version != null ? version.getSampleQuantity(quantity) : quantity;
    }

    /** Uses the Russian rule whatever the current language is, when it is registered. */
    public static String getQuantityStringRu(Resources res, int id, int quantity) {
        final Version version = sVersions.get("ru");
        final int sample = version != null ? version.getSampleQuantity(quantity) : quantity;
        return res.getQuantityString(id, sample, quantity);
    }

    private static Version findVersion(Resources res) {
        final Locale locale = res.getConfiguration().locale != null
                ? res.getConfiguration().locale : Locale.getDefault();
        final Version full = sVersions.get(locale.getLanguage() + "_" + locale.getCountry());
        return full != null ? full : sVersions.get(locale.getLanguage());
    }
}
