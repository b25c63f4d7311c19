/*
 * Shows a paged book text in a RecyclerView where only the currently loaded page has real content:
 * every other page takes one blank placeholder item, and the current page is expanded into one
 * item per text part. setCurrentPage stores the page and its split parts, and the position helpers
 * convert between adapter positions, part indices and page indices using page.positionInPageList.
 * Content items build spannable text whose word and phrase spans forward taps, throttled, to the
 * OnCurrentPageInteractionListener, as does the remember-all button. Appearance settings live in
 * the adapter and are passed into every bind, so changing them needs a full rebind.
 */
package com.quavolio.modules.features.jungle_text.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.widget.RichTextView
import com.quavolio.modules.core.core_ui.components.spans.ClickableSpanWithThrottle
import com.quavolio.modules.features.jungle_text.presentation.dto.JungleBookPage
import com.quavolio.android.utils.JungleUtils
import com.quavolio.modules.utils.extensions.appendCompat

/**
 * Nothing is shown until both page and splittedPageSentencesByParts are set, because getItemCount
 * returns 0 while either is null; the position helpers depend on that and use !! on both.
 */
class JungleBookPagesAdapter(
    private val currentPageInteractionListener: OnCurrentPageInteractionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Items at the current page's part positions use the content holder; every other position
         * uses the blank holder.
         */
        const val TYPE_CONTENT_ITEM = 1
        const val TYPE_EMPTY_ITEM = 2

        const val SAVE_POSITION_STATE = "save_position_state"
        const val THROTTLE_CLICK_SPANS_INTERVAL_MS = 1000L
    }

    /**
     * Publicly readable but changed only through setTextAndBackgroundParams, so the stored size
     * always matches what the last full rebind used.
     */
    @DimenRes
    var textSizeRes: Int = R.dimen.neo_jungle_book_page_item_font_size
        private set

    @ColorRes
    private var textColorRes = R.color.palette_color_charcoal_grey

    @ColorRes
    private var backgroundColorRes = R.color.palette_color_white_100

    /**
     * Typeface name handed to RichTextView.setTypeFaceByName for both header and content text.
     */
    var fontsStyle: String = "georgia.ttf"

    var page: JungleBookPage? = null
        private set

    /**
     * Outer list is the parts of the current page, one adapter item each; each inner list is the
     * text content of one part.
     */
    var splittedPageSentencesByParts: List<List<JungleBookPage.TextPart>>? = null

    fun setTextAndBackgroundParams(
        @DimenRes textSizeRes: Int,
        @ColorRes textColorRes: Int,
        @ColorRes backgroundColorRes: Int,
        fontsStyle: String
    ) {
        this.textSizeRes = textSizeRes
        this.textColorRes = textColorRes
        this.backgroundColorRes = backgroundColorRes
        this.fontsStyle = fontsStyle

        // All visible items are rebound because every holder reads these values at bind time
        // rather than keeping them.
        notifyDataSetChanged()
    }

    fun setCurrentPage(
        newPage: JungleBookPage,
        newSplittedPageSentencesByParts: List<List<JungleBookPage.TextPart>>
    ) {
        this.page = newPage
        this.splittedPageSentencesByParts = newSplittedPageSentencesByParts
        // A new page changes both the item count and which positions are content items, so the
        // whole list is invalidated.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (isCurrentPagePartPosition(position)) {
            TYPE_CONTENT_ITEM
        } else {
            TYPE_EMPTY_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CONTENT_ITEM -> JungleBookPageViewHolder(parent, currentPageInteractionListener)
            TYPE_EMPTY_ITEM -> JungleBookPageEmptyViewHolder(parent, currentPageInteractionListener)
            else -> throw RuntimeException("Unknown viewType: $viewType")
        }
    }

    /**
     * Each page counts as one item, but the current page counts as parts.size items, which adds
     * parts.size - 1. Example: pagesCount 10 with the current page split into 4 parts gives 10 + 4
     * - 1 = 13 items.
     */
    override fun getItemCount(): Int =
        if (page != null && splittedPageSentencesByParts != null) {
            page!!.pagesCount + splittedPageSentencesByParts!!.size - 1
        } else {
            0
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JungleBookPageViewHolder) {
            val partPositionInPartsList = getPartPositionInPartsListByGlobalPosition(position)!!
            holder.bind(
                page!!, splittedPageSentencesByParts!![partPositionInPartsList],
                partPositionInPartsList == 0, partPositionInPartsList == splittedPageSentencesByParts!!.size - 1,
                textSizeRes, textColorRes, backgroundColorRes, fontsStyle
            )
        } else if (holder is JungleBookPageEmptyViewHolder) {
            holder.bind()
        }
    }

    /**
     * Payloads are not inspected; this does the same full bind as the two-argument overload.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is JungleBookPageViewHolder) {
            val partPositionInPartsList = getPartPositionInPartsListByGlobalPosition(position)!!
            holder.bind(
                page!!, splittedPageSentencesByParts!![partPositionInPartsList],
                partPositionInPartsList == 0,
                partPositionInPartsList == splittedPageSentencesByParts!!.size - 1,
                textSizeRes, textColorRes, backgroundColorRes, fontsStyle
            )
        } else if (holder is JungleBookPageEmptyViewHolder) {
            holder.bind()
        }
    }

    /**
     * True for positions positionInPageList through positionInPageList + parts.size - 1. Example:
     * positionInPageList 3 with 4 parts gives positions 3 to 6. Throws if page or parts are null,
     * so call it only after isPageLoaded is true.
     */
    fun isCurrentPagePartPosition(position: Int, ): Boolean =
        position >= page!!.positionInPageList && position < page!!.positionInPageList + splittedPageSentencesByParts!!.size

    /**
     * Returns the offset from the first part of the current page, or null when no page is set. The
     * result is a valid part index only for positions where isCurrentPagePartPosition is true;
     * elsewhere it can be negative or too large.
     */
    fun getPartPositionInPartsListByGlobalPosition(position: Int): Int? =
        page?.let { position - it.positionInPageList }

    /**
     * Maps an adapter position back to a page index. Positions before the current page are
     * unchanged, all of its parts map to positionInPageList, and later positions are shifted back
     * by the extra parts. Example: positionInPageList 3 with 4 parts maps position 7 to page 4.
     */
    fun getPagePositionByGlobalPosition(position: Int): Int =
        with(page!!) {
            when {
                position < positionInPageList -> position
                isCurrentPagePartPosition(position) -> positionInPageList
                else -> position - (splittedPageSentencesByParts!!.size - 1)
            }
        }

    fun isPageLoaded(): Boolean = page != null && splittedPageSentencesByParts != null

    /**
     * Both holder kinds inflate the same item layout, so a blank item keeps the layout's frame and
     * only hides its contents.
     */
    abstract class BaseJungleBookPageViewHolder(
        parent: ViewGroup,
        val currentPageInteractionListener: OnCurrentPageInteractionListener
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.v_jungle_book_page_item, parent, false)
    ) {
        val textHeader: RichTextView = itemView.findViewById(R.id.textHeader)
        val textContent: RichTextView = itemView.findViewById(R.id.textContent)
        val buttonIRememberAll: View = itemView.findViewById(R.id.buttonIRememberAll)
    }

    class JungleBookPageEmptyViewHolder(
        parent: ViewGroup,
        currentPageInteractionListener: OnCurrentPageInteractionListener
    ) : BaseJungleBookPageViewHolder(parent, currentPageInteractionListener) {

        /**
         * Everything is hidden so that a recycled view that showed content earlier comes back
         * empty.
         */
        fun bind() {
            textHeader.isVisible = false
            textContent.isVisible = false
            buttonIRememberAll.isVisible = false
        }
    }

    class JungleBookPageViewHolder(
        parent: ViewGroup,
        currentPageInteractionListener: OnCurrentPageInteractionListener
    ) : BaseJungleBookPageViewHolder(parent, currentPageInteractionListener) {

        /**
         * Every view state is set on both branches because holders are recycled between parts and
         * pages.
         */
        fun bind(
            page: JungleBookPage,
            pageContentPart: List<JungleBookPage.TextPart>,
            isFirstPart: Boolean,
            isLastPart: Boolean,
            textSizeRes: Int,
            textColorRes: Int,
            backgroundColorRes: Int,
            fontsStyle: String
        ) {
            textContent.isVisible = true
            // The button appears only on the last part of a page that is not yet remembered.
            // Otherwise its listener is cleared so a recycled view cannot fire for an older page.
            if (!page.isRemembered && isLastPart) {
                buttonIRememberAll.isVisible = true
                buttonIRememberAll.setOnClickListener { currentPageInteractionListener.onRememberAllClick() }
            } else {
                buttonIRememberAll.isVisible = false
                buttonIRememberAll.setOnClickListener(null)
            }
            textHeader.setTextColor(ResourcesCompat.getColor(itemView.resources, textColorRes, null))
            textHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.resources.getDimensionPixelSize(textSizeRes).toFloat())
            textHeader.setTypeFaceByName(fontsStyle)
            val parsedTitle = page.parsedTitle
            // The title is drawn only above the first part, and only when the parsed title has at
            // least one element.
            if (isFirstPart && parsedTitle != null && parsedTitle.isNotEmpty()) {
                textHeader.isVisible = true
                // A link movement method is what lets the ClickableSpan instances in the text
                // receive taps.
                JungleUtils.setSupportMovementMethod(textHeader, LinkMovementMethod.getInstance())
                textHeader.setText(
                    createSpannableStringFromPhrases(
                        itemView.context, parsedTitle,
                        true, backgroundColorRes, textColorRes, currentPageInteractionListener
                    ), TextView.BufferType.SPANNABLE
                )
            } else {
                textHeader.isVisible = false
            }
            JungleUtils.setSupportMovementMethod(textContent, LinkMovementMethod.getInstance())
            textContent.setText(
                createSpannableStringFromPhrases(
                    itemView.context, pageContentPart,
                    false, backgroundColorRes, textColorRes, currentPageInteractionListener
                ), TextView.BufferType.SPANNABLE
            )
            textContent.setTextColor(ResourcesCompat.getColor(itemView.resources, textColorRes, null))
            textContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.resources.getDimensionPixelSize(textSizeRes).toFloat())
            textContent.setTypeFaceByName(fontsStyle)
            itemView.setBackgroundColor(ResourcesCompat.getColor(itemView.resources, backgroundColorRes, null))
        }

        /**
         * Concatenates the parts in order. Special symbols and plain sentence text are appended
         * without spans. Words and phrases are appended with a clickable span over exactly their
         * own text, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text added later at its edges from joining
         * the span. The isTitle flag is stored in each span so clicks can tell header text from
         * body text.
         */
        private fun createSpannableStringFromPhrases(
            context: Context,
            phrases: List<JungleBookPage.TextPart>,
            isTitle: Boolean,
            @ColorRes defaultBackgroundColorRes: Int,
            @ColorRes defaultTextColorRes: Int,
            currentPageInteractionListener: OnCurrentPageInteractionListener
        ): SpannableStringBuilder =
            SpannableStringBuilder().also { spannable ->
                phrases.forEach { textPart ->
                    when (textPart) {
                        is JungleBookPage.TextPart.SpecialSymbol -> {
                            spannable.append(textPart.symbol)
                        }
                        is JungleBookPage.TextPart.Sentence -> {
                            textPart.parts.forEach { sentencePart ->
                                when (sentencePart) {
                                    is JungleBookPage.TextPart.Sentence.SentencePart.SimpleText -> {
                                        spannable.append(sentencePart.text)
                                    }
                                    is JungleBookPage.TextPart.Sentence.SentencePart.Word -> {
                                        // The span keeps the application context rather than the
                                        // item's context and uses it only to resolve colours.
                                        spannable.appendCompat(
                                            sentencePart.text,
                                            NeoJungleReaderWordSpan(
                                                context.applicationContext,
                                                textPart.sentenceId,
                                                sentencePart.wordId,
                                                sentencePart.wordItemPositionInSentence,
                                                sentencePart.isPreviouslyAdded,
                                                sentencePart.isSelected,
                                                isTitle,
                                                defaultBackgroundColorRes,
                                                defaultTextColorRes,
                                                currentPageInteractionListener
                                            ), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    is JungleBookPage.TextPart.Sentence.SentencePart.PreviouslyAddedWordFromPhrase -> {
                                        spannable.appendCompat(
                                            sentencePart.text,
                                            NeoJungleReaderPreviouslyAddedWordFromPhraseSpan(
                                                context.applicationContext,
                                                textPart.sentenceId,
                                                sentencePart.phraseId,
                                                sentencePart.firstPhraseItemPositionInSentence,
                                                sentencePart.isPhraseSelected,
                                                isTitle,
                                                defaultTextColorRes,
                                                currentPageInteractionListener
                                            ), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    is JungleBookPage.TextPart.Sentence.SentencePart.Phrase -> {
                                        spannable.appendCompat(
                                            sentencePart.text,
                                            NeoJungleReaderPhraseSpan(
                                                context.applicationContext,
                                                textPart.sentenceId,
                                                sentencePart.phraseId,
                                                sentencePart.firstPhraseItemPositionInSentence,
                                                sentencePart.isSelected,
                                                isTitle,
                                                defaultBackgroundColorRes,
                                                defaultTextColorRes,
                                                currentPageInteractionListener
                                            ), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

        /**
         * Reports a single word tap with its sentence id, word id and position in the sentence.
         * The throttle interval is passed to the base class.
         */
        class NeoJungleReaderWordSpan(
            val context: Context,
            val sentenceId: Long,
            val wordId: Long,
            val wordItemPositionInSentence: Int,
            val isPreviouslyAdded: Boolean,
            val isSelected: Boolean,
            val isTitle: Boolean,
            @ColorRes val defaultBackgroundColorRes: Int,
            @ColorRes val defaultTextColorRes: Int,
            val listener: OnCurrentPageInteractionListener,
        ) : ClickableSpanWithThrottle(THROTTLE_CLICK_SPANS_INTERVAL_MS) {
            override fun onClickWithThrottle(widget: View) {
                listener.onWordClick(sentenceId, wordId, wordItemPositionInSentence, isTitle)
            }

            /**
             * The underline that a clickable span draws by default is turned off so words look
             * like normal text. Colours are resolved again on every draw from the flags fixed at
             * construction.
             */
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                // Previously added words are drawn in black; all other words use the reader's text
                // colour.
                ds.color = ResourcesCompat.getColor(
                    context.resources,
                    if (isPreviouslyAdded) R.color.palette_color_black else defaultTextColorRes, null
                )
                // Background priority: selected first, then previously added, then the reader's
                // background colour.
                ds.bgColor = ResourcesCompat.getColor(
                    context.resources, if (isSelected) {
                        R.color.jungle_selected_word_background
                    } else {
                        if (isPreviouslyAdded) {
                            R.color.jungle_previously_added_word_background
                        } else {
                            defaultBackgroundColorRes
                        }
                    }, null
                )
            }
        }

        /**
         * Marks a word that is part of an already added phrase. A tap reports the whole phrase
         * through onPhraseClick, not the single word.
         */
        class NeoJungleReaderPreviouslyAddedWordFromPhraseSpan(
            val context: Context,
            val sentenceId: Long,
            val phraseId: Long,
            val firstPhraseItemPositionInSentence: Int,
            val isPhraseSelected: Boolean,
            val isTitle: Boolean,
            @ColorRes val defaultTextColorRes: Int,
            val listener: OnCurrentPageInteractionListener,
        ) : ClickableSpanWithThrottle(THROTTLE_CLICK_SPANS_INTERVAL_MS) {
            override fun onClickWithThrottle(widget: View) {
                listener.onPhraseClick(sentenceId, phraseId, firstPhraseItemPositionInSentence, isTitle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                // When the phrase is selected, the text goes back to the reader's colour over the
                // selected background. Otherwise it is black over the previously-added background.
                ds.color = ResourcesCompat.getColor(
                    context.resources,
                    if (isPhraseSelected) defaultTextColorRes else R.color.palette_color_black, null
                )
                ds.bgColor = ResourcesCompat.getColor(
                    context.resources,
                    if (isPhraseSelected) R.color.jungle_selected_word_background else R.color.jungle_previously_added_word_background,
                    null
                )
            }
        }

        /**
         * Marks a phrase that has not been added before. Its text colour is always the reader's
         * colour, and only the background changes with selection.
         */
        class NeoJungleReaderPhraseSpan(
            val context: Context,
            val sentenceId: Long,
            val phraseId: Long,
            val firstPhraseItemPositionInSentence: Int,
            val isPhraseSelected: Boolean,
            val isTitle: Boolean,
            @ColorRes val defaultBackgroundColorRes: Int,
            @ColorRes val defaultTextColorRes: Int,
            val listener: OnCurrentPageInteractionListener,
        ) : ClickableSpanWithThrottle(THROTTLE_CLICK_SPANS_INTERVAL_MS) {
            override fun onClickWithThrottle(widget: View) {
                listener.onPhraseClick(sentenceId, phraseId, firstPhraseItemPositionInSentence, isTitle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ResourcesCompat.getColor(context.resources, defaultTextColorRes, null)
                ds.bgColor = ResourcesCompat.getColor(
                    context.resources,
                    if (isPhraseSelected) R.color.jungle_selected_word_background else defaultBackgroundColorRes,
                    null
                )
            }
        }
    }

    /**
     * Implemented by the screen that hosts this adapter. The isTitle argument tells it whether the
     * tapped span was in the header or in the page content.
     */
    interface OnCurrentPageInteractionListener {
        fun onRememberAllClick()
        fun onWordClick(sentenceId: Long, wordId: Long, wordPositionInSentence: Int, isTitle: Boolean)
        fun onPhraseClick(sentenceId: Long, phraseId: Long, firstWordPositionInSentence: Int, isTitle: Boolean)
    }
}
