package com.quavolio.android.clean.presentation.base

import android.os.Bundle
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.arellomobile.mvp.MvpAppCompatActivity
import com.quavolio.modules.core.AppInsets
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A Moxy activity held in portrait. It publishes the system-bar insets of its window in
 * [insetsFlow], so its fragments can pad their content (see handleAppInsets).
 */
open class DefaultOrientationMvpAppCompatActivity : MvpAppCompatActivity() {

    val insetsFlow: MutableStateFlow<AppInsets> = MutableStateFlow(AppInsets(systemBars = Insets.NONE))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaultOrientation(this)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            insetsFlow.value = AppInsets(systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars()))
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }

    /** Lays the content out under the system bars; the screens pad themselves from [insetsFlow]. */
    fun edgeToEdgeActivity() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
