/*
 * Binds each word set to a row by position. getView uses layoutRes with its cover and title ids;
 * getDropDownView uses the drop-down layout with other ids; both go through bind. The drop-down
 * layout is tracked here because getDropDownView inflates it itself. Item ids are word-set ids,
 * and getPositionById maps an id back to a position.
 */
package com.quavolio.modules.features.wordtrainings.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.quavolio.android.R
import com.quavolio.modules.features.wordtrainings.presentation.dto.WordSetTraining

/**
 * The word sets of the training list's spinner: a cover and the name, in the closed spinner
 * ([layoutRes]) and in its drop-down list (the layout set with setDropDownViewResource).
 */
class WordsetsSpinnerAdapter(
    context: Context,
    private val wordSets: List<WordSetTraining>,
    @LayoutRes private val layoutRes: Int
) : ArrayAdapter<WordSetTraining>(context, layoutRes, wordSets) {

    /**
     * Until setDropDownViewResource is called, the drop-down rows use the closed-spinner layout.
     */
    @LayoutRes
    private var dropDownLayoutRes: Int = layoutRes

    /**
     * super still receives the resource; the copy kept here is what getDropDownView inflates.
     */
    override fun setDropDownViewResource(@LayoutRes resource: Int) {
        super.setDropDownViewResource(resource)
        dropDownLayoutRes = resource
    }

    /** -1 when no word set has this id. */
    fun getPositionById(wordSetId: Long): Int = wordSets.indexOfFirst { it.id == wordSetId }

    /**
     * Reads wordSets directly, so position must be within its bounds.
     */
    override fun getItem(position: Int): WordSetTraining = wordSets[position]

    override fun getItemId(position: Int): Long = wordSets[position].id

    /**
     * A recycled view is rebound as it is; a new one is inflated without being attached to parent.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(position, convertView ?: inflate(layoutRes, parent), R.id.glossaryCover, R.id.txtTitleItem)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(position, convertView ?: inflate(dropDownLayoutRes, parent), R.id.glossaryCoverDropdown, R.id.txtName)

    private fun inflate(@LayoutRes resource: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(resource, parent, false)

    private fun bind(position: Int, view: View, coverId: Int, nameId: Int): View {
        val wordSet = wordSets[position]
        // The safe call skips a layout that lacks the id instead of failing.
        view.findViewById<TextView>(nameId)?.text = wordSet.name
        view.findViewById<ImageView>(coverId)?.let { cover ->
            // A word set without a picture shows only its name.
            if (wordSet.picture.isNullOrBlank()) {
                // Visibility is set in both branches because a recycled row may come from a set of
                // the other kind.
                cover.visibility = View.GONE
            } else {
                cover.visibility = View.VISIBLE
                Glide.with(cover).load(wordSet.picture).into(cover)
            }
        }
        return view
    }
}
