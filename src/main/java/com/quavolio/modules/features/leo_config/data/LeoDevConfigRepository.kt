/*
 * Maps ServerConfigModel to and from SharedPreferences entries. getConfig turns stored keys into a
 * model, filling any missing key with empty text, zero or false. saveConfig writes a model back,
 * and restore wipes the file. In both write paths the in-memory fields are set before the store,
 * so a following getConfig returns the same values.
 */
package com.quavolio.modules.features.leo_config.data

import android.content.Context
import com.quavolio.android.droidkit.LeoDevConfig
import com.quavolio.modules.features.leo_config.domain.model.ServerConfigModel

/**
 * Keeps the developer settings in the "leoconfpref" preferences under the keys LeoDevConfig
 * reads, and reloads LeoDevConfig after every change. The preset and the HMS test flag have no
 * key there, so they live only as long as this repository.
 */
class LeoDevConfigRepository(private val context: Context) {

    /**
     * A getter, so the preferences object is fetched from the context on each access rather than
     * held.
     */
    private val prefs get() = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private var type: ServerConfigModel.Type? = null
    private var useTestHms = false

    /**
     * The ?: "" guards cover a key stored with a null value. A fresh store yields empty strings,
     * port 0 and all stored flags false, with type and useTestHms taken from memory.
     */
    fun getConfig(): ServerConfigModel = prefs.let {
        ServerConfigModel(
            type = type,
            url = it.getString("url", "") ?: "",
            apiUrl = it.getString("api_url", "") ?: "",
            mobileApiUrl = it.getString("mobile_api_url", "") ?: "",
            login = it.getString("login", "") ?: "",
            password = it.getString("pwd", "") ?: "",
            proxyIp = it.getString("proxy_id", "") ?: "",
            proxyPort = it.getInt("proxy_port", 0),
            useDevSettings = it.getBoolean("use_dev_settings", false),
            testMode = it.getBoolean("test_mode", false),
            useTestAnalytics = it.getBoolean("use_test_analytics_mode", false),
            useTestFRC = it.getBoolean("use_test_frc_mode", false),
            useTestHms = useTestHms
        )
    }

    fun saveConfig(config: ServerConfigModel) {
        type = config.type
        useTestHms = config.useTestHms
        // commit writes before returning, so LeoDevConfig.init on the next line reads the values
        // just stored.
        prefs.edit()
            .putString("url", config.url)
            .putString("api_url", config.apiUrl)
            .putString("mobile_api_url", config.mobileApiUrl)
            .putString("login", config.login)
            .putString("pwd", config.password)
            .putString("proxy_id", config.proxyIp)
            .putInt("proxy_port", config.proxyPort)
            .putBoolean("use_dev_settings", config.useDevSettings)
            .putBoolean("test_mode", config.testMode)
            .putBoolean("use_test_analytics_mode", config.useTestAnalytics)
            .putBoolean("use_test_frc_mode", config.useTestFRC)
            .commit()
        LeoDevConfig.init(context)
    }

    fun restore() {
        type = null
        useTestHms = false
        // Clearing removes every key in this preferences file, not only the keys getConfig reads.
        prefs.edit().clear().commit()
        LeoDevConfig.init(context)
    }

    private companion object {
        const val PREFS_NAME = "leoconfpref"
    }
}
