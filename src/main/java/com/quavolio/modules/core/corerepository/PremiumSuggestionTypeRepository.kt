/*
 * Works out the paywall type when subscribed and stores whether that type was TRIAL;
 * isLoadedPremiumSuggestionTrial reads the stored flag back. Until getPremiumType has written it,
 * the read falls back to false.
 */
package com.quavolio.modules.core.corerepository

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.data.network.api.RecommendationsApi
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.core.global_constants.PaywallTypeConst
import com.quavolio.modules.features.webview_page.data.IWebViewPageRepository
import io.reactivex.Single

/**
 * Which premium suggestion the user gets: none for a premium user, the trial when the preferences
 * ask for it. The last type loaded is kept in the cache for [isLoadedPremiumSuggestionTrial].
 */
class PremiumSuggestionTypeRepository(
    private val loginManager: LoginManager,
    private val appPreferencesRepository: IAppPreferencesRepository,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    @Suppress("unused") private val recommendationsApi: RecommendationsApi,
    @Suppress("unused") private val webViewPageRepository: IWebViewPageRepository
) : IPremiumSuggestionTypeRepository {

    /**
     * fromCallable defers reading the login model and preferences until subscription, not until
     * the Single is built. The flatMap writes the flag before the type is emitted, so a failed
     * write fails the whole Single. For example, a logged-in non-gold user with the trial
     * preference set gets TRIAL, and the flag is stored as true.
     */
    override fun getPremiumType(): Single<PaywallTypeConst> =
        Single.fromCallable {
            val loginModel = loginManager.loginModel
            when {
                // A missing login model is treated like a gold one: both give NONE, so the stored
                // flag becomes false.
                loginModel == null || loginModel.isGold -> PaywallTypeConst.NONE
                appPreferencesRepository.isNeedTrialPremiumSuggestion -> PaywallTypeConst.TRIAL
                else -> PaywallTypeConst.NONE
            }
        }.flatMap { type ->
            memoryWithDiskCacheSource.putBoolean(KEY_LOADED_TRIAL, type == PaywallTypeConst.TRIAL).toSingleDefault(type)
        }

    /**
     * An empty read from the cache becomes false through defaultIfEmpty, so this Single always has
     * a Boolean to emit.
     */
    override fun isLoadedPremiumSuggestionTrial(): Single<Boolean> =
        memoryWithDiskCacheSource.getBoolean(KEY_LOADED_TRIAL).defaultIfEmpty(false).toSingle()

    companion object {
        // Key shared by the write in getPremiumType and the read above; changing it makes values
        // stored under the old key unreachable through this class.
        private const val KEY_LOADED_TRIAL = "premium_suggestion_trial_loaded"
    }
}
