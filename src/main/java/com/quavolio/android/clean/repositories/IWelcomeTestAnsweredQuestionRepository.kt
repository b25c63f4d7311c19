/*
 * Collects the welcome test's answered questions, counts them and filters them by step id. It
 * sends a list together with a level range and writes the collected list out through
 * saveCurrentAnsweredQuestionsToDisk.
 */
package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.models.welcome_test.WelcomeTestAnsweredQuestionModel
import io.reactivex.Completable
import io.reactivex.Single

interface IWelcomeTestAnsweredQuestionRepository {
    /** The answered questions of the current test in answer order; empty when none. */
    val answeredQuestions: Single<List<WelcomeTestAnsweredQuestionModel>>
    fun getAnsweredQuestionsCount(): Single<Long>
    fun getAnsweredQuestionsByStepId(stepId: Long): Single<List<WelcomeTestAnsweredQuestionModel>>
    fun addAnsweredQuestion(question: WelcomeTestAnsweredQuestionModel): Completable
    fun clearAnsweredQuesitons(): Completable
    fun saveCurrentAnsweredQuestionsToDisk(): Completable
    /**
     * levelFrom is an Int while levelTo is a String, so the two bounds of the range arrive in
     * different forms.
     */
    fun sendAnsweredQuestions(questionList: List<WelcomeTestAnsweredQuestionModel>, levelFrom: Int, levelTo: String): Completable
}
