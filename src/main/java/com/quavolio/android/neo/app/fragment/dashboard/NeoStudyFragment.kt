/*
 * The study tab's view. onCreateView builds the layout, sets two headings and routes every card
 * and button click to presenter.onCardClick with a StudyCard, except the word-sets heading, which
 * opens GlossaryListActivity itself. The presenter answers through IStudyView: showDictionary
 * fills the dictionary card's count and the widget, and openScreen runs the navigation the
 * presenter picked. The binding lives only from onCreateView to onDestroyView, so answers arriving
 * outside that span do nothing.
 */
package com.quavolio.android.neo.app.fragment.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.R
import com.quavolio.android.app.activity.GlossaryListActivity
import com.quavolio.android.clean.presentation.dashboard.presenter.StudyPresenter
import com.quavolio.android.clean.presentation.dashboard.presenter.StudyPresenter.StudyCard
import com.quavolio.android.clean.presentation.dashboard.view.IStudyView
import com.quavolio.android.databinding.FmtStudyListBinding
import com.quavolio.modules.core.routing_manager.LinkNavigateManager
import com.quavolio.modules.features.dictionary_widget.presentation.dto.DictionaryWidgetModel

/** The study tab of the dashboard: the user's dictionary cards, a card for each kind of training and course, and the word sets. */
class NeoStudyFragment : MvpAppCompatFragment(), IStudyView {

    /**
     * Set by NeoStudyFragment$$PresentersBinder before use, hence lateinit; reading it earlier
     * throws.
     */
    @InjectPresenter
    lateinit var presenter: StudyPresenter

    /**
     * Nullable because the fragment can outlive its views, and holding the binding after
     * onDestroyView would keep the dead view tree.
     */
    private var binding: FmtStudyListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A local copy avoids null checks while wiring. attachToRoot is false because the fragment
        // manager adds the returned root to the container.
        val binding = FmtStudyListBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.dictionaryNavigation.dictionaryCardTopicHeaderText.setText(R.string.drawer_dictionary)
        binding.dictionaryNavigation.dictionaryCard.binding.myDictionaryButton.setOnClickListener { presenter.onCardClick(StudyCard.DICTIONARY) }
        binding.dictionaryWidget.binding.apply {
            // The widget's learn, my-words and repeat buttons share StudyCard values with other
            // cards: WORD_TRAINING and DICTIONARY each have two buttons.
            learnWordsButton.setOnClickListener { presenter.onCardClick(StudyCard.WORD_TRAINING) }
            myWordsButton.setOnClickListener { presenter.onCardClick(StudyCard.DICTIONARY) }
            repeatWordsButton.setOnClickListener { presenter.onCardClick(StudyCard.REPEAT_WORDS) }
        }
        binding.wordSetsNavigation.title.setText(R.string.view_words_set_navigation_title)
        // The only click that bypasses the presenter.
        binding.wordSetsNavigation.root.setOnClickListener { startActivity(Intent(requireContext(), GlossaryListActivity::class.java)) }
        binding.trainingNavigation.apply {
            cardStudyWordTraining.setOnClickListener { presenter.onCardClick(StudyCard.WORD_TRAINING) }
            cardStudyGrammarTraining.setOnClickListener { presenter.onCardClick(StudyCard.GRAMMAR_TRAINING) }
            cardStudyGrammarCourses.setOnClickListener { presenter.onCardClick(StudyCard.GRAMMAR_COURSES) }
            cardStudyThematicCourses.setOnClickListener { presenter.onCardClick(StudyCard.THEMATIC_COURSES) }
            cardStudyOtherCourses.setOnClickListener { presenter.onCardClick(StudyCard.OTHER_COURSES) }
            cardStudyBattleLeoSprint.setOnClickListener { presenter.onCardClick(StudyCard.LEO_SPRINT) }
            cardStudyReading.setOnClickListener { presenter.onCardClick(StudyCard.READING) }
            cardStudyListening.setOnClickListener { presenter.onCardClick(StudyCard.LISTENING) }
        }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun showDictionary(model: DictionaryWidgetModel) {
        binding?.dictionaryNavigation?.dictionaryCard?.showCount(model.dictionarySquareCount)
        binding?.dictionaryWidget?.showModel(model)
    }

    override fun openScreen(type: LinkNavigateManager.NavigateLinkType) {
        // context is null once the fragment is detached, so a late navigation request is dropped.
        context?.let { type.executeNavigation(it) }
    }
}
