/*
 * Sends the daily word promise to the server by returning UserProfileApi's Completable unchanged,
 * with no caching or checks.
 */
package com.quavolio.modules.features.user_words_promise.domain

import com.quavolio.modules.core.api.UserProfileApi
import io.reactivex.Completable

class UserWordsPromiseRepository(private val profileApi: UserProfileApi) : IUserWordsPromiseRepository {

    override fun setUserWordsPromise(userWordsPromise: Int): Completable =
        profileApi.setUserWordsPromise(userWordsPromise)
}
