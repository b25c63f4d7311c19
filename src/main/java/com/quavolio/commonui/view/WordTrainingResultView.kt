/*
 * A result screen built from one layout: a toolbar, a header image, a title, a message and a
 * RecyclerView of trained words. The list and toolbar are exposed so the host can configure them,
 * while the text and image go through properties and setters. BaseAdapter renders BaseWordModel
 * rows and reports row clicks to an optional listener.
 */
package com.quavolio.commonui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.commonui.R
import com.quavolio.commonui.adapter.BaseListAdapter
import com.quavolio.commonui.utils.setTextOrHide

class WordTrainingResultView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val titleTextView: TextView
    private val messageTextView: TextView
    private val headerImage: ImageView
    val list: RecyclerView
    val toolbar: Toolbar

    init {
        // Children must be found before the attribute block, whose setters write straight into
        // them.
        inflate(context, R.layout.view_treining_result, this)
                .run {
                    toolbar = findViewById(R.id.toolbar)!!
                    titleTextView = findViewById(R.id.title_text)!!
                    messageTextView = findViewById(R.id.message_text)!!
                    headerImage = findViewById(R.id.header_image)!!
                    list = findViewById(R.id.words_list)!!
                }

        // titleText and messageText have no backing field, so calling their setters here, before
        // their declarations, only touches the views inflated above. A missing headerImage
        // attribute yields a null drawable and leaves the header empty.
        context.theme.obtainStyledAttributes(attrs, R.styleable.WordTrainingResultView, 0, 0).run {
            try {
                this@WordTrainingResultView.titleText = getString(R.styleable.WordTrainingResultView_titleText)
                this@WordTrainingResultView.messageText = getString(R.styleable.WordTrainingResultView_messageText)
                headerImage.setImageDrawable(getDrawable(R.styleable.WordTrainingResultView_headerImage))
            } finally {
                recycle()
            }
        }
    }

    var titleText: String?
        get() = titleTextView.text.toString()
        set(value) {
            titleTextView.text = value
        }

    /**
     * Accepts styled CharSequence text, but the getter returns it flattened to a String, which
     * drops any spans.
     */
    var messageText: CharSequence?
        get() = messageTextView.text.toString()
        set(value) {
            messageTextView.setTextOrHide(value)
        }

    fun serHeaderImageDrawable(drawable: Drawable) {
        headerImage.setImageDrawable(drawable)
    }

    fun serHeaderImageResource(@DrawableRes resId: Int) {
        headerImage.setImageResource(resId)
    }

    class BaseAdapter(
            private val listener: ((BaseWordModel) -> Unit)? = null
    ) : BaseListAdapter<BaseWordModel>(
            R.layout.view_word_training_result_item,
            bind = { item, holder, _ ->
                holder.itemView.run {
                    // Null statusImgRes clears whatever image the reused row already shows.
                    val statusImage = findViewById<ImageView>(R.id.learning_state_image)!!
                    val statusImgRes = item.statusImgRes
                    if (statusImgRes != null) {
                        statusImage.setImageResource(statusImgRes)
                    } else {
                        statusImage.setImageDrawable(null)
                    }
                    findViewById<TextView>(R.id.word_text)!!.text = item.word
                    findViewById<TextView>(R.id.word_translation_text)!!.text = item.translation
                    // The listener is replaced on every bind, so a recycled row always reports the
                    // item it currently shows; with no listener, clicks do nothing.
                    setOnClickListener { listener?.invoke(item) }
                }
            }
    )

    /**
     * translation defaults to an empty string, so rows without one show an empty translation line.
     */
    data class BaseWordModel(
            val id: Int,
            val word: String,
            val translation: String = "",
            val statusImgRes: Int? = null
    )
}
