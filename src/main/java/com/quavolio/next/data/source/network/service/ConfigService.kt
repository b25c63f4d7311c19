/*
 * Every method issues the same GET on api/v1/config/{name}; only the declared return type differs,
 * and that type decides which DTO the body is converted to. The caller must pair each entry name
 * with the method whose type fits that entry, since nothing here checks the pairing. Results pass
 * through the adapter in ApiResult.kt, so a failed fetch or a body that cannot be converted is
 * returned as an ApiResult, not thrown.
 */
package com.quavolio.next.data.source.network.service

import com.quavolio.modules.features.leo_chat.data.dto.config.LeoChatConfig
import com.quavolio.modules.features.manage_subscription.data.dto.config.SubscriptionCancelReasonConfig
import com.quavolio.modules.features.quiz.data.network.dto.JungleQuizFlowConfig
import com.quavolio.modules.features.webivew.data.dto.config.WebViewConfig
import com.quavolio.next.data.source.network.dto.city.grammar_training.GrammarTopicConfigDto
import com.quavolio.next.data.source.network.dto.config.BannerConfig
import com.quavolio.next.data.source.network.dto.config.EducationRewardEdPlan
import com.quavolio.next.data.source.network.dto.config.EducationRewardsConfig
import com.quavolio.next.data.source.network.dto.config.GrammarModuleIsEnabledConfig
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
import com.quavolio.next.data.source.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Remote config entries: each call fetches the value stored under the given entry name.
 */
interface ConfigService {
    /**
     * The name is URL-encoded into the path, and the body becomes InterestsConfig.
     */
    @GET("api/v1/config/{name}")
    suspend fun getInterestsConfig(@Path("name") name: String): ApiResult<InterestsConfig>

    /**
     * Same request shape; the body is converted to InterestsMinAmountConfig.
     */
    @GET("api/v1/config/{name}")
    suspend fun getInterestsMinAmountConfig(@Path("name") name: String): ApiResult<InterestsMinAmountConfig>

    /**
     * Same request shape; the body is read as RegistrationConfig.
     */
    @GET("api/v1/config/{name}")
    suspend fun getRegistrationConfig(@Path("name") name: String): ApiResult<RegistrationConfig>

    /**
     * Same request shape; the body is read as RepetitionConfig.
     */
    @GET("api/v1/config/{name}")
    suspend fun getRepetitionConfig(@Path("name") name: String): ApiResult<RepetitionConfig>

    /**
     * The entry's body is converted to BannerConfig for this call.
     */
    @GET("api/v1/config/{name}")
    suspend fun getBannerMainScreenConfig(@Path("name") name: String): ApiResult<BannerConfig>

    /**
     * The entry's body is converted to a single PaywallConfig.
     */
    @GET("api/v1/config/{name}")
    suspend fun getPaywallAndBannerConfig(@Path("name") name: String): ApiResult<PaywallConfig>

    /**
     * The entry's body is converted to OnboardingTrainingConfig here.
     */
    @GET("api/v1/config/{name}")
    suspend fun getOnboardingTrainingConfig(@Path("name") name: String): ApiResult<OnboardingTrainingConfig>

    /**
     * The entry's body is read as SupportConfig.
     */
    @GET("api/v1/config/{name}")
    suspend fun getMobileSupportConfig(@Path("name") name: String): ApiResult<SupportConfig>

    /**
     * The entry's body is read as TrainingWordAmountForStartConfig.
     */
    @GET("api/v1/config/{name}")
    suspend fun getTrainingWordAmountForStartConfig(@Path("name") name: String): ApiResult<TrainingWordAmountForStartConfig>

    /**
     * The entry's body is read as TrainingGrammarTopicsConfig.
     */
    @GET("api/v1/config/{name}")
    suspend fun getTrainingGrammarTopicsConfig(@Path("name") name: String): ApiResult<TrainingGrammarTopicsConfig>

    /**
     * The body is read as GrammarTopicConfigDto, a type from the city grammar package.
     */
    @GET("api/v1/config/{name}")
    suspend fun getHouseGrammarTrainingTopicsConfig(@Path("name") name: String): ApiResult<GrammarTopicConfigDto>

    /**
     * The entry's body is read as OnboardingLevelGoalKindConfig.
     */
    @GET("api/v1/config/{name}")
    suspend fun getOnboardingLevelGoalKind(@Path("name") name: String): ApiResult<OnboardingLevelGoalKindConfig>

    /**
     * The entry's body is read as GrammarModuleIsEnabledConfig.
     */
    @GET("api/v1/config/{name}")
    suspend fun getGrammarModuleIsEnabledConfig(@Path("name") name: String): ApiResult<GrammarModuleIsEnabledConfig>

    /**
     * The entry's body is read as TimerPaywallConfig.
     */
    @GET("api/v1/config/{name}")
    suspend fun getTimerPaywallConfig(@Path("name") name: String): ApiResult<TimerPaywallConfig>

    /**
     * The entry's body is read as QuizFlowConfig.
     */
    @GET("api/v1/config/{name}")
    suspend fun getQuizConfig(@Path("name") name: String): ApiResult<QuizFlowConfig>

    /**
     * The body is read as JungleQuizFlowConfig, a type from the quiz feature module.
     */
    @GET("api/v1/config/{name}")
    suspend fun getJungleQuizConfig(@Path("name") name: String): ApiResult<JungleQuizFlowConfig>

    /**
     * The entry's body is read as EducationRewardsConfig.
     */
    @GET("api/v1/config/{name}")
    suspend fun getEducationRewardConfig(@Path("name") name: String): ApiResult<EducationRewardsConfig>

    /**
     * The entry's body is read as EducationRewardEdPlan.
     */
    @GET("api/v1/config/{name}")
    suspend fun getEducationRewardEdPlan(@Path("name") name: String): ApiResult<EducationRewardEdPlan>

    /**
     * The entry's body is read as TrainingFinishConfigDto.
     */
    @GET("api/v1/config/{name}")
    suspend fun getTrainingFinishConfig(@Path("name") name: String): ApiResult<TrainingFinishConfigDto>

    /**
     * The entry's body is read as TrainingV2LeoAnimationConfig.
     */
    @GET("api/v1/config/{name}")
    suspend fun getTrainingV2LeoAnimationConfig(@Path("name") name: String): ApiResult<TrainingV2LeoAnimationConfig>

    /**
     * The entry's body is read as TrainingReviewCategoryConfig.
     */
    @GET("api/v1/config/{name}")
    suspend fun getTrainingReviewCategoryConfig(@Path("name") name: String): ApiResult<TrainingReviewCategoryConfig>

    /**
     * The body is read as LeoChatConfig from the chat feature module.
     */
    @GET("api/v1/config/{name}")
    suspend fun getLeoChatConfig(@Path("name") name: String): ApiResult<LeoChatConfig>

    /**
     * The body is read as SubscriptionCancelReasonConfig from the subscription feature module.
     */
    @GET("api/v1/config/{name}")
    suspend fun getCancelSubscriptionReasonConfig(@Path("name") name: String): ApiResult<SubscriptionCancelReasonConfig>

    /**
     * The body is read as WebViewConfig from the web view feature module.
     */
    @GET("api/v1/config/{name}")
    suspend fun getWebViewConfig(@Path("name") name: String): ApiResult<WebViewConfig>
}
