package com.quavolio.modules.core.global_constants

import androidx.annotation.ColorRes
import com.quavolio.android.R

/** Colours of an answer typed in a training's word field. */
object EditWordTextColorConst {
    enum class TextColor(@ColorRes val color: Int) {
        ANSWER_IS_CORRECT_COLOR(R.color.text_training_right_sticker),
        ANSWER_IS_WRONG_COLOR(R.color.text_training_wrong_sticker)
    }
}
