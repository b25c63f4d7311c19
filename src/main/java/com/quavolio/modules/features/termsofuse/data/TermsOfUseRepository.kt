/*
 * Implements ITermsOfUseRepository over an Android Context and the app preferences; the class body
 * declares nothing itself.
 */
package com.quavolio.modules.features.termsofuse.data

import android.content.Context
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.core.corerepository.ITermsOfUseRepository

class TermsOfUseRepository(
    private val context: Context,
    private val preferences: IAppPreferencesRepository
) : ITermsOfUseRepository
