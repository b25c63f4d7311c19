package com.quavolio.modules.core.global_constants

/** What a picked and cropped image is for. */
object CropActivityConst {
    enum class ImageMode {
        DICTIONARY
    }
}
