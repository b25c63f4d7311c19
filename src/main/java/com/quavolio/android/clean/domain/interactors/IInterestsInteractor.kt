/*
 * Declares interest selection as Singles of android.util.Pair. Groups arrive paired with the
 * server's info response, saving pairs a BaseResponse with a Boolean, and one more Boolean decides
 * on the welcome test.
 */
package com.quavolio.android.clean.domain.interactors

import android.util.Pair
import com.quavolio.android.clean.data.network.response.BaseResponse
import com.quavolio.android.clean.data.network.response.InterestsInfoResponse
import com.quavolio.android.clean.models.InterestGroupModel
import io.reactivex.Single

interface IInterestsInteractor {
    fun getGroups(loadLastState: Boolean): Single<Pair<InterestsInfoResponse, List<InterestGroupModel>>>
    fun saveData(interests: List<InterestGroupModel.Interest>): Single<Pair<BaseResponse, Boolean>>
    fun checkIsWelcomeTestRequiredAndSelectWelcomeTestCategoryIfNeed(): Single<Boolean>
}
