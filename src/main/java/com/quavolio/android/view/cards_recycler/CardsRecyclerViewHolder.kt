/*
 * Binds one content item to a recycled card view: title, star rating, page count, format icon,
 * learning-status paw and an add/remove button, plus a background image loaded with Picasso. Both
 * bind overloads run the same chain: they set visibility by content type, then by material format,
 * then set the text and rating, then fill the background. The second overload also resizes the
 * card and wires the learning button through the stored cardAction. Order matters, because the
 * format step runs after the type step and overwrites the visibility of pageCount and type.
 */
package com.quavolio.android.view.cards_recycler

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.clean.data.network.JungleEnums.Format
import com.quavolio.android.clean.data.network.JungleEnums.Type
import com.quavolio.android.clean.models.JungleModel.ContentItem
import com.quavolio.android.view.StarView
import com.quavolio.android.view.cards_recycler.CardsRecycler.CardClickListener
import com.quavolio.android.view.cards_recycler.CardsRecycler.CardImageDrawnListener
import com.quavolio.modules.features.jungle.presentation.view.adapter.CardAction
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.util.Locale

class CardsRecyclerViewHolder(var root: View) : RecyclerView.ViewHolder(root) {
    var title: TextView = root.findViewById<View>(R.id.title) as TextView
    var pageCount: TextView = root.findViewById<View>(R.id.page_count) as TextView
    var stars: StarView = root.findViewById<View>(R.id.stars) as StarView
    var type: ImageView = root.findViewById<View>(R.id.type_image) as ImageView
    var background: ImageView = root.findViewById<View>(R.id.background) as ImageView
    var foreground: ImageView = root.findViewById<View>(R.id.foreground) as ImageView
    var itemContainer: ConstraintLayout = root.findViewById(R.id.containerJungleItemCard)
    var junglePaw: ImageView = root.findViewById(R.id.junglePaw)
    var addRemoveToLearning: ImageView = root.findViewById<View>(R.id.jungleAddToLearning) as ImageView
    /**
     * Set only by the second bind and read when the learning button is clicked, so a click uses
     * the action current at click time. The first bind never touches it, so it keeps whatever an
     * earlier bind left.
     */
    var cardAction: CardAction? = null

    fun bind(contentItem: ContentItem, item: ContentItem.Item, position: Int, cardClickListener: CardClickListener?, cardImageDrawnListener: CardImageDrawnListener? = null) {
        // The listener is captured as given; when it is null the card still gets a click handler,
        // which does nothing.
        root.setOnClickListener { if (cardClickListener != null) cardClickListener.onClick(item, position) }
        setItemParamByType(contentItem, item)
        setItemParamByMaterialFormat(item)
        title.text = item.viewName
        stars.rate = item.get5scaleRate()
        fillCardBack(item.viewImageUrl, item, position, cardImageDrawnListener)
    }

    /**
     * position must be a valid index into contentItem.items, because the item is looked up there
     * instead of being passed in.
     */
    fun bind(contentItem: ContentItem, position: Int, cardClickListener: CardClickListener?, action: CardAction?, cardWight: Int, cardHeight: Int, cardImageDrawnListener: CardImageDrawnListener? = null) {
        setCustomItemCardParam(cardWight, cardHeight)
        cardAction = action
        val item = contentItem.items[position]
        root.setOnClickListener { if (cardClickListener != null) cardClickListener.onClick(item, position) }
        setItemParamByType(contentItem, item)
        setItemParamByMaterialFormat(item)
        title.text = item.viewName
        stars.rate = item.get5scaleRate()
        fillCardBack(item.viewImageUrl, item, position, cardImageDrawnListener)
        setLeaningStatus(item.learningStatus)
        // The id is widened to Long because both CardAction callbacks take it in that form.
        setButtonForUpdateStatus(item.learningStatus, item.id.toLong())
    }

    private fun setButtonForUpdateStatus(learningStatus: Int, itemId: Long) {
        addRemoveToLearning.visibility = View.VISIBLE
        // Clears the previous icon first, so a recycled holder does not show a stale icon before
        // one of the branches below sets a new one.
        addRemoveToLearning.setImageResource(android.R.color.transparent)

        // With no cardAction the button still shows the learning-status icon, but the click
        // handler below does nothing.
        cardAction?.let {
            when(it) {
                is CardAction.Add -> setLearningStatusImage(addRemoveToLearning, learningStatus)
                is CardAction.Delete -> setRemoveImage(addRemoveToLearning)
            }
        } ?: setLearningStatusImage(addRemoveToLearning, learningStatus)

        // itemId and learningStatus are the values captured at bind time. Add receives both, while
        // Delete receives only the id.
        addRemoveToLearning.setOnClickListener {
            when (val action = cardAction) {
                is CardAction.Add -> action.actionListener.invoke(itemId, learningStatus)
                is CardAction.Delete -> action.actionListener.invoke(itemId)
                null -> Unit
            }
        }
    }

    private fun setLearningStatusImage(imageView: ImageView, learningStatus: Int) {
        // Only status 0 shows the plus icon; 1, 2 and any other value (for example 5) show the
        // minus icon.
        when (learningStatus) {
            0 -> imageView.setImageResource(R.drawable.ic_ico_plus)
            1 -> imageView.setImageResource(R.drawable.ic_ico_minus)
            2 -> imageView.setImageResource(R.drawable.ic_ico_minus)
            else -> imageView.setImageResource(R.drawable.ic_ico_minus)
        }
    }

    private fun setRemoveImage(imageView: ImageView) {
        imageView.setImageResource(R.drawable.ic_ico_delete)
    }

    /**
     * Cloning first keeps the container's existing constraints, so applying the set back changes
     * only the width and height entries for containerJungleItemCard.
     */
    private fun setCustomItemCardParam(wight: Int, height: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(itemContainer)
        constraintSet.constrainWidth(R.id.containerJungleItemCard, wight)
        constraintSet.constrainHeight(R.id.containerJungleItemCard, height)
        constraintSet.applyTo(itemContainer)
    }

    private fun setItemParamByMaterialFormat(item: ContentItem.Item) {
        // For AUDIO and IMAGE both views are hidden even if the type step showed them; the sound
        // icon is still set on the hidden view. For TEXT and VIDEO both views become VISIBLE,
        // which undoes the INVISIBLE set for COLLECTION.
        when (item.getFormat()) {
            Format.TEXT -> {
                pageCount.visibility = View.VISIBLE
                type.visibility = View.VISIBLE
                type.setImageResource(R.drawable.type)
            }
            Format.VIDEO -> {
                pageCount.visibility = View.VISIBLE
                type.visibility = View.VISIBLE
                type.setImageResource(R.drawable.video_type)
            }
            Format.AUDIO, Format.IMAGE -> {
                pageCount.visibility = View.GONE
                type.visibility = View.GONE
                type.setImageResource(R.drawable.sound_type)
            }
        }
    }

    private fun setItemParamByType(contentItem: ContentItem, item: ContentItem.Item) {
        // TOP and RECOMMENDED format item.pageCount, while COLLECTION formats item.itemsCount. The
        // plural form is chosen by the count, so 1 and 5 can pick different strings depending on
        // the locale. INVISIBLE keeps the views' layout space, unlike GONE.
        when (contentItem.getContentType()) {
            Type.TOP, Type.RECOMMENDED -> {
                pageCount.visibility = View.VISIBLE
                pageCount.text = String.format(Locale.getDefault(), root.context.resources.getQuantityString(R.plurals.neo_label_jungle_card_pages, item.pageCount), item.pageCount)
                type.visibility = View.VISIBLE
            }
            Type.COLLECTION -> {
                pageCount.visibility = View.INVISIBLE
                pageCount.text = String.format(Locale.getDefault(), root.context.resources.getQuantityString(R.plurals.neo_label_jungle_card_pages, item.itemsCount), item.itemsCount)
                type.visibility = View.INVISIBLE
            }
        }
    }

    private fun setLeaningStatus(learningStatus: Int) {
        // Statuses 0, 1 and 2 each show a different paw. Any other value, such as -1, hides the
        // paw but still resets its image.
        when (learningStatus) {
            0 -> {
                junglePaw.visibility = View.VISIBLE
                junglePaw.setImageResource(R.drawable.ic_white_paw)
            }
            1 -> {
                junglePaw.visibility = View.VISIBLE
                junglePaw.setImageResource(R.drawable.ic_paw_transparent_yellow)
            }
            2 -> {
                junglePaw.visibility = View.VISIBLE
                junglePaw.setImageResource(R.drawable.ic_paw_transparent_green)
            }
            else -> {
                junglePaw.visibility = View.GONE
                junglePaw.setImageResource(R.drawable.ic_white_paw)
            }
        }
    }

    /**
     * An empty or null url gives a white background, no gradient and dark text, and the drawn
     * listener is notified at once. Otherwise Picasso loads the image asynchronously, and the
     * listener is notified from the success callback or through the error fallback.
     */
    private fun fillCardBack(url: String?, item: ContentItem.Item, position: Int, cardImageDrawnListener: CardImageDrawnListener? = null) {
        if (TextUtils.isEmpty(url)) {
            background.setImageResource(android.R.color.white)
            foreground.setImageResource(android.R.color.transparent)
            fillTextColor(ContextCompat.getColor(background.context, R.color.palette_color_charcoal_grey))
            cardImageDrawnListener?.onImageDrawn(item, position)
            return
        }
        Picasso.get().load(url).into(background, object : Callback {
            override fun onSuccess() {
                // White text is drawn over the gradient foreground only once the image has loaded.
                fillTextColor(Color.WHITE)
                foreground.setImageResource(R.drawable.gradient_card)

                cardImageDrawnListener?.onImageDrawn(item, position)
            }

            override fun onError(e: Exception) {
                // fall back to the plain card look when the image fails to load
                fillCardBack(null, item, position, cardImageDrawnListener)
            }
        })
    }

    /**
     * pageCount is recolored together with the title even when it is hidden.
     */
    private fun fillTextColor(color: Int) {
        title.setTextColor(color)
        pageCount.setTextColor(color)
    }

}
