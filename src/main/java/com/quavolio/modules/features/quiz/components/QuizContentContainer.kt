/*
 * Wraps quiz screen content: a full-size outer box pins an inner box to the top center, and the
 * content is laid out from that inner box's top-left.
 */
package com.quavolio.modules.features.quiz.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource

import com.quavolio.android.R

/**
 * Центрует контент экрана и ограничивает ширину на планшетах (smallestScreenWidthDp >= 600).
 */
@Composable
fun QuizContentContainer(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        val configuration = LocalConfiguration.current
        // smallestScreenWidthDp is the shorter screen side, so rotating a device does not switch
        // between the two layouts.
        val isTablet = configuration.smallestScreenWidthDp >= 600
        Box(
            modifier = if (isTablet) {
                // widthIn caps the width before fillMaxWidth asks for all of it, so the box fills
                // narrower screens and stops at the dimen on wider ones, where the outer box
                // centers it.
                Modifier
                    .fillMaxHeight()
                    .widthIn(max = dimensionResource(R.dimen.size_width_tablet_content))
                    .fillMaxWidth()
            } else {
                Modifier.fillMaxSize()
            },
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}
