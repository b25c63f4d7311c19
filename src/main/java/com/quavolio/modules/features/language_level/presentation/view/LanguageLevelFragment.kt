/*
 * Shows four language level cards, lets the user pick one and passes the choice to a view model
 * shared with the host activity. In onAttach the fragment injects its factory and navigation. In
 * onViewCreated it finds the cards, loader and content group, then starts observing. A tap calls
 * onLevelSelected, then either opens a confirm dialog or calls onConfirm directly. The view model
 * answers through uiState, which checks the matching card and toggles the loader, and through
 * actions that show an error or hand the level to navigation.
 */
package com.quavolio.modules.features.language_level.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.quavolio.android.R
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.android.view.LeoPreLoader
import com.quavolio.modules.core.EventObserver
import com.quavolio.modules.core.core_ui.components.LanguageLevelCard
import com.quavolio.modules.core.core_ui.utils.showToolbar
import com.quavolio.modules.core.global_constants.LanguageLevel
import com.quavolio.modules.core.global_constants.LanguageLevel.ADVANCED
import com.quavolio.modules.core.global_constants.LanguageLevel.BEGINNER
import com.quavolio.modules.core.global_constants.LanguageLevel.MIDDLE
import com.quavolio.modules.core.global_constants.LanguageLevel.NONE
import com.quavolio.modules.core.global_constants.LanguageLevel.ZERO
import com.quavolio.modules.features.language_level.di.LanguageLevelComponentViewModel
import com.quavolio.modules.features.language_level.presentation.navigation.LanguageLevelNavigation
import com.quavolio.modules.features.language_level.presentation.viewmodel.LanguageLevelViewModel
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.extensions.setVisible
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class LanguageLevelFragment : Fragment(R.layout.fmt_language_level_select) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var navigation: LanguageLevelNavigation

    /**
     * Scoped to the activity, so the state is shared with other users of that activity. The
     * factory is read on first access, which comes after onAttach has injected it.
     */
    private val viewModel: LanguageLevelViewModel by activityViewModels { factory }

    private lateinit var loadingView: LeoPreLoader
    private lateinit var content: Group
    /**
     * Set in initUI; the uiState observer reads it, so observers must not be registered before
     * initUI runs.
     */
    private lateinit var levelCards: List<LanguageLevelCard>

    override fun onAttach(context: Context) {
        // The component comes from a ViewModel scoped to this fragment, built from the current host's deps.
        // Injection runs before super.onAttach so factory and navigation are set before the
        // fragment can read them.
        ViewModelProvider(this)[LanguageLevelComponentViewModel::class.java]
            .component
            .inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showToolbar()
        initUI(view)
        // Must follow initUI because the observers touch the lateinit views it assigns.
        initObservers()
        logScreenAnalyticsEvent("welcome_language_level_screen_showed")
    }

    private fun initObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            setSelectedLevel(state.selectedLevel)
            setProgressBar(state.isLoading)
        }

        viewModel.actions.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                is LanguageLevelViewModel.Action.ShowError -> showError(action.errorMessage)
                is LanguageLevelViewModel.Action.LevelSelected -> {
                    // Navigation owns what happens after a confirmed level; this fragment only
                    // forwards the level.
                    navigation.onLanguageLevelSelected.invoke(action.selectedLevel)
                }
            }
        })
    }

    private fun initUI(view: View) {
        levelCards = listOf(
            view.findViewById(R.id.buttonWelcomeChatLevelBeginner),
            view.findViewById(R.id.buttonWelcomeChatLevelElementary),
            view.findViewById(R.id.buttonWelcomeChatLevelIntermediate),
            view.findViewById(R.id.buttonWelcomeChatLevelAdvanced)
        )

        levelCards.forEach { it.setOnClickListener(::onClick) }
        loadingView = view.findViewById(R.id.progress_bar)
        content = view.findViewById(R.id.content)
    }

    private fun onClick(v: View) {
        // For example, the Elementary card maps to BEGINNER and the Beginner card to ZERO.
        val target = v.toLanguageLevel()
        logScreenAnalyticsEvent("welcome_language_level_button_tapped", mutableMapOf("target_language_level" to target.value))

        // The target is stored first, so the dialog or onConfirm below act on this level.
        viewModel.onLevelSelected(target)

        // Switching away from an already set level needs the user's confirmation
        viewModel.currentLevel?.takeIf { it.code != target.code }?.let {
            ConfirmDialog.show(childFragmentManager)
        } ?: run {
            viewModel.onConfirm()
        }
    }

    private fun setProgressBar(isLoading: Boolean) {
        // Loader and content are never visible together.
        loadingView.setVisible(isLoading)
        content.setVisible(!isLoading)
    }

    private fun setSelectedLevel(level: LanguageLevel?) {
        // A null level leaves every card's checked state as it was. NONE maps to no id, so every
        // card is unchecked.
        level?.let {
            levelCards.forEach { card ->
                card.isChecked = it.toCardViewId() == card.id
            }
        }
    }

    private fun showError(@StringRes errorMessage: Int) {
        // When the fragment is detached, activity is null and no popup is shown.
        activity?.run {
            ActivityUtils.showPopupNew(this, getString(errorMessage))
        }
    }

    /**
     * Card labels are shifted one step against the enum names, and any other view id gives NONE.
     * Keep this mapping the exact inverse of toCardViewId.
     */
    private fun View.toLanguageLevel(): LanguageLevel = when (id) {
        R.id.buttonWelcomeChatLevelAdvanced -> ADVANCED
        R.id.buttonWelcomeChatLevelIntermediate -> MIDDLE
        R.id.buttonWelcomeChatLevelElementary -> BEGINNER
        R.id.buttonWelcomeChatLevelBeginner -> ZERO
        else -> NONE
    }

    private fun LanguageLevel.toCardViewId(): Int? = when (this) {
        ZERO -> R.id.buttonWelcomeChatLevelBeginner
        BEGINNER -> R.id.buttonWelcomeChatLevelElementary
        MIDDLE -> R.id.buttonWelcomeChatLevelIntermediate
        ADVANCED -> R.id.buttonWelcomeChatLevelAdvanced
        else -> null
    }

    private fun logScreenAnalyticsEvent(name: String, params: MutableMap<String, Any> = mutableMapOf()) {
        // Added to every event and overwrites a caller's value for the same key. The default map
        // is created fresh on each call, so it is never shared between events.
        params["type_of_screen"] = NeoAnalyticsConst.WelcomeChainOnboarding.TypeOfScreen.TWO_TYPE.type
        StatisticsUtils.logEvent(context, name, params)
    }

    companion object {
        @JvmStatic
        fun newInstance(): LanguageLevelFragment {
            return LanguageLevelFragment()
        }
    }
}
