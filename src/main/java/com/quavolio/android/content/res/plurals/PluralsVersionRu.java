/*
 * Returns a sample count for the Russian plural form of the absolute quantity: 1 for one, 2 for
 * few, 5 for many; 11 ends in 1 yet yields 5.
 */
package com.quavolio.android.content.res.plurals;

import com.quavolio.android.content.res.Plurals;

/** Russian: one (1, 21, 31 … but not 11), few (2-4, 22-24 … not 12-14), many (the rest). */
public class PluralsVersionRu implements Plurals.Version {

    @Override
    public int getSampleQuantity(int quantity) {
        final int n = Math.abs(quantity);
        final int mod10 = n % 10;
        final int mod100 = n % 100;
        if (mod10 == 1 && mod100 != 11) {
            return 1;
        }
        if (mod10 >= 2 && mod10 <= 4 && (mod100 < 12 || mod100 > 14)) {
            return 2;
        }
        return 5;
    }
}
