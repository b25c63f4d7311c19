package com.quavolio.android.content.util;

import android.content.res.Resources;

import com.quavolio.android.content.res.Plurals;

/**
 * Plural strings picked with the app's plural rules (see Plurals).
 */
public final class Pluralizer {

    private Pluralizer() {
    }

    /** The item for quantity, formatted with quantity. */
    public static String getQuantityString(Resources res, int id, int quantity) {
        return Plurals.getQuantityString(res, id, quantity);
    }

    /** The item for quantity, formatted with the given arguments. */
    public static String format(Resources res, int id, int quantity, Object... formatArgs) {
        return res.getQuantityString(id, Plurals.getSampleQuantity(res, quantity), formatArgs);
    }

    /** The item for quantity as it stands in the resources, unformatted. */
    public static String getPlural(Resources res, int id, int quantity) {
        return res.getQuantityText(id, Plurals.getSampleQuantity(res, quantity)).toString();
    }
}
