package com.quavolio.android.compose

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Colour of the loader: white on coloured buttons, orange on light screens. */
enum class LeoPreLoaderColor(val color: Color) {
    ORANGE(Color(0xFFFF6B35)),
    WHITE(Color.White)
}

/** The app's loading indicator in Compose: an indeterminate spinner, as the view LeoPreLoader. */
@Composable
fun LeoPreLoader(
    modifier: Modifier = Modifier,
    color: LeoPreLoaderColor = LeoPreLoaderColor.ORANGE
) {
    CircularProgressIndicator(modifier = modifier, color = color.color, strokeWidth = 3.dp)
}
