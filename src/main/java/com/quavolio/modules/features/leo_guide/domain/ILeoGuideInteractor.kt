package com.quavolio.modules.features.leo_guide.domain

import io.reactivex.Single

interface ILeoGuideInteractor {
    /** True when the guide is running and [step] is the step to show next. */
    fun needShowLeoGuideStage(step: LeoGuideStep): Single<Boolean>
}
