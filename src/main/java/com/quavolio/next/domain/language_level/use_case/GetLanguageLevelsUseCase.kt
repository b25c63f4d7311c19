package com.quavolio.next.domain.language_level.use_case

import com.quavolio.next.core.model.user.LanguageLevelItem
import com.quavolio.next.data.repository.language_level.LanguageLevelsRepository
import javax.inject.Inject

/** The language levels the user can choose from, lowest first. */
class GetLanguageLevelsUseCase @Inject constructor(
    private val repository: LanguageLevelsRepository
) {
    operator fun invoke(): List<LanguageLevelItem> = repository.getLanguageLevels()
}
