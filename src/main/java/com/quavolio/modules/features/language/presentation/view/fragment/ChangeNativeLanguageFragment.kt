/*
 * Fragment view for the native-language presenter. Tapping the chosen language opens the list as a
 * bottom sheet in the child fragment manager. When the sheet reports a pick through the listener
 * interface, the presenter reloads the stored choice. The view methods switch between three
 * states: loading, language shown and error.
 */
package com.quavolio.modules.features.language.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.NeoFmtChangeNativeLanguageBinding
import com.quavolio.modules.features.language.domain.NativeLanguageInteractor
import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain
import com.quavolio.modules.features.language.presentation.presenter.NativeLanguagePresenter
import com.quavolio.modules.features.language.presentation.view.view.INativeLanguageView

/**
 * Native language change screen: the chosen language opens the list to pick another; the button
 * applies it (clearing the data tied to the old one) and closes the screen.
 */
class ChangeNativeLanguageFragment : MvpAppCompatFragment(), INativeLanguageView,
    NativeLanguagesBottomSheetDialog.OnNativeLanguageSelectedListener {

    companion object {
        @JvmStatic
        fun newInstance() = ChangeNativeLanguageFragment()
    }

    @InjectPresenter
    lateinit var presenter: NativeLanguagePresenter

    @ProvidePresenter
    fun providePresenter(): NativeLanguagePresenter {
        val app = ComponentManager.getInstance().appComponent
        // The presenter gets an interactor built from five app-component dependencies; the MVP
        // library calls this only to create a new presenter.
        return NativeLanguagePresenter(
            NativeLanguageInteractor(
                app.provideLanguageRepository(), app.provideNativeLangRepository(),
                app.provideUserStorageRepository(), app.loginManager(), app.providesWordsetsRepository()
            )
        )
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; callbacks outside that window do nothing.
     */
    private var binding: NeoFmtChangeNativeLanguageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.neo_fmt_change_native_language, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = NeoFmtChangeNativeLanguageBinding.bind(view).apply {
            txtChooseNativeLanguage.setOnClickListener {
                NativeLanguagesBottomSheetDialog.newInstance()
                    .show(childFragmentManager, NativeLanguagesBottomSheetDialog::class.java.simpleName)
            }
            btnChangeNativeLanguageDropData.setOnClickListener { presenter.onChangeLanguageClicked() }
            // Retry always reloads the chosen language, whichever call failed.
            errorView.setOnButtonClickListener { presenter.loadSelectedLanguage() }
        }
    }

    override fun onNativeLanguageSelected() {
        // Listener callback of the sheet's interface; it asks the presenter to reload the stored
        // choice.
        presenter.loadSelectedLanguage()
    }

    override fun showSelectedLanguage(language: LanguageNativeDomain) {
        binding?.apply {
            loadingBarTargetLanguage.isVisible = false
            errorView.isVisible = false
            // Only a loaded language enables the apply button.
            btnChangeNativeLanguageDropData.isEnabled = true
            txtChooseNativeLanguage.text = language.title
            // The flag drawable goes on the left of the text.
            txtChooseNativeLanguage.setCompoundDrawablesWithIntrinsicBounds(language.resFlagItem, 0, 0, 0)
        }
    }

    override fun showProgress() {
        binding?.apply {
            errorView.isVisible = false
            loadingBarTargetLanguage.isVisible = true
            // The apply button stays disabled through loading, and after an error, until a
            // language loads again.
            btnChangeNativeLanguageDropData.isEnabled = false
        }
    }

    override fun showError() {
        binding?.apply {
            loadingBarTargetLanguage.isVisible = false
            errorView.isVisible = true
        }
    }

    override fun onNativeLanguageChanged() {
        // Closes the whole host activity, not just this fragment.
        activity?.finish()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
