/*
 * Shows a list of languages for picking a target language and drives the choice through
 * LanguageTargetViewModel. On first creation the fragment asks the view model for the top seven
 * languages. It renders each dataState into LanguageTargetAdapter, adding a trailing "more" button
 * when needed. UiState and one-off Events arrive through handleState and handleEvent from
 * BaseMVVMFragment. Row taps update the view model's selection, and the continue button asks it to
 * confirm, after which an event either navigates through LanguageTargetNavigation or shows a
 * popup. The fragment arguments (the first sign-in flag and the purpose type) shape both the load
 * calls and the adapter.
 */
package com.quavolio.modules.features.language_target.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.databinding.FmtLanguageTargetBinding
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.base.fragment.BaseMVVMFragment
import com.quavolio.modules.features.language.domain.LanguagePurposeTypeEnum
import com.quavolio.modules.features.language.presentation.dto.LanguageListItem
import com.quavolio.modules.features.language.presentation.dto.NeoMoreLanguageButton
import com.quavolio.modules.features.language.presentation.view.view.ActivateLanguageClickListener
import com.quavolio.modules.features.language_target.di.LanguageTargetComponentViewModel
import com.quavolio.modules.features.language_target.presentation.navigation.LanguageTargetNavigation
import com.quavolio.modules.features.language_target.presentation.uistate.DataState
import com.quavolio.modules.features.language_target.presentation.uistate.Event
import com.quavolio.modules.features.language_target.presentation.uistate.OpenQuiz
import com.quavolio.modules.features.language_target.presentation.uistate.ServiceUnavailable
import com.quavolio.modules.features.language_target.presentation.uistate.TargetLevelSelected
import com.quavolio.modules.features.language_target.presentation.uistate.UiState
import com.quavolio.modules.features.language_target.presentation.uistate.UnknownError
import com.quavolio.modules.features.language_target.presentation.viewmodel.LanguageTargetViewModel
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.next.core.utils.bindError
import java.io.Serializable
import javax.inject.Inject

class LanguageTargetFragment : BaseMVVMFragment<UiState, Event>(R.layout.fmt_language_target),
    ActivateLanguageClickListener {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var navigation: LanguageTargetNavigation

    /**
     * Created lazily with the injected factory, so factory must already be set by onAttach before
     * anything reads vm.
     */
    private val vm by viewModels<LanguageTargetViewModel> { factory }

    override val viewModel: LanguageTargetViewModel
        get() = vm

    /**
     * Recreated in every onViewCreated; because showLanguageList calls it through ?., any list
     * update that arrives while it is null is silently dropped.
     */
    private var adapter: LanguageTargetAdapter? = null
    private val binding by viewBindingFragmentWithCallbacks<FmtLanguageTargetBinding>(
        viewBinder = { FmtLanguageTargetBinding.bind(it.requireView()) },
        callback = emptyVbCallback()
    )

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are ready before any lifecycle code
        // uses them. The component lives in a view model scoped to this fragment, so the same
        // component is reused when the fragment is recreated on configuration change.
        ViewModelProvider(this).get<LanguageTargetComponentViewModel>().component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecyclerView()
        binding.btnProfileFirstLanguageSelect.setBtnText(getString(R.string.btn_continue))
        setBtnClickListener()
        initObservers()
        // On recreation the view model still holds its state, and LiveData re-delivers the last
        // value to the new observer, so the screen event and the initial load happen only on first
        // creation.
        if (savedInstanceState == null) {
            logScreenShowedEvent()
            vm.onLoadLanguageList(
                isFirstSingIn(),
                isOnlyTop = true,
                top = TAKE_NUMBER_TOP_LANGUAGE
            )
        }
        // Tapping the error view retries the same top-seven load used on first creation.
        binding.errorView.setOnClickListener {
            vm.onLoadLanguageList(
                isFirstSingIn = isFirstSingIn(),
                isOnlyTop = true,
                top = TAKE_NUMBER_TOP_LANGUAGE
            )
        }
    }

    /**
     * Both adapter flags are read from the fragment arguments each time the view is created.
     */
    private fun setRecyclerView() {
        adapter = LanguageTargetAdapter(
            click = this,
            isFirstSingIn = isFirstSingIn(),
            isPossibleToUpdateTargetLanguage = checkIsPossibleToChooseFromSelectedLanguageList()
        )
        binding.recyclerProfileAllLanguage.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerProfileAllLanguage.adapter = adapter
    }

    private fun setBtnClickListener() {
        binding.btnProfileFirstLanguageSelect.setOnClickListener {
            logTargetLangClicked()
            vm.onTargetLanguageSelected(
                isFirstSingIn = isFirstSingIn(),
            )
        }
    }

    /**
     * Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and never
     * touches a stale binding.
     */
    private fun initObservers() {
        vm.dataState.observe(viewLifecycleOwner) {
            showLanguageList(
                listLanguage = it.listLanguage,
                needAutoSelect = it.needAutoSelect,
                numberLanguages = it.numberLanguages
            )
        }
    }

    private fun showProgressBar() {
        binding.groupContent.visibility = View.GONE
        binding.btnProfileFirstLanguageSelect.setLoading(true)
    }

    private fun showContent() {
        binding.groupContent.visibility = View.VISIBLE
        binding.btnProfileFirstLanguageSelect.setLoading(false)
    }

    private fun changeEnabledSelectLanguageButton(isEnabled: Boolean) {
        binding.btnProfileFirstLanguageSelect.isEnabled = isEnabled
        binding.groupContent.visibility = View.VISIBLE
    }

    /**
     * The source list is copied before the button is appended, so the view model's list is not
     * mutated. For example, seven languages with numberLanguages 30 give eight rows, the last
     * being the "more" button; with numberLanguages 0 no button is added.
     */
    private fun showLanguageList(
        listLanguage: List<LanguageListItem>,
        needAutoSelect: Boolean,
        numberLanguages: Int
    ) {
        val dataListItem = mutableListOf<LanguageListItem>()
        dataListItem.addAll(listLanguage)
        if (numberLanguages > 0) {
            dataListItem.add(NeoMoreLanguageButton())
        }
        adapter?.updateAdapter(
            listItem = dataListItem,
            needAutoSelect = needAutoSelect
        )

    }

    /**
     * If the fragment is detached, getActivity() is null and no popup is shown.
     */
    private fun showError(@StringRes recourseMessage: Int) =
        getActivity()?.let { ActivityUtils.showPopupNew(it, getString(recourseMessage)) }

    override fun onSelectedLanguageClickListener(languageId: String, isSelected: Boolean) {
        vm.onUpdateSelectedLanguageList(languageId, isSelected)
    }

    /**
     * Requests the full list: isOnlyTop is false and top is TAKE_ALL_LANGUAGE (-1), instead of the
     * top-seven request.
     */
    override fun onClickMoreLanguages() {
        logMoreButtonClicked()
        vm.onLoadLanguageList(
            isFirstSingIn(),
            isOnlyTop = false,
            top = TAKE_ALL_LANGUAGE
        )
    }

    /**
     * The target_language value is the id of the first checked item in the current dataState, or
     * an empty string when nothing is checked or no state has arrived yet.
     */
    private fun logTargetLangClicked() {
        StatisticsUtils.logEvent(
            context, "welcome_target_language_button_tapped",
            mutableMapOf<String, Any>(
                "type_of_screen" to NeoAnalyticsConst.WelcomeChainOnboarding.TypeOfScreen.TWO_TYPE.type,
                "target_language" to (vm.dataState.value?.listLanguage?.firstOrNull { it.isChecked }?.id ?: "")
            )
        )
    }

    private fun logScreenShowedEvent() {
        StatisticsUtils.logEvent(
            context, "welcome_target_language_screen_showed",
            mutableMapOf<String, Any>(
                "type_of_screen" to NeoAnalyticsConst.WelcomeChainOnboarding.TypeOfScreen.TWO_TYPE.type,
            )
        )
    }

    private fun logMoreButtonClicked() {
        StatisticsUtils.logEvent(
            context, "welcome_languages_screen_more_tapped"
        )
    }

    private fun getLanguagePurposeType(): Serializable? = arguments?.getSerializable(LANGUAGE_PURPOSE_TYPE_ENUM)

    /**
     * When arguments or the key are missing, this falls back to false.
     */
    private fun isFirstSingIn() = arguments?.getBoolean(IS_FIRST_SING_IN) ?: false

    /**
     * Compares the stored Serializable to the enum constant, so missing arguments or any other
     * purpose give false.
     */
    private fun checkIsPossibleToChooseFromSelectedLanguageList() =
        getLanguagePurposeType() == LanguagePurposeTypeEnum.ADD_NEW_LANGUAGE_AND_UPDATE_TARGET_LANGUAGE

    /**
     * Loading toggles the progress state on the button, the error view follows loadingError, and
     * the button's enabled flag comes straight from UiState.
     */
    override fun handleState(state: UiState) {
        if (state.isLoading) {
            showProgressBar()
        } else {
            showContent()
        }
        bindLoadingError(state.loadingError)
        changeEnabledSelectLanguageButton(
            isEnabled = state.isButtonEnabled
        )
    }

    /**
     * Navigation callbacks receive the payload carried by the event, and both error kinds show a
     * popup with the event's string resource.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is TargetLevelSelected -> navigation.onTargetLevelSelected.invoke(event.selectedLang)
            is OpenQuiz -> navigation.onQuizOpen.invoke(event.flowName)
            is ServiceUnavailable -> showError(event.recourseMessage)
            is UnknownError -> showError(event.recourseMessage)
        }
    }

    /**
     * bindError runs only for a non-null throwable, and the view is shown only then. A null
     * throwable hides any previously shown error.
     */
    private fun bindLoadingError(throwable: Throwable?) {
        throwable?.let { binding.errorView.bindError(it) }
        binding.errorView.visibility = throwable?.let { View.VISIBLE } ?: View.GONE
    }

    companion object {
        /**
         * Used as the top argument on first load and on retry; the value -1 is paired with
         * isOnlyTop = false when the full list is requested.
         */
        private const val TAKE_NUMBER_TOP_LANGUAGE = 7
        private const val TAKE_ALL_LANGUAGE = -1
        private const val IS_FIRST_SING_IN = "is_first_sing_in"
        private const val LANGUAGE_PURPOSE_TYPE_ENUM = "language_purpose_type_enum"

        /**
         * The purpose type defaults to FIRST_LANGUAGE_CHOOSE, so the adapter's
         * isPossibleToUpdateTargetLanguage is false unless a caller passes
         * ADD_NEW_LANGUAGE_AND_UPDATE_TARGET_LANGUAGE. The enum is stored in the bundle as a
         * Serializable and read back with getSerializable.
         */
        @JvmStatic
        fun newInstance(
            isFistSingIn: Boolean,
            languagePurposeTypeEnum: LanguagePurposeTypeEnum = LanguagePurposeTypeEnum.FIRST_LANGUAGE_CHOOSE
        ): LanguageTargetFragment {
            return LanguageTargetFragment().apply {
                arguments = bundleOf(
                    IS_FIRST_SING_IN to isFistSingIn,
                    LANGUAGE_PURPOSE_TYPE_ENUM to languagePurposeTypeEnum,
                )
            }
        }
    }
}
