/*
 * Reads, stores and clears the welcome test's training state by passing each call straight to the
 * welcome test local source. Putting and removing a state are separate calls from
 * saveCurrentWelcomeTestStateToDisk, which writes the current state to disk.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.models.welcome_test.WelcomeTestTrainingState
import com.quavolio.android.clean.repositories.IWelcomeTestStateRepository
import com.quavolio.android.clean.repositories.datasource.IWelcomeTestLocalSource
import io.reactivex.Completable
import io.reactivex.Maybe

class WelcomeTestStateRepository(private val localSource: IWelcomeTestLocalSource) : IWelcomeTestStateRepository {

    override fun getSelectedWelcomeTestState(): Maybe<WelcomeTestTrainingState> = localSource.getTrainingState()

    /**
     * Replaces any state chosen earlier with the given one.
     */
    override fun selectWelcomeTestState(state: WelcomeTestTrainingState): Completable =
        localSource.putTrainingState(state)

    override fun clearWelcomeTestState(): Completable = localSource.removeTrainingState()

    override fun saveCurrentWelcomeTestStateToDisk(): Completable = localSource.storeTrainingStateToDisk()
}
