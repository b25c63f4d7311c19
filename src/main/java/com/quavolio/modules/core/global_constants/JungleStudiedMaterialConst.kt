package com.quavolio.modules.core.global_constants

/** The jungle material viewed last: a text, a video (with the position reached) or none. */
sealed class JungleStudiedMaterialConst {
    data class TextMaterial(val contentId: Long) : JungleStudiedMaterialConst()
    data class VideoMaterial(val contentId: Long, val currentVideoTimeStamp: Long) : JungleStudiedMaterialConst()
    object NoMaterial : JungleStudiedMaterialConst()
}
