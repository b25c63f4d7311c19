package com.quavolio.android.clean.repositories

import io.reactivex.Single

/** Data files shipped in the app's assets. */
interface IAssetsRepository {
    /** The text of the asset file [path]; fails when there is none. */
    fun readAssetText(path: String): Single<String>
}
