/*
 * Holds an optional reward name, image and description, each null by default, made Parcelable by
 * Parcelize.
 */
package com.quavolio.next.core.model.education_plan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EducationRewardContent(
    val rewardName: String? = null,
    val rewardImage: String? = null,
    val rewardDescription: String? = null,
) : Parcelable
