/*
 * Keeps a remote config source and adds nothing to the shop interface.
 */
package com.quavolio.modules.features.leoshop.data

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource

class LeoShopRepository(
    private val frcDataSource: RemoteConfigDataSource
) : ILeoShopRepository
