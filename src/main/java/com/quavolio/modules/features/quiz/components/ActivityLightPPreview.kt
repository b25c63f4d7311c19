package com.quavolio.modules.features.quiz.components

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Previews a quiz part on the light activity background. */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
annotation class ActivityLightPPreview
