/*
 * Runs an email sign-up screen: the user types an email, and the screen hands it to a view model,
 * then reacts to the state and one-off events that the view model emits. Dependencies are injected
 * in onAttach. The screen then fills in the base-class hooks initView, handleState and
 * handleEvent. Each text edit reports the email so the view model can validate it, and both the
 * keyboard Done action and the submit button request account creation with the current text. Each
 * event leads to an error popup, a sign-in bottom sheet or a coordinator call. Every analytics
 * event also gets a fixed screen-type parameter.
 */
package com.quavolio.modules.features.signup.presentation.createaccount

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentCreateAccountBinding
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.base.fragment.BaseMVVMFragment
import com.quavolio.modules.core.core_ui.utils.showToolbar
import com.quavolio.modules.features.signup.di.createaccount.CreateAccountComponent
import com.quavolio.modules.features.signup.presentation.createaccount.CreateAccountViewModel.Event
import com.quavolio.modules.features.signup.presentation.createaccount.CreateAccountViewModel.UIState
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.modules.utils.setBackPressedListener
import com.quavolio.modules.utils.showPopup
import javax.inject.Inject

class CreateAccountFragment :
    BaseMVVMFragment<UIState, Event>(layout = R.layout.fragment_create_account),
    ISingInNavigationView {


    @Inject
    lateinit var coordinator: SignUpFlowCoordinator

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The lazy delegate reads factory on first access, so injection in onAttach must have run
     * before viewModel is touched.
     */
    override val viewModel: CreateAccountViewModel by viewModels { factory }

    /**
     * Binds against requireView(), so binding is only usable while the fragment's view exists.
     */
    private val binding by viewBindingFragmentWithCallbacks(
        { fragment -> FragmentCreateAccountBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach so the lateinit coordinator and factory are
        // set before later lifecycle callbacks read them; reading them earlier throws
        // UninitializedPropertyAccessException.
        CreateAccountComponent.create().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenShowedEvent()
    }

    override fun initView() {
        showToolbar()
        setBackPressedListener { coordinator.onCreateAccountBack() }
        with(binding.createAccountEmailInput) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Reads the field's full current text rather than the Editable argument, and
                    // fires on every single edit, including programmatic ones.
                    viewModel.emailDataChanged(text.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit
            })

            // Only IME_ACTION_DONE triggers creation; other editor actions are ignored.
            setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.createAccount(text.toString())
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs after createAccount.
                false
            })
        }
        // The button starts disabled until the first UIState enables it through handleState.
        binding.createAccountSubmitButton.isEnabled = false

        binding.createAccountSubmitButton.setOnClickListener {
            logCreateAccountClicked()
            viewModel.createAccount(binding.createAccountEmailInput.text.toString())
        }
    }

    override fun handleState(state: UIState) {
        binding.loader.isVisible = state.isLoading
        // Enabling is driven only by the view model's state, which replaces the initial disabled
        // value set in initView.
        binding.createAccountSubmitButton.isEnabled = state.isCreateAccountButtonEnabled
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.NetworkError -> showErrorView(event.msg)
            is Event.ServiceUnavailable -> showErrorView(event.msg)
            is Event.EmailAlreadyExist -> {
                // Shown in childFragmentManager, tagged with the dialog's simple class name.
                SingInBottomSheetDialogFragment
                    .newInstance()
                    .show(childFragmentManager, SingInBottomSheetDialogFragment::class.simpleName)
            }
            Event.AccountCreatedSuccessful -> {
                logAccountCreate()
                coordinator.onAccountCreated()
            }
        }
    }

    override fun onSingInClicked() {
        // Forwards whatever email is currently in the input field to the sign-in flow.
        coordinator.onSignInClicked(binding.createAccountEmailInput.text.toString())
    }

    /**
     * msg is a string resource id, turned into text with getString.
     */
    private fun showErrorView(msg: Int) {
        showPopup(getString(msg))
    }

    private fun logScreenShowedEvent() {
        logScreenAnalyticsEvent("welcome_sign_up_screen_showed")
    }


    private fun logAccountCreate() {
        logScreenAnalyticsEvent(
            event = "welcome_sign_up_source_request_success",
            params = mutableMapOf(
                "sign_up_source" to NeoAnalyticsConst.OnboardingRegistrationAndLoginMethod.Email
                    .getNameMethod()
            )
        )
    }

    private fun logCreateAccountClicked() {
        logScreenAnalyticsEvent(
            event = "welcome_sign_up_source_button_tapped",
            params = mutableMapOf(
                "sign_up_source" to NeoAnalyticsConst.OnboardingRegistrationAndLoginMethod.Email
                    .getNameMethod()
            )
        )
    }

    private fun logScreenAnalyticsEvent(
        event: String,
        params: MutableMap<String, Any> = mutableMapOf()
    ) {
        // Each call gets a fresh default map, so adding type_of_screen here never leaks between
        // events; a map supplied by a caller is changed in place.
        val type = NeoAnalyticsConst.WelcomeChainOnboarding.TypeOfScreen.THREE_TYPE.getType()
        params["type_of_screen"] = type
        StatisticsUtils.logEvent(context, event, params)
    }

    companion object {
        /**
         * Lets Java callers use CreateAccountFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(): CreateAccountFragment = CreateAccountFragment()
    }
}
