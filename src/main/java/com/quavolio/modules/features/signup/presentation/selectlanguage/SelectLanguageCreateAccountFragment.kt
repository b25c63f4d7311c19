/*
 * Hosts the sign-up step where the user picks a native language and then creates an account.
 * Button clicks go to the view model, and its state and one-off events come back through
 * handleState and handleEvent. The chosen language is cached in selectedLang from each state so
 * the next-button click can log it. Language changes happen in a bottom-sheet dialog; when it
 * posts a result under the request key, the fragment asks the view model to reload the selected
 * language, which then arrives as new state.
 */
package com.quavolio.modules.features.signup.presentation.selectlanguage

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quavolio.android.R
import com.quavolio.android.databinding.FmtLanguageLocaleBinding
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.base.fragment.BaseMVVMFragment
import com.quavolio.modules.core.core_ui.utils.showToolbar
import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain
import com.quavolio.modules.features.language_locale.presentation.view.LanguageLocaleBottomSheetDialog
import com.quavolio.modules.features.signup.di.selectlanguage.SelectLanguageCreateAccountComponent
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import javax.inject.Inject

class SelectLanguageCreateAccountFragment :
    BaseMVVMFragment<UiState, Event>(
        R.layout.fmt_language_locale
    ) {

    companion object {
        fun newInstance(): SelectLanguageCreateAccountFragment {
            return SelectLanguageCreateAccountFragment()
        }

        /**
         * Shared between the result listener and the dialog's result; both sides must use the same
         * key or the reload never runs.
         */
        private const val CHOOSE_LOCALE_LANG_REQUEST_KEY = "CHOOSE_LOCALE_LANG_REQUEST_KEY"
        /**
         * Passing 0 as a compound drawable resource leaves that side without an icon.
         */
        private const val NO_ICON = 0
        private const val ANALYTICS_LOCALE_LANG_EVENT_WELCOME_NATIVE_LANGUAGE_BUTTON_TAPPED =
            "welcome_native_language_button_tapped"
        private const val ANALYTICS_LOCALE_LANG_EVENT_SHOWED_NATIVE_LANGUAGE = "native_language"
        private const val ANALYTICS_LOCALE_LANG_EVENT_NATIVE_LANGUAGE_SCREEN_SHOWED =
            "welcome_native_language_screen_showed"
        private const val ANALYTICS_LOCALE_LANG_EVENT_NATIVE_LANGUAGE_TYPE_OF_SCREEN = "type_of_screen"
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var coordinator: SignUpFlowCoordinator

    /**
     * Mirrors the language from the latest state; it becomes null whenever a state carries no
     * language.
     */
    private var selectedLang: LanguageNativeDomain? = null

    override val viewModel: SelectLanguageCreateAccountViewModel by viewModels { factory }

    private val binding by viewBindingFragment(FmtLanguageLocaleBinding::bind)

    override fun onAttach(context: Context) {
        // Injection comes before anything can touch viewModel, because the lazy viewModels
        // delegate reads the factory on first access.
        SelectLanguageCreateAccountComponent.create().inject(this)
        super.onAttach(context)
        showToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null bundle means the view is being restored after recreation, so the screen-shown
        // event is logged only on the first creation.
        if (savedInstanceState == null) {
            logScreenShowedEvent()
        }
    }

    override fun initView() {
        initializeLanguageLocaleButtonsListeners()
        with(binding) {
            sendLocaleLangButton.setBtnText(getString(R.string.phrase_puzzle_button_next))
            sendLocaleLangButton.setOnClickListener {
                logNativeLangClickedEvent(selectedLang?.id.orEmpty())
                viewModel.onCreateAccountClick()
            }
            // Retry asks the view model to load the language again and hides the error at once;
            // the buttons come back only when a state with a language arrives.
            errorView.setOnButtonClickListener {
                viewModel.getSelectedLanguage()
                showErrorView(false)
            }
        }
        // Both buttons start disabled and stay so until a state supplies a language.
        isEnableButtons(false)
    }

    override fun handleState(state: UiState) {
        setDefaultLocale(state.languageNative)
        // Only the next button shows loading; the rest of the screen stays interactive.
        binding.sendLocaleLangButton.setLoading(state.isLoading)
    }

    override fun handleEvent(event: Event) {
        when (event) {
            Event.CreateAccountSuccessful -> createAccountSuccessful()
            Event.CreateAccountFailed -> createAccountFailed()
            Event.NoInternetError -> showNoInternetError()
            // With no languages there is nothing to choose, so the choose and next buttons are
            // disabled along with showing the error.
            Event.EmptyLanguageListError -> {
                showErrorView(true)
                isEnableButtons(false)
            }
        }

    }

    private fun showProgressBar(isVisible: Boolean) {
        with(binding) {
            leoPreLoader.isVisible = isVisible
            content.isVisible = !isVisible
        }
    }

    private fun createAccountSuccessful() {
        coordinator.onAccountCreated()
    }

    private fun createAccountFailed() {
        ActivityUtils.showPopupNew(requireActivity(), getString(R.string.neo_error_create_account))
    }

    private fun showNoInternetError() {
        ActivityUtils.showPopupNew(
            requireActivity(),
            getString(R.string.neo_error_create_account_no_inet)
        )
    }

    /**
     * A null item only clears selectedLang: the button text, flag and enabled state from the
     * previous language are left as they were.
     */
    private fun setDefaultLocale(item: LanguageNativeDomain?) = with(binding) {
        selectedLang = item
        if (item != null) {
            isEnableButtons(true)
            chooseLocaleLangButton.setText(item.title)
            chooseLocaleLangButton.setCompoundDrawablesWithIntrinsicBounds(
                item.resFlagItem,
                NO_ICON,
                R.drawable.ic_arrow_down_grey_language_locale,
                NO_ICON
            )
        }
    }

    private fun initializeLanguageLocaleButtonsListeners() = with(binding) {
        chooseLocaleLangButton.setOnClickListener {
            // Registered on each click; a later registration for the same key replaces the earlier
            // one, and viewLifecycleOwner removes it when the view is destroyed.
            childFragmentManager.setFragmentResultListener(
                CHOOSE_LOCALE_LANG_REQUEST_KEY,
                viewLifecycleOwner
            ) { requestKey, _ ->
                when (requestKey) {
                    CHOOSE_LOCALE_LANG_REQUEST_KEY -> {
                        viewModel.getSelectedLanguage()
                    }
                }
            }

            LanguageLocaleBottomSheetDialog.createInstance()
                .show(
                    childFragmentManager,
                    LanguageLocaleBottomSheetDialog::class.simpleName
                )
        }
    }

    /**
     * The value logged is the selected language's id.
     */
    private fun logNativeLangClickedEvent(languageNameAbbreviation: String) {
        logScreenAnalyticsEvent(
            ANALYTICS_LOCALE_LANG_EVENT_WELCOME_NATIVE_LANGUAGE_BUTTON_TAPPED,
            mutableMapOf(
                ANALYTICS_LOCALE_LANG_EVENT_SHOWED_NATIVE_LANGUAGE to languageNameAbbreviation

            )
        )
    }

    private fun logScreenShowedEvent() {
        logScreenAnalyticsEvent(
            ANALYTICS_LOCALE_LANG_EVENT_NATIVE_LANGUAGE_SCREEN_SHOWED
        )
    }

    /**
     * Every event gets the type-of-screen parameter added to its map. Because the default is a new
     * map per call, the added entry never leaks between calls.
     */
    private fun logScreenAnalyticsEvent(
        eventName: String,
        eventParams: MutableMap<String, Any> = mutableMapOf()
    ) {
        eventParams[ANALYTICS_LOCALE_LANG_EVENT_NATIVE_LANGUAGE_TYPE_OF_SCREEN] =
            NeoAnalyticsConst.WelcomeChainOnboarding.TypeOfScreen.TWO_TYPE.type
        StatisticsUtils.logEvent(
            context,
            eventName,
            eventParams
        )
    }

    /**
     * The two buttons are always enabled or disabled together.
     */
    private fun isEnableButtons(isEnabled: Boolean) = with(binding) {
        chooseLocaleLangButton.isEnabled = isEnabled
        sendLocaleLangButton.isEnabled = isEnabled
    }

    private fun showErrorView(isShow: Boolean) = with(binding) {
        errorView.isVisible = isShow
    }

}
