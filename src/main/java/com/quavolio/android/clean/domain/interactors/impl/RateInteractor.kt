package com.quavolio.android.clean.domain.interactors.impl

import com.quavolio.android.clean.domain.interactors.IRateInteractor
import com.quavolio.android.clean.repositories.IAppPreferencesRepository

class RateInteractor(private val preferencesRepository: IAppPreferencesRepository) : IRateInteractor {

    /** The rating given for the previous version is cleared, so the rate prompt may ask again. */
    override fun markCheckUpdate() {
        preferencesRepository.clearAppRate()
    }
}
