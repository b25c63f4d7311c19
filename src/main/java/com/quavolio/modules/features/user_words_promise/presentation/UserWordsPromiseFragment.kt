/*
 * Shows a list of word promises and saves the one the user taps, closing the hosting activity once
 * the save ends. Dependencies are injected in onAttach, and the view model is then built lazily
 * from the injected factory. The base fragment's hooks do the rest: initView wires the toolbar and
 * list, handleState drives the progress bar and list contents, and handleEvent turns one-shot
 * actions into finishing or an error dialog.
 */
package com.quavolio.modules.features.user_words_promise.presentation

import android.content.Context
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.quavolio.android.R
import com.quavolio.android.databinding.FmtUserWordsPromiseBinding
import com.quavolio.commonui.utils.CommonRecyclerMarginDecoration
import com.quavolio.modules.base.fragment.BaseMVVMFragment
import com.quavolio.modules.features.user_words_promise.di.UserWordsPromiseComponent
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import javax.inject.Inject
import androidx.fragment.app.viewModels

class UserWordsPromiseFragment :
    BaseMVVMFragment<UserWordsPromiseViewModel.UIState, UserWordsPromiseViewModel.Action>(R.layout.fmt_user_words_promise) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val binding by viewBindingFragment(FmtUserWordsPromiseBinding::bind)
    /**
     * Built on first access from the injected factory, so injection in onAttach must already have
     * run.
     */
    override val viewModel: UserWordsPromiseViewModel by viewModels { factory }

    /**
     * Created lazily on first use; the click callback gets the promise as an Int, which goes to
     * the view model unchanged.
     */
    private val adapter by lazy {
        PromiseAdapter {
            // Blocks further selection while the chosen promise is being saved
            binding.viewDisableLayout.isVisible = true
            viewModel.onUserWordsPromiseSelected(it)
        }
    }

    companion object {
        fun newInstance() = UserWordsPromiseFragment()
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means factory is set before anything can read viewModel.
        UserWordsPromiseComponent.create().inject(this)
        super.onAttach(context)
    }

    override fun initView() {
        binding.run {
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            promiseList.adapter = adapter
            promiseList.addItemDecoration(
                CommonRecyclerMarginDecoration(
                    resources.getDimensionPixelSize(R.dimen.item_promise_margin_bottom)
                )
            )
        }
    }

    override fun handleState(state: UserWordsPromiseViewModel.UIState) {
        binding.progressBar.isVisible = state.isLoading
        // If either wordsPromise or its promises is null, the adapter keeps the list it last
        // received.
        state.wordsPromise?.promises?.let {
            adapter.submitList(it)
        }
    }

    override fun handleEvent(event: UserWordsPromiseViewModel.Action) {
        when (event) {
            is UserWordsPromiseViewModel.UserWordsPromiseSuccessful -> userWordsPromiseSuccessful()
            UserWordsPromiseViewModel.ShowError -> showErrorDialog()
        }
    }

    private fun userWordsPromiseSuccessful() {
        // Success finishes the whole activity, not just this fragment.
        activity?.finish()
    }

    private fun showErrorDialog() {
        // Any save failure leads here, and the single button also finishes the activity, so the
        // screen never stays open after an error.
        DialogUtils.showAlertDialogWithOneButton(
            requireContext(),
            R.style.Theme_AppCompat_Light_Dialog,
            getString(R.string.neo_dictionary_unknown_error_message),
            getString(R.string.neo_grammar_welcome_ok)
        ) { _, _ -> activity?.finish() }
    }
}
