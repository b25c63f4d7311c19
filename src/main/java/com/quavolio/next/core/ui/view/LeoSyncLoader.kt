/*
 * Inflates its layout into itself and exposes no methods, so the layout alone defines what it
 * shows.
 */
package com.quavolio.next.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavolio.android.databinding.ViewLeoSyncLoaderBinding

/**
 * Sync loader with its toast-like message.
 */
class LeoSyncLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // With attachToRoot set to true, the layout's views become children of this
        // ConstraintLayout; no binding is kept.
        ViewLeoSyncLoaderBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
