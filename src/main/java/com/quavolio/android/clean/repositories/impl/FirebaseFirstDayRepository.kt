/*
 * Declares the IFirstDayRepository implementation, keeping the RemoteConfigDataSource passed to
 * its constructor.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.repositories.IFirstDayRepository

class FirebaseFirstDayRepository(private val frcDataSource: RemoteConfigDataSource) : IFirstDayRepository
