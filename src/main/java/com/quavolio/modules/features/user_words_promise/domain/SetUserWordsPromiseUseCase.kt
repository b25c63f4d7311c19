package com.quavolio.modules.features.user_words_promise.domain

import com.quavolio.modules.core.corerepository.IWordsetsRepository
import io.reactivex.Completable

/** Saves the promise on the server, then in the local dictionary statistics. */
class SetUserWordsPromiseUseCase(
    private val userWordsPromiseRepository: IUserWordsPromiseRepository,
    private val wordsetsRepository: IWordsetsRepository,
) {
    fun execute(userWordsPromise: Int): Completable =
        userWordsPromiseRepository.setUserWordsPromise(userWordsPromise)
            .andThen(wordsetsRepository.updateUserWordsPromise(userWordsPromise))
}
