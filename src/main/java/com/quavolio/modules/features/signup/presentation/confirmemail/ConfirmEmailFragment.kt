/*
 * Runs the sign-up screen where the user types an email, picks a native language and creates an
 * account. User input goes one way into ConfirmEmailViewModel, which replies with a UiState
 * (loading, default locale, button enabled) handled in handleState and with one-off Events handled
 * in handleEvent. Events lead to SignUpFlowCoordinator navigation, a toast, the error view or a
 * browser intent. The controls start disabled and are only turned on once a state carries a
 * default locale.
 */
package com.quavolio.modules.features.signup.presentation.confirmemail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentConfirmEmailLanguageRegisterBinding
import com.quavolio.modules.base.fragment.BaseMVVMFragment
import com.quavolio.modules.core.core_ui.utils.showToolbar
import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain
import com.quavolio.modules.features.language_locale.presentation.view.LanguageLocaleBottomSheetDialog
import com.quavolio.modules.features.signup.di.confirmemail.ConfirmEmailComponent
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator
import com.quavolio.modules.utils.ToastCompat
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.modules.utils.extensions.hideKeyboard
import javax.inject.Inject

class ConfirmEmailFragment : BaseMVVMFragment<UiState, Event>(R.layout.fragment_confirm_email_language_register) {

    @Inject
    lateinit var coordinator: SignUpFlowCoordinator

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override val viewModel: ConfirmEmailViewModel by viewModels { factory }

    /**
     * Binds to requireView(), so it can only be read while the fragment's view exists, which holds
     * for initView and the state and event handlers.
     */
    private val binding: FragmentConfirmEmailLanguageRegisterBinding by viewBindingFragmentWithCallbacks(
        { fragment ->
            FragmentConfirmEmailLanguageRegisterBinding.bind(fragment.requireView())
        },
        emptyVbCallback()
    )


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that factory is set before anything reads the
        // viewModel delegate, which would otherwise hit an uninitialized lateinit.
        ConfirmEmailComponent.create().inject(this)
        super.onAttach(context)
    }

    override fun initView() {
        setViews()
        showToolbar()
    }

    private fun setViews() {
        setNativeLangView()
        setEmailView()
        binding.buttonCreateUser.setOnClickListener {
            viewModel.onCreateAccountClick()
        }

        binding.textviewTermsOfUsePart1.setOnClickListener(TermsOfUseClickListener())
        binding.textviewTermsOfUsePart2.setOnClickListener(TermsOfUseClickListener())
        binding.textviewTermsOfUsePart3.setOnClickListener(TermsOfUseClickListener())
        binding.textviewTermsOfUsePart4.setOnClickListener(TermsOfUseClickListener())

        // Retry asks the view model to load the languages again and hides the error at once. The
        // controls come back only when a later state brings a non-null default locale.
        binding.errorView.setOnButtonClickListener {
            viewModel.getSelectedLanguage()
            showErrorView(false)
        }

        // Both controls stay off until setDefaultLocale receives a locale, so an account cannot be
        // requested before a language is known.
        isEnableButtons(false)
    }

    inner class TermsOfUseClickListener : View.OnClickListener {

        override fun onClick(view: View) {
            // Parts 1 and 2 open the license URL directly in a browser. Parts 3 and 4 go through
            // the view model, which may answer with ShowDefaultPrivacyPolicy. Any other id is
            // ignored.
            when (view.id) {
                R.id.textview_terms_of_use_part_1,
                R.id.textview_terms_of_use_part_2 -> {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.license_agreement_url)))
                    startActivity(browserIntent)
                }
                R.id.textview_terms_of_use_part_3,
                R.id.textview_terms_of_use_part_4 -> {
                    viewModel.showPrivacyPolicy()
                }
            }
        }
    }

    private fun setEmailView() {
        // The Next or Done IME actions, or a hardware Enter key-down, only close the keyboard.
        // They never submit the form.
        binding.inputedittxtCreateAccountEmail.setOnEditorActionListener { _, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE
                || keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                requireActivity().hideKeyboard()
                // Returning true consumes the action, so the field does not receive it.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.inputedittxtCreateAccountEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewModel.updateEmail(s.toString().trim { it <= ' ' })
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun handleState(state: UiState) {
        setDefaultLocale(state.defaultLocale)
        binding.leoPreLoader.isVisible = state.isLoading
        // This runs after setDefaultLocale, so isButtonEnabled has the final word on the create
        // button. With a locale set but isButtonEnabled false, the button ends up disabled while
        // the language picker stays enabled.
        if (state.isButtonEnabled) enableButton() else disableButton()
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.CreateAccountFailed -> createAccountFailed()
            is Event.BindAccount -> showBindAccountScreen()
            is Event.CreateAccountSuccessful -> createAccountSuccessful()
            is Event.ShowDefaultPrivacyPolicy -> showDefaultPrivacyPolicy()
            is Event.AutoFillEmail -> updateEmail(event.email)
            is Event.EmptyLanguageListError -> {
                // An empty language list hides the create button and disables both controls. Only
                // a later state with a locale shows and enables them again.
                isEnableButtons(false)
                binding.buttonCreateUser.isVisible = false
                showErrorView(true)
            }
        }
    }

    private fun setDefaultLocale(item: LanguageNativeDomain?) {
        // A null locale changes nothing, so the views keep whatever enabled or visible state they
        // already had.
        item ?: return
        isEnableButtons(true)
        binding.buttonCreateUser.isVisible = true
        binding.textViewNativeLang.apply {
            text = item.title
            // The flag goes on the left and the grey arrow on the right; 0 means no drawable for
            // the top and bottom.
            setCompoundDrawablesWithIntrinsicBounds(item.resFlagItem,
                0,
                R.drawable.ic_arrow_down_grey_language_locale,
                0)
        }
    }

    private fun setNativeLangView() {
        binding.textViewNativeLang.setOnClickListener {
            // The listener is registered again on every click. A new registration for the same key
            // replaces the old one, and it is scoped to the view lifecycle. The result bundle is
            // ignored; the view model reads the chosen language itself.
            childFragmentManager.setFragmentResultListener("CHOOSE_LOCALE_LANG_REQUEST_KEY", viewLifecycleOwner) { requestKey, _ ->
                when(requestKey){
                    "CHOOSE_LOCALE_LANG_REQUEST_KEY" -> viewModel.getSelectedLanguage()
                }
            }
            LanguageLocaleBottomSheetDialog
                .createInstance()
                .show(childFragmentManager, LanguageLocaleBottomSheetDialog::class.simpleName)
        }
    }

    private fun createAccountSuccessful() {
        coordinator.onAccountCreated()
    }

    private fun createAccountFailed() {
        ToastCompat.showToastIfContextExists(this, R.string.service_unavailable, Toast.LENGTH_SHORT)
    }

    private fun showDefaultPrivacyPolicy() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))))
    }

    private fun enableButton() {
        binding.buttonCreateUser.isEnabled = true
    }

    private fun disableButton() {
        binding.buttonCreateUser.isEnabled = false
    }

    private fun updateEmail(email: String) {
        // setText fires the TextWatcher above, so an auto-filled email also reaches
        // viewModel.updateEmail, trimmed a second time.
        binding.inputedittxtCreateAccountEmail.setText(email.trim { it <= ' ' })
    }

    private fun showBindAccountScreen() {
        coordinator.onBindAccount()
    }

    /**
     * The language picker and the create button are always switched together here. handleState may
     * still change the button's state on its own afterwards.
     */
    fun isEnableButtons(isEnabled: Boolean) {
        binding.textViewNativeLang.isEnabled = isEnabled
        binding.buttonCreateUser.isEnabled = isEnabled
    }

    fun showErrorView(isShow: Boolean) {
        binding.errorView.isVisible = isShow
    }
}
