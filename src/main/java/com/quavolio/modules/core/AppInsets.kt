package com.quavolio.modules.core

import androidx.core.graphics.Insets

/** The insets of the window's system bars, as the activity last received them. */
data class AppInsets(val systemBars: Insets)
