/*
 * Declares the IJungleRepository implementation, holding the JungleApi passed to its constructor.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.data.network.api.JungleApi
import com.quavolio.android.clean.repositories.IJungleRepository

class JungleRepository(private val jungleApi: JungleApi) : IJungleRepository
