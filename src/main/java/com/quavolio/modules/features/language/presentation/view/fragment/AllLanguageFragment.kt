/*
 * Shows the languages a user can pick, either at first sign-in or from the profile, and passes
 * each choice to ProfileAllLanguagePresenter. onViewCreated sets the toolbar, builds
 * AllLanguagesAdapter with this fragment as its listener, and wires the select and retry buttons.
 * Only on a fresh start does it log the screen and load a short list. The presenter then drives
 * the screen through the AllLanguageView callbacks: it fills the adapter, toggles the progress
 * bar, error view and select button, and picks the next screen. Both launch flags are read from
 * the arguments bundle written by newInstance.
 */
package com.quavolio.modules.features.language.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestActivity
import com.quavolio.android.databinding.FmtProfileAllLanguageBinding
import com.quavolio.android.neo.app.activity.WelcomeChatActivity
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.features.language.di.DaggerLanguageComponent
import com.quavolio.modules.features.language.di.LanguageModule
import com.quavolio.modules.features.language.domain.LanguagePurposeTypeEnum
import com.quavolio.modules.features.language.presentation.dto.LanguageListItem
import com.quavolio.modules.features.language.presentation.dto.MoreLanguageButton
import com.quavolio.modules.features.language.presentation.presenter.ProfileAllLanguagePresenter
import com.quavolio.modules.features.language.presentation.view.adapter.AllLanguagesAdapter
import com.quavolio.modules.features.language.presentation.view.view.ActivateLanguageClickListener
import com.quavolio.modules.features.language.presentation.view.view.AllLanguageView
import com.quavolio.modules.features.language_level.presentation.LanguageLevelActivity
import com.quavolio.modules.features.user_profile.presentation.view.activity.LanguageActivity
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.next.common.ui.view.handleAppInsets
import java.io.Serializable

/**
 * Acts both as the presenter's view and as the adapter's listener for row taps and the
 * more-languages row.
 */
class AllLanguageFragment: MvpAppCompatFragment(), AllLanguageView,
    ActivateLanguageClickListener {

    /**
     * Binds lazily to the view inflated in onCreateView, so it is usable from onViewCreated on.
     */
    private val binding by viewBindingFragment(FmtProfileAllLanguageBinding::bind)
    /**
     * Null until onViewCreated builds it; presenter callbacks that arrive earlier are dropped by
     * the safe calls.
     */
    private var adapter: AllLanguagesAdapter? = null

    /**
     * Moxy fills this through AllLanguageFragment$$PresentersBinder.
     */
    @InjectPresenter
    lateinit var presenter: ProfileAllLanguagePresenter

    /**
     * Builds a new Dagger language component on each call; the binder's providePresenter calls
     * this when Moxy needs an instance.
     */
    @ProvidePresenter
    fun provideAllLanguagePresenter(): ProfileAllLanguagePresenter = DaggerLanguageComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .languageModule(LanguageModule())
            .build()
            .provideAllLanguagePresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fmt_profile_all_language, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleAndButtons()

        // The adapter gets the first-sign-in flag and whether the purpose is
        // ADD_NEW_LANGUAGE_AND_UPDATE_TARGET_LANGUAGE, both taken from the arguments.
        adapter = AllLanguagesAdapter(this, isFirstSingIn(), checkIsPossibleToChooseFromSelectedLanguageList())
        binding.recyclerProfileAllLanguage.layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
        binding.recyclerProfileAllLanguage.adapter = adapter
        setBtnClickListener()
        setUpErrorView()
        // A null state means a first creation, so a recreated view neither logs the screen event
        // nor requests the list again.
        if (savedInstanceState == null) {
            sendScreenShowedAnalyticsEvent()
            // The first load asks for at most seven languages; onClickMoreLanguages later asks for
            // all of them.
            presenter.getLanguageList(isFirstSingIn(), true, NUMBER_OF_MOST_LANGUAGES_TO_SHOW)
        }

        // Lift the select button above the system bars
        val initialBottomMargin = binding.btnProfileFirstLanguageSelect.marginBottom
        // The margin was read once before this callback, so each inset pass adds to the layout
        // value instead of stacking on an earlier result.
        handleAppInsets {
            with(binding.btnProfileFirstLanguageSelect) {
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                // The inset is added to the margin from the layout. For example, a 16px margin with a 48px
                // bottom bar becomes 64px.
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    initialBottomMargin + it.systemBars.bottom
                )

                // Assigning the changed params back makes the view lay out again with the new
                // margin.
                this.layoutParams = binding.btnProfileFirstLanguageSelect.layoutParams
            }
        }
    }

    private fun sendScreenShowedAnalyticsEvent() {
        if (isFirstSingIn()) {
            StatisticsUtils.logEvent(context, "welcome_target_language_screen_showed",
                mutableMapOf<String, Any>("type_of_screen" to NeoAnalyticsConst.WelcomeChainOnboarding.TypeOfScreen.TWO_TYPE.type)
            )
        }
    }

    private fun setUpErrorView() {
        binding.errorView.setOnButtonClickListener {
            // Retrying after a network error requests the full list rather than the short one.
            presenter.getLanguageList(isFirstSingIn(), true, TAKE_ALL_LANGUAGE)
        }
    }

    private fun checkIsPossibleToChooseFromSelectedLanguageList(): Boolean {
        // False when no purpose type was passed, because the safe call on arguments yields null.
        return getLanguagePurposeType() == LanguagePurposeTypeEnum.ADD_NEW_LANGUAGE_AND_UPDATE_TARGET_LANGUAGE
    }

    private fun setTitleAndButtons() {
        // The host must be LanguageActivity, or the cast throws. First sign-in gets a back arrow
        // and the learn title, the profile flow a close cross and the choose title.
        if (isFirstSingIn()) {
            (activity as LanguageActivity).initToolbar(R.drawable.ic_arrow_back_black_24dp,
                    R.string.neo_profile_language_user_will_learn_title)
        } else (activity as LanguageActivity).initToolbar(R.drawable.ic_close_cross_black,
                R.string.neo_profile_language_choose_language_title)
    }

    private fun setBtnClickListener() {
        binding.btnProfileFirstLanguageSelect.setOnClickListener {
            // The presenter gets the first-sign-in flag and decides which screen follows.
            presenter.setTargetLanguage(isFirstSingIn())
        }
    }

    override fun showAllLanguage(listLanguage: List<LanguageListItem>, needAutoSelect: Boolean, numberLanguages: Int) {
        // Appends a MoreLanguageButton row to a copy of the list when numberLanguages is positive.
        // For example, a count of 7 adds the row, while 0 leaves the list as received.
        adapter?.updateAdapter(listLanguage.toMutableList().apply {
                    if (numberLanguages > 0) add(MoreLanguageButton())
               },
            needAutoSelect = needAutoSelect)
    }

    override fun showError(recourseMessage: Int) {
        // requireActivity throws if the fragment is detached when the presenter reports the error.
        DialogUtils.showSimpleOkAlertDialog(requireActivity(), recourseMessage, false)
    }

    override fun hideProgressBar() {
        binding.loadingBarSetTargetLanguage.visibility = View.GONE
    }

    override fun showProgressBar() {
        binding.loadingBarSetTargetLanguage.visibility = View.VISIBLE
    }

    override fun startWelcomeChatChain() {
        // A missing login model or target language is logged as an empty string, since the event
        // map takes only non-null values.
        val targetLanguage = LoginManager.getInstance().loginModel?.targetLanguage
        StatisticsUtils.logEvent(context, "welcome_target_language_button_tapped",
            mutableMapOf<String, Any>(
                "target_language" to (targetLanguage ?: ""),
                "type_of_screen" to NeoAnalyticsConst.WelcomeChainOnboarding.TypeOfScreen.TWO_TYPE.type
            )
        )
        startActivity(WelcomeChatActivity.createIntentWithClearBackStack(context))
    }

    override fun startWelcomeTest() {
        // Each navigation is skipped when the fragment has no context.
        context?.let {
            startActivity(WelcomeTestActivity.createStartIntent(it))
        }
    }

    override fun backToActivatedLanguage() {
        (activity as LanguageActivity).onBackPressed()
    }

    override fun enableButton(isEnabled: Boolean) {
        binding.btnProfileFirstLanguageSelect.isEnabled = isEnabled
    }

    override fun showDashboard() {
        context?.let {
            startActivity(DashboardActivity.createStartIntent(it))
        }
    }

    override fun startChangeLevel() {
        context?.let {
            startActivity(LanguageLevelActivity.createIntent(it))
        }
    }

    override fun showNetworkError() {
        binding.errorView.visibility = View.VISIBLE
    }

    override fun hideNetworkError() {
        binding.errorView.visibility = View.GONE
    }

    override fun showAddButton(isVisible: Boolean) {
        binding.btnProfileFirstLanguageSelect.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onSelectedLanguageClickListener(languageId: String, isSelected: Boolean) {
        // Only forwards the tap; the adapter's selection changes in updateSelectedLanguageList
        // when the presenter calls it.
        presenter.updateSelectedLanguageList(languageId, isSelected)
    }

    override fun onClickMoreLanguages() {
        StatisticsUtils.logEvent(context, "welcome_languages_screen_more_tapped")
        // Unlike the first load and the retry, this passes false as the second argument, and it
        // requests every language.
        presenter.getLanguageList(isFirstSingIn(), false, TAKE_ALL_LANGUAGE)
    }

    override fun updateSelectedLanguageList(languageId: String, isSelected: Boolean) {
        adapter?.updateSelectedLanguageList(languageId, isSelected)
    }

    private fun getLanguagePurposeType(): Serializable? {
        // Returns the raw Serializable, which callers compare with enum values without casting.
        return arguments?.getSerializable(LANGUAGE_PURPOSE_TYPE_ENUM)
    }

    private fun isFirstSingIn(): Boolean {
        // False when the fragment was created without arguments.
        return arguments?.getBoolean(IS_FIRST_SING_IN) ?: false
    }

    companion object {
        private const val TAKE_ALL_LANGUAGE = -1 //-1 - take all languages
        private const val NUMBER_OF_MOST_LANGUAGES_TO_SHOW = 7
        private const val IS_FIRST_SING_IN = "is_first_sing_in"
        private const val LANGUAGE_PURPOSE_TYPE_ENUM = "language_purpose_type_enum"

        /**
         * Both values go into the arguments bundle, which a recreated fragment gets back, so the
         * private getters can read them at any time.
         */
        fun newInstance(isFistSingIn: Boolean, languagePurposeTypeEnum: LanguagePurposeTypeEnum): AllLanguageFragment {
            val fragment = AllLanguageFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_FIRST_SING_IN, isFistSingIn)
            bundle.putSerializable(LANGUAGE_PURPOSE_TYPE_ENUM, languagePurposeTypeEnum)
            fragment.arguments = bundle
            return fragment
        }
    }
}
