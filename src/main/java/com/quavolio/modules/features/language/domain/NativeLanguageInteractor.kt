/*
 * Coordinates the user's native-language selection across a local selection store, the language
 * repository, user storage and wordset statistics. Updates are chained with andThen, so each step
 * starts only after the previous one completes, and an error stops the rest of the chain. Reading
 * the choice combines the native list with the activated learning languages, drops the language
 * being learned and moves the current native language to the front.
 */
package com.quavolio.modules.features.language.domain

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.modules.core.corerepository.IUserStorageRepository
import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.features.language.data.repository.ILanguageRepository
import com.quavolio.modules.features.language.data.repository.INativeLangRepository
import com.quavolio.modules.features.language.domain.dto.LanguageDomain
import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain
import com.quavolio.modules.features.language.domain.dto.findNetworkCodeByLocale
import com.quavolio.modules.utils.extensions.swap
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Locale

class NativeLanguageInteractor(
    var repository: ILanguageRepository,
    var nativeLangRepository: INativeLangRepository,
    var userStorage: IUserStorageRepository,
    var loginManager: LoginManager,
    private val wordsetsRepository: IWordsetsRepository
): INativeLanguageInteractor {

    /**
     * Prefers the login model's native language and falls back to the device locale's language
     * code when there is no login model or its value is null.
     */
    private fun getCurrentNativeLanguage() = loginManager.loginModel?.langNative ?: Locale.getDefault().language

    /**
     * Reads the stored ISO instead of taking one as a parameter, then sends it, clears settings,
     * uploads user data and deletes wordset statistics, in that order.
     */
    override fun updateNativeLanguageWithClearAllData(): Completable {
        return nativeLangRepository.getSelectedLanguageIso()
                .flatMapCompletable { selectedNativeLanguageIso ->
                    repository.updateNativeLanguage(selectedNativeLanguageIso)
                            .andThen(userStorage.clearSettings())
                            .andThen(userStorage.uploadData())
                            .andThen(wordsetsRepository.deleteStat())
                }
    }

    /**
     * Stores the given ISO before sending it, and unlike the no-argument overload it leaves
     * wordset statistics in place.
     */
    override fun updateNativeLanguageWithClearAllData(languageIso: String): Completable {
        return nativeLangRepository.setSelectedLanguageIso(languageIso)
                .andThen(repository.updateNativeLanguage(languageIso))
                .andThen(userStorage.clearSettings())
                .andThen(userStorage.uploadData())
    }

    /**
     * The swap exchanges two positions rather than shifting the list. With [a, b, c] and c
     * matching the current native language, the result is [c, b, a].
     */
    override fun loadActivatedLanguage(): Single<List<LanguageNativeDomain>> {
        return Single.zip(nativeLangRepository.getNativeList(),
                repository.getLanguageActivatedList(),
                BiFunction<List<LanguageNativeDomain>, List<LanguageDomain>, List<LanguageNativeDomain>> { nativesIn, activated ->
                    val existed = activated.find(LanguageDomain::isCurrentLanguage)
                    // Removes the native entry with the same id as the current learning language.
                    // If no language is current, the list passes through unchanged.
                    val preparedList = existed?.let {
                        nativesIn.filter { it.id != existed.id }
                    } ?: nativesIn

                    // Move the language matching the user's current native language to the top
                    preparedList.indexOfFirst { findNetworkCodeByLocale(it.id) == getCurrentNativeLanguage() }
                            .takeIf { it >= 0 }
                            ?.let { index -> preparedList.toMutableList().apply { swap(0, index) } }
                            ?: preparedList
                })
    }

    /**
     * Falls back to the first entry when the stored ISO is not in the list. On an empty list
     * first() throws, so the Single fails with NoSuchElementException.
     */
    override fun getSelectedLanguage(): Single<LanguageNativeDomain> {
        return Single.zip(loadActivatedLanguage(),
                nativeLangRepository.getSelectedLanguageIso(),
                BiFunction<List<LanguageNativeDomain>, String, LanguageNativeDomain> { list, selectedIso ->
                    list.find { it.id == selectedIso } ?: list.first()
                })
    }

    /**
     * Only stores the selection locally. Nothing is sent to the repository or cleared.
     */
    override fun updateNativeLanguage(languageIso: String): Completable {
        return nativeLangRepository.setSelectedLanguageIso(languageIso)
    }
}
