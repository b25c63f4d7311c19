/*
 * Declares the ISystemVolumeDataSource implementation, built from a Context and an
 * RxReceiversWrapper it keeps.
 */
package com.quavolio.android.clean.repositories.datasource

import android.content.Context
import com.quavolio.android.clean.data.RxReceiversWrapper

class SystemVolumeDataSource(
    private val context: Context,
    private val receiversWrapper: RxReceiversWrapper
) : ISystemVolumeDataSource
