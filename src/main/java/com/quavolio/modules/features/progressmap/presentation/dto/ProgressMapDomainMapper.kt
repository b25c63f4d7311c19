/*
 * Converts domain road items into the presentation state of the progress map. The road list is
 * mapped item by item and reversed, and the last active, incomplete step is marked for highlight.
 * The index of that step in the reversed list becomes the scroll position. A banner type is picked
 * by priority from the guide, picture, trial and premium flags. The language level is adjusted
 * before the next level is derived from it.
 */
package com.quavolio.modules.features.progressmap.presentation.dto

import com.quavolio.android.content.model.LoginModel
import com.quavolio.modules.features.progressmap.domain.dto.ProgressMapRoadItemDomain
import com.quavolio.modules.features.progressmap.domain.dto.ProgressMapStepWithTasksDomain
import com.quavolio.modules.features.progressmap.domain.findLastActiveAndNotCompletedStep
import com.quavolio.modules.utils.getCurrentOrFirstLevelIfNotExists
import com.quavolio.modules.utils.getNextNativeLevelOrNullIfMax

fun List<ProgressMapRoadItemDomain>.mapProgressMapRoadItemsDomainToProgressMapState(
    bannerPictureUrl: String?,
    needTrial: Boolean,
    isLeoGuideActive: Boolean,
    loginModel: LoginModel,
    langLevel: Int,
    isUserClosedBanner: Boolean,
): ProgressMapState {
    val roadItems = this
    val currentAdjustedLangLevel = langLevel.getCurrentOrFirstLevelIfNotExists()
    // Because the list is reversed, indexOfLast finds the highlighted step earliest in domain
    // order if duplicate ids mark several steps. With no highlight, the position falls back to 0.
    val mappedRoadItems = mapProgressMapRoadItemsDomainToRoadItems(roadItems)
    // Position of the highlighted step, or the first item if none is highlighted
    val stepItemPositionForShow =
        mappedRoadItems.indexOfLast { it is ProgressMapRoadItem.Step && it.needHighlight }
            .takeIf { it != -1 } ?: 0
    // Priority runs from top to bottom. An active guide hides all banners, and a closed picture
    // banner yields Nothing without falling through to the premium offers. Example: no picture,
    // needTrial true and a gold user gives BuyPremiumTrial.
    val bannerType: ProgressMapState.BannerType = when {
        isLeoGuideActive -> ProgressMapState.BannerType.Nothing
        bannerPictureUrl != null -> when (isUserClosedBanner) {
            false -> ProgressMapState.BannerType.BannerPicture(pictureUrl = bannerPictureUrl)
            true -> ProgressMapState.BannerType.Nothing
        }
        needTrial -> ProgressMapState.BannerType.BuyPremiumTrial
        !loginModel.isGold() -> ProgressMapState.BannerType.BuyPremium
        else -> ProgressMapState.BannerType.Nothing
    }
    return ProgressMapState(
        roadItems = mapProgressMapRoadItemsDomainToRoadItems(roadItems),
        stepItemPositionForShow = stepItemPositionForShow,
        isPremium = loginModel.isGold(),
        bannerPicUrl = bannerPictureUrl,
        bannerType = bannerType,
        langLevel = currentAdjustedLangLevel,
        nextLangLevel = currentAdjustedLangLevel.getNextNativeLevelOrNullIfMax(),
    )
}

/**
 * Drops tasks flagged as banners and copies the step text into title; the remaining tasks keep
 * their order.
 */
fun ProgressMapStepWithTasksDomain.mapProgressMapStepWithTasksDomainToProgressMapStepInfoWithTasks(): ProgressMapStepInfoWithTasks =
    ProgressMapStepInfoWithTasks(
        id = step.id,
        title = step.text,
        tasks = tasks.filterNot { it.isBanner },
    )

/**
 * The output has the same size as the input but in reverse order, so the first domain item ends up
 * last.
 */
fun mapProgressMapRoadItemsDomainToRoadItems(roadItems: List<ProgressMapRoadItemDomain>) : List<ProgressMapRoadItem> {
    // Only a step whose id matches this step is highlighted. If none is found, the null id
    // compares unequal to every step id, so nothing is highlighted.
    val lastActiveAndNotCompletedStep = roadItems.findLastActiveAndNotCompletedStep()
    return roadItems.map {
        when (it) {
            is ProgressMapRoadItemDomain.Step -> ProgressMapRoadItem.Step(
                id = it.id,
                columnPosition = mapColumnPosition(it.columnPosition),
                isActive = it.isActive,
                needHighlight = lastActiveAndNotCompletedStep?.id == it.id,
                progressPercent = it.progressPercent,
                text = it.text,
                imgUrl = it.imgUrl,
            )
            is ProgressMapRoadItemDomain.Transition -> when (it.type) {
                // Transition types map by the same name. Because this when is an exhaustive
                // expression, a new domain constant stops compilation until it is mapped here.
                ProgressMapRoadItemDomain.TransitionType.RIGHT_TO_LEFT -> ProgressMapRoadItem.Transition(
                    type = ProgressMapRoadItem.TransitionType.RIGHT_TO_LEFT
                )
                ProgressMapRoadItemDomain.TransitionType.LEFT_TO_RIGHT -> ProgressMapRoadItem.Transition(
                    type = ProgressMapRoadItem.TransitionType.LEFT_TO_RIGHT
                )
            }
        }
    }.reversed()
}

@Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
fun mapColumnPosition(columnPosition: ProgressMapRoadItemDomain.ColumnPosition): ProgressMapRoadItem.ColumnPosition =
    when (columnPosition) {
        ProgressMapRoadItemDomain.ColumnPosition.LEFT -> ProgressMapRoadItem.ColumnPosition.LEFT
        ProgressMapRoadItemDomain.ColumnPosition.RIGHT -> ProgressMapRoadItem.ColumnPosition.RIGHT
    }
