/*
 * Implements IStartChallengeRepository; its constructor keeps a Context, the user profile API and
 * the remote config source as private properties.
 */
package com.quavolio.modules.features.challenge.presentation.data

import android.content.Context
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.modules.core.api.UserProfileApi
import com.quavolio.modules.core.corerepository.IStartChallengeRepository

class StartChallengeRepository(
    private val context: Context,
    private val api: UserProfileApi,
    private val firebaseConfig: RemoteConfigDataSource
) : IStartChallengeRepository
