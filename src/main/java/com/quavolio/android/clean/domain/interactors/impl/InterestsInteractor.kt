/*
 * Loads and saves the user's interests and works out whether the user's level is known and whether
 * the welcome test must run. saveData sets the survey-interests preference once the save succeeds,
 * then either takes a stored level as true or asks checkLevelInfo, which stores any level the
 * survey returns.
 */
package com.quavolio.android.clean.domain.interactors.impl

import android.util.Pair
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.network.request.BaseRequestWithDataBody
import com.quavolio.android.clean.data.network.request.SetInterestsRequestBody
import com.quavolio.android.clean.data.network.response.BaseResponse
import com.quavolio.android.clean.data.network.response.InterestsInfoResponse
import com.quavolio.android.clean.domain.interactors.IInterestsInteractor
import com.quavolio.android.clean.models.InterestGroupModel
import com.quavolio.android.clean.models.WelcomeChatLevelModel
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository
import com.quavolio.android.clean.repositories.IInterestsRepository
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository
import com.quavolio.modules.features.config.data.IConfigRepository
import com.quavolio.modules.features.dashboard.domain.dto.TestCategoryDomain
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InterestsInteractor(
        private val interestsRepository: IInterestsRepository,
        private val repositorySurvey: IChatWelcomeLevelRepository,
        private val shpref: IAppPreferencesRepository,
        private val configRepository: IConfigRepository,
        private val welcomeTestItemsRepository: IWelcomeTestItemsRepository
) : IInterestsInteractor {

    override fun getGroups(loadLastState: Boolean): Single<Pair<InterestsInfoResponse, List<InterestGroupModel>>> {
        // zip pairs the two sources in swapped order, so the Pair's first is the interests
        // response and its second the group list; without loadLastState an empty
        // InterestsInfoResponse is used and saved interests are not requested.
        return Single.zip(
                interestsRepository.groupInterests,
                if (loadLastState) interestsRepository.interests else Single.just(InterestsInfoResponse()),
                { t1, t2 -> Pair(t2, t1) }
        )
    }

    override fun saveData(interests: List<InterestGroupModel.Interest>): Single<Pair<BaseResponse, Boolean>> {
        return interestsRepository.saveInterests(BaseRequestWithDataBody(SetInterestsRequestBody(interests)))
                .flatMap { response ->
                    shpref.setSurveyInterests(true)

                    // A level already stored in preferences answers true without a network call;
                    // otherwise the survey result decides.
                    if(shpref.hasUserLevel()) {
                        return@flatMap Single.just(Pair(response, true));
                    } else {
                        // singleOrError fails if checkLevelInfo emits no item or more than one.
                        return@flatMap checkLevelInfo().map { Pair(response, it) }.singleOrError();
                    }
                }
    }

    private fun checkLevelInfo(): Observable<Boolean> {
        // Any error from the survey request ends as false instead of failing saveData.
        return repositorySurvey.getSurveyState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response ->
                    if (response.isSurveyPassed) {
                        // Because observeOn precedes map, this preference write runs on the main
                        // thread; a passed survey stores its level and reports true.
                        shpref.userLevel = response.level
                        true
                    } else false
                }
                .onErrorResumeNext { _: Throwable -> Observable.just(false) }
    }

    override fun checkIsWelcomeTestRequiredAndSelectWelcomeTestCategoryIfNeed(): Single<Boolean> {
        return configRepository.isWelcomeTestRequired
                .map {
                    // The test is required only when config asks for it and the level code equals
                    // NONE; config true with any other level gives false.
                    val isWelcomeTestRequired = it
                            && LoginManager.getInstance().loginModel.langLevel == WelcomeChatLevelModel.UserLevel.NONE.code
                    return@map isWelcomeTestRequired
                }
                .flatMap {
                    if(it) {
                        // The category is selected before true is emitted, and a failure here
                        // fails the whole Single.
                        welcomeTestItemsRepository.selectWelcomeTestCategory(TestCategoryDomain.WELCOME)
                                .andThen(Single.just(it))
                    } else {
                        Single.just(it)
                    }
                }
    }
}
