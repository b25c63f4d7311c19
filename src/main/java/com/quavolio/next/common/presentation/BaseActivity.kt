package com.quavolio.next.common.presentation

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Activity of the next screens; publishes the heights of the system bars for its fragments.
 */
abstract class BaseActivity(@LayoutRes layoutRes: Int) : AppCompatActivity(layoutRes) {

    private val _windowInsetsFlow = MutableStateFlow(0 to 0)

    /** (status bar height, navigation bar height) in pixels. */
    val windowInsetsFlow: StateFlow<Pair<Int, Int>> = _windowInsetsFlow.asStateFlow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            _windowInsetsFlow.value = bars.top to bars.bottom
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }

    /**
     * Lays the content under the system bars; the screens pad themselves from [windowInsetsFlow].
     */
    fun makeFullscreenActivity(rootView: View) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.requestApplyInsets(rootView)
    }
}
