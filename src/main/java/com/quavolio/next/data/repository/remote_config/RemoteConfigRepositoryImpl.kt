/*
 * Serves remotely configured settings, each fetched from ConfigService by a string key and kept in
 * NextMemoryCache under that same key, with a hard-coded default used when neither source yields a
 * value. Every get* method checks the memory cache first, using a safe cast so a missing or
 * wrongly typed entry counts as a miss. On a miss it calls the matching load* method, which goes
 * through loadConfig to run the service call on the IO dispatcher and store a successful value in
 * the cache. sync calls most getters concurrently to warm the cache. The grammar-module flag is
 * the exception: it is written to DataStore and read back as a Flow, and two loaders also preload
 * images after a successful fetch.
 */
package com.quavolio.next.data.repository.remote_config

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavolio.android.app.LeoApp
import com.quavolio.modules.core.network.ImageCacheProvider
import com.quavolio.modules.features.leo_chat.data.dto.config.LeoChatConfig
import com.quavolio.modules.features.manage_subscription.data.dto.config.SubscriptionCancelReasonConfig
import com.quavolio.modules.features.quiz.data.network.dto.JungleQuizFlowConfig
import com.quavolio.modules.features.quiz.data.network.dto.imageUrls
import com.quavolio.modules.features.webivew.data.dto.config.WebViewConfig
import com.quavolio.next.data.repository.dictionary.mapper.asResult
import com.quavolio.next.data.repository.remote_config.mapper.toDomain
import com.quavolio.next.data.source.memory.NextMemoryCache
import com.quavolio.next.data.source.network.dto.city.grammar_training.GrammarTopicConfigDto
import com.quavolio.next.data.source.network.dto.config.BannerConfig
import com.quavolio.next.data.source.network.dto.config.EducationRewardEdPlan
import com.quavolio.next.data.source.network.dto.config.EducationRewardsConfig
import com.quavolio.next.data.source.network.dto.config.InterestsConfig
import com.quavolio.next.data.source.network.dto.config.InterestsMinAmountConfig
import com.quavolio.next.data.source.network.dto.config.OnboardingLevelGoalKindConfig
import com.quavolio.next.data.source.network.dto.config.OnboardingTrainingConfig
import com.quavolio.next.data.source.network.dto.config.PaywallConfig
import com.quavolio.next.data.source.network.dto.config.QuizFlowConfig
import com.quavolio.next.data.source.network.dto.config.RegistrationConfig
import com.quavolio.next.data.source.network.dto.config.RepetitionConfig
import com.quavolio.next.data.source.network.dto.config.SupportConfig
import com.quavolio.next.data.source.network.dto.config.TimerPaywallConfig
import com.quavolio.next.data.source.network.dto.config.TrainingFinishConfigDto
import com.quavolio.next.data.source.network.dto.config.TrainingGrammarTopicsConfig
import com.quavolio.next.data.source.network.dto.config.TrainingReviewCategoryConfig
import com.quavolio.next.data.source.network.dto.config.TrainingV2LeoAnimationConfig
import com.quavolio.next.data.source.network.dto.config.TrainingWordAmountForStartConfig
import com.quavolio.next.data.source.network.dto.config.emptyBannerConfig
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.ConfigService
import com.quavolio.next.domain.training.model.TrainingFinishConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Repository whose shared state is the injected memoryCache, and for the grammar flag the
 * dataStore. Each config is bound to one companion constant that serves both as the request
 * argument and as the cache key, so a getter and its loader must use the same constant. If they
 * differ, the getter never finds what the loader stored and fetches again on every call.
 */
internal class RemoteConfigRepositoryImpl(
    private val memoryCache: NextMemoryCache,
    private val configService: ConfigService,
    private val dataStore: DataStore<Preferences>,
    private val imageCacheProvider: ImageCacheProvider,
) : RemoteConfigRepository {

    /**
     * Returns the cached InterestsConfig, or fetches it, or falls back to InterestsConfig.default.
     * The default is never cached, so while the fetch keeps yielding null, every call makes a new
     * network request.
     */
    override suspend fun getInterestsConfig(): InterestsConfig {
        return memoryCache.get(INTERESTS_CONFIG_KEY) as? InterestsConfig
            ?: loadInterestsConfig()
            ?: InterestsConfig.default
    }

    /**
     * Public but not an override, so callers holding the concrete type can force a fetch that
     * bypasses the cache check. A successful result still replaces the cached entry through
     * loadConfig.
     */
    suspend fun loadInterestsConfig(): InterestsConfig? {
        return loadConfig(INTERESTS_CONFIG_KEY) {
            configService.getInterestsConfig(INTERESTS_CONFIG_KEY)
        }
    }

    /**
     * Same cache, fetch and default chain as getInterestsConfig; here the fallback is
     * InterestsMinAmountConfig(3).
     */
    override suspend fun getInterestsMinAmountConfig(): InterestsMinAmountConfig {
        return memoryCache.get(INTERESTS_MIN_AMOUNT_KEY) as? InterestsMinAmountConfig
            ?: loadInterestsMinAmountConfig()
            ?: InterestsMinAmountConfig(3)
    }

    suspend fun loadInterestsMinAmountConfig(): InterestsMinAmountConfig? {
        return loadConfig(INTERESTS_MIN_AMOUNT_KEY) {
            configService.getInterestsMinAmountConfig(INTERESTS_MIN_AMOUNT_KEY)
        }
    }

    /**
     * The cache key constant here has no KEY suffix but follows the same pattern. When nothing is
     * cached or fetched, the result is RegistrationConfig(true).
     */
    override suspend fun getAppRegistrationConfig(): RegistrationConfig {
        return memoryCache.get(ANDROID_ROUTING_TO_NEW_APP) as? RegistrationConfig
            ?: loadAppRegistrationConfig()
            ?: RegistrationConfig(true)
    }

    suspend fun loadAppRegistrationConfig(): RegistrationConfig? {
        return loadConfig(ANDROID_ROUTING_TO_NEW_APP) {
            configService.getRegistrationConfig(ANDROID_ROUTING_TO_NEW_APP)
        }
    }

    /**
     * Falls back to RepetitionConfig(5) when the cache misses and the fetch yields null.
     */
    override suspend fun getRepetitionTrainingConfig(): RepetitionConfig {
        return memoryCache.get(REPETITION_CONFIG_KEY) as? RepetitionConfig
            ?: loadRepetitionTrainingConfig()
            ?: RepetitionConfig(5)
    }

    suspend fun loadRepetitionTrainingConfig(): RepetitionConfig? {
        return loadConfig(REPETITION_CONFIG_KEY) {
            configService.getRepetitionConfig(REPETITION_CONFIG_KEY)
        }
    }

    /**
     * Falls back to the shared emptyBannerConfig value rather than constructing a new instance.
     */
    override suspend fun getBannerConfig(): BannerConfig {
        return memoryCache.get(ANDROID_BANNERS_MAIN_SCREEN_KEY) as? BannerConfig
            ?: loadBannerConfig()
            ?: emptyBannerConfig
    }

    suspend fun loadBannerConfig(): BannerConfig? {
        return loadConfig(ANDROID_BANNERS_MAIN_SCREEN_KEY) {
            configService.getBannerMainScreenConfig(ANDROID_BANNERS_MAIN_SCREEN_KEY)
        }
    }

    /**
     * Uses the paywall banner key, which is distinct from the main-screen banner key above. The
     * two configs are cached separately.
     */
    override suspend fun getPaywallAndBannerConfig(): PaywallConfig {
        return memoryCache.get(ANDROID_BANNERS_PAYWALL_KEY) as? PaywallConfig
            ?: loadPaywallAndBannerConfig()
            ?: PaywallConfig()
    }

    suspend fun loadPaywallAndBannerConfig(): PaywallConfig? {
        return loadConfig(ANDROID_BANNERS_PAYWALL_KEY) {
            configService.getPaywallAndBannerConfig(ANDROID_BANNERS_PAYWALL_KEY)
        }
    }

    /**
     * Falls back to OnboardingTrainingConfig(false).
     */
    override suspend fun getOnboardingTrainingConfig(): OnboardingTrainingConfig {
        return memoryCache.get(ANDROID_ONBOARDING_CLOSE_KEY) as? OnboardingTrainingConfig
            ?: loadOnboardingTrainingConfig()
            ?: OnboardingTrainingConfig(false)
    }

    suspend fun loadOnboardingTrainingConfig(): OnboardingTrainingConfig? {
        return loadConfig(ANDROID_ONBOARDING_CLOSE_KEY) {
            configService.getOnboardingTrainingConfig(ANDROID_ONBOARDING_CLOSE_KEY)
        }
    }

    /**
     * Falls back to SupportConfig(false).
     */
    override suspend fun getSupportConfig(): SupportConfig {
        return memoryCache.get(MOBILE_SUPPORT_REPORCT_BUTTON_KEY) as? SupportConfig
            ?: loadSupportConfig()
            ?: SupportConfig(false)
    }

    suspend fun loadSupportConfig(): SupportConfig? {
        return loadConfig(MOBILE_SUPPORT_REPORCT_BUTTON_KEY) {
            configService.getMobileSupportConfig(MOBILE_SUPPORT_REPORCT_BUTTON_KEY)
        }
    }

    /**
     * Falls back to TrainingWordAmountForStartConfig(5, 5). Its loader name repeats "Config", and
     * callers must use that spelling.
     */
    override suspend fun getTrainingWordAmountForStartConfig(): TrainingWordAmountForStartConfig {
        return memoryCache.get(ANDROID_TRAINING_WORD_AMOUNT) as? TrainingWordAmountForStartConfig
            ?: loadTrainingWordAmountForStartConfigConfig()
            ?: TrainingWordAmountForStartConfig(5, 5)
    }

    suspend fun loadTrainingWordAmountForStartConfigConfig(): TrainingWordAmountForStartConfig? {
        return loadConfig(ANDROID_TRAINING_WORD_AMOUNT) {
            configService.getTrainingWordAmountForStartConfig(ANDROID_TRAINING_WORD_AMOUNT)
        }
    }

    /**
     * Uses the FRONTEND_TRAINING_GRAMMAR_TOPICS key and TrainingGrammarTopicsConfig type. The
     * house variant below uses its own key and DTO type, so the two never share a cache entry.
     */
    override suspend fun getTrainingGrammarTopicsConfig(): TrainingGrammarTopicsConfig {
        return memoryCache.get(FRONTEND_TRAINING_GRAMMAR_TOPICS) as? TrainingGrammarTopicsConfig
            ?: loadTrainingGrammarTopicsConfig()
            ?: TrainingGrammarTopicsConfig()

    }

    /**
     * Stores the network DTO itself in the cache and returns it with no mapping. An empty
     * GrammarTopicConfigDto is the fallback.
     */
    override suspend fun getHouseGrammarTrainingTopicsConfig(): GrammarTopicConfigDto {
        return memoryCache.get(FRONTEND_TRAINING_GRAMMAR_TOPICS_LEOCITY) as? GrammarTopicConfigDto
            ?: loadHouseGrammarTrainingTopicConfig()
            ?: GrammarTopicConfigDto()
    }

    /**
     * Private, so the only way to trigger this fetch is through the getter or sync.
     */
    private suspend fun loadHouseGrammarTrainingTopicConfig(): GrammarTopicConfigDto? {
        return loadConfig(FRONTEND_TRAINING_GRAMMAR_TOPICS_LEOCITY) {
            configService.getHouseGrammarTrainingTopicsConfig(FRONTEND_TRAINING_GRAMMAR_TOPICS_LEOCITY)
        }
    }

    suspend fun loadTrainingGrammarTopicsConfig(): TrainingGrammarTopicsConfig? {
        return loadConfig(FRONTEND_TRAINING_GRAMMAR_TOPICS) {
            configService.getTrainingGrammarTopicsConfig(FRONTEND_TRAINING_GRAMMAR_TOPICS)
        }
    }

    /**
     * Reads the flag from persisted DataStore, not from memoryCache, so the value survives
     * restarts. It emits again each time loadGrammarModuleIsEnabledConfig edits the preferences.
     * It emits false while the key has never been written.
     */
    override fun getGrammarModuleConfig(): Flow<Boolean> {
        return dataStore.data
            .map { preferences ->
                preferences[GRAMMAR_MODULE_ENABLE] ?: false
            }
    }

    /**
     * The key carries an iOS prefix but is requested like every other key; the loader is private.
     */
    override suspend fun getOnboardingLevelGoalKind(): OnboardingLevelGoalKindConfig {
        return memoryCache.get(IOS_ONBOARDING_LEVEL_GOAL_KIND_KEY) as? OnboardingLevelGoalKindConfig
            ?: loadOnboardingLevelGoalKindConfig()
            ?: OnboardingLevelGoalKindConfig()
    }

    private suspend fun loadOnboardingLevelGoalKindConfig(): OnboardingLevelGoalKindConfig? {
        return loadConfig(IOS_ONBOARDING_LEVEL_GOAL_KIND_KEY) {
            configService.getOnboardingLevelGoalKind(IOS_ONBOARDING_LEVEL_GOAL_KIND_KEY)
        }
    }

    /**
     * Has no getter and returns nothing. sync calls it directly, so the flag is fetched on every
     * sync even when memoryCache already holds it. On success the flag is copied into DataStore.
     * When loadConfig yields null, nothing is edited and the previously persisted value stays in
     * effect.
     */
    suspend fun loadGrammarModuleIsEnabledConfig() {
        loadConfig(GRAMMAR_MODULE_ENABLE_KEY) {
            configService.getGrammarModuleIsEnabledConfig(GRAMMAR_MODULE_ENABLE_KEY)
        }?.let {
            // The edit suspends until the preference is written, after which
            // getGrammarModuleConfig collectors receive the new flag.
            dataStore.edit { preferences ->
                preferences[GRAMMAR_MODULE_ENABLE] = it.flag
            }
        }
    }

    /**
     * The loader is declared before its getter here, unlike the earlier pairs; order has no
     * effect.
     */
    suspend fun loadTimerPaywallConfig(): TimerPaywallConfig? {
        return loadConfig(TIMER_PAYWALL_KEY) {
            configService.getTimerPaywallConfig(TIMER_PAYWALL_KEY)
        }
    }

    /**
     * Falls back to a default-constructed TimerPaywallConfig.
     */
    override suspend fun getTimerPaywallConfig(): TimerPaywallConfig {
        return memoryCache.get(TIMER_PAYWALL_KEY) as? TimerPaywallConfig
            ?: loadTimerPaywallConfig()
            ?: TimerPaywallConfig()
    }

    /**
     * Ordinary cached load for the quiz flow, with no image preloading, unlike the jungle quiz
     * below.
     */
    suspend fun loadQuizConfig(): QuizFlowConfig? {
        return loadConfig(ANDROID_ONBOARDING_QUIZ_KEY) {
            configService.getQuizConfig(ANDROID_ONBOARDING_QUIZ_KEY)
        }
    }

    /**
     * Falls back to a default-constructed QuizFlowConfig.
     */
    override suspend fun getQuizConfig(): QuizFlowConfig {
        return memoryCache.get(ANDROID_ONBOARDING_QUIZ_KEY) as? QuizFlowConfig
            ?: loadQuizConfig()
            ?: QuizFlowConfig()
    }

    /**
     * After a successful fetch, it hands every URL from imageUrls to imageCacheProvider for
     * preloading. The also block runs only on a non-null result, so a failed fetch preloads
     * nothing. A cache hit in the getter skips this loader entirely, so images are preloaded once
     * per successful fetch.
     */
    suspend fun loadJungleQuizConfig(): JungleQuizFlowConfig? {
        return loadConfig(ANDROID_ONBOARDING_JUNGLE_QUIZ_KEY) {
            configService.getJungleQuizConfig(ANDROID_ONBOARDING_JUNGLE_QUIZ_KEY)
        }?.also { config ->
            imageCacheProvider.preload(config.imageUrls().toList())
        }
    }

    /**
     * The only getter with no default: it returns null when the cache misses and the fetch yields
     * null, so callers must handle absence.
     */
    override suspend fun getJungleQuizConfig(): JungleQuizFlowConfig? {
        return memoryCache.get(ANDROID_ONBOARDING_JUNGLE_QUIZ_KEY) as? JungleQuizFlowConfig
            ?: loadJungleQuizConfig()
    }

    /**
     * Preloads images inside the block, before loadConfig stores the value, so the requests start
     * on the IO dispatcher during the fetch. The preload is attached with also, which leaves the
     * ApiResult returned to loadConfig unchanged.
     */
    suspend fun loadEducationRewardConfig(): EducationRewardsConfig? {
        return loadConfig(ANDROID_TRAINING_SITUATION_TRAINING_REWARDS) {
            configService.getEducationRewardConfig(ANDROID_TRAINING_SITUATION_TRAINING_REWARDS)
                .also { apiResult ->
                    // Preload reward images into the disk cache
                    apiResult.asResult { result ->
                        result.value.maps?.forEach {
                            // Each reward entry gets one Glide request on the application context,
                            // cached on disk at high priority. submit() returns a future that is
                            // not awaited, so this loader returns without waiting for images. If
                            // maps is null, no requests are made.
                            Glide
                                .with(LeoApp.context)
                                .load(it.rewardContent?.rewardImage)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .priority(Priority.HIGH)
                                .submit()
                        }
                    }
                }
        }
    }

    /**
     * Falls back to a default-constructed EducationRewardsConfig when nothing is cached or
     * fetched.
     */
    override suspend fun getEducationRewards(): EducationRewardsConfig {
        return memoryCache.get(ANDROID_TRAINING_SITUATION_TRAINING_REWARDS) as? EducationRewardsConfig
            ?: loadEducationRewardConfig()
            ?: EducationRewardsConfig()
    }

    suspend fun loadEducationEdPlan(): EducationRewardEdPlan? {
        return loadConfig(ANDROID_TRAINING_ED_PLAN_REWARD) {
            configService.getEducationRewardEdPlan(ANDROID_TRAINING_ED_PLAN_REWARD)
        }
    }

    /**
     * Falls back to a default-constructed EducationRewardEdPlan.
     */
    override suspend fun getEducationEdPlan(): EducationRewardEdPlan {
        return memoryCache.get(ANDROID_TRAINING_ED_PLAN_REWARD) as? EducationRewardEdPlan
            ?: loadEducationEdPlan()
            ?: EducationRewardEdPlan()
    }

    override suspend fun getTrainingFinishConfig(): TrainingFinishConfig? {
        return (memoryCache.get(TRAINING_FINISH_CONFIG) as? TrainingFinishConfigDto)
            ?.toDomain()
            ?: (loadTrainingFinishConfig() ?: TrainingFinishConfigDto.getEmptyValue()).toDomain()
    }

    suspend fun loadTrainingFinishConfig(): TrainingFinishConfigDto? {
        return loadConfig(TRAINING_FINISH_CONFIG) {
            configService.getTrainingFinishConfig(TRAINING_FINISH_CONFIG)
        }
    }

    /**
     * Reads the cache through index syntax instead of an explicit get call. It falls back to a
     * default TrainingV2LeoAnimationConfig.
     */
    override suspend fun getTrainingV2LeoAnimationConfig(): TrainingV2LeoAnimationConfig {
        return memoryCache[ANDROID_TRAINING_WRONG_ANSWER_HINTS] as? TrainingV2LeoAnimationConfig
            ?: loadTrainingV2LeoAnimationConfig()
            ?: TrainingV2LeoAnimationConfig()
    }

    suspend fun loadTrainingV2LeoAnimationConfig(): TrainingV2LeoAnimationConfig? {
        return loadConfig(ANDROID_TRAINING_WRONG_ANSWER_HINTS) {
            configService.getTrainingV2LeoAnimationConfig(ANDROID_TRAINING_WRONG_ANSWER_HINTS)
        }
    }

    /**
     * Falls back to a default-constructed TrainingReviewCategoryConfig.
     */
    override suspend fun getTrainingFinishReviewCategoryConfig(): TrainingReviewCategoryConfig {
        return memoryCache[REVIEW_VARIANTS_KEY] as? TrainingReviewCategoryConfig
            ?: loadTrainingFinishReviewCategoryConfig()
            ?: TrainingReviewCategoryConfig()
    }

    suspend fun loadTrainingFinishReviewCategoryConfig(): TrainingReviewCategoryConfig? {
        return loadConfig(REVIEW_VARIANTS_KEY) {
            configService.getTrainingReviewCategoryConfig(REVIEW_VARIANTS_KEY)
        }
    }

    /**
     * Falls back to a default-constructed LeoChatConfig.
     */
    override suspend fun getLeoChatConfig(): LeoChatConfig {
        return memoryCache[LEO_CHAT_ENABLED_KEY] as? LeoChatConfig
            ?: loadLeoChatConfig()
            ?: LeoChatConfig()
    }

    suspend fun loadLeoChatConfig(): LeoChatConfig? {
        return loadConfig(LEO_CHAT_ENABLED_KEY) {
            configService.getLeoChatConfig(LEO_CHAT_ENABLED_KEY)
        }
    }

    /**
     * Falls back to SubscriptionCancelReasonConfig.default.
     */
    override suspend fun getCancelSubscriptionReasons(): SubscriptionCancelReasonConfig {
        return memoryCache[CANCEL_SUBSCRIPTION_REASONS_KEY] as? SubscriptionCancelReasonConfig
            ?: loadCancelSubscriptionReasons()
            ?: SubscriptionCancelReasonConfig.default
    }

    suspend fun loadCancelSubscriptionReasons(): SubscriptionCancelReasonConfig? {
        return loadConfig(CANCEL_SUBSCRIPTION_REASONS_KEY) {
            configService.getCancelSubscriptionReasonConfig(CANCEL_SUBSCRIPTION_REASONS_KEY)
        }
    }

    /**
     * Not called from sync, so this config is first fetched when a caller asks for it. It then
     * stays cached like the others.
     */
    override suspend fun getWebViewConfig(): WebViewConfig {
        return memoryCache[WEB_VIEW_CONFIG_KEY] as? WebViewConfig
            ?: loadWebViewConfig()
            ?: WebViewConfig.default
    }

    suspend fun loadWebViewConfig(): WebViewConfig? {
        return loadConfig(WEB_VIEW_CONFIG_KEY) {
            configService.getWebViewConfig(WEB_VIEW_CONFIG_KEY)
        }
    }

    /**
     * Starts all the calls concurrently as children of the withContext scope on Dispatchers.IO,
     * and suspends until all finish. Getters that hit the cache return at once, so a repeated sync
     * fetches only missing entries plus the grammar flag. If any child throws, awaitAll rethrows,
     * the scope cancels the remaining calls, and sync fails.
     */
    override suspend fun sync() {
        withContext(Dispatchers.IO) {
            listOf(
                async { getInterestsConfig() },
                async { getInterestsMinAmountConfig() },
                async { getAppRegistrationConfig() },
                async { getRepetitionTrainingConfig() },
                async { getBannerConfig() },
                async { getOnboardingTrainingConfig() },
                async { getSupportConfig() },
                async { getTrainingWordAmountForStartConfig() },
                async { getTrainingGrammarTopicsConfig() },
                async { getPaywallAndBannerConfig() },
                async { getOnboardingLevelGoalKind() },
                async { loadGrammarModuleIsEnabledConfig() },
                async { getHouseGrammarTrainingTopicsConfig() },
                async { getTimerPaywallConfig() },
                async { getQuizConfig() },
                async { getJungleQuizConfig() },
                async { getEducationRewards() },
                async { getEducationEdPlan() },
                async { getTrainingFinishConfig() },
                async { getTrainingV2LeoAnimationConfig() },
                async { getTrainingFinishReviewCategoryConfig() },
                async { getLeoChatConfig() },
                async { getCancelSubscriptionReasons() },
            ).awaitAll()
        }
    }

    /**
     * Shared fetch path for every loader. It runs the service call on Dispatchers.IO and passes
     * the ApiResult to asResult, whose lambda writes result.value into memoryCache under the given
     * key. It returns whatever asResult yields, and callers treat null as a reason to use their
     * default. The out projection lets a block return ApiResult of a subtype of T.
     */
    private suspend fun <T> loadConfig(
        key: String,
        block: suspend () -> ApiResult<out T>,
    ): T? = withContext(Dispatchers.IO) {
        // The cache write happens inside the asResult lambda, so the cache is updated only when
        // asResult invokes it with a result value.
        block()
            .asResult { result ->
                memoryCache[key] = result.value
            }
    }

    /**
     * Each string is both the request argument sent to ConfigService and the memoryCache key.
     * Renaming one changes both what the server is asked for and where the value is cached.
     */
    private companion object {

        const val INTERESTS_CONFIG_KEY = "SUGGESTS_USER_INTERESTS"
        const val INTERESTS_MIN_AMOUNT_KEY = "FRONTEND_USER_MINIMAL-INTERESTS-AMOUNT"
        const val ANDROID_ROUTING_TO_NEW_APP = "FEATURE-FLAG_ANDROID-APP_ROUTING-TO-NEW-APP"
        const val REPETITION_CONFIG_KEY = "SUGGESTS_TRAINING_REPEAT-WORDS-COUNT"
        const val ANDROID_BANNERS_MAIN_SCREEN_KEY = "ANDROID_BANNERS_MAINSCREEN-CONTENT"
        const val ANDROID_BANNERS_PAYWALL_KEY = "ANDROID_BANNERS_PAYWALL-AND-BANNERS"
        const val ANDROID_ONBOARDING_CLOSE_KEY = "ANDROID_ONBOARDING_ONBOARDING-CLOSE"
        const val MOBILE_SUPPORT_REPORCT_BUTTON_KEY = "MOBILE_SUPPORT_REPORT-BUTTON"
        const val ANDROID_TRAINING_WORD_AMOUNT = "ANDROID_TRAINING_WORD-AMOUNT-FOR-START"
        const val FRONTEND_TRAINING_GRAMMAR_TOPICS = "FRONTEND_TRAINING_GRAMMAR-TOPICS"
        const val FRONTEND_TRAINING_GRAMMAR_TOPICS_LEOCITY = "FRONTEND_TRAINING_GRAMMAR-TOPICS-LEOCITY"
        const val IOS_ONBOARDING_LEVEL_GOAL_KIND_KEY = "IOS_ONBOARDING_LEVEL-GOAL-KIND"
        const val GRAMMAR_MODULE_ENABLE_KEY = "FEATURE-FLAG_ANDROID-APP_GRAMMAR-MODULE"
        /**
         * DataStore key built from the same string as the remote key, so the persisted flag and
         * the cached DTO share a name but live in separate stores.
         */
        val GRAMMAR_MODULE_ENABLE = booleanPreferencesKey(GRAMMAR_MODULE_ENABLE_KEY)
        const val TIMER_PAYWALL_KEY = "FRONTEND_WEBVIEW_TIME-PAYWALL"
        const val ANDROID_ONBOARDING_QUIZ_KEY = "ANDROID_ONBOARDING_QUIZ-FLOW"
        const val ANDROID_ONBOARDING_JUNGLE_QUIZ_KEY = "ANDROID_ONBOARDING_JUNGLE-QUIZ"
        const val ANDROID_TRAINING_SITUATION_TRAINING_REWARDS = "ANDROID_TRAINING_SITUATION-TRAINING-REWARDS"
        const val ANDROID_TRAINING_ED_PLAN_REWARD = "ANDROID_TRAINING_ED-PLAN-V2"
        const val TRAINING_FINISH_CONFIG = "ANDROID_TRAINING_SITUATIONS-FINAL-WITH-STATISTICS"
        const val ANDROID_TRAINING_WRONG_ANSWER_HINTS = "ANDROID_TRAINING_ANDROID-TRAINING-WRONG-ANSWER-HINTS"
        const val REVIEW_VARIANTS_KEY = "ANDROID_TRAINING_REVIEW-VARIANTS"
        const val LEO_CHAT_ENABLED_KEY = "ANDROID_ANDROID-APP_LEO-CHAT"
        const val CANCEL_SUBSCRIPTION_REASONS_KEY = "ANDROID_APP_SUBSCRIPTION-CANCEL-REASON"
        const val WEB_VIEW_CONFIG_KEY = "ANDROID_APP_WEBVIEW-URL-WHITE-LIST"

    }
}
