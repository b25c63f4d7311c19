package com.quavolio.modules.base.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/** The back stack of the screen host; adding a key opens that screen, removing the last goes back. */
val LocalBackStack = staticCompositionLocalOf<MutableList<Navigation3Key>> {
    error("No back stack: the screen is not shown by a Navigation3 host")
}

/** What the host does on back (pop the stack or close). */
val LocalOnBackPressed = staticCompositionLocalOf<() -> Unit> {
    error("No back handler: the screen is not shown by a Navigation3 host")
}

/** The back stack of the host that shows this screen. */
@Composable
fun rememberBackStack(): MutableList<Navigation3Key> = LocalBackStack.current
