/*
 * Stores a push message's deep link with the source push, so a later reader of the link repository
 * can route to it, and saves the link's UTM parameters to preferences.
 */
package com.quavolio.modules.features.deeplinks.data.domain

import android.net.Uri
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.core.corerepository.ICourseRepository
import com.quavolio.modules.features.deeplinks.data.ILinkRepository
import com.quavolio.modules.features.user_profile.data.IAutologinRepository

class DeepLinksInteractor(
    private val linkRepository: ILinkRepository,
    private val preferencesRepository: IAppPreferencesRepository,
    private val autologinRepository: IAutologinRepository,
    private val courseRepository: ICourseRepository,
    private val serverUri: Uri,
    private val expressCourseInteractor: IExpressCourseInteractor,
) : IDeepLinkInteractor {

    override fun handleReceivedDeepLinkFromPush(deepLink: String) {
        // A blank string leaves the previously stored link and source untouched.
        if (deepLink.isBlank()) return
        val uri = Uri.parse(deepLink)
        linkRepository.setDeepLink(uri)
        linkRepository.setDeepLinkSource(mapOf(SOURCE_KEY to SOURCE_PUSH))
        // For the query "id=5&utm_source=mail&utm_medium=app" this saves
        // "utm_source=mail&utm_medium=app". A link with no query or no utm parameters saves
        // nothing, and earlier UTM data stays.
        uri.query?.getUtmParamFromString(UTM_PREFIX)?.let {
            if (it.isNotEmpty()) preferencesRepository.saveUtmData(it)
        }
    }

    private companion object {
        const val SOURCE_KEY = "source"
        const val SOURCE_PUSH = "push"
        const val UTM_PREFIX = "utm"
    }
}
