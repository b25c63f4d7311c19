package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/** Header of a training screen: what it shows and the notice over it. */
@Parcelize
data class TrainingHeaderState(
    val headerType: HeaderType = HeaderType.None,
    val noticeType: NoticeType? = null,
    val imageLink: String? = null,
) : Parcelable, Serializable {
    enum class NoticeType { CORRECTION_WORK, PRACTICE_CORRECTION_WORK, REPEAT_GRAMMAR }
}
