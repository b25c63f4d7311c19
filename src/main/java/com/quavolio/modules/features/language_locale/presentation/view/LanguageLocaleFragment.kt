/*
 * Lets the user pick a native language and submit it. onAttach injects the factory and navigation
 * from a component held by a fragment-scoped ViewModel, and the factory then builds
 * LanguageLocaleViewModel. handleState draws the chosen language, the loader or the content, and
 * the error view from each UiState. The choice is made in a child bottom sheet whose fragment
 * result triggers viewModel.onLanguageSelected. The submit button logs analytics, then calls
 * setNativeLanguage, and a LocaleSelectedSuccessful event passes langId to navigation.
 */
package com.quavolio.modules.features.language_locale.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentLanguageLocaleBinding
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.base.fragment.BaseMVVMFragment
import com.quavolio.modules.core.core_ui.utils.showToolbar
import com.quavolio.modules.features.language_locale.di.LanguageLocaleComponentViewModel
import com.quavolio.modules.features.language_locale.presentation.navigation.LanguageLocaleNavigation
import com.quavolio.modules.features.language_locale.presentation.viewmodel.LanguageLocaleViewModel
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.next.core.utils.bindError
import javax.inject.Inject

class LanguageLocaleFragment :
    BaseMVVMFragment<LanguageLocaleViewModel.UiState, LanguageLocaleViewModel.Event>(
        R.layout.fragment_language_locale
    ) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var navigation: LanguageLocaleNavigation

    /**
     * The lazy delegate reads factory on first access, so injection in onAttach must run before
     * viewModel is first used.
     */
    override val viewModel by viewModels<LanguageLocaleViewModel> { factory }

    /**
     * Binds from requireView, so it is usable only while the fragment's view exists.
     */
    private val binding: FragmentLanguageLocaleBinding by viewBindingFragmentWithCallbacks(
        { fragment -> FragmentLanguageLocaleBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the lateinit fields are set before any
        // base-class code can touch them.
        ViewModelProvider(this)
            .get(LanguageLocaleComponentViewModel::class)
            .component
            .inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar()
        // A null bundle means first creation, so the screen-shown event is not logged again after
        // rotation or process restore.
        if (savedInstanceState == null) {
            logScreenShowedEvent()
        }
    }

    override fun handleState(state: LanguageLocaleViewModel.UiState) {
        // With null data the button keeps whatever title and flag it showed before.
        state.data?.let { data ->
            with(binding.chooseLocaleLangButton) {
                text = data.title
                // Puts the flag at the start and the arrow at the end, and the zeros leave the top
                // and bottom empty.
                setCompoundDrawablesWithIntrinsicBounds(
                    data.resFlagItem,
                    0,
                    R.drawable.ic_arrow_down_language_locale,
                    0
                )
            }
        }
        // The loader and the content are toggled opposite each other, so exactly one of them
        // shows.
        binding.leoPreLoader.isVisible = state.isLoading
        binding.content.isVisible = !state.isLoading
        bindLoadingError(state.loadingError)
    }

    override fun handleEvent(event: LanguageLocaleViewModel.Event) {
        when (event) {
            is LanguageLocaleViewModel.Event.LocaleSelectedSuccessful -> {
                navigation.onLocaleSelected.invoke(event.langId)
            }
        }
    }

    override fun initView() {
        binding.chooseLocaleLangButton.setOnClickListener {
            LanguageLocaleBottomSheetDialog.createInstance()
                .show(childFragmentManager, LanguageLocaleBottomSheetDialog::class.simpleName)
        }

        binding.sendLocaleLangButton.setOnClickListener {
            logNativeLangClickedEvent()
            viewModel.setNativeLanguage()
        }

        // Tapping the error view retries through the same call the bottom-sheet result triggers.
        binding.errorView.setOnClickListener {
            viewModel.onLanguageSelected()
        }

        setFragmentResultListener()
    }

    // Reloads the selected language once the bottom sheet reports a choice
    private fun setFragmentResultListener() {
        // Scoping to viewLifecycleOwner drops the listener when the view is destroyed, so results
        // never reach a dead binding.
        childFragmentManager.setFragmentResultListener(
            "CHOOSE_LOCALE_LANG_REQUEST_KEY",
            viewLifecycleOwner
        ) { requestKey, _ ->
            if (requestKey == "CHOOSE_LOCALE_LANG_REQUEST_KEY") {
                viewModel.onLanguageSelected()
            }
        }
    }

    private fun logNativeLangClickedEvent() {
        // Logs an empty id when no language data has loaded yet.
        val languageId = viewModel.uiState.value?.data?.id ?: ""
        logLangLocalAnalyticsEvent(
            name = "welcome_native_language_button_tapped",
            params = mutableMapOf<String, Any>(
                "native_language" to languageId
            )
        )
    }

    private fun logScreenShowedEvent() {
        logLangLocalAnalyticsEvent("welcome_native_language_screen_showed")
    }

    private fun logLangLocalAnalyticsEvent(
        name: String,
        params: MutableMap<String, Any> = mutableMapOf(),
    ) {
        // Every event gets type_of_screen, and this writes into the caller's map; the default
        // argument makes a new map per call, so values never leak between events.
        params["type_of_screen"] = NeoAnalyticsConst
            .WelcomeChainOnboarding
            .TypeOfScreen
            .TWO_TYPE.type
        StatisticsUtils.logEvent(context, name, params)
    }

    private fun bindLoadingError(loadingError: Throwable?) {
        // Binds only a non-null error, and a null one just hides the view.
        loadingError?.let { binding.errorView.bindError(it) }
        val isErrorVisible = loadingError != null
        binding.errorView.isVisible = isErrorVisible
    }

    companion object {
        fun newInstance() =
            LanguageLocaleFragment()
    }
}
