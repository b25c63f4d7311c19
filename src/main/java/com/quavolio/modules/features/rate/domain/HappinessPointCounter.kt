/*
 * Declares no members of its own: it holds an app preferences repository and a remote config
 * source and implements IHappinessPointCounter.
 */
package com.quavolio.modules.features.rate.domain

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.repositories.IAppPreferencesRepository

class HappinessPointCounter(
    private val prefRepository: IAppPreferencesRepository,
    private val remoteConfigDataSource: RemoteConfigDataSource,
) : IHappinessPointCounter
