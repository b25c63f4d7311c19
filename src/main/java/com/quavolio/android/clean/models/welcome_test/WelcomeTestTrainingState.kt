/*
 * Models the states of a welcome test session: a question waiting on a selected blank, a question
 * whose blanks are all answered, and a finished test with the resulting level. Question states
 * build their answer list by keeping the current question's answers that belong to one blank and
 * sorting them with a supplied comparator. A Gson serializer and deserializer pair adds a numeric
 * "type" property to each serialized state and reads it back to choose the concrete subclass. Each
 * concrete state has a no-argument constructor and a TypeToken type that this adapter uses.
 */
package com.quavolio.android.clean.models.welcome_test

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.quavolio.android.clean.data.network.response.WelcomeTestStep
import java.lang.reflect.Type

sealed class WelcomeTestTrainingState {
    /**
     * Holds what every question state shares; the computed properties below read straight through
     * to the step and to the current question, so they change only if those objects change.
     */
    sealed class Question protected constructor(val step: WelcomeTestStep,
                                                val currentQuestionInStep: WelcomeTestStep.Question,
                                                val totalQuestionNumber: Long,
                                                val totalQuestionsCount: Long,
                                                val textItems: List<TextWithBlanksItem>) : WelcomeTestTrainingState() {

        val currentQuestionTime: Long
            get() = currentQuestionInStep.timePerSeconds

        val stepId: Long
            get() = step.stepId

        val conditionsForNextStep: List<WelcomeTestStep.Condition>
            get() = step.conditions

        /**
         * Pairs of answer text and that answer's order value, already sorted for display.
         */
        abstract val sortedAnswerStringWithNumbers: List<Pair<String, Int>>

        class SelectedBlank(step: WelcomeTestStep, currentQuestionInStep: WelcomeTestStep.Question, totalQuestionNumber: Long, totalQuestionsCount: Long,
                            textItems: List<TextWithBlanksItem>, answersSortComparator: Comparator<WelcomeTestStep.Answer>, val showTextHint: Boolean) : Question(step, currentQuestionInStep, totalQuestionNumber, totalQuestionsCount, textItems) {

            // The first SelectedBlankItem found in textItems; construction throws if textItems
            // contains none.
            private val selectedBlank: TextWithBlanksItem.SelectedBlankItem
            private var currentAnswers = emptyList<WelcomeTestStep.Answer>()
            override var sortedAnswerStringWithNumbers = emptyList<Pair<String, Int>>()

            init {
                this.selectedBlank = textItems.firstOrNull { it is TextWithBlanksItem.SelectedBlankItem }!! as TextWithBlanksItem.SelectedBlankItem

                val selectedBlankPositionInQuestionList = selectedBlank.questionPositionInQuestionsList
                // Only answers tied to the selected blank are kept. For example, if the blank's
                // questionPositionInQuestionsList is 2, only answers with questionNum 2 remain.
                this.currentAnswers = currentQuestionInStep.answers.filter { it.questionNum == selectedBlankPositionInQuestionList }

                // Each pair keeps the answer's order value, so a chosen entry can later be
                // resolved with getAnswerStringByPos.
                this.sortedAnswerStringWithNumbers = currentAnswers.sortedWith(answersSortComparator)
                        .map { Pair(it.answer, it.order) }
            }

            // Matches on the answer's order value, not its index in the sorted list, and returns
            // null when no answer for this blank has that order.
            fun getAnswerStringByPos(pos: Int): String? {
                return this.currentAnswers
                        .firstOrNull { it.order == pos }?.answer
            }

            // Supplies one default SelectedBlankItem so the lookup in init finds a blank; the
            // comparator treats every pair as equal, so the stable sort keeps the original answer
            // order.
            constructor() : this(WelcomeTestStep(),
                    WelcomeTestStep.Question(),
                    0,
                    0,
                    listOf(TextWithBlanksItem.SelectedBlankItem()),
                    Comparator { _, _ -> 0 },
                    false)

            companion object {
                @JvmField
                val typeFromToken = object : TypeToken<SelectedBlank>() {}.type
            }
        }

        /**
         * Unlike SelectedBlank, the answers come from the explicitly passed lastBlank, not from a
         * blank searched for in textItems.
         */
        open class AllBlanksAnswered(step: WelcomeTestStep, currentQuestionInStep: WelcomeTestStep.Question, totalQuestionNumber: Long, totalQuestionsCount: Long,
                                textItems: List<TextWithBlanksItem>, lastBlank: TextWithBlanksItem.BlankItem, answersSortComparator: Comparator<WelcomeTestStep.Answer>) : Question(step, currentQuestionInStep, totalQuestionNumber, totalQuestionsCount, textItems) {

            /**
             * Marked final so subclasses of this open class cannot replace the list computed in
             * init.
             */
            final override val sortedAnswerStringWithNumbers: List<Pair<String, Int>>

            init {
                this.sortedAnswerStringWithNumbers = currentQuestionInStep.answers.filter { it.questionNum == lastBlank.questionPositionInQuestionsList }
                        .sortedWith(answersSortComparator)
                        .map { Pair(it.answer, it.order) }
            }

            /**
             * An empty textItems list is acceptable here because init reads only lastBlank.
             */
            constructor() : this(WelcomeTestStep(),
                    WelcomeTestStep.Question(),
                    0,
                    0,
                    listOf(),
                    TextWithBlanksItem.BlankItem(),
                    Comparator { _, _ -> 0 })

            companion object {
                @JvmField
                val typeFromToken = object : TypeToken<Question.AllBlanksAnswered>() {}.type
            }
        }
    }

    /**
     * canRepeat defaults to true when callers leave it out.
     */
    data class TestFinished(val userLevel: Int, val userLevelName: String,
                            val levelChangeState: LevelChangeState, val canRepeat : Boolean = true) : WelcomeTestTrainingState() {

        enum class LevelChangeState {
            NEWLY, NOT_CHANGED, INCREASED, DECREASED, INCREASED_PROGRESS_INSIDE_CURRENT_LEVEL
        }

        /**
         * Defaults to level 0, an empty level name and NOT_CHANGED.
         */
        constructor() : this(0, "", LevelChangeState.NOT_CHANGED)

        companion object {
            @JvmField
            val typeFromToken = object : TypeToken<TestFinished>() {}.type
        }
    }

    // Writes/reads a numeric "type" field so the concrete subclass can be restored from JSON
    class JsonBaseTypeSerializerDeserializer : JsonSerializer<WelcomeTestTrainingState>, JsonDeserializer<WelcomeTestTrainingState> {

        /**
         * Serializes with the concrete subclass type so the subclass's own fields are written,
         * then adds the type id beside them.
         */
        override fun serialize(
                src: WelcomeTestTrainingState, typeOfSrc: Type,
                context: JsonSerializationContext): JsonElement {
            val type = getTypeByTrainingStateType(src)
            val jsonElement = context.serialize(src, type)
            // Requires the serialized state to be a JSON object, otherwise asJsonObject throws.
            jsonElement.asJsonObject
                    .addProperty(FIELD_TYPE, getTypeIdByTrainingStateType(src))
            return jsonElement
        }

        override fun deserialize(
                json: JsonElement, typeOfT: Type,
                context: JsonDeserializationContext): WelcomeTestTrainingState {
            val jsonObject = json.asJsonObject
            // A JSON object without a primitive "type" property fails here before any state is
            // created.
            val type = jsonObject.getAsJsonPrimitive(FIELD_TYPE).asLong
            return context.deserialize<WelcomeTestTrainingState>(json, getTypeByTypeId(type))
        }

        /**
         * AllBlanksAnswered is open, so any subclass of it also takes this branch and is written
         * with AllBlanksAnswered's type.
         */
        private fun getTypeByTrainingStateType(trainingState: WelcomeTestTrainingState): Type {
            return when(trainingState) {
                is Question.AllBlanksAnswered -> Question.AllBlanksAnswered.typeFromToken
                is Question.SelectedBlank -> Question.SelectedBlank.typeFromToken
                is TestFinished -> TestFinished.typeFromToken
            }
        }

        /**
         * Must give the same class-to-id pairing that getTypeByTypeId reverses, or a state would
         * come back as the wrong subclass.
         */
        private fun getTypeIdByTrainingStateType(trainingState: WelcomeTestTrainingState): Long {
            return when(trainingState) {
                is Question.AllBlanksAnswered -> ALL_BLANKS_ANSWERED_TYPE_ID
                is Question.SelectedBlank -> SELECTED_BLANK_TYPE_ID
                is TestFinished -> TEST_FINISHED_TYPE_ID
            }
        }

        /**
         * Any id other than the three constants throws, so stored JSON with an unknown id cannot
         * be read.
         */
        private fun getTypeByTypeId(typeId: Long): Type {
            return when (typeId) {
                ALL_BLANKS_ANSWERED_TYPE_ID -> Question.AllBlanksAnswered.typeFromToken
                SELECTED_BLANK_TYPE_ID -> Question.SelectedBlank.typeFromToken
                TEST_FINISHED_TYPE_ID -> TestFinished.typeFromToken
                else -> throw RuntimeException("Incorrect type id = $typeId")
            }
        }

        companion object {
            /**
             * Property name shared by serialize and deserialize.
             */
            const val FIELD_TYPE = "type"
            const val ALL_BLANKS_ANSWERED_TYPE_ID = 0L
            const val SELECTED_BLANK_TYPE_ID = 1L
            const val TEST_FINISHED_TYPE_ID = 2L
        }
    }

    /**
     * Type of the base sealed class.
     */
    companion object {
        @JvmField
        val typeFromToken = object : TypeToken<WelcomeTestTrainingState>() {}.type
    }
}
