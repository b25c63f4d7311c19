package com.quavolio.android.clean.repositories

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import javax.inject.Inject

/**
 * Sounds of the legacy word cards: the file of a sound URL, from the file cache or downloaded into
 * it, handed over on the main thread so the card can play it.
 */
class SoundRepository @Inject constructor(private val fileRepository: IFileRepository) {

    /** A word with no sound (null url) fails as an empty url does. */
    fun loadSound(url: String?): Single<File> =
            fileRepository.getFileAsyncOrError(url.orEmpty()).observeOn(AndroidSchedulers.mainThread())
}
