package com.quavolio.modules.base.compose

import androidx.compose.ui.text.font.FontFamily

/** The font of the subscription screens; the system sans-serif stands for SF Pro. */
val sfProFamily: FontFamily = FontFamily.SansSerif
