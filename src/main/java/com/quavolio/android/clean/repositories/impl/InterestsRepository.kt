/*
 * Passes the interests calls straight to InterestsApi: two properties for grouped and user
 * interests, and a save call. Nothing is cached, so each property access builds a new request
 * Single through its getter.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.data.network.api.InterestsApi
import com.quavolio.android.clean.data.network.request.BaseRequestWithDataBody
import com.quavolio.android.clean.data.network.request.SetInterestsRequestBody
import com.quavolio.android.clean.data.network.response.BaseResponse
import com.quavolio.android.clean.data.network.response.InterestsInfoResponse
import com.quavolio.android.clean.models.InterestGroupModel
import com.quavolio.android.clean.repositories.IInterestsRepository
import io.reactivex.Single

class InterestsRepository(private val interestsApi: InterestsApi) : IInterestsRepository {

    override val groupInterests: Single<List<InterestGroupModel>>
        get() = interestsApi.getGroupInterests()

    override val interests: Single<InterestsInfoResponse>
        get() = interestsApi.getInterests()

    /**
     * The body arrives already wrapped in BaseRequestWithDataBody, and the caller builds it.
     */
    override fun saveInterests(body: BaseRequestWithDataBody<SetInterestsRequestBody>): Single<BaseResponse> =
        interestsApi.setInterests(body)
}
