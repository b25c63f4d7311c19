/*
 * Assembles the user profile by zipping the cached config with the login model from the profile
 * repository, copying most fields directly and deriving XP progress, the XP figure and the target
 * language. It also decides which welcome test step comes next, from the config flag and the login
 * state held by LoginManager, and selects the welcome test category before reporting that step.
 * Preference values such as the XP bonus and the config-changed flag are read from the preferences
 * repository when needed.
 */
package com.quavolio.android.clean.domain.interactors.impl

import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.network.response.PremiumDetails
import com.quavolio.android.clean.domain.interactors.IProfileInteractor
import com.quavolio.android.clean.models.WelcomeChatLevelModel
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IProfileRepository
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository
import com.quavolio.android.content.model.LoginModel
import com.quavolio.modules.features.config.data.IConfigRepository
import com.quavolio.modules.features.dashboard.domain.dto.TestCategoryDomain
import com.quavolio.modules.features.language.domain.dto.LanguageDomain
import com.quavolio.modules.features.language.domain.mapFlagByLanguage
import com.quavolio.modules.features.language.domain.mapTargetLanguageFromLoginModel
import com.quavolio.modules.utils.ProfileUtils
import com.quavolio.next.core.utils.extension.asDate
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Date

class ProfileIteractor(
        private val profileRepository: IProfileRepository,
        private val appPreferencesRepository: IAppPreferencesRepository,
        private val configRepository: IConfigRepository,
        private val welcomeTestRepository: IWelcomeTestItemsRepository
) : IProfileInteractor {

    companion object {
        /**
         * Zero means no error, and ChangeNameState starts in that state, so isNoError is true
         * until some other code is assigned.
         */
        const val NO_ERROR_CODE = 0
    }

    class ChangeNameState {
        var error: Int = NO_ERROR_CODE
        var newName: String = ""

        val isNoError: Boolean
            get() = error == NO_ERROR_CODE
    }

    /**
     * These are the three outcomes of checkWelcomeTestEnabledAndSelectWelcomeTestCategoryIfNeed.
     */
    enum class WelcomeTestState {
        START_WELCOME_TEST,
        CHANGE_LEVEL,
        NEED_GOLD
    }

    /**
     * All fields are mutable with defaults, so getUserProfile can start from an empty instance and
     * fill it field by field.
     */
    data class UserProfile (
            var name: String = "",
            var xpBonus: Int = 0,
            var xpPoints: Int = 0,
            var xpTitle: String = "",
            var meatballs: Int = 0,
            var word: Int = 0,
            var avatarUrl: String? = null,
            var hungryPct: Int = 0,
            var hungryMaxPoints: Int = 0,
            var hungryPoints: Int = 0,

            var progress: Int = 0,
            var isGold: Boolean = false,
            var newLevel: Int = 0,
            var welcomeTestLevel: Int = 0,
            var welcomeTestLevelName: String? = null,
            var xpLevel: Int = 0,
            var targetLanguage: LanguageDomain? = null,
            var targetLanguageList: List<LanguageDomain>? = ArrayList(),
            var isWelcomeTestEnabled: Boolean = false,
            var hasInterests: Boolean = false,
            var premiumLevel: String = "",
            var premiumUntil: Date? = null,
            var premiumDetails: PremiumDetails? = null
    )

    /**
     * This reads the preferences repository on every access, so the profile gets the bonus stored
     * at the moment the zip function runs.
     */
    private val xpBonus: Int
        get() = appPreferencesRepository.xpBonus

    val level: Int
        get() = appPreferencesRepository.userLevel

    override fun getUserProfile(): Single<UserProfile> {
        // The zip emits only after both the config and the login model succeed, and an error in
        // either one fails the whole Single.
        return Single.zip(configRepository.cachedConfig, profileRepository.getLoginModel(), BiFunction { config, loginModel ->
            val userProfile = UserProfile()
            // The stored user name must be non-null here, because a null makes the zip function
            // throw and the returned Single then errors.
            userProfile.name = ProfileUtils.resolveLocalOrNetworkActualUsername(appPreferencesRepository.userName!!, loginModel.fullName)
            userProfile.xpTitle = loginModel.xpTitle
            userProfile.avatarUrl = loginModel.avatar
            userProfile.meatballs = loginModel.meatballs
            userProfile.word = loginModel.wordsCount
            userProfile.xpBonus = xpBonus
            // With xpMaxPoints 500, xpPoints 320 and a bonus of 30, this stores 150.
            userProfile.xpPoints = getXpPoints(loginModel.xpMaxPoints, loginModel.xpPoints, userProfile.xpBonus)
            // With xpMinPoints 200, xpMaxPoints 500 and xpPoints 350, this stores 50.
            userProfile.progress = calculateExpProgress(loginModel.xpMinPoints, loginModel.xpMaxPoints, loginModel.xpPoints)
            userProfile.isGold = loginModel.isGold
            userProfile.newLevel = loginModel.langLevel
            userProfile.welcomeTestLevel = loginModel.welcomeTestLevel
            userProfile.welcomeTestLevelName = loginModel.welcomeTestLevelName
            userProfile.xpLevel = loginModel.xpLevel
            userProfile.hungryMaxPoints = loginModel.hungryMaxPoints
            userProfile.hungryPoints = loginModel.hungryPoints
            userProfile.hungryPct = loginModel.hungryPct
            userProfile.targetLanguage = getTargetLanguageById(loginModel)
            userProfile.targetLanguageList = mapTargetLanguageFromLoginModel(loginModel.targetLanguage, loginModel.targetActiveLanguageList)
            userProfile.isWelcomeTestEnabled = config.isWelcomeTestEnable
            userProfile.hasInterests = appPreferencesRepository.hasSurveyInterests()
            userProfile.premiumLevel = loginModel.premiumLevel
            userProfile.premiumUntil = loginModel.premiumUntil.asDate()
            userProfile.premiumDetails = loginModel.premiumDetails
            userProfile
        })
    }

    /**
     * This returns null when the login model has no target language. If that id is not in the
     * active list, the name is empty, and a flag that cannot be mapped falls back to the generic
     * drawable.
     */
    private fun getTargetLanguageById(loginModel: LoginModel): LanguageDomain? {
        val targetLanguage = loginModel.targetLanguage ?: return null
        val targetLanguageName = loginModel.targetActiveLanguageList.firstOrNull { lang -> lang.id == targetLanguage }?.name ?: ""
        return LanguageDomain(
                targetLanguage,
                targetLanguageName,
                mapFlagByLanguage(targetLanguage) ?: R.drawable.ic_no_pic_flag,
                false,
                true,
                true,
                false,
                false,
                false)
    }

    override fun checkWelcomeTestEnabledAndSelectWelcomeTestCategoryIfNeed(): Single<WelcomeTestState> {
        // When the config disables the welcome test, this returns CHANGE_LEVEL without selecting
        // any category. In both other branches, andThen emits the state only after the category
        // selection completes, and a failed selection errors the Single.
        return configRepository.cachedConfig.flatMap { config ->
            if (!config.isWelcomeTestEnable) {
                Single.just(WelcomeTestState.CHANGE_LEVEL)
            } else if (!LoginManager.getInstance().loginModel.isGold &&
                LoginManager.getInstance().loginModel.welcomeTestLevel != WelcomeChatLevelModel.UserLevel.NONE.code) {
                welcomeTestRepository.selectWelcomeTestCategory(TestCategoryDomain.WELCOME)
                    .andThen(Single.just(WelcomeTestState.NEED_GOLD))
            } else
                welcomeTestRepository.selectWelcomeTestCategory(TestCategoryDomain.WELCOME)
                    .andThen(Single.just(WelcomeTestState.START_WELCOME_TEST))
        }
    }

    override fun checkIsConfigChanged(): Single<Boolean> {
        // Single.just captures the flag when this method is called, not when the Single is
        // subscribed, so a later subscription still sees the earlier value.
        return Single.just(appPreferencesRepository.isUserConfigChanged)
    }

    /**
     * This selects the same WELCOME category as the check method, but it ignores the config flag
     * and login state.
     */
    override fun selectTestCategoryToWelcome(): Completable {
        return welcomeTestRepository.selectWelcomeTestCategory(TestCategoryDomain.WELCOME)
    }

    // Percentage of progress between the current level's minimum and maximum points
    private fun calculateExpProgress(xpMinPoints: Int, xpMaxPoints: Int, xpPoints: Int): Int {
        // The double division keeps the fraction, and toInt then truncates it, so 0.499 of the
        // range gives 49.
        return (((xpPoints - xpMinPoints).toDouble() / (xpMaxPoints - xpMinPoints)) * 100).toInt()
    }

    private fun getXpPoints(xpMaxPoints: Int, xpPoints: Int, xpBonus: Int): Int {
        // The bonus is subtracted along with the current points, so a larger bonus lowers the
        // result and can push it below zero.
        return xpMaxPoints - xpPoints - xpBonus
    }
}
