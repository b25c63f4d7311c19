/*
 * Single-method contract that saves one chosen WordDomain and completes without a value.
 */
package com.quavolio.modules.core.corerepository

import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import io.reactivex.Completable

interface ISelectedWordRepository {
    fun saveSelectedWordDomain(wordDomain: WordDomain): Completable
}
