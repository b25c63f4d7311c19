/*
 * A custom view shows a word split into parts, draws each hidden part as a horizontal line, and
 * lets the caller fill the gaps one at a time from left to right. setParts builds partsList, where
 * null marks a gap, next to originParts, which holds the expected values. onMeasure and onDraw
 * walk partsList with the same spacing rules. insert checks input against the first gap and
 * reports through ResultListener. partsType must be set before setParts, because it decides which
 * parts are hidden.
 */
package com.quavolio.next.ui.training.v2.presentation.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.quavolio.android.R
import com.quavolio.next.core.utils.removeSpecialSymbols
import kotlin.math.min
import kotlin.random.Random

class TextWithSpacerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var resultListener: ResultListener? = null
    /**
     * insert and getCurrentPart use one index for both lists, so partsList and originParts must
     * line up position by position.
     */
    private var partsList: MutableList<String?> = mutableListOf("H", null, "l", "l", null, " ", "w", null, null, "l", null)
    private var originParts: List<String> = listOf("H", "e", "l", "l", "o", " ", "w", "o", "r", "l", "d")
    private var mistakeCount = 0
    /**
     * Takes the paint of a TextView styled as Headline4, so measuring and drawing use that text
     * appearance.
     */
    private val textPaint: TextPaint by lazy {
        TextView(context)
            .apply { setTextAppearance(R.style.Next_TextAppearance_Headline4) }
            .paint
    }
    /**
     * Being lazy, this reads spacerColor and spacerHeight once, on first draw, so later changes to
     * those fields have no effect.
     */
    private val separatorPaint by lazy {
        Paint().apply {
            color = spacerColor
            strokeWidth = spacerHeight
        }
    }

    var text: String = ""
    var partsType: PartsType = PartsType.LETTER

    var spaceBetween: Float = 0f
    var spacerWidth: Float = 0f
    var spacerHeight: Float = 0f
    var spacerColor: Int = 0

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.TextWithSpacerView, 0, 0).apply {
            try {
                spaceBetween = getDimension(R.styleable.TextWithSpacerView_spaceBetweenParts, 0f)
                spacerWidth = getDimension(R.styleable.TextWithSpacerView_spacerWidth, 0f)
                spacerHeight = getDimension(R.styleable.TextWithSpacerView_spacerHeight, 0f)
                val colorId = getResourceId(R.styleable.TextWithSpacerView_spacerColor, 0)
                // When the attribute is absent, the resource id is 0 and spacerColor keeps its
                // default.
                if (colorId > 0) {
                    spacerColor = resources.getColor(colorId, context.theme)
                }
            } finally {
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A visible part adds its text width, plus spaceBetween when the next entry is a gap. A
        // gap adds spacerWidth, plus spaceBetween unless it is last. For example, [H, null, l]
        // gives w(H)+sb+spacerWidth+sb+w(l).
        val width = partsList.foldIndexed(0f) { index, total, part ->
            total + if (part != null) {
                textPaint.measureText(part) +
                        if (index < partsList.lastIndex && partsList[index + 1] == null) spaceBetween else 0f
            } else {
                spacerWidth + if (index < partsList.lastIndex) spaceBetween else 0f
            }
        }
        // Height depends only on font metrics, not on the parts.
        val height = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val w: Int = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(width.toInt(), widthSize)
            else -> width.toInt()
        }
        val h: Int = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(height.toInt(), heightSize)
            else -> height.toInt()
        }
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The fold carries the running x offset, and each branch returns the x where the next
        // entry starts.
        partsList.foldIndexed(0f) { index, total, part ->
            if (part != null) {
                // A part after a gap gets spaceBetween before it only when gaps have a nonzero
                // width.
                val partTotal = if (index > 0 && partsList[index - 1] == null) {
                    // Compensate absent space
                    if (spacerWidth > 0) {
                        total + spaceBetween
                    } else total
                } else total
                // Baseline at height minus the bottom metric puts the lowest glyph edge on the
                // view's bottom.
                canvas.drawText(part, partTotal, height - textPaint.fontMetrics.bottom, textPaint)
                partTotal + textPaint.measureText(part)
            } else {
                // A leading gap, or a gap of zero width, gets no spaceBetween before it.
                val spaceWidth = if (index != 0 && spacerWidth > 0) spaceBetween else 0f
                val start = total + spaceWidth
                val y = height - textPaint.fontMetrics.descent
                val stop = start + spacerWidth
                canvas.drawLine(start, y, stop, y, separatorPaint)
                start + spacerWidth
            }
        }
    }

    // Splits the text into single characters and hides a random number of letters and digits
    private fun generateListWithRandomSpace(text: String): MutableList<String?> {
        val length = text.length
        // Texts of five characters or fewer are fully hidden.
        if (length <= MINIMUM_FOR_RANDOM_SPACER) return mutableListOf<String?>().apply {
            repeat(length) {
                add(null)
            }
        }
        // The upper bound is exclusive, so a text of length 8 hides a target of 2 to 7 characters,
        // and longer texts hide at most 9.
        val size = Random.nextInt(SPACER_MINIMUM, if (text.length <= SPACER_LIMIT) text.length else SPACER_LIMIT)
        val list = mutableListOf<Int>()
        // Spaces are never candidates.
        text.forEachIndexed { index, char ->
            if (char != ' ') {
                list.add(index)
            }
        }
        val indexes = list.shuffled().take(size)
        return text.mapTo(mutableListOf<String?>()) { it.toString() }.apply {
            // Candidates that match the regex, meaning characters other than Latin or Cyrillic
            // letters or digits, stay visible, so fewer than size may be hidden.
            indexes.forEach { index ->
                get(index)?.let { value ->
                    if (!value.matches(Regex("[^a-zA-Zа-яА-Я0-9]"))) {
                        set(index, null)
                    }
                }
            }
        }
    }

    fun insert(value: String): Int {
        // Returns the filled index, or -1 on a mistake or when no gap is left.
        val index = partsList.indexOfFirst { it == null }
        if (index != -1) {
            // The comparison ignores case, and special symbols are stripped from the expected part
            // only.
            if (removeSpecialSymbols(originParts[index].lowercase(), true) != value.lowercase()) {
                mistakeCount++
                resultListener?.onMistake(mistakeCount)
                return -1
            }
            partsList[index] = originParts[index]
            // Filling a gap replaces spacerWidth with the text width, so the view must be measured
            // again, and redrawn even when its bounds stay the same.
            requestLayout()
            invalidate()
            // Fires once, when the last gap is filled.
            if (partsList.all { it != null }) resultListener?.onComplete()
        }
        return index
    }

    fun getCurrentPart(): String {
        // Must only be called while a gap remains, since -1 would index out of bounds.
        val index = partsList.indexOfFirst { it == null }
        return originParts[index]
    }

    fun setResultListener(listener: ResultListener) {
        resultListener = listener
    }

    fun setParts(parts: List<String>) {
        text = parts.joinToString("")
        // In SYLLABLE mode, a part stays visible only if it is a single non-alphanumeric
        // character, and every other part becomes a gap.
        partsList = when (partsType) {
            PartsType.SYLLABLE -> parts.mapTo(mutableListOf()) {
                if (it.matches(Regex("[^a-zA-Zа-яА-Я0-9]"))) it else null
            }
            PartsType.LETTER -> generateListWithRandomSpace(text)
        }
        originParts = parts
    }

    interface ResultListener {
        /**
         * Receives the running total of mistakes since the view was created.
         */
        fun onMistake(mistakeCount: Int)
        fun onComplete()
    }

    enum class PartsType {
        SYLLABLE,
        LETTER
    }

    companion object {
        const val MINIMUM_FOR_RANDOM_SPACER = 5
        const val SPACER_MINIMUM = 2
        const val SPACER_LIMIT = 10
    }
}
