/*
 * Loads the welcome test steps for the chosen test category from the server and keeps them in the
 * local source, together with the chosen category. When no category is stored, the WELCOME
 * category is used. Lookups by step id read only the stored steps, so they find nothing until
 * networkTestItemsWithSelect has run.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.data.network.api.WelcomeTestApi
import com.quavolio.android.clean.data.network.response.WelcomeTestStep
import com.quavolio.android.clean.repositories.ITokenRepository
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository
import com.quavolio.android.clean.repositories.datasource.IWelcomeTestLocalSource
import com.quavolio.modules.features.dashboard.domain.dto.TestCategoryDomain
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Locale

class WelcomeTestItemsRepository(
    private val welcomeTestApi: WelcomeTestApi,
    private val localSource: IWelcomeTestLocalSource,
    private val tokenRepository: ITokenRepository
) : IWelcomeTestItemsRepository {

    /**
     * With no category stored, WELCOME is used and getTestSteps receives "welcome". Locale.ROOT
     * makes the lowercasing the same in every device locale. The steps are emitted only after
     * putTestItems completes.
     */
    override val networkTestItemsWithSelect: Single<List<WelcomeTestStep>>
        get() = getSelectedWelcomeTestCategory()
            .toSingle(TestCategoryDomain.WELCOME)
            .flatMap { category -> welcomeTestApi.getTestSteps(category.name.lowercase(Locale.ROOT)) }
            .flatMap { items -> localSource.putTestItems(items).toSingleDefault(items) }

    override fun selectWelcomeTestCategory(category: TestCategoryDomain): Completable =
        localSource.putCategory(category)

    override fun getSelectedWelcomeTestCategory(): Maybe<TestCategoryDomain> = localSource.getCategory()

    override fun getSelectedTestItems(): Maybe<List<WelcomeTestStep>> = localSource.getTestItems()

    /**
     * Searches only the stored steps. An unknown id, or no stored steps, gives an empty Maybe. If
     * ids repeat, the first match wins.
     */
    override fun findSelectedTestStepById(stepId: Long): Maybe<WelcomeTestStep> =
        getSelectedTestItems().flatMap { items ->
            items.firstOrNull { it.stepId == stepId }?.let { Maybe.just(it) } ?: Maybe.empty()
        }
}
