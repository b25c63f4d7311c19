package com.quavolio.android.content.res.plurals;

import com.quavolio.android.content.res.Plurals;

/** Spanish: one for exactly 1, other for every other count (0 included). */
public class PluralsVersionEs implements Plurals.Version {

    @Override
    public int getSampleQuantity(int quantity) {
        return Math.abs(quantity) == 1 ? 1 : 2;
    }
}
