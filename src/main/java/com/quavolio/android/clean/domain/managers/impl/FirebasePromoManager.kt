/*
 * Checks for a promo lazily, inside Single.fromCallable, so both repository calls run when and
 * where the Single is subscribed.
 */
package com.quavolio.android.clean.domain.managers.impl

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.domain.managers.IPromoManager
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IPromoRepository
import io.reactivex.Single

/** A promo runs for users without premium while the remote config names a campaign. */
class FirebasePromoManager(
    private val promoRepository: IPromoRepository,
    private val loginManager: LoginManager,
    private val appPreferencesRepository: IAppPreferencesRepository
) : IPromoManager {

    override fun isPromoActive(force: Boolean): Single<Boolean> = Single.fromCallable {
        // With force the cache is cleared before the campaign name is read.
        if (force) promoRepository.resetCache()
        // A null login model counts as not gold. Because the gold check comes first, gold users
        // never query the campaign name.
        loginManager.loginModel?.isGold != true && promoRepository.getActiveCampaignName() != null
    }
}
