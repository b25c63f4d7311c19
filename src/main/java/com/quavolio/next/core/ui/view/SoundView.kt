package com.quavolio.next.core.ui.view

import android.content.Context
import android.util.AttributeSet

/**
 * The same sound button as com.quavolio.commonui.view.SoundView, under the name the next layouts
 * use.
 */
class SoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.quavolio.commonui.view.SoundView(context, attrs, defStyleAttr)
