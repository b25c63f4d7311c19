/*
 * One screen of a V2 training, read from JSON keys such as screen_type and entity_index. Only
 * screenType has no default; the mechanic, the entity reference, the timer and the media links all
 * default to null.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

data class ScreenDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("screen_type")
    val screenType: ScreenTypeDto,
    @SerializedName("mechanic")
    val mechanic: MechanicTypeDto? = null,
    @SerializedName("entity_index")
    val entityIndex: Int? = null,
    @SerializedName("entity_type")
    val entityType: EntityTypeDto? = null,
    @SerializedName("timer")
    val timer: Int? = null,
    @SerializedName("animation_link")
    val animationLink: String? = null,
    @SerializedName("image_link")
    val imageLink: String? = null,
)
