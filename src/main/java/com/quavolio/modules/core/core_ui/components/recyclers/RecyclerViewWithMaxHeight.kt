/*
 * Caps a RecyclerView's height at a fixed dimension resource by swapping in its own height spec
 * while measuring.
 */
package com.quavolio.modules.core.core_ui.components.recyclers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R

class RecyclerViewWithMaxHeight : RecyclerView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.recyclerViewStyle)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Height is always limited to the dialog items height
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(context.resources
                .getDimensionPixelSize(R.dimen.jungle_translate_dialog_items_height), View.MeasureSpec.AT_MOST)
        // The parent's heightSpec is discarded entirely; under AT_MOST, content shorter than the
        // cap still measures shorter.
        super.onMeasure(widthSpec, heightMeasureSpec)
    }
}
