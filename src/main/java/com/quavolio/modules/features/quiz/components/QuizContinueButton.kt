/*
 * A full-width primary button for quiz screens, drawn in the quiz blue and dimmed when disabled,
 * with a preview for design time.
 */
package com.quavolio.modules.features.quiz.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavolio.android.R
import com.quavolio.modules.base.compose.sfProFamily
import com.quavolio.modules.features.user_profile.presentation.view.activity.ui.theme.QuavolioTheme

@Composable
fun QuizContinueButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    title: String? = null,
) {
    // The caller's modifier comes first, and the bottom padding sits outside the 50dp height, so
    // the button takes 58dp of vertical space with 8dp of empty space below its 50dp body.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .height(50.dp),
        enabled = enabled,
        shape = RoundedCornerShape(18.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = QuizColors.Blue,
            contentColor = Color.White,
            disabledContainerColor = QuizColors.Blue.copy(alpha = 0.45f),
            disabledContentColor = Color.White.copy(alpha = 0.8f),
        ),
    ) {
        Text(
            text = title ?: stringResource(R.string.quiz_continue),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = sfProFamily,
        )
    }
}

@Preview(name = "QuizContinueButton", showBackground = true)
@Composable
private fun QuizContinueButtonPreview() {
    // The preview renders inside QuavolioTheme, with an outer 16dp padding added through the
    // modifier.
    QuavolioTheme {
        QuizContinueButton(
            enabled = true,
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}
