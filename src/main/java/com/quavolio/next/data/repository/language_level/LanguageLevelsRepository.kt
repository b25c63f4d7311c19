package com.quavolio.next.data.repository.language_level

import com.quavolio.next.core.model.user.LanguageLevelItem

/** The language levels the user can choose from. */
interface LanguageLevelsRepository {
    /** Every level, from the lowest up, with its shown name. */
    fun getLanguageLevels(): List<LanguageLevelItem>
}
