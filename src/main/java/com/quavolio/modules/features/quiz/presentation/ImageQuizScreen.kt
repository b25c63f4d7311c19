/*
 * Renders a quiz page with a remotely loaded image above a description and a continue button at
 * the bottom. ImageQuizScreen passes the image as a slot to ImageQuizScreenContent, which owns the
 * layout. The content layout hands the slot a weight modifier, so the image gives up height before
 * the text or the button lose space. A button click goes straight to the caller's onContinue.
 */
package com.quavolio.modules.features.quiz.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.quavolio.modules.base.compose.sfProFamily
import com.quavolio.modules.features.quiz.components.QuizColors
import com.quavolio.modules.features.quiz.components.QuizContinueButton
import com.quavolio.modules.features.quiz.model.ImageQuizPageUi
import com.quavolio.modules.features.user_profile.presentation.view.activity.ui.theme.QuavolioTheme

@Composable
fun ImageQuizScreen(
    page: ImageQuizPageUi,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Loads page.imageUrl with Coil. ContentScale.Fit keeps the whole image visible at its own
    // aspect ratio, anchored to the top centre of whatever height the weight leaves it.
    ImageQuizScreenContent(
        page = page,
        onContinue = onContinue,
        content = { imageModifier ->
            AsyncImage(
                model = page.imageUrl,
                contentDescription = null,
                modifier = imageModifier.fillMaxWidth(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Fit,
            )
        },
        modifier = modifier,
    )
}

@Composable
internal fun ImageQuizScreenContent(
    page: ImageQuizPageUi,
    onContinue: () -> Unit,
    content: @Composable (Modifier) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Takes all the height left after the button is measured, which keeps the button at the
        // bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Column measures the unweighted Text first, so the slot gets at most the leftover
            // height. With fill = false, a short image stays short instead of stretching to fill
            // that height. A slot that ignores this modifier can push the description off screen.
            content(Modifier.weight(1f, fill = false))

            Text(
                text = page.description,
                modifier = Modifier.padding(start = 24.dp, top = 20.dp, end = 24.dp),
                color = QuizColors.Text,
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = sfProFamily,
                letterSpacing = (-0.5).sp,
                lineHeight = 26.sp,
            )
        }

        QuizContinueButton(
            title = page.buttonTitle,
            onClick = onContinue,
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ImageQuizScreenPreview() {
    QuavolioTheme {
        // The cast throws ClassCastException if the second preview page is not an ImageQuizPageUi.
        ImageQuizScreen(
            page = previewQuizContent.pages[1] as ImageQuizPageUi,
            onContinue = {},
        )
    }
}
