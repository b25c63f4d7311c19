/*
 * Maps the training-finish config DTOs to domain models field by field, recursing through stages,
 * contents and gradients. Only the top-level conversion is public. SurveyScreenType sits in the
 * same file, but none of these mappers use it.
 */
package com.quavolio.next.data.repository.remote_config.mapper

import com.quavolio.next.data.source.network.dto.config.TrainingFinishConfigContentDto
import com.quavolio.next.data.source.network.dto.config.TrainingFinishConfigDto
import com.quavolio.next.data.source.network.dto.config.TrainingFinishConfigGradientDto
import com.quavolio.next.data.source.network.dto.config.TrainingFinishConfigStageDto
import com.quavolio.next.domain.training.model.TrainingFinishConfig
import com.quavolio.next.domain.training.model.TrainingFinishConfigContent
import com.quavolio.next.domain.training.model.TrainingFinishConfigGradient
import com.quavolio.next.domain.training.model.TrainingFinishConfigStage

/**
 * The kind of a quiz screen: answer buttons, a picture or a video.
 */
enum class SurveyScreenType { BUTTONS, IMAGE, VIDEO }

/**
 * Named arguments, so the low, high, middle order here doesn't need to match the constructor.
 */
fun TrainingFinishConfigDto.toDomain() = TrainingFinishConfig(
    low = low.toDomain(),
    high = high.toDomain(),
    middle = middle.toDomain(),
)

/**
 * Maps every content entry in order, and an empty list stays empty.
 */
private fun TrainingFinishConfigStageDto.toDomain() = TrainingFinishConfigStage(
    content = content.map { it.toDomain() },
)

/**
 * A null gradient stays null; the labels and image URL are copied unchanged.
 */
private fun TrainingFinishConfigContentDto.toDomain() = TrainingFinishConfigContent(
    imageUrl = imageUrl,
    gradient = gradient?.toDomain(),
    mainLabel = mainLabel,
    subLabel = subLabel,
)

/**
 * Copies both colors as they are, without parsing or checking them.
 */
private fun TrainingFinishConfigGradientDto.toDomain() = TrainingFinishConfigGradient(
    toColor = toColor,
    fromColor = fromColor,
)
