/*
 * Implements ISystemVolumeRepository around a system volume data source. The class body declares
 * no members of its own.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.repositories.ISystemVolumeRepository
import com.quavolio.android.clean.repositories.datasource.ISystemVolumeDataSource

class SystemVolumeRepository(private val systemVolumeDataSource: ISystemVolumeDataSource) : ISystemVolumeRepository
