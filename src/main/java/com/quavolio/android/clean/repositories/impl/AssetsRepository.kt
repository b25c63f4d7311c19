/*
 * Reads a whole asset as text when subscribed; a failing open or read becomes the Single's error.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.app.LeoApp
import com.quavolio.android.clean.repositories.IAssetsRepository
import io.reactivex.Single

class AssetsRepository : IAssetsRepository {

    override fun readAssetText(path: String): Single<String> = Single.fromCallable {
        LeoApp.context.assets.open(path).bufferedReader().use { it.readText() }
    }
}
