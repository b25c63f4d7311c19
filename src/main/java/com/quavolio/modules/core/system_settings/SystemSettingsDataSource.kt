/*
 * Reads the device's screen-brightness setting when the Single is subscribed to and scales it to
 * the range 0 to 1.
 */
package com.quavolio.modules.core.system_settings

import android.content.Context
import android.provider.Settings
import io.reactivex.Single

class SystemSettingsDataSource(private val context: Context) : ISystemSettingsDataSource {

    override fun getSystemBrightness(): Single<Float> = Single.fromCallable {
        val brightness = Settings.System.getInt(
            context.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            MAX_BRIGHTNESS
        )
        // The value is clamped to 0..255 first: 128 gives about 0.502, and a missing setting falls
        // back to 255, which gives 1.0.
        brightness.coerceIn(0, MAX_BRIGHTNESS) / MAX_BRIGHTNESS.toFloat()
    }

    private companion object {
        const val MAX_BRIGHTNESS = 255
    }
}
