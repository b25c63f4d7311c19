/*
 * Holds a story part ready for display, either text or an audio clip, together with its check
 * result and its place within a group of parts.
 */
package com.quavolio.modules.features.training.presentation.dto

import java.io.File

/**
 * Subclasses override both properties and pass them to this constructor.
 */
sealed class RecreateStoryPartWithCheckingState(
    open val checkingState: CheckingState,
    open val positionInGroup: PositionInGroup
) {
    data class TextPartWithCheckingState(
        val text: String,
        override val checkingState: CheckingState,
        override val positionInGroup: PositionInGroup
    ) : RecreateStoryPartWithCheckingState(checkingState, positionInGroup)

    /**
     * Only startSoundMs is required, because endSoundMs defaults to null.
     */
    data class AudioPartWithCheckingState(
        val startSoundMs: Int,
        val endSoundMs: Int? = null,
        val soundFile: File,
        override val checkingState: CheckingState,
        override val positionInGroup: PositionInGroup
    ) : RecreateStoryPartWithCheckingState(checkingState, positionInGroup)

    enum class CheckingState {
        UNCHECKED,
        CORRECT,
        INCORRECT
    }

    /**
     * SINGLE marks a part that stands alone, including every unchecked part.
     */
    enum class PositionInGroup {
        TOP,
        MIDDLE,
        BOTTOM,
        SINGLE
    }
}
