/*
 * Draws a read-only Material 3 slider as a progress bar. The thumb slot is left empty and the
 * track is drawn disabled, so only the fill from zero up to maxValue shows.
 */
package com.quavolio.next.ui.city_education_plan.education_plan.presentation.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * value is placed within the range 0f to maxValue. For example, a value of 20 with a maxValue of
 * 100 fills one fifth of the track.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProgressSlider(
    modifier: Modifier = Modifier,
    value: Float,
    maxValue: Float
) {
    // Display-only progress: the slider is disabled and ignores changes
    Slider(
        value = value,
        onValueChange = {},
        modifier = modifier,
        enabled = false,
        thumb = {},
        track = { sliderState ->
            SliderDefaults.Track(sliderState = sliderState, enabled = false)
        },
        valueRange = 0f..maxValue
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewProgressSlider() {
    // Sample numbers for the preview, giving 20 percent progress.
    val progress = 20f
    val levelProgressLimit = 100f
    ProgressSlider(
        value = progress,
        maxValue = levelProgressLimit
    )
}
