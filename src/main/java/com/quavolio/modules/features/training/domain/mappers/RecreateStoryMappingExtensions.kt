/*
 * Turns recreate-story domain parts and checked groups into the presentation parts and process
 * states used during training. The public functions build either a FinishState or a
 * TrainingProcessState. A TrainingProcessState built from checked groups gets the
 * SHOW_ERRORS_IN_TEXT_PARTS stage, and one built from plain parts gets RECREATION. Checked groups
 * are flattened in order, and each part takes its group's correctness and a position inside that
 * group. Plain parts all become UNCHECKED and SINGLE. Two helpers also join the spellings of
 * training text items, either into one string or into one unchecked text part.
 */
package com.quavolio.modules.features.training.domain.mappers

import com.quavolio.android.clean.models.BaseTextItem
import com.quavolio.android.clean.models.TrainingModel
import com.quavolio.modules.features.training.domain.dto.BaseRecreateStoryPartDomain
import com.quavolio.modules.features.training.domain.dto.RecreateStoryTextPartsCheckedGroupDomain
import com.quavolio.modules.features.training.presentation.dto.RecreateStoryPartWithCheckingState
import com.quavolio.modules.features.training.presentation.dto.RecreateStoryProcessRecreateState

/**
 * Spellings are joined with no separator, so the items must carry their own spacing. The "\n"
 * prefix is always added, so items "Hi", " ", "there" give "\nHi there" and an empty item list
 * gives "\n".
 */
fun convertTrainingTextToString(text: TrainingModel.Text) =
    text.items.map { it.spelling }.joinToString(separator = "", prefix = "\n")

/**
 * Collapses all items into one text part that is UNCHECKED and SINGLE. An empty list gives a part
 * with empty text.
 */
fun List<BaseTextItem>.convertTrainingTextToPart() = RecreateStoryPartWithCheckingState.TextPartWithCheckingState(
    text = map { it.spelling }.joinToString(separator = ""),
    checkingState = RecreateStoryPartWithCheckingState.CheckingState.UNCHECKED,
    positionInGroup = RecreateStoryPartWithCheckingState.PositionInGroup.SINGLE
)

/**
 * Every part is marked CORRECT or INCORRECT by its group's check, so nothing in a finish state
 * built here stays UNCHECKED.
 */
fun mapTextPartsGroupsToFinishProcessState(groups: List<RecreateStoryTextPartsCheckedGroupDomain>) =
    RecreateStoryProcessRecreateState.FinishState(mapTextPartsGroupsToTextPartsWithCheckingStateList(groups))

fun mapTextPartsGroupsToTrainingProcessStateWithShowErrors(groups: List<RecreateStoryTextPartsCheckedGroupDomain>) =
    RecreateStoryProcessRecreateState.TrainingProcessState(
        mapTextPartsGroupsToTextPartsWithCheckingStateList(groups),
        RecreateStoryProcessRecreateState.TrainingProcessState.ProcessStage.SHOW_ERRORS_IN_TEXT_PARTS
    )

fun mapTextPartsToTrainingProcessStateWithoutErrors(parts: List<BaseRecreateStoryPartDomain>) =
    RecreateStoryProcessRecreateState.TrainingProcessState(
        mapTextPartsWithUncheckedStateList(parts),
        RecreateStoryProcessRecreateState.TrainingProcessState.ProcessStage.RECREATION
    )

/**
 * Output order follows group order and then part order within each group. An empty group adds
 * nothing to the list.
 */
private fun mapTextPartsGroupsToTextPartsWithCheckingStateList(groups: List<RecreateStoryTextPartsCheckedGroupDomain>) = groups.flatMap { group ->
    group.mapIndexed { index, part ->
        mapTextPartDomainToTextPartWithCheckingState(
            part,
            group.isCorrect(),
            when {
                // The size check runs first, so a one-part group is SINGLE rather than TOP. A
                // group of 2 maps to TOP, BOTTOM, and a group of 3 maps to TOP, MIDDLE, BOTTOM.
                group.size == 1 -> RecreateStoryPartWithCheckingState.PositionInGroup.SINGLE
                index == 0 -> RecreateStoryPartWithCheckingState.PositionInGroup.TOP
                index == group.size - 1 -> RecreateStoryPartWithCheckingState.PositionInGroup.BOTTOM
                else -> RecreateStoryPartWithCheckingState.PositionInGroup.MIDDLE
            }
        )
    }
}

/**
 * Unlike the grouped mapping, the list's size is ignored here. Every part, audio or text, is
 * UNCHECKED and SINGLE, and audio timing and file are copied unchanged.
 */
private fun mapTextPartsWithUncheckedStateList(parts: List<BaseRecreateStoryPartDomain>) = parts.map {
    val checkingState = RecreateStoryPartWithCheckingState.CheckingState.UNCHECKED
    val positionInGroup = RecreateStoryPartWithCheckingState.PositionInGroup.SINGLE
    when (it) {
        is BaseRecreateStoryPartDomain.RecreateStoryAudioPartDomain ->
            RecreateStoryPartWithCheckingState.AudioPartWithCheckingState(
                startSoundMs = it.startSoundMs,
                endSoundMs = it.endSoundMs,
                soundFile = it.soundFile,
                checkingState = checkingState,
                positionInGroup = positionInGroup
            )
        is BaseRecreateStoryPartDomain.RecreateStoryTextPartDomain -> RecreateStoryPartWithCheckingState.TextPartWithCheckingState(
            text = it.text,
            checkingState = checkingState,
            positionInGroup = positionInGroup
        )
    }
}

/**
 * Skips any checking and marks every part CORRECT. It also uses the whole list as a single group,
 * whereas the grouped mapping positions parts within each group.
 */
fun mapTextPartsToFinishWithCorrectStateList(parts: List<BaseRecreateStoryPartDomain>) =
    RecreateStoryProcessRecreateState.FinishState(
        parts.mapIndexed { index, part ->
            val checkingState = RecreateStoryPartWithCheckingState.CheckingState.CORRECT
            // The whole list is treated as one group. A one-part list gets SINGLE because size 1
            // is tested first. A list of 4 maps to TOP, MIDDLE, MIDDLE,
            // BOTTOM.
            val positionInGroup = when {
                parts.size == 1 -> RecreateStoryPartWithCheckingState.PositionInGroup.SINGLE
                index == 0 -> RecreateStoryPartWithCheckingState.PositionInGroup.TOP
                index == parts.size - 1 -> RecreateStoryPartWithCheckingState.PositionInGroup.BOTTOM
                else -> RecreateStoryPartWithCheckingState.PositionInGroup.MIDDLE
            }
            // The branch order differs from the other mappers, but the output is the same because
            // each subtype is matched by type.
            when (part) {
                is BaseRecreateStoryPartDomain.RecreateStoryTextPartDomain -> RecreateStoryPartWithCheckingState.TextPartWithCheckingState(
                    text = part.text,
                    checkingState = checkingState,
                    positionInGroup = positionInGroup
                )
                is BaseRecreateStoryPartDomain.RecreateStoryAudioPartDomain -> RecreateStoryPartWithCheckingState.AudioPartWithCheckingState(
                    startSoundMs = part.startSoundMs,
                    endSoundMs = part.endSoundMs,
                    soundFile = part.soundFile,
                    checkingState = checkingState,
                    positionInGroup = positionInGroup
                )
            }
        }
    )

/**
 * Despite the name, this maps audio parts too. One correctness flag from the caller is applied to
 * the part, and the position is passed through as given.
 */
private fun mapTextPartDomainToTextPartWithCheckingState(
    textPartDomain: BaseRecreateStoryPartDomain,
    isCorrect: Boolean,
    positionInGroup: RecreateStoryPartWithCheckingState.PositionInGroup
): RecreateStoryPartWithCheckingState {
    val checkingState = if (isCorrect) {
        RecreateStoryPartWithCheckingState.CheckingState.CORRECT
    } else {
        RecreateStoryPartWithCheckingState.CheckingState.INCORRECT
    }
    // A when used as an expression must cover every subtype, so a new part subtype needs a branch
    // here and in the other mappers.
    return when (textPartDomain) {
        is BaseRecreateStoryPartDomain.RecreateStoryAudioPartDomain ->
            RecreateStoryPartWithCheckingState.AudioPartWithCheckingState(
                startSoundMs = textPartDomain.startSoundMs,
                endSoundMs = textPartDomain.endSoundMs,
                soundFile = textPartDomain.soundFile,
                checkingState = checkingState,
                positionInGroup = positionInGroup
            )
        is BaseRecreateStoryPartDomain.RecreateStoryTextPartDomain ->
            RecreateStoryPartWithCheckingState.TextPartWithCheckingState(
                text = textPartDomain.text,
                checkingState = checkingState,
                positionInGroup = positionInGroup
            )
    }
}
