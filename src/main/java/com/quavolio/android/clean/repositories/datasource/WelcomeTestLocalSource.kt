/*
 * Keeps the welcome test's steps, category, training state and answered questions under four fixed
 * keys of a memory cache that can also be written to disk. Steps and category go to disk as soon
 * as they are put. State and answered questions are put without a disk write and reach disk only
 * through storeTrainingStateToDisk or storeAnsweredQuestionsToDisk, so a caller can update them
 * often and persist them when it chooses. Each value is read back with the same Gson type it was
 * stored with.
 */
package com.quavolio.android.clean.repositories.datasource

import com.google.gson.reflect.TypeToken
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.data.network.response.WelcomeTestStep
import com.quavolio.android.clean.models.welcome_test.WelcomeTestAnsweredQuestionModel
import com.quavolio.android.clean.models.welcome_test.WelcomeTestTrainingState
import com.quavolio.modules.features.dashboard.domain.dto.TestCategoryDomain
import io.reactivex.Completable
import io.reactivex.Maybe

class WelcomeTestLocalSource(private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource) : IWelcomeTestLocalSource {

    override fun getTestItems(): Maybe<List<WelcomeTestStep>> =
        memoryWithDiskCacheSource.get(WELCOME_TEST_ITEMS, testItemsType)

    /** The items are also stored to disk, so a test can go on after the app restarts. */
    override fun putTestItems(items: List<WelcomeTestStep>): Completable =
        memoryWithDiskCacheSource.put(WELCOME_TEST_ITEMS, items, testItemsType)
            .andThen(memoryWithDiskCacheSource.storeToDisk(withKey = WELCOME_TEST_ITEMS))

    override fun getCategory(): Maybe<TestCategoryDomain> =
        memoryWithDiskCacheSource.get(WELCOME_TEST_CATEGORY, categoryType)

    /**
     * Like putTestItems, the value is put first and then written to disk under its own key only.
     */
    override fun putCategory(category: TestCategoryDomain): Completable =
        memoryWithDiskCacheSource.put(WELCOME_TEST_CATEGORY, category, categoryType)
            .andThen(memoryWithDiskCacheSource.storeToDisk(withKey = WELCOME_TEST_CATEGORY))

    /**
     * The state's Gson type comes from WelcomeTestTrainingState itself, unlike the list and
     * category types built below.
     */
    override fun getTrainingState(): Maybe<WelcomeTestTrainingState> =
        memoryWithDiskCacheSource.get(WELCOME_TEST_STATE, WelcomeTestTrainingState.typeFromToken)

    override fun putTrainingState(state: WelcomeTestTrainingState): Completable =
        memoryWithDiskCacheSource.put(WELCOME_TEST_STATE, state, WelcomeTestTrainingState.typeFromToken)

    override fun removeTrainingState(): Completable =
        memoryWithDiskCacheSource.remove(WELCOME_TEST_STATE)

    override fun storeTrainingStateToDisk(): Completable =
        memoryWithDiskCacheSource.storeToDisk(withKey = WELCOME_TEST_STATE)

    override fun getAnsweredQuestions(): Maybe<List<WelcomeTestAnsweredQuestionModel>> =
        memoryWithDiskCacheSource.get(WELCOME_TEST_ANSWERED_QUESTIONS, answeredQuestionsType)

    override fun putAnsweredQuestions(questions: List<WelcomeTestAnsweredQuestionModel>): Completable =
        memoryWithDiskCacheSource.put(WELCOME_TEST_ANSWERED_QUESTIONS, questions, answeredQuestionsType)

    override fun removeAnsweredQuestions(): Completable =
        memoryWithDiskCacheSource.remove(WELCOME_TEST_ANSWERED_QUESTIONS)

    override fun storeAnsweredQuestionsToDisk(): Completable =
        memoryWithDiskCacheSource.storeToDisk(withKey = WELCOME_TEST_ANSWERED_QUESTIONS)

    /**
     * Renaming a key leaves any data already stored under the old name unread.
     */
    companion object {
        private const val WELCOME_TEST_ITEMS = "WELCOME_TEST_ITEMS"
        private const val WELCOME_TEST_CATEGORY = "WELCOME_TEST_CATEGORY"
        private const val WELCOME_TEST_STATE = "WELCOME_TEST_STATE"
        private const val WELCOME_TEST_ANSWERED_QUESTIONS = "WELCOME_TEST_ANSWERED_QUESTIONS"

        // The TypeToken keeps the generic element type that a plain List class loses to erasure,
        // so Gson rebuilds WelcomeTestStep objects instead of generic maps.
        private val testItemsType = object : TypeToken<List<WelcomeTestStep>>() {}.type
        private val categoryType = object : TypeToken<TestCategoryDomain>() {}.type
        private val answeredQuestionsType = object : TypeToken<List<WelcomeTestAnsweredQuestionModel>>() {}.type
    }
}
