/*
 * Copies the active promo campaign name from the remote config into private shared preferences on
 * first read, so the value stays fixed until resetCache clears the file.
 */
package com.quavolio.android.clean.repositories.impl

import android.content.Context
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.repositories.IPromoRepository

/** Promo data from the remote config; what was read is kept in the preferences file [PREFS]. */
class FirebasePromoRepository(
    private val frcDataSource: RemoteConfigDataSource,
    context: Context
) : IPromoRepository {

    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    override fun resetCache() {
        prefs.edit().clear().apply()
    }

    override fun getActiveCampaignName(): String? {
        // Once the key is stored, the remote config is not read again. Example: a blank remote
        // value is cached, and every later call returns null until resetCache.
        if (!prefs.contains(KEY_CAMPAIGN)) {
            prefs.edit().putString(KEY_CAMPAIGN, frcDataSource.getString(KEY_CAMPAIGN)).apply()
        }
        return prefs.getString(KEY_CAMPAIGN, null)?.takeIf { it.isNotBlank() }
    }

    companion object {
        const val PREFS = "FIREBASE_PROMO_CACHE"
        const val KEY_CAMPAIGN = "android_promo_campaign"
    }
}
