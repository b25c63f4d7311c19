/*
 * Reads the native-language list from the profile API and keeps the user's choice in a private
 * SharedPreferences file. The list falls back to bundled resources both when the call fails and
 * when the answer maps to an empty list. Each selection read runs inside Single.fromCallable, so
 * every subscription reads the current stored value.
 */
package com.quavolio.modules.features.language.data.repository

import android.content.Context
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.modules.core.api.UserProfileApi
import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain
import com.quavolio.modules.features.language.domain.mapToLanguageNativeDomainListFromApi
import com.quavolio.modules.features.language.domain.mapToLanguageNativeDomainListFromResources
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale

/**
 * Native languages come from the server; when it fails or sends none, the bundled list is used.
 * The chosen language is kept in the app's preferences.
 */
class NativeLangRepository(
    private val context: Context,
    private val profileApi: UserProfileApi,
    private val remoteConfigDataSource: RemoteConfigDataSource
) : INativeLangRepository {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun getNativeList(): Single<List<LanguageNativeDomain>> =
        profileApi.getNativeLanguageList()
            .map { mapToLanguageNativeDomainListFromApi(it) }
            .map { it.ifEmpty { mapToLanguageNativeDomainListFromResources(context) } }
            .onErrorReturn { mapToLanguageNativeDomainListFromResources(context) }

    /** Fails with NoSuchElementException while nothing has been chosen. */
    override fun getSelectedLanguageIso(): Single<String> = Single.fromCallable {
        // getString returns null when the key was never stored, and the throw becomes the Single's
        // error.
        preferences.getString(KEY_SELECTED_LANGUAGE, null)
            ?: throw NoSuchElementException("No native language selected")
    }

    /** The chosen language, else the device's. */
    override fun getSelectedLanguageIsoOrDefault(): Single<String> = Single.fromCallable {
        // For a device locale of en_US this yields "en". The fallback is not saved.
        preferences.getString(KEY_SELECTED_LANGUAGE, null) ?: Locale.getDefault().language
    }

    override fun setSelectedLanguageIso(languageIso: String): Completable = Completable.fromAction {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the Completable finishes before the write is on disk.
        preferences.edit().putString(KEY_SELECTED_LANGUAGE, languageIso).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "native_language"
        private const val KEY_SELECTED_LANGUAGE = "selected_native_language_iso"
    }
}
