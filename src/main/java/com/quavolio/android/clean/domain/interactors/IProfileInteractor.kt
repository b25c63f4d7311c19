/*
 * Declares the profile screen's Rx calls, whose result types UserProfile and WelcomeTestState are
 * nested in ProfileIteractor. They cover the profile, the welcome test state, a config-change flag
 * and a test category selection.
 */
package com.quavolio.android.clean.domain.interactors

import com.quavolio.android.clean.domain.interactors.impl.ProfileIteractor.UserProfile
import com.quavolio.android.clean.domain.interactors.impl.ProfileIteractor.WelcomeTestState
import io.reactivex.Completable
import io.reactivex.Single

interface IProfileInteractor {
    fun getUserProfile(): Single<UserProfile>
    fun checkWelcomeTestEnabledAndSelectWelcomeTestCategoryIfNeed(): Single<WelcomeTestState>
    fun checkIsConfigChanged(): Single<Boolean>
    fun selectTestCategoryToWelcome(): Completable
}
