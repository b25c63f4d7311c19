package com.quavolio.modules.features.help

import android.view.View

/** What the host's help button does for the screen now shown. */
sealed class HelpButtonBehaviour {
    object DisabledAndHidden : HelpButtonBehaviour()
    class EnabledAndShown(val clickListener: View.OnClickListener) : HelpButtonBehaviour()
}
