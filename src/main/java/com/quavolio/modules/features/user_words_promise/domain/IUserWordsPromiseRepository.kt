package com.quavolio.modules.features.user_words_promise.domain

import io.reactivex.Completable

interface IUserWordsPromiseRepository {
    /** Tells the server how many words a day the user promises to learn. */
    fun setUserWordsPromise(userWordsPromise: Int): Completable
}
