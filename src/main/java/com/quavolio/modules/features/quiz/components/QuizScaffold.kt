/*
 * Wraps quiz screens in a full-size white Material 3 scaffold whose top bar shows a small rounded
 * progress bar. The caller passes the current step and the step count. calculateProgress maps
 * these onto a fraction between 0.25 and 0.5, and QuizProgressBar clamps that fraction to 0..1 and
 * animates toward it whenever it changes. The caller supplies the screen content, which receives
 * the scaffold's padding, including safe-drawing insets.
 */
package com.quavolio.modules.features.quiz.components

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavolio.android.R
import com.quavolio.modules.features.user_profile.presentation.view.activity.ui.theme.QuavolioTheme
import kotlin.ranges.coerceIn

/**
 * Bar fill for step 1 and for any step at or below zero.
 */
private const val QUIZ_START_PROGRESS = 0.25f

/**
 * Bar fill for the final step, so the bar never reaches full width for in-range steps.
 */
private const val QUIZ_END_PROGRESS = 0.5f

private const val PROGRESS_ANIMATION_DURATION_MILLIS = 500

@Composable
fun QuizScaffold(
    currentStep: Int,
    totalSteps: Int,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Because contentWindowInsets is safeDrawing, the PaddingValues handed to content include
    // system-bar and cutout insets as well as the top bar height.
    Scaffold(
        modifier = modifier
            .fillMaxSize(),
        topBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .height(54.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Progress is recomputed from the step values on each recomposition, and the bar
                // animates from its previous value.
                QuizProgressBar(
                    progress = calculateProgress(
                        currentStep = currentStep,
                        totalSteps = totalSteps,
                    ),
                )
            }
        },
        containerColor = Color.White,
        contentWindowInsets = WindowInsets.safeDrawing,
        content = content,
    )
}

@Composable
private fun QuizProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // The clamp keeps the fill fraction within what fillMaxWidth accepts, even when currentStep
    // exceeds totalSteps.
    val animatedProgress by animateFloatAsState(
        targetValue = progress.coerceIn(
            minimumValue = 0f,
            maximumValue = 1f,
        ),
        animationSpec = tween(
            durationMillis = PROGRESS_ANIMATION_DURATION_MILLIS,
            easing = LinearOutSlowInEasing,
        ),
        label = "quizProgress",
    )

    Box(
        modifier = modifier
            .width(146.dp)
            .height(10.dp)
            .clip(RoundedCornerShape(size = 10.dp))
            .background(color = colorResource(id = R.color.quiz_progress_background)),
        contentAlignment = Alignment.TopStart,
    ) {
        // The fill's width is the animated fraction of the 146 dp track, clipped with the same
        // corner radius so its ends stay rounded.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = animatedProgress)
                .height(10.dp)
                .clip(RoundedCornerShape(size = 10.dp))
                .background(color = colorResource(id = R.color.quiz_progress)),
        )
    }
}

// Maps steps 1..totalSteps linearly onto the range QUIZ_START_PROGRESS..QUIZ_END_PROGRESS.
private fun calculateProgress(currentStep: Int, totalSteps: Int): Float {
    // Steps at or below zero are treated as the start.
    if (currentStep <= 0) return QUIZ_START_PROGRESS
    // A single step, or a count of one or less, is treated as finished, which also avoids dividing
    // by zero below.
    if (totalSteps <= 1) return QUIZ_END_PROGRESS

    // For example, step 3 of 5 gives 2 / 4 = 0.5, so the progress is 0.25 + 0.25 * 0.5 = 0.375.
    val stepFraction = (currentStep - 1).toFloat() / (totalSteps - 1).toFloat()

    return QUIZ_START_PROGRESS + (QUIZ_END_PROGRESS - QUIZ_START_PROGRESS) * stepFraction
}

@Preview
@Composable
private fun QuizScaffoldPreview() {
    QuavolioTheme {

    }
}
