package com.quavolio.next.data.repository.dictionary

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.dictionary.CustomWord

/** Looks words up in the common dictionary. */
interface WordSearchRepository {
    /**
     * The translation of [word]; when the user typed a translation instead (e.g. Russian), the
     * result is reversed and its word is the English one.
     */
    suspend fun translateWord(word: String): Result<CustomWord>
}
