/*
 * Frame layout holding a list and a background image in its own scroll view. Every list scroll
 * calls syncBackground, which turns the list's scroll position into a matching scroll position of
 * the background. scrollToPosition does the same once the jump has been laid out.
 */
package com.quavolio.modules.features.progressmap.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.databinding.ViewRecyclerWithParallaxBackgroundBinding

/**
 * Progress map list over a background image that scrolls more slowly than the list. The list
 * offset is computed from the row height given by setMeasuredItemHeight (all rows are assumed
 * that high), so it must be set before the adapter.
 */
class RecyclerWithParallaxBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewRecyclerWithParallaxBackgroundBinding =
        ViewRecyclerWithParallaxBackgroundBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Zero until setMeasuredItemHeight is called; syncBackground does nothing while it is zero.
     */
    private var itemHeight = 0

    var adapter: RecyclerView.Adapter<*>?
        get() = binding.recyclerMain.adapter
        set(value) {
            binding.recyclerMain.adapter = value
        }

    init {
        binding.recyclerMain.layoutManager = LinearLayoutManager(context)
        // The background only follows the list.
        binding.scrollviewParallaxBackground.setOnTouchListener { _, _ -> true }
        binding.recyclerMain.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = syncBackground()
        })
    }

    fun setMeasuredItemHeight(height: Int) {
        itemHeight = height
    }

    fun scrollToPosition(position: Int) {
        binding.recyclerMain.scrollToPosition(position)
        // Posted because the jump takes effect at the next layout; read immediately, the first
        // visible row would still be the old one.
        binding.recyclerMain.post { syncBackground() }
    }

    private fun syncBackground() {
        val layoutManager = binding.recyclerMain.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || itemHeight == 0) return
        val top = layoutManager.findViewByPosition(first)?.top ?: 0
        // Pixels scrolled so far. With 200 px rows, row 3 first and its top at -50, the offset is
        // 3*200+50 = 650.
        val listOffset = first * itemHeight - top
        // Scrollable list height, kept at least 1 to avoid dividing by zero. For example, 20 rows
        // of 200 px in a 1000 px list give 3000.
        val listRange = (layoutManager.itemCount * itemHeight - binding.recyclerMain.height).coerceAtLeast(1)
        // How far the background can move; this is 0 when the image is no taller than its scroll
        // view, which keeps the background still.
        val backgroundRange = (binding.imageParallaxBackground.height - binding.scrollviewParallaxBackground.height)
            .coerceAtLeast(0)
        // Multiplying before dividing keeps integer precision. With a 1400 px background range,
        // 1400*650/3000 = 303 px, and the background reaches its end exactly when the list does.
        binding.scrollviewParallaxBackground.scrollTo(0, backgroundRange * listOffset / listRange)
    }
}
