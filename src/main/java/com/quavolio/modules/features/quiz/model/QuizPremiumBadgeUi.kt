/*
 * Premium badge whose label is held as a string resource id rather than text.
 */
package com.quavolio.modules.features.quiz.model

import androidx.annotation.StringRes

data class QuizPremiumBadgeUi(
    @StringRes val titleRes: Int
)
