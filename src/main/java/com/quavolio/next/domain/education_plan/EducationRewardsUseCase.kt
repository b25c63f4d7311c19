/*
 * Maps the reward entries of the remote config into EducationCityReward models, copying each field
 * across and nesting the optional reward content.
 */
package com.quavolio.next.domain.education_plan

import com.quavolio.next.core.model.education_plan.EducationCityReward
import com.quavolio.next.core.model.education_plan.EducationRewardContent
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import javax.inject.Inject

/** The rewards of the education plan, in the order of the remote config; a reward without experience is left out. */
class EducationRewardsUseCase @Inject constructor(
    private val repository: RemoteConfigRepository
) {
    /**
     * A null list gives an empty result; with experiences 10, null and 30, the result holds two
     * rewards, for 10 and 30.
     */
    suspend operator fun invoke(): List<EducationCityReward> =
        repository.getEducationRewards().maps.orEmpty().mapNotNull { dto ->
            val experience = dto.experience ?: return@mapNotNull null
            EducationCityReward(
                image = dto.image,
                animation = dto.animation,
                experience = experience,
                isNewLevel = dto.isNewLevel,
                rewardContent = dto.rewardContent?.let {
                    // Built only when the entry has reward content; otherwise the field stays
                    // null.
                    EducationRewardContent(it.rewardName, it.rewardImage, it.rewardDescription)
                }
            )
        }
}
