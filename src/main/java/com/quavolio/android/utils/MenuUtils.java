/*
 * Recolours a menu's item icons in place.
 */
package com.quavolio.android.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Menu;

import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Menu helpers.
 */
public final class MenuUtils {

    private MenuUtils() {
    }

    /**
     * Tints the icon of every item of the menu with a framework colour resource
     * (android.R.color.*).
     */
    public static void tintIcons(Menu menu, @ColorRes int colorRes) {
        // Resolved from the system resources, so an app colour resource id is not found there and
        // throws Resources.NotFoundException.
        final int color = ResourcesCompat.getColor(Resources.getSystem(), colorRes, null);
        for (int i = 0; i < menu.size(); i++) {
            final Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                // mutate keeps the tint off other users of the same drawable; wrap makes tinting
                // work on older platform versions too.
                final Drawable tinted = DrawableCompat.wrap(icon.mutate());
                DrawableCompat.setTint(tinted, color);
                menu.getItem(i).setIcon(tinted);
            }
        }
    }
}
