/*
 * Declares typed access to remote configuration: one getter per config section, plus sync. Most
 * getters suspend and return a non-null DTO. getJungleQuizConfig and getTrainingFinishConfig may
 * return null. getGrammarModuleConfig alone returns a Flow, so callers can watch that Boolean
 * switch change.
 */
package com.quavolio.next.data.repository.remote_config

import com.quavolio.modules.features.leo_chat.data.dto.config.LeoChatConfig
import com.quavolio.modules.features.manage_subscription.data.dto.config.SubscriptionCancelReasonConfig
import com.quavolio.modules.features.quiz.data.network.dto.JungleQuizFlowConfig
import com.quavolio.modules.features.webivew.data.dto.config.WebViewConfig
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
import com.quavolio.next.data.source.network.dto.config.TrainingGrammarTopicsConfig
import com.quavolio.next.data.source.network.dto.config.TrainingReviewCategoryConfig
import com.quavolio.next.data.source.network.dto.config.TrainingV2LeoAnimationConfig
import com.quavolio.next.data.source.network.dto.config.TrainingWordAmountForStartConfig
import com.quavolio.next.domain.training.model.TrainingFinishConfig
import kotlinx.coroutines.flow.Flow

/**
 * Several return types come from feature modules (leo_chat, manage_subscription, quiz, webivew),
 * so any implementation depends on those modules too.
 */
interface RemoteConfigRepository {
    suspend fun getInterestsConfig(): InterestsConfig

    suspend fun getInterestsMinAmountConfig(): InterestsMinAmountConfig

    suspend fun getAppRegistrationConfig(): RegistrationConfig

    suspend fun getRepetitionTrainingConfig(): RepetitionConfig

    suspend fun getBannerConfig(): BannerConfig

    /**
     * Returns PaywallConfig; getBannerConfig is the getter that returns BannerConfig.
     */
    suspend fun getPaywallAndBannerConfig(): PaywallConfig

    suspend fun getOnboardingTrainingConfig(): OnboardingTrainingConfig

    suspend fun getSupportConfig(): SupportConfig

    suspend fun getTrainingWordAmountForStartConfig(): TrainingWordAmountForStartConfig

    suspend fun getTrainingGrammarTopicsConfig(): TrainingGrammarTopicsConfig

    /**
     * Returns a DTO from the city grammar-training package rather than from the config package
     * that the other getters use.
     */
    suspend fun getHouseGrammarTrainingTopicsConfig(): GrammarTopicConfigDto

    /**
     * Not suspending: callers collect the returned Flow to read the Boolean and any later change
     * to it.
     */
    fun getGrammarModuleConfig(): Flow<Boolean>

    suspend fun getOnboardingLevelGoalKind(): OnboardingLevelGoalKindConfig

    /**
     * Returns TimerPaywallConfig, a type separate from the PaywallConfig of
     * getPaywallAndBannerConfig.
     */
    suspend fun getTimerPaywallConfig(): TimerPaywallConfig

    suspend fun getQuizConfig(): QuizFlowConfig

    /**
     * Nullable, unlike getQuizConfig, so callers must handle a missing quiz flow.
     */
    suspend fun getJungleQuizConfig(): JungleQuizFlowConfig?

    suspend fun getEducationRewards(): EducationRewardsConfig

    suspend fun getEducationEdPlan(): EducationRewardEdPlan

    suspend fun getTrainingFinishConfig(): TrainingFinishConfig?

    suspend fun getTrainingV2LeoAnimationConfig(): TrainingV2LeoAnimationConfig

    /**
     * Returns TrainingReviewCategoryConfig, a DTO, like the other getters.
     */
    suspend fun getTrainingFinishReviewCategoryConfig(): TrainingReviewCategoryConfig

    suspend fun getLeoChatConfig(): LeoChatConfig

    suspend fun getCancelSubscriptionReasons(): SubscriptionCancelReasonConfig

    suspend fun getWebViewConfig(): WebViewConfig

    /**
     * Returns Unit, unlike the Boolean sync of the profile repositories, so its result doesn't say
     * whether a refresh succeeded.
     */
    suspend fun sync()
}
