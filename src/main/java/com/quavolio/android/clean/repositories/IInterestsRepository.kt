/*
 * Reads the offered interest groups and the user's current interests, and saves a new choice.
 */
package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.data.network.request.BaseRequestWithDataBody
import com.quavolio.android.clean.data.network.request.SetInterestsRequestBody
import com.quavolio.android.clean.data.network.response.BaseResponse
import com.quavolio.android.clean.data.network.response.InterestsInfoResponse
import com.quavolio.android.clean.models.InterestGroupModel
import io.reactivex.Single

/** The interest groups offered and the interests the user picked. */
interface IInterestsRepository {
    val groupInterests: Single<List<InterestGroupModel>>
    val interests: Single<InterestsInfoResponse>
    /**
     * Takes the whole request envelope, so callers wrap SetInterestsRequestBody in
     * BaseRequestWithDataBody themselves; the reply is a plain BaseResponse.
     */
    fun saveInterests(body: BaseRequestWithDataBody<SetInterestsRequestBody>): Single<BaseResponse>
}
