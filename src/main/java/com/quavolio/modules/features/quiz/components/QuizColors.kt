/*
 * Fixed ARGB colors shared by the quiz components, plus a premium group.
 */
package com.quavolio.modules.features.quiz.components

import androidx.compose.ui.graphics.Color

object QuizColors {
    val Blue = Color(0xFF2582E7)
    val Green = Color(0xFF28C38A)
    val Text = Color(0xFF252627)
    val SecondaryText = Color(0xFF8B8B8B)
    /**
     * The leading byte is alpha, so this and CardShadow are translucent.
     */
    val CardBorder = Color(0x242582E7)
    val CardShadow = Color(0x6668D5FF)

    val PremiumBackgroundLight = Color(0xFFFFE987)
    val PremiumBackground = Color(0xFFFFDD54)
    val PremiumText = Color(0xFF764201)
}
