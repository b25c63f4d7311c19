/*
 * Splits the welcome test's data into four kinds, each with a put and a Maybe get. State and
 * answers can also be removed and written to disk, while items and category can only be put and
 * read.
 */
package com.quavolio.android.clean.repositories.datasource

import com.quavolio.android.clean.data.network.response.WelcomeTestStep
import com.quavolio.android.clean.models.welcome_test.WelcomeTestAnsweredQuestionModel
import com.quavolio.android.clean.models.welcome_test.WelcomeTestTrainingState
import com.quavolio.modules.features.dashboard.domain.dto.TestCategoryDomain
import io.reactivex.Completable
import io.reactivex.Maybe

/** Keeps the welcome test's items, state and answers between screens. */
interface IWelcomeTestLocalSource {
    /**
     * A Maybe, so readers must handle the case where no items are held.
     */
    fun getTestItems(): Maybe<List<WelcomeTestStep>>
    fun putTestItems(items: List<WelcomeTestStep>): Completable
    fun getCategory(): Maybe<TestCategoryDomain>
    fun putCategory(category: TestCategoryDomain): Completable
    fun getTrainingState(): Maybe<WelcomeTestTrainingState>
    fun putTrainingState(state: WelcomeTestTrainingState): Completable
    fun removeTrainingState(): Completable
    /**
     * Takes no argument, so it stores the state this source holds rather than one passed in; the
     * same holds for storeAnsweredQuestionsToDisk.
     */
    fun storeTrainingStateToDisk(): Completable
    fun getAnsweredQuestions(): Maybe<List<WelcomeTestAnsweredQuestionModel>>
    fun putAnsweredQuestions(questions: List<WelcomeTestAnsweredQuestionModel>): Completable
    fun removeAnsweredQuestions(): Completable
    fun storeAnsweredQuestionsToDisk(): Completable
}
