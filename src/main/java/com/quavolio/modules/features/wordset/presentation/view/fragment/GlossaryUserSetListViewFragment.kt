/*
 * Shows the user's own word sets and opens a set when its card is tapped. The presenter, built
 * with the WORDSET_USER_TYPE filter module, loads the sets and drives three view states through
 * showProgress, showWordSets and showError. The error view's button asks the presenter to load
 * again. The adapter reports taps back to this fragment as its WordsetClickListener. The fragment
 * passes the set to selectWordSet, and openWordSet starts WordSetActivity with the set's id and
 * type.
 */
package com.quavolio.modules.features.wordset.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FmtGlossaryMySetListBinding
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.features.wordset.di.DaggerDictionaryWordsListComponent
import com.quavolio.modules.features.wordset.di.UserDictionaryModule
import com.quavolio.modules.features.wordset.di.WordsetFilterModule
import com.quavolio.modules.features.wordset.domain.dto.WordSetType
import com.quavolio.modules.features.wordset.presentation.dto.WordSet
import com.quavolio.modules.features.wordset.presentation.presenter.WordsetUsersSetListPresenter
import com.quavolio.modules.features.wordset.presentation.view.WordsetClickListener
import com.quavolio.modules.features.wordset.presentation.view.adapter.WordsetUsersListSetAdapter
import com.quavolio.modules.features.wordset.presentation.view.dialog.FilterType
import com.quavolio.modules.features.wordset.presentation.view.view_interface.WordsetUsersSetListView
import com.quavolio.modules.features.wordset.presentation.wordset.WordSetActivity
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment

/** The user's own word sets, opened from the dictionary ("my sets"); a tapped set opens its screen. */
class GlossaryUserSetListViewFragment : MvpAppCompatFragment(), WordsetUsersSetListView, WordsetClickListener {

    @InjectPresenter
    internal lateinit var presenter: WordsetUsersSetListPresenter

    @ProvidePresenter
    fun provideUsersSetListPresenter(): WordsetUsersSetListPresenter = DaggerDictionaryWordsListComponent.builder()
        .appComponent(ComponentManager.getInstance().appComponent)
        .wordsetFilterModule(WordsetFilterModule(FilterType.WORDSET_USER_TYPE))
        .userDictionaryModule(UserDictionaryModule())
        .build()
        .wordsetUsersSetListPresenter

    private val binding by viewBindingFragment(FmtGlossaryMySetListBinding::bind)

    /**
     * Gets this fragment as its click listener; created once per fragment and reattached to each
     * new view.
     */
    private val setsAdapter = WordsetUsersListSetAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_glossary_my_set_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // The go-to-dictionary button simply goes back, the same as the toolbar arrow.
        binding.goToDictionaryButton.setOnClickListener { activity?.onBackPressed() }
        binding.errorViewWordsetWordsetList.setOnButtonClickListener { presenter.loadWordSets() }
        binding.wordsetRecyclerUserSets.layoutManager = LinearLayoutManager(context)
        binding.wordsetRecyclerUserSets.adapter = setsAdapter
    }

    override fun showProgress() = showState(isLoading = true, isError = false)

    override fun showWordSets(sets: List<WordSet>) {
        showState(isLoading = false, isError = false)
        setsAdapter.submitList(sets)
    }

    override fun showError() = showState(isLoading = false, isError = true)

    /**
     * Only the progress bar and the error view are toggled, and the list itself stays visible.
     * Loading turns progress on and error off, loaded turns both off, and error turns only the
     * error view on. In the error state the list keeps whatever it showed before.
     */
    private fun showState(isLoading: Boolean, isError: Boolean) {
        binding.progressSetList.isVisible = isLoading
        binding.errorViewWordsetWordsetList.isVisible = isError
    }

    /**
     * The position is not used; only the set goes to the presenter.
     */
    override fun onSelectedCardClick(item: WordSet, position: Int) = presenter.selectWordSet(item)

    /**
     * requireContext throws if the fragment is detached when the presenter asks to open a set.
     */
    override fun openWordSet(setId: Long, type: WordSetType) = WordSetActivity.startActivity(requireContext(), setId, type)

    /**
     * Shows a generic unknown-error alert, separate from the inline error view that showError
     * toggles.
     */
    override fun showUnknownError() =
        DialogUtils.showSimpleOkAlertDialog(requireActivity(), R.string.neo_dictionary_unknown_error_message, false)
}
