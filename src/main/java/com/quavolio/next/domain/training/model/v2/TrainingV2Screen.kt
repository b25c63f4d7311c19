package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * One screen of a V2 training with the entity it trains. A screen put back in the queue after a
 * mistake is correction work.
 */
@Parcelize
data class TrainingV2Screen(
    val id: Int?,
    val trainingType: TrainingV2Type,
    val screenType: ScreenType,
    val mechanic: MechanicType?,
    val entity: TrainingModel,
    val duration: Int?,
    val animationLink: String?,
    val imageLink: String?,
    val isCorrectionWork: Boolean = false,
) : Parcelable, Serializable {
    fun isInCorrectionWork(): Boolean = isCorrectionWork
}
