/*
 * Builds one launcher shortcut that opens the add-word screen and hands it to the system shortcut
 * manager.
 */
package com.quavolio.modules.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.quavolio.android.R
import com.quavolio.android.app.activity.AddWordActivity

/** The app's launcher shortcuts. */
object ShortcutsHandler {
    /**
     * Pushing another shortcut with this id replaces the existing one instead of adding a second.
     */
    private const val SHORTCUT_ADD_WORD_ID = "add_word"

    /** Adds (or updates) the launcher shortcut that opens the add-word screen. */
    fun addShortcutAddWord(context: Context) {
        // Shortcut intents need an action; ACTION_VIEW is set for that.
        val intent = Intent(context, AddWordActivity::class.java).setAction(Intent.ACTION_VIEW)
        val shortcut = ShortcutInfoCompat.Builder(context, SHORTCUT_ADD_WORD_ID)
            .setShortLabel(context.getString(R.string.add_words_title))
            .setIcon(IconCompat.createWithResource(context, R.drawable.ic_ico_plus))
            .setIntent(intent)
            .build()
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
    }
}
