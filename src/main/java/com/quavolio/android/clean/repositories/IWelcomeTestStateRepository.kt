/*
 * Holds the welcome test's current state: select stores it, clear removes it, and the disk call
 * takes no argument. Get is a Maybe for the no-state case.
 */
package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.models.welcome_test.WelcomeTestTrainingState
import io.reactivex.Completable
import io.reactivex.Maybe

interface IWelcomeTestStateRepository {
    fun getSelectedWelcomeTestState(): Maybe<WelcomeTestTrainingState>
    fun selectWelcomeTestState(state: WelcomeTestTrainingState): Completable
    fun clearWelcomeTestState(): Completable
    fun saveCurrentWelcomeTestStateToDisk(): Completable
}
