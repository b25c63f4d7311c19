/*
 * Shows the finished training's sentences as a scrolling list and opens one sentence's detail
 * screen when a row is tapped. The presenter pushes the items through showSentences, which
 * installs a fresh adapter on every call. Each row colors its text by comparing the item's status
 * with ANSWER_IS_CORRECT. The binding exists only from onCreateView to onDestroyView, so a
 * showSentences call outside that window does nothing. The layout manager is set when the view is
 * created, so any adapter installed later already has one.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.R
import com.quavolio.android.clean.models.TrainingRecreateSentences
import com.quavolio.android.databinding.FragmentRecreateSetnencesDetailResultBinding
import com.quavolio.android.databinding.TrainingRecreateSentencesInfoTranslatedWordItemBinding
import com.quavolio.modules.features.audio_training.training_recreate_sentences.domain.RecreateSentenceState
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.RecreateSentencesFinishResultPresenter
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view.IRecreateSentencesFinishResultView

/**
 * Screen of the result of a finished listening recreate-sentences training: its sentences, right
 * ones green, wrong ones red; a sentence opens its details.
 */
class RecreateSentencesResultFragment : MvpAppCompatFragment(), IRecreateSentencesFinishResultView {

    @InjectPresenter
    lateinit var presenter: RecreateSentencesFinishResultPresenter

    /**
     * Holds the view tree only between onCreateView and onDestroyView and is null outside that
     * window, so the destroyed views are not kept alive.
     */
    private var binding: FragmentRecreateSetnencesDetailResultBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRecreateSetnencesDetailResultBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.root.setBackgroundResource(android.R.color.white)
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.recyclerRecreateSentences.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so that a late showSentences call stops at the safe call instead of touching the
        // destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun showSentences(items: List<TrainingRecreateSentences.Item>) {
        // A new anonymous adapter replaces any earlier one each time. It closes over items, so
        // getItemCount and every bind read the list that was passed in.
        binding?.recyclerRecreateSentences?.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            // Rows reuse the translated-word item layout. The holder keeps no fields, so
            // onBindViewHolder binds the layout again from itemView on every bind.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                TrainingRecreateSentencesInfoTranslatedWordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = TrainingRecreateSentencesInfoTranslatedWordItemBinding.bind(holder.itemView)
                // Any status value other than ANSWER_IS_CORRECT counts as wrong and gets the red
                // color.
                val isCorrect = items[position].sentencesStatus == RecreateSentenceState.ANSWER_IS_CORRECT
                // The eraser button in this layout is hidden, because rows here only display a
                // sentence and open its details.
                item.imagebuttonEraser.isVisible = false
                item.textTranslatedWord.text = items[position].text
                item.textTranslatedWord.setTextColor(ContextCompat.getColor(holder.itemView.context,
                    if (isCorrect) R.color.next_green else R.color.next_red))
                holder.itemView.setOnClickListener {
                    // The fragment's own id is the container it was added to, so the detail screen
                    // takes its place. Adding to the back stack lets Back return to this list. The
                    // item is taken by the position captured at bind time.
                    parentFragmentManager.beginTransaction()
                        .replace(id, RecreateSentencesTrainingDetailFragment.newInstance(items[position]))
                        .addToBackStack(null)
                        .commit()
                }
            }
        }
    }
}
