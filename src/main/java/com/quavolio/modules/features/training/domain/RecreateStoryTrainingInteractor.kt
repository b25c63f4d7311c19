/*
 * Runs a story-reconstruction training. The selected training's text is cut into lines of limited
 * width, the lines are grouped into parts, some parts may become audio clips, and the parts are
 * shuffled for the learner to put back in order. State lives in the repositories rather than here:
 * the selected parts in current order, the checked groups, the drawn max line width, the lives
 * count and the mistake count. Every public method reads or replaces that state. The expected
 * order is: fetch the full text to draw, report the drawn max width, cut into parts, then move
 * parts and check answers. A part is right when its list index equals its correctPosition, and
 * each failed check costs one life.
 */
package com.quavolio.modules.features.training.domain

import com.quavolio.android.clean.data.ITimer
import com.quavolio.android.clean.models.BaseTextItem
import com.quavolio.android.clean.models.TrainingListeningRecreateStoryType
import com.quavolio.android.clean.models.TrainingModel
import com.quavolio.android.clean.models.trainings.TrainingErrorsInfo
import com.quavolio.android.clean.repositories.IFileRepository
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository
import com.quavolio.android.droidkit.LeoDevConfig
import com.quavolio.modules.features.training.data.IRecreateStoryTrainingRepository
import com.quavolio.modules.features.training.domain.dto.BaseRecreateStoryPartDomain
import com.quavolio.modules.features.training.domain.dto.RecreateStoryTextPartsCheckedGroupDomain
import com.quavolio.modules.features.training.domain.mappers.convertTrainingTextToPart
import com.quavolio.modules.features.training.domain.mappers.mapTextPartsGroupsToFinishProcessState
import com.quavolio.modules.features.training.domain.mappers.mapTextPartsGroupsToTrainingProcessStateWithShowErrors
import com.quavolio.modules.features.training.domain.mappers.mapTextPartsToTrainingProcessStateWithoutErrors
import com.quavolio.modules.features.training.presentation.dto.RecreateStoryProcessRecreateState
import com.quavolio.modules.features.training.presentation.dto.RecreateStoryProcessRecreateState.CheckingErrorsState
import com.quavolio.modules.features.training.presentation.dto.RecreateStoryProcessRecreateState.DrawTextForGetParamsState
import com.quavolio.modules.features.training.presentation.dto.RecreateStoryProcessRecreateState.HasErrorsLivesOverState
import com.quavolio.modules.features.training.presentation.dto.RecreateStoryProcessRecreateState.TrainingProcessState
import com.quavolio.modules.utils.repeatWhile
import com.quavolio.modules.utils.minOfNonNullsOrNull
import com.quavolio.modules.utils.extensions.indexOfFirstFromPosition
import com.quavolio.modules.utils.extensions.replace
import com.quavolio.modules.utils.extensions.subListFromPositionToEnd

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Holds no mutable fields of its own; every result is rebuilt from repository data, and the timer
 * is only resumed or persisted here.
 */
class RecreateStoryTrainingInteractor(
    val trainingRepository: IReadingAndListeningTrainingsRepository,
    val recreateStoryTrainingRepository: IRecreateStoryTrainingRepository,
    val fileRepository: IFileRepository,
    val timer: ITimer
) : IRecreateStoryTrainingInteractor {

    /**
     * Clears both stored stages before returning the full text, so a later getTrainingContinued
     * falls through to this draw state rather than to stale parts.
     */
    override fun startRecreateTrainingWithGetFullTextForParams(): Single<DrawTextForGetParamsState> {
        return recreateStoryTrainingRepository.clearCheckedGroupedTextParts()
            .andThen(recreateStoryTrainingRepository.clearSelectedTextParts())
            .andThen(getDrawGetFullTextForParamsState())
    }

    /**
     * Saves each piece of session state in sequence; because andThen subscribes to the next step
     * only after the previous one completes, a failing save stops all later ones.
     */
    override fun saveRecreateStoryRecreateStateToDisk(): Completable {
        return recreateStoryTrainingRepository.saveCurrentSelectedPartsToDisk()
            .andThen(recreateStoryTrainingRepository.saveCurrentGroupedCheckedTextPartsToDisk())
            .andThen(recreateStoryTrainingRepository.saveNumMistakeToDisk())
            .andThen(trainingRepository.saveTrainingLivesCount())
            .andThen(timer.saveTimerStateToDisk())
    }

    /**
     * selectMaxDrawnLineWidth must have been called first, otherwise the chain errors. Lives are
     * reset from the training before splitting, so a fresh cut restarts the lives count. The split
     * runs on the computation scheduler and the result is delivered on the main thread.
     */
    override fun cutSelectedTextWithDrawedParamsAndGetProcessState(): Single<TrainingProcessState> {
        return recreateStoryTrainingRepository.clearCheckedGroupedTextParts()
            .andThen(recreateStoryTrainingRepository.clearSelectedTextParts())
            .andThen(trainingRepository.getSelectedTraining())
            .switchIfEmpty(Single.error(RuntimeException("Training was not selected")))
            .flatMap { training ->
                when (training) {
                    is TrainingModel -> {
                        // The !! on constrains makes a TrainingModel without constraints fail the
                        // chain with a NullPointerException.
                        trainingRepository.setTrainingLivesCount(training.config.constrains!!.lives)
                            .andThen(recreateStoryTrainingRepository.getMaxDrawnTextLineWidth())
                            .switchIfEmpty(Single.error(RuntimeException("Max drawn line width was not selected!")))
                            .map { maxLineWidth ->
                                splitTextIntoParts(maxLineWidth, training.text)
                            }
                    }
                    is TrainingListeningRecreateStoryType -> {
                        // The listening type takes lives directly and also needs the sound file,
                        // fetched by its URL, before the text can be split with audio clips.
                        trainingRepository.setTrainingLivesCount(training.lives)
                            .andThen(recreateStoryTrainingRepository.getMaxDrawnTextLineWidth())
                            .switchIfEmpty(Single.error(RuntimeException("Max drawn line width was not selected!")))
                            .flatMap { maxLineWidth ->
                                fileRepository.getFileSyncOrError(training.text.soundUrl)
                                    .map { audioFile ->
                                        splitTextIntoPartsWithAudio(
                                            maxLineWidth,
                                            training.text,
                                            training.blocksCount,
                                            training.audioBlocksCount,
                                            audioFile
                                        )
                                    }
                            }
                    }
                    else -> {
                        // Thrown inside flatMap, so it reaches the subscriber as an error signal
                        // rather than escaping the call.
                        throw RuntimeException("Training type not supported!")
                    }
                }
            }
            .map { parts ->
                getStartSortedParts(parts)
            }
            .flatMap { startParts ->
                recreateStoryTrainingRepository.selectTextParts(startParts)
                    .andThen(Single.just(startParts))
            }
            .map { startParts ->
                mapTextPartsToTrainingProcessStateWithoutErrors(startParts)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Clearing checked groups first drops any error highlighting from a previous check as soon as
     * a part is moved. The moved list is stored as the new selected parts before it is mapped, so
     * the next check sees the new order.
     */
    override fun moveTextPart(
        srcPosition: Int,
        dstPosition: Int
    ): Single<TrainingProcessState> {
        return recreateStoryTrainingRepository.clearCheckedGroupedTextParts()
            .andThen(recreateStoryTrainingRepository.getSelectedTextParts())
            .switchIfEmpty(Single.error(RuntimeException("Text parts was not selected")))
            .map {
                // replace is a list extension given the source and destination positions; its
                // result becomes the stored order.
                it.replace(
                    srcPosition,
                    dstPosition
                )
            }
            .flatMap { result ->
                recreateStoryTrainingRepository.selectTextParts(result)
                    .andThen(Single.just(result))
            }
            .map { result ->
                mapTextPartsToTrainingProcessStateWithoutErrors(result)
            }
    }

    /**
     * Restores the furthest stage present: stored checked groups win, then stored selected parts,
     * then the full-text draw state. switchIfEmpty only takes over when the earlier source
     * completes without a value. The timer is resumed before any of this is read.
     */
    override fun getTrainingContinued(): Single<RecreateStoryProcessRecreateState> {
        return timer.resumeIfPaused()
            .andThen(
                recreateStoryTrainingRepository.getCheckedGroupedTextParts()
                    .map { parts ->
                        if (parts.map { it.isCorrect() }.contains(false)) {
                            // At least one incorrect group means the last check failed, so the
                            // errors are shown again.
                            mapTextPartsGroupsToTrainingProcessStateWithShowErrors(parts)
                        } else {
                            // Every group is correct, as stored by a successful check, so the
                            // finished state is rebuilt.
                            mapTextPartsGroupsToFinishProcessState(parts)
                        }
                    }
                    .switchIfEmpty(
                        recreateStoryTrainingRepository.getSelectedTextParts()
                            .map { parts ->
                                mapTextPartsToTrainingProcessStateWithoutErrors(parts)
                            }
                    )
                    .switchIfEmpty(
                        getDrawGetFullTextForParamsState()
                    )
            )
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The stored width is later read by cutSelectedTextWithDrawedParamsAndGetProcessState as the
     * starting line width for splitting.
     */
    override fun selectMaxDrawnLineWidth(
        width: Int
    ): Completable {
        return recreateStoryTrainingRepository.selectMaxDrawnTextLineWidth(width)
    }

    /**
     * Groups the current order into runs (see checkAllAnswersWithGroup) and stores them, so
     * getTrainingContinued shows the same errors after a restore. Lives are not touched here.
     */
    override fun getCurrentProcessStateWithCheckingResult(
    ): Single<TrainingProcessState> {
        return recreateStoryTrainingRepository.getSelectedTextParts()
            .switchIfEmpty(Single.error(RuntimeException("Text parts was not selected")))
            .map { checkAllAnswersWithGroup(it) }
            .flatMap { checkedGroup ->
                recreateStoryTrainingRepository.selectCheckedGroupedTextParts(checkedGroup)
                    .andThen(Single.just(checkedGroup))
            }
            .map { checkedGroup ->
                mapTextPartsGroupsToTrainingProcessStateWithShowErrors(checkedGroup)
            }
    }

    /**
     * Drops only the stored groups; the selected order stays as it was.
     */
    override fun clearCheckedGroupsAndGetCurrentProcessState(
    ): Single<TrainingProcessState> {
        return recreateStoryTrainingRepository.clearCheckedGroupedTextParts()
            .andThen(recreateStoryTrainingRepository.getSelectedTextParts())
            .switchIfEmpty(Single.error(RuntimeException("Text parts was not selected")))
            .map {
                mapTextPartsToTrainingProcessStateWithoutErrors(it)
            }
    }

    /**
     * With wrong parts and at most one life left, returns the lives-over state without changing
     * lives. With more lives, stores errors info carrying the mistake count and lives minus one,
     * then lowers lives. Example: 3 lives and 2 misplaced parts store mistakes 2 and lives 2, and
     * yield CheckingErrorsState. With no wrong parts, one correct group holding every part is
     * stored and the finished state is returned.
     */
    override fun checkAnswersAndGetCheckedResult(): Single<RecreateStoryProcessRecreateState> {
        return recreateStoryTrainingRepository.getSelectedTextParts()
            .switchIfEmpty(Single.error(RuntimeException("Text parts was not selected")))
            .flatMap { currentTextParts ->
                Single.fromCallable(
                    callable@{
                        // Counts the slots whose part does not belong there; for example, the
                        // order [0,2,1] gives 2.
                        currentTextParts.withIndex()
                            .filter { (index, part) ->
                                index != part.correctPosition
                            }.size
                    }
                )
                    .flatMap { incorrectAnswersCount ->
                        trainingRepository.getTrainingLivesCount()
                            .switchIfEmpty(Single.error(RuntimeException("Training lives count was not selected")))
                            .flatMap { currentLivesCount ->
                                trainingRepository.getSelectedTraining()
                                    .switchIfEmpty(Single.error(RuntimeException("Training was not selected")))
                                    .flatMap {
                                        // For the listening type, the mistake count is stored only
                                        // while the stored lives still equal the training's
                                        // configured lives; later checks leave it untouched.
                                        val needRemoveLives =
                                            if (it is TrainingListeningRecreateStoryType) {
                                                val lives = it.lives
                                                if (lives == currentLivesCount) {
                                                    recreateStoryTrainingRepository
                                                        .selectNumMistake(incorrectAnswersCount)
                                                        .andThen(Single.just(currentLivesCount))
                                                } else null
                                            } else null
                                        // Every branch passes the unchanged lives count on; only
                                        // the side effect differs.
                                        needRemoveLives ?: Single.just(currentLivesCount)
                                    }
                            }
                            .flatMap { currentLivesCount ->
                                if (incorrectAnswersCount != 0 && currentLivesCount <= 1) {
                                    // Lives are not decremented on this path.
                                    Single.just(HasErrorsLivesOverState)
                                } else if (incorrectAnswersCount != 0) {
                                    // Errors info is stored before the lives count is lowered, and
                                    // both use currentLivesCount - 1.
                                    trainingRepository.selectTrainingErrorsInfo(
                                        TrainingErrorsInfo(
                                            mistakeTextCount = incorrectAnswersCount,
                                            currentLivesCount = currentLivesCount - 1
                                        )
                                    ).andThen(
                                        trainingRepository.setTrainingLivesCount(currentLivesCount - 1)
                                    )
                                        .andThen(Single.just(CheckingErrorsState))
                                } else {
                                    // All parts are in place, so they form one correct group.
                                    Single.fromCallable {
                                        createGroupWithAllCheckedAnswers(currentTextParts)
                                    }.map {
                                        mutableListOf(it)
                                    }.flatMap { checkedGroup ->
                                        recreateStoryTrainingRepository
                                            .selectCheckedGroupedTextParts(checkedGroup)
                                            .andThen(Single.just(checkedGroup))
                                    }.map { checkedGroup ->
                                        mapTextPartsGroupsToFinishProcessState(checkedGroup)
                                    }
                                }
                            }
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Both supported training types convert their text items the same way; the result is the whole
     * text, carried by the draw state.
     */
    private fun getDrawGetFullTextForParamsState(): Single<DrawTextForGetParamsState> {
        return trainingRepository.getSelectedTraining()
            .switchIfEmpty(Single.error(RuntimeException("Training was not selected")))
            .map { training ->
                when (training) {
                    is TrainingModel -> {
                        training.text.items.convertTrainingTextToPart()
                    }
                    is TrainingListeningRecreateStoryType -> {
                        training.text.items.convertTrainingTextToPart()
                    }
                    else -> {
                        throw RuntimeException("Training type not supported!")
                    }
                }
            }
            .map {
                DrawTextForGetParamsState(fullTextParts = it)
            }
    }

    /**
     * Uses blocksCount as a fixed part count. While the lines fail isCorrectPartition, the split
     * width is multiplied by WIDTH_DIVIDER and the text is re-split, with RESIZE_TRY_COUNT handed
     * to repeatWhile as its count; for example, 100 becomes 75, then 56, then 42. The partition
     * check keeps the original width, so its short-line threshold does not shrink. The final lines
     * are grouped into parts, and then some or all of those parts become audio clips.
     */
    private fun splitTextIntoPartsWithAudio(
        calculatedMaxWidth: Int,
        text: TrainingListeningRecreateStoryType.Text,
        blocksCount: Int,
        audioBlocksCount: Int,
        soundFile: File
    ): List<BaseRecreateStoryPartDomain> {
        var widthForSplit = calculatedMaxWidth
        var textByLines = splitTextByLines(widthForSplit, text.items).toMutableList()

        repeatWhile(
            repeatCount = RESIZE_TRY_COUNT,
            predicate = {
                !isCorrectPartition(
                    blocksCount,
                    textByLines,
                    calculatedMaxWidth
                )
            },
            action = {
                widthForSplit = (widthForSplit * WIDTH_DIVIDER).roundToInt()
                textByLines = splitTextByLines(widthForSplit, text.items).toMutableList()
            }
        )

        return splitTextLinesIntoParts(textByLines, blocksCount, calculatedMaxWidth)
            .let { splitTextAndAudioParts(it, audioBlocksCount, soundFile) }
    }

    /**
     * Uses the same shrink-and-retry loop as the audio variant, but recomputes the part count from
     * the line count after each re-split, since a narrower width yields more lines. Each part
     * becomes a text part whose string joins all its item spellings in order, with its index as
     * correctPosition.
     */
    private fun splitTextIntoParts(
        calculatedMaxWidth: Int,
        text: TrainingModel.Text
    ): List<BaseRecreateStoryPartDomain> {
        var widthForSplit = calculatedMaxWidth
        var textByLines = splitTextByLines(widthForSplit, text.items).toMutableList()
        var partsCount = calculatePartsCount(textByLines.count())

        repeatWhile(
            repeatCount = RESIZE_TRY_COUNT,
            predicate = {
                !isCorrectPartition(
                    partsCount,
                    textByLines,
                    calculatedMaxWidth
                )
            },
            action = {
                widthForSplit = (widthForSplit * WIDTH_DIVIDER).roundToInt()
                textByLines = splitTextByLines(widthForSplit, text.items).toMutableList()
                partsCount = calculatePartsCount(textByLines.count())
            }
        )

        return splitTextLinesIntoParts(textByLines, partsCount, calculatedMaxWidth)
            .mapIndexed { index, part ->
                BaseRecreateStoryPartDomain.RecreateStoryTextPartDomain(part.textLines.flatten().fold("") { acc, textPart -> acc + textPart.spelling }, index)
            }
    }

    /**
     * Packs items into lines chunk by chunk. A chunk runs from currentPosition to the next word
     * start or to just past the next newline item, whichever is nearer. Widths are sums of
     * spelling lengths, and a chunk joins the line only if the total stays strictly below
     * maxWidth. Example: with maxWidth 20, a 15-character line and a 5-character chunk, 20 is not
     * below 20, so the line is closed and the chunk is retried on an empty line. Words are never
     * broken.
     */
    private fun splitTextByLines(
        calculatedMaxWidth: Int,
        textItems: List<BaseTextItem>
    ): MutableList<MutableList<BaseTextItem>> {
        var currentPosition = 0
        val maxWidth = calculatedMaxWidth
        val textLines = mutableListOf<MutableList<BaseTextItem>>()
        val textLine = mutableListOf<BaseTextItem>()

        while (currentPosition < textItems.size) {
            // null when no further word starts after the current one.
            val startCurrentWordPosition = textItems.getStartNextWordPosition(currentPosition)

            // Taking the nearer boundary means a chunk holds at most one newline item, and only as
            // its last item.
            val approvedNextLineStartPosition =
                minOfNonNullsOrNull(
                    textItems.getNextLineStartPosition(currentPosition),
                    startCurrentWordPosition
                )

            if (approvedNextLineStartPosition != null) {
                val substringLineWidth = textItems
                    .subList(currentPosition, approvedNextLineStartPosition)
                    .map { it.spelling.length }
                    .sum()

                // the width of the items already in the line is counted on top of the next chunk's width
                if (substringLineWidth + textLine.map { it.spelling.length }.sum() < maxWidth) {
                    textItems
                        .subList(currentPosition, approvedNextLineStartPosition)
                        .forEach {
                            // Newline items close the current line instead of being stored, so
                            // lines never contain them.
                            if (it.isNextLineSymbol()) {
                                textLines.add(ArrayList(textLine))
                                textLine.clear()
                            } else {
                                textLine.add(it)
                            }
                        }
                    // The position advances only after the chunk is placed; the branch that closes
                    // a full line does not advance it.
                    currentPosition = approvedNextLineStartPosition
                } else if (textLine.isEmpty()) {
                    // The chunk alone is too wide for an empty line, so it becomes a line of its
                    // own with newline items removed; advancing here keeps the loop from retrying
                    // it forever.
                    val chunkItems = textItems
                        .subList(currentPosition, approvedNextLineStartPosition)
                        .filterNot { it.isNextLineSymbol() }
                    if (chunkItems.isNotEmpty()) {
                        textLines.add(ArrayList(chunkItems))
                    }
                    currentPosition = approvedNextLineStartPosition
                } else {
                    // currentPosition stays, so the same chunk is measured again against the
                    // now-empty line.
                    textLines.add(ArrayList(textLine))
                    textLine.clear()
                }
            } else {
                // With no later boundary, the rest of the text is taken regardless of width.
                textItems.subListFromPositionToEnd(currentPosition).forEach {
                    if (it.isNextLineSymbol()) {
                        textLines.add(ArrayList(textLine))
                        textLine.clear()
                    } else {
                        textLine.add(it)
                    }
                }
                // A trailing line without a closing newline is kept only when it is non-empty.
                if (textLine.isNotEmpty()) {
                    textLines.add(ArrayList(textLine))
                }
                currentPosition = textItems.size
            }
        }

        return textLines
    }

    /**
     * Falls back step by step. With no more lines than parts, each line is a part. When the line
     * count divided by the part count is exactly 1, single-line parts are merged. Otherwise, or if
     * merging throws, lines are dealt into multiline parts, and any remaining failure gives one
     * part per line. Example: 10 lines and 8 parts try merging; 20 lines and 8 parts go straight
     * to multiline parts.
     */
    private fun splitTextLinesIntoParts(
        textLines: MutableList<MutableList<BaseTextItem>>,
        partsCount: Int,
        maxLineWidth: Int
    ): List<Part> {
        return if (textLines.count() <= partsCount) {
            textLines.map { Part(mutableListOf(it)) }
        } else {
            try {
                if (textLines.count() / partsCount == 1) {
                    try {
                        splitTextLineIntoSingleLinesAndUnionShortLinesParts(
                            textLines,
                            partsCount,
                            maxLineWidth.calculateMinSingleLineLength(),
                            maxLineWidth
                        )
                    } catch (ex: UnableSplitTextIntoPartsException) {
                        splitTextLinesIntoMultilineParts(textLines, partsCount)
                    }
                } else {
                    splitTextLinesIntoMultilineParts(textLines, partsCount)
                }
            } catch (ex: UnableSplitTextIntoPartsException) {
                textLines.map { Part(mutableListOf(it)) }
            }
        }
    }

    /**
     * Gives each part minLineCount or minLineCount + 1 lines, then hands lines out from the front,
     * so parts keep text order. Extra lines go to random parts, but once the remaining parts must
     * all take one to use up the remainder, they are forced. Example: 10 lines and 4 parts give a
     * base of 2 and a remainder of 2; if every coin flip fails, the first two parts get 2 and the
     * last two are forced to 3.
     */
    private fun splitTextLinesIntoMultilineParts(
        textLines: MutableList<MutableList<BaseTextItem>>,
        partsCount: Int
    ): List<Part> {
        val remainsTextLines = textLines.toMutableList()
        // Raised when there is no surplus line; callers turn it into one part per line.
        if (textLines.count() <= partsCount) {
            throw UnableSplitTextIntoPartsException()
        }
        val minLineCount = textLines.count() / partsCount
        var additionalLinesCount = textLines.count() % partsCount
        val linesInPartsList = mutableListOf<Int>()
        var overallLinesCount = 0

        repeat(partsCount) {
            // The second test holds exactly when the parts still to fill equal the extra lines
            // left, since the lines still needed then equal (minLineCount + 1) times that count.
            val linesCount =
                if ((additionalLinesCount != 0 && Random.nextBoolean()) ||
                    (minLineCount + 1) * additionalLinesCount + overallLinesCount == textLines.count()
                ) {
                    additionalLinesCount--
                    minLineCount + 1
                } else {
                    minLineCount
                }
            overallLinesCount += linesCount
            linesInPartsList.add(linesCount)
        }

        return linesInPartsList.map { linesCount ->
            val textLineInPart = mutableListOf<MutableList<BaseTextItem>>()
            // Parts are filled in order from remainsTextLines, so the sum of linesInPartsList must
            // equal the line count for removeAt(0) to stay in range.
            for (i in 1..linesCount) {
                textLineInPart.add(remainsTextLines.removeAt(0))
            }
            Part(textLineInPart)
        }
    }

    /**
     * Starts from one part per line and merges neighbours lines-minus-parts times, so exactly
     * partsCount parts remain in text order. Throws when there is nothing to merge or when
     * isCorrectPartition finds too many short lines.
     */
    private fun splitTextLineIntoSingleLinesAndUnionShortLinesParts(
        textLines: MutableList<MutableList<BaseTextItem>>,
        partsCount: Int,
        minSingleLineLength: Int,
        maxLineLength: Int
    ): List<Part> {
        if (textLines.size <= partsCount || !isCorrectPartition(
                partsCount,
                textLines,
                maxLineLength
            )
        ) {
            throw UnableSplitTextIntoPartsException()
        }

        var parts = textLines.map { Part(listOf(it)) }

        val removesCount = parts.count() - partsCount

        // Each merge removes one part, and the next merge is chosen on the updated list.
        if (removesCount > 0) {
            repeat(removesCount) {
                parts = parts.applyMergeIntoPartAtFirstIndex(
                    parts.findNextOptimalMergeVariantForParts(minSingleLineLength)
                )
            }
        }

        return parts
    }

    /**
     * With at least as many audio blocks as parts, every part becomes audio; otherwise only the
     * picked parts do and the rest stay text. An audio part starts at its first timed sound item
     * and ends at the next part's first timed sound item, whatever that part's type. The last part
     * has no end. The !! makes any picked part without a timed sound item fail.
     */
    private fun splitTextAndAudioParts(
        parts: List<Part>,
        audioBlocksCount: Int,
        file: File
    ): List<BaseRecreateStoryPartDomain> {
        val partsCount = parts.count()

        return if (audioBlocksCount >= partsCount) {
            parts.mapIndexed { index, part ->
                BaseRecreateStoryPartDomain.RecreateStoryAudioPartDomain(
                    startSoundMs = parts.getOrNull(index)?.findStartOfFirstAudioInPart()!!,
                    endSoundMs =
                    if (index == parts.lastIndex) {
                        null
                    } else {
                        parts.getOrNull(index + 1)?.findStartOfFirstAudioInPart()
                    },
                    soundFile = file,
                    correctPosition = index
                )
            }
        } else {
            var remainingAudioBlocksCount = audioBlocksCount
            // A part is picked by a coin flip while audio blocks remain, and picked
            // unconditionally once remainingAudioBlocksCount + index equals lastIndex. Example:
            // with 5 parts, 2 blocks and no lucky flips, indexes 2 and 3 are picked, since 2 + 2
            // and then 1 + 3 equal 4.
            parts.mapIndexed { index, part ->
                //take random params for create part
                if (remainingAudioBlocksCount != 0 && (Random.nextBoolean() || (remainingAudioBlocksCount + index == parts.lastIndex))) {
                    remainingAudioBlocksCount--
                    BaseRecreateStoryPartDomain.RecreateStoryAudioPartDomain(
                        startSoundMs = parts.getOrNull(index)?.findStartOfFirstAudioInPart()!!,
                        endSoundMs =
                        if (index == parts.lastIndex) {
                            null
                        } else {
                            parts.getOrNull(index + 1)?.findStartOfFirstAudioInPart()
                        },
                        soundFile = file,
                        correctPosition = index
                    )
                } else {
                    // Parts not turned into audio keep their text, joined from all item spellings
                    // in line order.
                    val stringPart = part.textLines
                        .flatten()
                        .fold("") { acc, textPart -> acc + textPart.spelling }
                    BaseRecreateStoryPartDomain.RecreateStoryTextPartDomain(stringPart, index)
                }
            }
        }
    }

    /**
     * Scans lines in order and returns the first sound-bearing item's start time that is set, as
     * an Int; null when the part has none.
     */
    private fun Part.findStartOfFirstAudioInPart(): Int? {
        return textLines
            .map { list -> list.filterIsInstance<TrainingListeningRecreateStoryType.Text.ItemWithSound>() }
            .flatten()
            .firstOrNull { it.startSoundMs != null }
            ?.startSoundMs
            ?.toInt()
    }

    /**
     * Returns the index just after the next newline item at or after position. A not-found -1
     * becomes 0 after inc, which is read as absent; a newline in the last slot also gives null
     * because nothing follows it.
     */
    private fun List<BaseTextItem>.getNextLineStartPosition(position: Int): Int? {
        val nextLinePosition = indexOfFirstFromPosition(position) {
            it.isNextLineSymbol()
        }.inc()

        return if (nextLinePosition != 0 && nextLinePosition < count()) {
            nextLinePosition
        } else {
            null
        }
    }

    /**
     * Skips to the first letter item, then past that word to the next non-letter item, then past
     * those to the next letter item, and returns that index. The result is null if any step finds
     * nothing. From inside a word, the result is the start of the following word.
     */
    private fun List<BaseTextItem>.getStartNextWordPosition(position: Int): Int? {
        val firstNonSpacePosition =
            indexOfFirstFromPosition(position) {
                !it.isNonLetterSymbol()
            }

        if (firstNonSpacePosition != -1) {
            val firstSpacePositionNotZeroPos =
                indexOfFirstFromPosition(firstNonSpacePosition) {
                    it.isNonLetterSymbol()
                }

            if (firstSpacePositionNotZeroPos != -1) {
                val startWordAfterSpacesPos =
                    indexOfFirstFromPosition(firstSpacePositionNotZeroPos) {
                        !it.isNonLetterSymbol()
                    }

                return if (startWordAfterSpacesPos != -1 && startWordAfterSpacesPos < count()) {
                    startWordAfterSpacesPos
                } else {
                    null
                }
            }
        }

        return null
    }

    private fun getStartSortedParts(
        parts: List<BaseRecreateStoryPartDomain>
    ): List<BaseRecreateStoryPartDomain> {
        // Test mode keeps the correct order, so the starting list is already solved.
        return if (LeoDevConfig.isTestMode()) {
            parts
        } else {
            parts.shuffled()
        }
    }

    /**
     * Up to OPTIMAL_PARTS_COUNT lines, each line gets its own part. At 48 lines or more (quotient
     * above MAXIMAL_LINES_COUNT_IN_PART), parts hold about MAXIMAL_LINES_COUNT_IN_PART lines each;
     * otherwise OPTIMAL_PARTS_COUNT parts are used. Examples: 6 lines give 6, 30 give 8, 50 give
     * 10.
     */
    private fun calculatePartsCount(linesCount: Int): Int {
        return when {
            linesCount <= OPTIMAL_PARTS_COUNT -> {
                linesCount
            }
            linesCount / OPTIMAL_PARTS_COUNT > MAXIMAL_LINES_COUNT_IN_PART -> {
                linesCount / MAXIMAL_LINES_COUNT_IN_PART
            }
            else -> {
                OPTIMAL_PARTS_COUNT
            }
        }
    }

    /**
     * Builds runs over the current order. Consecutive parts sitting in their correct slot share a
     * correct group. A misplaced part joins the previous misplaced group only when its
     * correctPosition directly follows that group's last part. Example: [0,3,4,2] gives correct
     * [0], incorrect [3,4] and incorrect [2].
     */
    private fun checkAllAnswersWithGroup(
        parts: List<BaseRecreateStoryPartDomain>
    ): List<RecreateStoryTextPartsCheckedGroupDomain> {
        val groups = mutableListOf<RecreateStoryTextPartsCheckedGroupDomain>()
        parts.forEachIndexed { index, part ->
            if (index == part.correctPosition) {
                if (groups.isNotEmpty()) {
                    if (groups.last().isCorrect()) {
                        groups.last().add(part)
                    } else {
                        groups.add(
                            RecreateStoryTextPartsCheckedGroupDomain(
                                true,
                                mutableListOf(part)
                            )
                        )
                    }
                } else {
                    groups.add(RecreateStoryTextPartsCheckedGroupDomain(true, mutableListOf(part)))
                }
            } else {
                if (groups.isNotEmpty()) {
                    if (!groups.last().isCorrect() &&
                        groups.last().last().correctPosition == part.correctPosition - 1
                    ) {
                        groups.last().add(part)
                    } else {
                        groups.add(
                            RecreateStoryTextPartsCheckedGroupDomain(
                                false,
                                mutableListOf(part)
                            )
                        )
                    }
                } else {
                    groups.add(RecreateStoryTextPartsCheckedGroupDomain(false, mutableListOf(part)))
                }
            }
        }
        return groups
    }

    /**
     * Integer division, so widths below MIN_SINGLE_LINE_DIVIDER give 0 and then no line counts as
     * short.
     */
    private fun Int.calculateMinSingleLineLength(): Int {
        return this / MIN_SINGLE_LINE_DIVIDER
    }

    /**
     * Passes unless the lines average exactly one per part; in that case the short lines must not
     * outnumber the leftover lines. Short means fewer items than a third of maxWidth. Example: 10
     * lines and 8 parts allow at most 2 short lines. Fewer lines than parts give minLineCount 0,
     * which passes.
     */
    private fun isCorrectPartition(
        calculatedPartsCount: Int,
        textLines: MutableList<MutableList<BaseTextItem>>,
        maxWidth: Int
    ): Boolean {
        val minSingleLineLength = maxWidth.calculateMinSingleLineLength()
        val minLineCount = textLines.count() / calculatedPartsCount
        val additionalLinesCount = textLines.count() % calculatedPartsCount
        return minLineCount != 1 || textLines.filter { it.count() < minSingleLineLength }
            .count() <= additionalLinesCount
    }

    /**
     * Replacing first and removing second keeps firstIndex valid, because
     * findNextOptimalMergeVariantForParts always sets secondIndex to firstIndex + 1.
     */
    private fun List<Part>.applyMergeIntoPartAtFirstIndex(
        mergeVariant: MergeVariant
    ): List<Part> {
        val part = this[mergeVariant.firstIndex]
            .mergeRight(this[mergeVariant.secondIndex])
        return this.toMutableList().also {
            it[mergeVariant.firstIndex] = part
            it.removeAt(mergeVariant.secondIndex)
        }
    }

    /**
     * A run of whole lines in text order; mergeRight returns a new part with the other part's
     * lines after its own, leaving both input parts' line lists as they were.
     */
    private data class Part(val textLines: List<MutableList<BaseTextItem>>) {
        fun mergeRight(part: Part): Part {
            val newLines = textLines.toMutableList()
            newLines.addAll(part.textLines)
            return Part(newLines)
        }

        fun isMoreThanSingleLine(): Boolean {
            return textLines.count() > 1
        }

        fun isSingleLine(): Boolean {
            return textLines.count() == 1
        }

        /**
         * Length here is the item count of the only line.
         */
        fun isSingleLineShorterThan(length: Int): Boolean {
            return this.isSingleLine() && textLines[0].count() < length
        }
    }

    /**
     * findNextOptimalMergeVariantForParts prefers the lowest priority value.
     */
    private data class MergeVariantWithPriority(val priority: Int, val mergeVariant: MergeVariant)

    private data class MergeVariant(val firstIndex: Int, val secondIndex: Int)

    /**
     * Signals that a splitting strategy cannot apply; splitTextLinesIntoParts catches it to try
     * the next strategy.
     */
    private class UnableSplitTextIntoPartsException() : Exception()
    /**
     * Marks every part correct without checking them; it is called only after the wrong count is
     * zero.
     */
    private fun createGroupWithAllCheckedAnswers(
        parts: List<BaseRecreateStoryPartDomain>
    ): RecreateStoryTextPartsCheckedGroupDomain {
        return RecreateStoryTextPartsCheckedGroupDomain(
            true,
            parts.toMutableList()
        )
    }

    /**
     * Considers each neighbour pair (i, i+1) but skips pairs whose left part is a short single
     * line, except at index 0, so short lines merge into the part before them. Priority 1 is for a
     * last right part that is a short single line; 2 for a single line plus a short single line; 3
     * for a multiline part plus a short single line; otherwise 4 plus both line counts. Ties are
     * broken at random. Index 0 always qualifies, so two or more parts never leave the list empty.
     */
    private fun List<Part>.findNextOptimalMergeVariantForParts(
        minSingleLineLength: Int
    ): MergeVariant {
        val variants = mutableListOf<MergeVariantWithPriority>()

        forEachIndexed { index, part ->
            if (index != this.count() -1 && (!part.isSingleLineShorterThan(minSingleLineLength) || index == 0)) {
                val next = this[index + 1]

                val mergeVariantPriority = if (index + 1 == this.count() - 1 &&
                    next.isSingleLineShorterThan(minSingleLineLength)
                ) {
                    // merge with last part, so some priority rules will not apply
                    1
                } else {
                    if (part.isSingleLine() && next.isSingleLineShorterThan(minSingleLineLength)) {
                        2
                    } else if (part.isMoreThanSingleLine() &&
                        next.isSingleLineShorterThan(minSingleLineLength)
                    ) {
                        3
                    } else {
                        4 + next.textLines.count() + part.textLines.count()
                    }
                }

                variants.add(
                    MergeVariantWithPriority(
                        priority = mergeVariantPriority,
                        mergeVariant = MergeVariant(
                            firstIndex = index,
                            secondIndex = index + 1
                        )
                    )
                )
            }
        }

        val min = variants.map { it.priority }.minOrNull()
        val allWithMinPriority = variants.filter { it.priority == min }

        return allWithMinPriority.random().mergeVariant
    }

    companion object {
        /**
         * Lines with fewer items than the width divided by this value count as short.
         */
        private const val MIN_SINGLE_LINE_DIVIDER = 3
        /**
         * Factor applied to the split width on each retry.
         */
        private const val WIDTH_DIVIDER = 0.75
        /**
         * Count handed to repeatWhile for width retries.
         */
        private const val RESIZE_TRY_COUNT = 4
        /**
         * Used with OPTIMAL_PARTS_COUNT to bound the part count in calculatePartsCount.
         */
        const val MAXIMAL_LINES_COUNT_IN_PART = 5
        const val OPTIMAL_PARTS_COUNT = 8
    }
}
