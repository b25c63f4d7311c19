package com.quavolio.next.data.repository.language_level

import android.content.Context
import com.quavolio.android.R
import com.quavolio.next.core.model.user.LanguageLevel
import com.quavolio.next.core.model.user.LanguageLevelItem

/** The level names are R.array.language_levels, one per level in the order of [LanguageLevel]. */
class LanguageLevelsRepositoryImpl(
    private val context: Context,
) : LanguageLevelsRepository {

    override fun getLanguageLevels(): List<LanguageLevelItem> {
        val names = context.resources.getStringArray(R.array.language_levels)
        return LanguageLevel.values().zip(names) { level, name -> LanguageLevelItem(level, name) }
    }
}
