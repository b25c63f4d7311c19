package com.quavolio.modules.features.leo_guide.domain

import io.reactivex.Completable
import io.reactivex.Single

interface ILeoGuideInteractor {
    /** True when the guide is running and [step] is the step to show next. */
    fun needShowLeoGuideStage(step: LeoGuideStep): Single<Boolean>
    /** The shown step is done: the next one is stored for showing (the last ends the guide) and the server told. */
    fun completeCurrentStage(): Completable
    /** The user left the guide; no step is shown any more. */
    fun skipGuide(): Completable
    /** While the guide runs at a jungle-video step, moves it on to the dictionary step; true when it did. */
    fun setDictionaryStageIfAnyJungleVideoStageNotCompleted(): Single<Boolean>
}
