/*
 * Manages a user's target and native learning languages through the profile API and keeps the
 * local login state in step with the server. getLanguageList fetches the list, marks which items
 * are active and current using the login model, and caches it in listAllLanguageItems. The
 * no-argument setTargetLanguage reads the checked flags from that cache, so the list must be
 * loaded first. Change responses carrying a known errorType become TargetAlreadySelected or
 * TargetNotSelected errors. Other responses go through updateLoginModel or
 * updateNativeLanguageUserModel, which commit the returned model and then save its config.
 */
package com.quavolio.modules.features.language.data.repository

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.models.WelcomeChatLevelModel
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IProfileRepository
import com.quavolio.android.content.model.LoginModel
import com.quavolio.modules.core.api.UserProfileApi
import com.quavolio.modules.core.coreerrors.exceptions.WrongLanguageExceptions
import com.quavolio.modules.features.config.data.IConfigRepository
import com.quavolio.modules.features.config.domain.mapperConfig
import com.quavolio.modules.features.language.data.request.LanguageAttribute
import com.quavolio.modules.features.language.data.request.LanguageListRequest
import com.quavolio.modules.features.language.data.request.LanguageNativeList
import com.quavolio.modules.features.language.data.request.LanguageTargetList
import com.quavolio.modules.features.language.data.request.SetLanguageRequest
import com.quavolio.modules.features.language.data.request.SetNativeLanguageRequest
import com.quavolio.modules.features.language.data.response.ErrorLanguageTypeError
import com.quavolio.modules.features.language.data.response.LanguageChangeResponse
import com.quavolio.modules.features.language.data.response.TargetAlreadySelected
import com.quavolio.modules.features.language.data.response.TargetNotSelected
import com.quavolio.modules.features.language.domain.mapperToLanguageItem
import com.quavolio.modules.features.language.domain.mapTargetLanguageFromLoginModel
import com.quavolio.modules.features.language.domain.dto.LanguageDomain
import com.quavolio.modules.features.language.presentation.dto.LanguageItem
import com.quavolio.modules.features.language.presentation.presenter.NoSelectedLanguage
import com.quavolio.next.common.domain.Result
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class LanguageRepository(
    private val userProfileApi: UserProfileApi,
    var profileRepository: IProfileRepository,
    var loginManager: LoginManager,
    var preferencesRepository: IAppPreferencesRepository,
    var configRepository: IConfigRepository
) : ILanguageRepository {

    /**
     * Shared cache: getLanguageList fills it, the no-argument setTargetLanguage reads the
     * isChecked flags from it, and updateActiveLanguageList changes its items in place.
     */
    var listAllLanguageItems: MutableList<LanguageItem> = mutableListOf()

    /**
     * Sends the first checked item in the cache and, once the login model and config are saved,
     * emits that item's isActivated value. If the cache is empty or nothing is checked, it emits
     * NoSelectedLanguage instead.
     */
    override fun setTargetLanguage(): Single<Boolean> {
        val selectedItemsCount = listAllLanguageItems.count { it.isChecked }

        if (selectedItemsCount > 0) {
            listAllLanguageItems.firstOrNull { it.isChecked }
                .let { item ->
                    return item?.let { selectedItem ->
                        sendUpdateTargetLanguage(selectedItem.id)
                            .flatMap { response ->
                                when {
                                    // A throw inside flatMap reaches the subscriber as an onError
                                    // signal and does not escape to the caller of this method.
                                    response.errorType != null && response.errorType
                                            == ErrorLanguageTypeError.TARGET_LANGUAGE_ALREADY_SELECTED.id -> {
                                        throw TargetAlreadySelected()
                                    }
                                    response.errorType != null && response.errorType
                                            == ErrorLanguageTypeError.TARGET_LANGUAGE_NOT_SELECTED.id -> {
                                        throw TargetNotSelected()
                                    }
                                    else -> updateLoginModel(response.model)
                                        .andThen(Single.just(selectedItem.isActivated))
                                }
                            }
                    } ?: Single.error(NoSelectedLanguage())
                }
        }
        return Single.error(NoSelectedLanguage())
    }

    /**
     * Coroutine variant that awaits the Rx call and wraps any failure, network errors included, in
     * Result.Error. It neither checks errorType nor updates the login model, so callers must
     * handle both.
     */
    override suspend fun setTargetLanguage(langId: String): Result<LanguageChangeResponse> {
        try {
            return Result.Success(sendUpdateTargetLanguage(langId).await())
        } catch (e: Throwable) {
            return Result.Error(e)
        }
    }

    /**
     * A target equal to the native language fails with WrongLanguageExceptions before any request
     * is sent. Otherwise it maps errors the same way as setTargetLanguage but only completes.
     */
    override fun updateTargetLanguageFromActiveList(targetLanguageId: String): Completable {
        return if (isTargetEqualNativeLanguage(targetLanguageId))
            Completable.error(WrongLanguageExceptions())
        else sendUpdateTargetLanguage(targetLanguageId)
            .flatMapCompletable { response ->
                when {
                    response.errorType != null && response.errorType
                            == ErrorLanguageTypeError.TARGET_LANGUAGE_ALREADY_SELECTED.id -> {
                        throw TargetAlreadySelected()
                    }
                    response.errorType != null && response.errorType
                            == ErrorLanguageTypeError.TARGET_LANGUAGE_NOT_SELECTED.id -> {
                        throw TargetNotSelected()
                    }
                    else -> updateLoginModel(response.model)
                }
            }
    }

    override fun getLanguageList(isShouldDropCache: Boolean): Single<List<LanguageItem>> {
        // defer runs the cache check at subscription time, so a Single built before the cache is
        // filled still sees later contents.
        return Single.defer {
            // The cached list is reused unless it is empty or a reload is asked for. The same
            // mutable instance is emitted, not a copy.
            if (!listAllLanguageItems.isEmpty() && !isShouldDropCache) {
                Single.just(listAllLanguageItems)
            } else {
                userProfileApi.getLanguageList(createAllLanguageRequest())
                    .map { mapperToLanguageItem(it) }
                    .map {
                        updateActiveLanguageList(it, loginManager.loginModel)
                    }
                    .map {
                        // clear and addAll keep the same list object, so earlier holders of
                        // listAllLanguageItems see the new items.
                        listAllLanguageItems.clear()
                        listAllLanguageItems.addAll(it)
                        listAllLanguageItems
                    }
            }
        }

    }

    /**
     * Compares the login model's native language value with the given target string.
     */
    private fun isTargetEqualNativeLanguage(tragetIso: String): Boolean {
        return (loginManager.loginModel.langNative == tragetIso)
    }

    override fun getLanguageActivatedList(): Single<List<LanguageDomain>> {
        return Single.fromCallable {
            // With no login model set, this emits an empty list rather than failing.
            if (loginManager.loginModel == null)
                listOf()
            else mapTargetLanguageFromLoginModel(
                loginManager.loginModel.targetLanguage,
                loginManager.loginModel.targetActiveLanguageList
            )
        }
    }

    /**
     * The user id is read from the current login model when this method is called, not when the
     * Single is subscribed.
     */
    private fun sendUpdateTargetLanguage(targetLanguage: String): Single<LanguageChangeResponse> =
        userProfileApi.setTargetLanguage(
            createSetTargetLanguageRequest(
                targetLanguage,
                loginManager.loginModel.userId
            )
        )


    /**
     * The token is copied before commitChanges so the committed model keeps the token from the
     * current login model. The config from the response is saved only after the preference writes
     * finish.
     */
    private fun updateLoginModel(model: LoginModel): Completable {
        return Completable.fromCallable {
            model.userToken = loginManager.loginModel.userToken
            loginManager.commitChanges(model)
            preferencesRepository.apply {
                setUserLevel(model.langLevel)
                setSurveyInterests(false)
                // The personal plan loading flag is set only when the new level equals the NONE
                // level code. Otherwise it is left unchanged.
                if (model.langLevel == WelcomeChatLevelModel.UserLevel.NONE.code) {
                    setPersonalPlanLoadingShouldShow(true)
                }
                setUserConfigChange(true)
            }
        }.andThen(
            configRepository.saveConfig(model.configResponse.mapperConfig())
        )
    }

    /**
     * Lighter commit for native-language changes: it keeps the token and flags the config change
     * but leaves level and survey preferences untouched.
     */
    private fun updateNativeLanguageUserModel(model: LoginModel): Completable {
        return Completable.fromCallable {
            model.userToken = loginManager.loginModel.userToken
            loginManager.commitChanges(model)
            preferencesRepository.setUserConfigChange(true)
        }.andThen(
            configRepository.saveConfig(model.configResponse.mapperConfig())
        )
    }

    private fun createAllLanguageRequest(): LanguageListRequest {
        return LanguageListRequest(LanguageAttribute())
    }

    private fun createSetTargetLanguageRequest(
        languageId: String,
        userId: Int
    ): SetLanguageRequest {
        // The target id is wrapped in LanguageTargetList before it is paired with the user id in
        // the request.
        val id = LanguageTargetList(languageId)
        return SetLanguageRequest(id, userId)
    }

    override fun updateNativeLanguage(languageId: String): Completable {
        // Without a login model, this returns an error carrying "UserId not found" and sends no
        // request. The response is checked against the target-language error codes.
        return loginManager.loginModel?.let { loginModel ->
            userProfileApi.setNativeLanguage(
                createNativeLanguageRequest(
                    languageId,
                    loginModel.userId
                )
            ).flatMapCompletable { response ->
                when {
                    response.errorType != null && response.errorType
                            == ErrorLanguageTypeError.TARGET_LANGUAGE_ALREADY_SELECTED.id -> {
                        throw TargetAlreadySelected()
                    }
                    response.errorType != null && response.errorType
                            == ErrorLanguageTypeError.TARGET_LANGUAGE_NOT_SELECTED.id -> {
                        throw TargetNotSelected()
                    }
                    else -> updateNativeLanguageUserModel(response.model)
                }
            }

        } ?: Completable.error(Exception("UserId not found"))
    }

    private fun createNativeLanguageRequest(
        languageId: String,
        userId: Int
    ): SetNativeLanguageRequest {
        val nativeId = LanguageNativeList(languageId)
        return SetNativeLanguageRequest(nativeId, userId)
    }

    /**
     * Marks each item with isActivated true if its id is in the login model's active list.
     * isCurrentLanguage is true only when its id equals targetLanguage. For example, with active
     * ids a and b and target b, item a is activated but not current, and b is both. isActivated is
     * never reset to false, so an item keeps an earlier true value. A null active list marks
     * nothing activated.
     */
    private fun updateActiveLanguageList(
        languageList: List<LanguageItem>,
        loginModel: LoginModel
    ): List<LanguageItem> {
        languageList.forEach { languageItem ->
            loginModel.targetActiveLanguageList?.forEach {
                if (it.id == languageItem.id)
                    languageItem.isActivated = true
            }
            languageItem.isCurrentLanguage =
                (languageItem.id == loginModel.targetLanguage)
        }
        return languageList
    }
}
