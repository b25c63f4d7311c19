/*
 * A card view that shows one vocabulary word with its transcription, translation, usage context,
 * image, status icon and a sound control, all inflated from one layout. Properties read and write
 * the inflated child views directly, so the constructor must inflate before any setter runs, and
 * XML attributes then seed them. bind copies a BaseModel into the views and works out context
 * visibility from its text. Image loading and sound clicks are handed to callbacks supplied by the
 * caller.
 */
package com.quavolio.commonui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.quavolio.commonui.R
import com.quavolio.commonui.utils.setTextOrHide

class WordCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val containerView: View
    private val soundView: SoundView
    private val wordTextView: TextView
    private val transcriptionTextView: TextView
    private val translationTextView: TextView
    private val contextTextView: TextView
    private val contextTranslationTextView: TextView
    private val wordImageView: ImageView
    private val wordStatusImageView: ImageView

    /**
     * Shows or hides both context lines together, using GONE so they give up their space; the
     * field only remembers the last value set.
     */
    var isContextVisible: Boolean = true
        set(value) {
            contextTextView.visibility = when (value) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            contextTranslationTextView.visibility = when (value) {
                true -> View.VISIBLE
                else -> View.GONE
            }

            field = value
        }

    /**
     * The getter returns the view's current text as a String, so after a null is set it yields an
     * empty string rather than null.
     */
    var wordText: String?
        get() = wordTextView.text.toString()
        set(value) {
            wordTextView.text = value
        }

    var transcriptionText: String?
        get() = transcriptionTextView.text.toString()
        set(value) {
            transcriptionTextView.setTextOrHide(value)
        }

    var translationText: String?
        get() = translationTextView.text.toString()
        set(value) {
            translationTextView.setTextOrHide(value)
        }

    var contextText: String?
        get() = contextTextView.text.toString()
        set(value) {
            // Null becomes an empty string, so the line stays in the layout; only isContextVisible
            // removes it.
            contextTextView.text = value ?: ""
        }

    var contextTranslationText: String?
        get() = contextTranslationTextView.text.toString()
        set(value) {
            contextTranslationTextView.text = value ?: ""
        }

    var isContentVisible: Boolean
        get() = containerView.visibility == View.VISIBLE
        set(value) {
            // INVISIBLE rather than GONE keeps the card's measured size while the content is
            // hidden.
            containerView.visibility = when(value) {
                true -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }

    var isWordStatusVisible: Boolean
        get() = wordStatusImageView.visibility == View.VISIBLE
        set(value) {
            wordStatusImageView.visibility = when(value) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }

    var isWordImageVisible: Boolean
        get() = wordImageView.visibility == View.VISIBLE
        set(value) {
            // INVISIBLE keeps the image's space reserved; loadWordImage and bind also read this
            // flag and skip loading while it is false.
            wordImageView.visibility = when (value) {
                true -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }

    init {
        // Inflation must come first, because every property setter below writes to these children.
        // Each !! makes a layout that lacks one of the ids fail here, at construction.
        inflate(context, R.layout.view_word_card_main, this).run {
            containerView = findViewById(R.id.word_card_main_content)!!
            soundView = findViewById(R.id.sound_view)!!
            wordTextView = findViewById(R.id.word_text)!!
            transcriptionTextView = findViewById(R.id.transcription_text)!!
            translationTextView = findViewById(R.id.translation_text)!!
            contextTextView = findViewById(R.id.context_text)!!
            contextTranslationTextView = findViewById(R.id.context_tr_text)!!
            wordImageView = findViewById(R.id.word_image_view)!!
            wordStatusImageView = findViewById(R.id.word_status_image)!!
        }

        // Attributes absent from XML give null text and true for the three flags, so a plain card
        // starts with everything shown; recycle in finally releases the TypedArray even if a
        // setter throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.WordCardView, 0, 0).run {
            try {
                this@WordCardView.wordText = getString(R.styleable.WordCardView_wordText)
                this@WordCardView.transcriptionText = getString(R.styleable.WordCardView_transcriptionText)
                this@WordCardView.translationText = getString(R.styleable.WordCardView_translationText)
                this@WordCardView.contextText = getString(R.styleable.WordCardView_contextText)
                this@WordCardView.contextTranslationText = getString(R.styleable.WordCardView_contextTranslationText)
                this@WordCardView.isContextVisible = getBoolean(R.styleable.WordCardView_isContextVisible, true)
                this@WordCardView.isWordStatusVisible = getBoolean(R.styleable.WordCardView_isWordStatusVisible, true)
                this@WordCardView.isWordImageVisible = getBoolean(R.styleable.WordCardView_isWordImageVisible, true)
            } finally {
                recycle()
            }
        }
    }

    fun setWordStatusResource(resId: Int?) {
        // A null id leaves the current status image untouched, so binding a model without
        // statusImgRes keeps whatever icon was shown before.
        resId?.let(wordStatusImageView::setImageResource)
    }

    /**
     * The three background overrides paint the inner content container and leave the card's own
     * background unchanged.
     */
    override fun setBackgroundResource(resid: Int) {
        containerView.setBackgroundResource(resid)
    }

    override fun setBackground(background: Drawable?) {
        containerView.background = background
    }

    override fun setBackgroundColor(color: Int) {
        containerView.setBackgroundColor(color)
    }

    fun setSoundClickListener(listener: View.OnClickListener?) {
        soundView.setOnClickListener(listener)
    }

    /**
     * The loader is called only when the image slot is visible; otherwise it is never invoked.
     */
    fun loadWordImage(loader: (ImageView) -> Unit) {
        if (isWordImageVisible) {
            loader.invoke(wordImageView)
        }
    }

    fun setSoundPlaying(isPlaying: Boolean) {
        soundView.setSoundPlaying(isPlaying)
    }

    /**
     * Texts are set before visibility is derived; the image loader receives the model's URL, which
     * may be null, and is skipped while the image is hidden.
     */
    fun bind(model: WordCardView.BaseModel, imageLoader: (ImageView, String?) -> Unit) {
        wordText = model.wordText
        transcriptionText = model.transcriptionText
        translationText = model.translationText
        contextText = model.contextText
        contextTranslationText = model.contextTranslationText
        setWordStatusResource(model.statusImgRes)

        if (isWordImageVisible) {
            imageLoader.invoke(wordImageView, model.imageUrl)
        }

        val context = model.contextText
        val translate = model.contextTranslationText
        // The context lines show if either text has non-blank content: contextText "   " with a
        // null translation hides both, while "run" with a null translation shows both, with the
        // translation line empty.
        isContextVisible = !context.isNullOrBlank() || !translate.isNullOrBlank()
    }

    /**
     * bind reads neither id nor soundFile.
     */
    data class BaseModel(
            val id: Int,
            val wordText: String,
            val transcriptionText: String? = null,
            val translationText: String? = null,
            val contextText: String? = null,
            val contextTranslationText: String? = null,
            val imageUrl: String? = null,
            val soundFile: String? = null,
            val statusImgRes: Int? = null
    )

    companion object {
        private const val CONTEXT_GUIDELINE_VISIBLE = 0.8f
        private const val CONTEXT_GUIDELINE_GONE = 1f
    }
}
