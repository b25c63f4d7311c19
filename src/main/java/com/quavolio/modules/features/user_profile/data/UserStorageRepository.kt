/*
 * Chains the feature repositories' Rx operations. One chain clears the selected-word cache, the
 * dictionary cache and word set storage. A second reloads word sets and the dictionary, and a
 * third resets the push-token sync flag. Each chain runs its steps in order and stops at the first
 * error. No scheduler is set here, so the caller picks the threads.
 */
package com.quavolio.modules.features.user_profile.data

import android.content.Context
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IStaticJungleRepository
import com.quavolio.modules.core.corerepository.IDictionaryRepository
import com.quavolio.modules.core.corerepository.IUserStorageRepository
import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.features.offlinedict.data.repository.IOfflineDictRepository
import com.quavolio.modules.features.wordset.data.repository.IDictionarySelectedWordsRepository
import io.reactivex.Completable

/** The user's stored learning data, dropped and loaded again when the native language changes. */
class UserStorageRepository(
    private val selectedDictionaryRepository: IDictionarySelectedWordsRepository,
    private val dictionaryRepository: IDictionaryRepository,
    private val offlineDictRepository: IOfflineDictRepository,
    private val preferencesRepository: IAppPreferencesRepository,
    private val staticRepository: IStaticJungleRepository,
    private val wordsetsRepository: IWordsetsRepository,
    private val context: Context,
) : IUserStorageRepository {

    /**
     * andThen subscribes each step only after the previous one completes, so an error in one step
     * leaves the later stores untouched.
     */
    override fun clearSettings(): Completable =
        selectedDictionaryRepository.clearCheckedWordsAndGroupCache()
            .andThen(dictionaryRepository.clearCacheData())
            .andThen(wordsetsRepository.clearWordSetStorage())

    /**
     * Loaded items are discarded, and only completion or the first error reaches the caller; the
     * dictionary load is subscribed only after the word sets finish.
     */
    override fun uploadData(): Completable =
        wordsetsRepository.getUserWordsetList(true).ignoreElements()
            .andThen(dictionaryRepository.getDictionaryWordListWithCaching().ignoreElement())

    /** The push token is sent again for the user who has just signed in. */
    override fun startFcmSync(): Completable =
        Completable.fromAction { preferencesRepository.savePushTokenSyncedState(false) }
}
