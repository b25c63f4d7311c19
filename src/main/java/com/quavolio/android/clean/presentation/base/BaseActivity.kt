package com.quavolio.android.clean.presentation.base

/** Base of the clean-layer screens without a presenter (crop, phrase puzzle): held in portrait. */
open class BaseActivity : DefaultOrientationAppCompatActivity()
