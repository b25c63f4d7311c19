package com.quavolio.modules.core.system_settings

import io.reactivex.Single

interface ISystemSettingsDataSource {
    /** Screen brightness of the device as a fraction from 0 to 1. */
    fun getSystemBrightness(): Single<Float>
}
