/*
 * Lists the languages from SelectLanguagePresenter in a RecyclerView and keeps one choice in
 * selectedLanguageId, which the select button sends to onLanguageSelected. When the presenter
 * reports the language stored, the fragment posts REQUEST_KEY_LANGUAGE_STORED to its parent
 * fragment manager and pops itself. LoginFragment's listener then signs in again. A load failure
 * shows the error view, whose button hides it and asks for the list again.
 */
package com.quavolio.android.neo.app.fragment.login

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
import com.quavolio.android.clean.presentation.login.presenter.SelectLanguagePresenter
import com.quavolio.android.clean.presentation.login.view.SelectLanguageView
import com.quavolio.android.databinding.FmtProfileAllLanguageBinding
import com.quavolio.modules.features.language.presentation.dto.LanguageItem
import com.quavolio.modules.features.language.presentation.view.adapter.AllLanguagesAdapter
import com.quavolio.modules.features.language.presentation.view.view.ActivateLanguageClickListener
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment

/**
 * The login's language step (an account with no language to learn): the languages to learn; the
 * one chosen is stored on the account, and the login screen then signs in again.
 */
class SelectLanguageFragment : MvpAppCompatFragment(), SelectLanguageView, ActivateLanguageClickListener {

    @InjectPresenter
    lateinit var presenter: SelectLanguagePresenter

    /**
     * The binder's providePresenter calls this; the presenter takes the app component's user
     * profile API.
     */
    @ProvidePresenter
    fun providePresenter(): SelectLanguagePresenter =
        SelectLanguagePresenter(ComponentManager.getInstance().appComponent.userProfileApi())

    private val binding by viewBindingFragment(FmtProfileAllLanguageBinding::bind)
    /**
     * Created with the fragment rather than the view, so the same adapter is reattached when the
     * view is rebuilt.
     */
    private val adapter = AllLanguagesAdapter(this, false, false)
    /**
     * Null while nothing is chosen; it holds the last language switched on and is cleared whenever
     * a language is switched off.
     */
    private var selectedLanguageId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_profile_all_language, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.allLanguageTitle.setText(R.string.neo_profile_language_user_will_learn_title)
        binding.recyclerProfileAllLanguage.layoutManager = LinearLayoutManager(context)
        binding.recyclerProfileAllLanguage.adapter = adapter
        // Disabled until a language is picked; onSelectedLanguageClickListener turns it on and
        // off.
        binding.btnProfileFirstLanguageSelect.isEnabled = false
        binding.btnProfileFirstLanguageSelect.setOnClickListener {
            // With no chosen id, the tap does nothing.
            selectedLanguageId?.let { presenter.onLanguageSelected(it) }
        }
        binding.errorView.setOnButtonClickListener {
            // The view is hidden before reloading, and showError reveals it again if the load
            // fails once more.
            binding.errorView.isVisible = false
            presenter.loadLanguages()
        }
    }

    override fun showLanguages(languages: List<LanguageItem>) {
        adapter.updateAdapter(languages, needAutoSelect = false)
    }

    override fun showProgress(isShown: Boolean) {
        binding.loadingBarSetTargetLanguage.isVisible = isShown
    }

    /**
     * Toggling updates the adapter and the choice: e.g. switching on "en" stores "en" and enables
     * the button, and switching it off stores null and disables it.
     */
    override fun onSelectedLanguageClickListener(languageId: String, isSelected: Boolean) {
        adapter.updateSelectedLanguageList(languageId, isSelected)
        selectedLanguageId = languageId.takeIf { isSelected }
        binding.btnProfileFirstLanguageSelect.isEnabled = isSelected
    }

    /** The whole list is shown, with no "more" row. */
    override fun onClickMoreLanguages() = Unit

    override fun onLanguageStored() {
        // The empty bundle carries no data; the key alone tells LoginFragment to call
        // onLoginClick.
        parentFragmentManager.setFragmentResult(REQUEST_KEY_LANGUAGE_STORED, Bundle())
        // The result is delivered once the login screen is started again, which this pop brings
        // about.
        parentFragmentManager.popBackStack()
    }

    override fun showError() {
        binding.errorView.isVisible = true
    }

    companion object {
        /** The result the login screen hears to sign in again once the language is stored. */
        const val REQUEST_KEY_LANGUAGE_STORED = "select_language_stored"
    }
}
