package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.data.network.response.WelcomeTestStep
import com.quavolio.modules.features.dashboard.domain.dto.TestCategoryDomain
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface IWelcomeTestItemsRepository {
    /** Loads the steps of the selected category (WELCOME when none is selected) and selects them. */
    val networkTestItemsWithSelect: Single<List<WelcomeTestStep>>
    fun selectWelcomeTestCategory(category: TestCategoryDomain): Completable
    fun getSelectedWelcomeTestCategory(): Maybe<TestCategoryDomain>
    fun getSelectedTestItems(): Maybe<List<WelcomeTestStep>>
    fun findSelectedTestStepById(stepId: Long): Maybe<WelcomeTestStep>
}
