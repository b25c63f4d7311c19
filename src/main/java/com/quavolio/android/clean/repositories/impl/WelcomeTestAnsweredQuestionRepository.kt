/*
 * Keeps the answers given in the welcome test in a local source and sends a list of answers to the
 * server. Every read goes through answeredQuestions, which turns a missing list into an empty one.
 * Adding an answer reads the current list and puts it back with the new answer at the end. Storing
 * the answers on disk is a separate call, saveCurrentAnsweredQuestionsToDisk.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.data.network.api.WelcomeTestApi
import com.quavolio.android.clean.data.network.request.WelcomeTestResultRequestBody
import com.quavolio.android.clean.models.welcome_test.WelcomeTestAnsweredQuestionModel
import com.quavolio.android.clean.repositories.IWelcomeTestAnsweredQuestionRepository
import com.quavolio.android.clean.repositories.datasource.IWelcomeTestLocalSource
import io.reactivex.Completable
import io.reactivex.Single

class WelcomeTestAnsweredQuestionRepository(
    private val localSource: IWelcomeTestLocalSource,
    private val welcomeTestApi: WelcomeTestApi
) : IWelcomeTestAnsweredQuestionRepository {

    /**
     * Builds a new Single on each get. An empty Maybe from the source becomes an empty list, so
     * the count, the filter and the add always work on a list.
     */
    override val answeredQuestions: Single<List<WelcomeTestAnsweredQuestionModel>>
        get() = localSource.getAnsweredQuestions().toSingle(emptyList())

    /**
     * For example, three stored answers give 3, and nothing stored gives 0.
     */
    override fun getAnsweredQuestionsCount(): Single<Long> = answeredQuestions.map { it.size.toLong() }

    /**
     * Keeps the stored order. A step id with no answers gives an empty list, not an error.
     */
    override fun getAnsweredQuestionsByStepId(stepId: Long): Single<List<WelcomeTestAnsweredQuestionModel>> =
        answeredQuestions.map { questions -> questions.filter { it.stepId == stepId } }

    /**
     * The whole list plus the new answer is put back. An answer already present is kept, so
     * repeats stay, and the new one goes last.
     */
    override fun addAnsweredQuestion(question: WelcomeTestAnsweredQuestionModel): Completable =
        answeredQuestions.flatMapCompletable { localSource.putAnsweredQuestions(it + question) }

    override fun clearAnsweredQuesitons(): Completable = localSource.removeAnsweredQuestions()

    override fun saveCurrentAnsweredQuestionsToDisk(): Completable = localSource.storeAnsweredQuestionsToDisk()

    /**
     * Sends the list it is given, not the stored one. Each answer becomes its step id, its current
     * question id, the answeredText of each blank in order, and its timeOver flag.
     */
    override fun sendAnsweredQuestions(
        questionList: List<WelcomeTestAnsweredQuestionModel>,
        levelFrom: Int,
        levelTo: String
    ): Completable = welcomeTestApi.sendResult(
        WelcomeTestResultRequestBody(
            levelFrom = levelFrom,
            levelTo = levelTo,
            questions = questionList.map { question ->
                WelcomeTestResultRequestBody.Question(
                    stepId = question.stepId,
                    questionId = question.currentQuestionId,
                    answers = question.answeredBlanks.map { it.answeredText },
                    timeOver = question.timeOver
                )
            }
        )
    )
}
