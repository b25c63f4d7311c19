package com.quavolio.android.clean.presentation.welcome_test.questions.view

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.clean.models.welcome_test.TextWithBlanksItem

/** The words of a question in a row; blanks show their answer (or a gap) and can be tapped to choose them. */
class TextWithBlanksAdapter(
    private val onBlankClick: (TextWithBlanksItem.BlankItem) -> Unit
) : RecyclerView.Adapter<TextWithBlanksAdapter.Holder>() {

    private var items: List<TextWithBlanksItem> = emptyList()
    private var blanksEnabled = true

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setItems(items: List<TextWithBlanksItem>, blanksEnabled: Boolean) {
        this.items = items
        this.blanksEnabled = blanksEnabled
        notifyDataSetChanged()
    }

    // The layout manager (a flexbox one) gives the row its own layout params.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.text
        view.setOnClickListener(null)
        view.isClickable = false
        view.isSelected = false
        when (val item = items[position]) {
            is TextWithBlanksItem.TextItem -> view.text = item.text
            is TextWithBlanksItem.SelectedBlankItem -> {
                view.text = BLANK
                view.isSelected = true
            }
            is TextWithBlanksItem.BlankItem -> {
                view.text = item.answeredText ?: BLANK
                if (blanksEnabled) view.setOnClickListener { onBlankClick(item) }
            }
        }
    }

    private companion object {
        const val BLANK = "_____"
    }
}
