package com.quavolio.modules.features.progressmap.domain

import com.quavolio.modules.features.dashboard.domain.dto.PromiseScheduleDomain
import io.reactivex.Maybe

interface IProgressPromiseInteractor {
    /** Emits the user's promise schedule when one is available, else completes empty. */
    fun checkIsPromiseAvailable(): Maybe<PromiseScheduleDomain>
}
