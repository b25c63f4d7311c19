package com.quavolio.modules.features.leo_guide.presentation

import androidx.annotation.StringRes

/** What moves the guide on: a tap on a highlighted element, or a button with the given text. */
sealed class LeoGuideContinueActionTrigger {
    object ClickOnHighlightedImages : LeoGuideContinueActionTrigger()
    class ClickOnContinueButton(@StringRes val buttonTextRes: Int) : LeoGuideContinueActionTrigger()
}
