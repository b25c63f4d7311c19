/*
 * Compose alert drawn inside a platform Dialog: a white rounded column with a bold title, body
 * text and stacked full-width buttons. The dialog shows while LLDialog is in composition; the
 * button callbacks and onDismissRequest only notify the caller, who must remove it from
 * composition to close it.
 */
package com.quavolio.modules.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

/**
 * Fill of the primary button and text color of the secondary one.
 */
private val ButtonColor = Color(0xFF1E6FD9)

/** The app's alert: a title, a text, a primary button and an optional secondary one. */
@Composable
fun LLDialog(
    title: String,
    text: String,
    primaryButtonText: String,
    onPrimaryButtonClicked: () -> Unit,
    secondaryButtonText: String? = null,
    onSecondaryButtonClicked: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    // Back presses and outside taps call onDismissRequest; with its empty default the dialog stays
    // up.
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            Modifier
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(24.dp)
        ) {
            BasicText(title, style = TextStyle(fontFamily = sfProFamily, fontWeight = FontWeight.Bold, fontSize = 18.sp, color = Color.Black))
            Spacer(Modifier.height(8.dp))
            BasicText(text, style = TextStyle(fontFamily = sfProFamily, fontSize = 15.sp, color = Color.DarkGray))
            Spacer(Modifier.height(20.dp))
            DialogButton(primaryButtonText, isPrimary = true, onClick = onPrimaryButtonClicked)
            // With no secondary text, no button is drawn and onSecondaryButtonClicked is never
            // called.
            if (secondaryButtonText != null) {
                Spacer(Modifier.height(8.dp))
                DialogButton(secondaryButtonText, isPrimary = false, onClick = onSecondaryButtonClicked)
            }
        }
    }
}

@Composable
private fun DialogButton(label: String, isPrimary: Boolean, onClick: () -> Unit) {
    // Modifier order matters here: clip comes before background and clickable so that the fill and
    // the ripple get the rounded corners, and padding after clickable keeps the padded area
    // tappable.
    Box(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(if (isPrimary) ButtonColor else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // The primary button shows white text on blue; the secondary shows blue text on
        // transparent.
        BasicText(
            label,
            style = TextStyle(fontFamily = sfProFamily, fontWeight = FontWeight.Medium, fontSize = 16.sp,
                color = if (isPrimary) Color.White else ButtonColor)
        )
    }
}
